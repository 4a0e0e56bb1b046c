package androidx.databinding;

/** The app's binding component: it declares no binding adapters that need an instance. */
public interface DataBindingComponent {
}
