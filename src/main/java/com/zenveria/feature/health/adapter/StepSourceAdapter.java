package com.zenveria.feature.health.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenveria.feature.health.bean.StepSourceBean;
import com.zenveria.health.R;

/**
 * Rows of the step source dialog: whether the source is the phone or a watch, and its name.
 */
public class StepSourceAdapter extends BaseQuickAdapter<StepSourceBean, BaseViewHolder> {

    public StepSourceAdapter() {
        super(R.layout.item_step_source);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StepSourceBean item) {
        holder.setText(R.id.tvSourceType, item.getType() == 1
                ? R.string.home_step_source_phone : R.string.home_step_source_device);
        holder.setText(R.id.tvSourceName, item.getName());
    }
}
