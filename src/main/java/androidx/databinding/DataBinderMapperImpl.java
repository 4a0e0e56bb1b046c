package androidx.databinding;

/** The app's merged data-binding mapper, which DataBindingUtil loads by this name: the app module's own layouts. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zenveria.health.DataBinderMapperImpl());
    }
}
