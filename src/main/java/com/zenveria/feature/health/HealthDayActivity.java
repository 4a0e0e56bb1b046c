/*
 * Base screen that lists one day's local records of one health data type. initViews fixes dayStart
 * from the intent, and every onResume queries that day again, so records added on another screen
 * show on return. The query callback fills the adapter and shows either the empty label or the
 * summary. Subclasses supply the type, the title, each record's text and, optionally, the summary.
 */
package com.zenveria.feature.health;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.commponent.module.data.HealthConfig;
import com.zenveria.commponent.module.data.HealthData;
import com.zenveria.commponent.module.data.HiDataManager;
import com.zenveria.health.R;
import com.zenveria.health.databinding.ActivityHealthDayBinding;
import com.zenveria.health.view.home.viewmodel.HomeProxy;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A health detail screen: the local records of one data type on the day of the "lastTime" extra
 * (ms; today without it), newest first, with the day's summary. Subclasses name the type, the
 * title and how a value reads.
 */
public abstract class HealthDayActivity extends BaseActivity<BaseViewModel, ActivityHealthDayBinding> {
    private final RecordAdapter adapter = new RecordAdapter();
    protected long dayStart;

    protected abstract int getDataType();

    protected abstract int getTitleRes();

    /** One record's value with its unit. */
    protected abstract String formatValue(HealthData data);

    /** The day's summary line; by default the number of records and the latest value. */
    protected String summary(List<HealthData> list) {
        // Called only with a non-empty list, and list.get(0) is the newest record because the
        // query is descending. For example, 5 records whose latest reads "72 bpm" give "5 · 72
        // bpm".
        return list.size() + " · " + formatValue(list.get(0));
    }

    @Override
    protected void initViews() {
        mBinding.mTopBar.setTitle(getString(getTitleRes()));
        mBinding.rvRecords.setAdapter(adapter);
        // HomeProxy.dayStart turns the extra, or the current time, into the start of its day.
        dayStart = HomeProxy.dayStart(getIntent().getLongExtra("lastTime", System.currentTimeMillis()));
        mBinding.tvDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(dayStart)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadDay();
    }

    protected void loadDay() {
        // The range is inclusive and ends one millisecond before the next day starts.
        HealthConfig config = new HealthConfig.Builder(getDataType(), dayStart, dayStart + HomeProxy.DAY - 1)
                .setIsDesc(true).build();
        HiDataManager.INSTANCE.queryData(config, (code, list) -> showRecords(list));
    }

    protected void showRecords(List<HealthData> list) {
        // The query can answer after the screen has closed; its results are then dropped.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The adapter gets its own copy of the result list.
        adapter.setList(new ArrayList<>(list));
        boolean empty = list.isEmpty();
        mBinding.tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        // The summary is left blank for an empty day, so subclass summaries never see an empty
        // list.
        mBinding.tvSummary.setText(empty ? "" : summary(list));
    }

    /**
     * Returns the rows now shown, in the adapter's order.
     */
    public List<HealthData> getRecords() {
        return adapter.getData();
    }

    private class RecordAdapter extends BaseQuickAdapter<HealthData, BaseViewHolder> {
        RecordAdapter() {
            super(R.layout.item_health_record);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, HealthData item) {
            // Each row shows the record's time as hours and minutes in the default locale.
            holder.setText(R.id.tvRecordTime, new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(item.getTime())));
            holder.setText(R.id.tvRecordValue, formatValue(item));
        }
    }
}
