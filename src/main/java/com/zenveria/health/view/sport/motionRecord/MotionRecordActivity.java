/*
 * Lists one collapsible section per month, newest first, and fills each with that month's movement
 * records. A section's records are fetched only when its header is tapped while it has none; after
 * that, taps just flip its expanded state. The field index carries the tapped position from
 * onClickSection into loadData, and each reply comes back with its position so setData updates the
 * right section. Tapping a single record opens PathRecordActivity for it.
 */
package com.zenveria.health.view.sport.motionRecord;

import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.network.entity.MovementModel;
import com.zenveria.common.network.entity.sport.MovementByMonthModel;
import com.zenveria.common.utils.DateUtil;
import com.zenveria.commponent.module.bi.PageEventConstants;
import com.zenveria.commponent.module.bi.PageEventManager;
import com.zenveria.health.databinding.ActivityMotionrecordBinding;
import com.zenveria.health.view.adapter.MotionRecordTimeAdapter;
import com.zenveria.health.view.sport.map.PathRecordActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MotionRecordActivity extends BaseActivity<MotionRecordViewModel, ActivityMotionrecordBinding> implements MotionRecordTimeAdapter.OnMotionRecordTimeAdapterCallBack {
    private final MotionRecordTimeAdapter adapter = new MotionRecordTimeAdapter();
    /**
     * Starts at 0, the newest month, and is overwritten by each header tap before loadData reads
     * it.
     */
    private int index = 0;

    @Override
    public void initViews() {
        mBinding.topBar.setCallBack(this::finish);

        List<MovementByMonthModel> datas = new ArrayList<>();

        Date date = TimeUtils.getNowDate();

        // One entry per month, from the current month back to 2020-05
        Date minDate = DateUtil.stringToDate("2020-5-1", "yyyy-MM-dd");
        // Each pass steps the timestamp back one month with DateUtil.addMonth, so the last entry
        // added is the oldest date not earlier than the minimum.
        while (date.getTime() >= minDate.getTime()) {
            datas.add(new MovementByMonthModel(DateUtil.toString(date, "yyyy-MM"), false, date.getTime()));
            date = new Date(DateUtil.addMonth(date.getTime(), -1));
        }
        adapter.setNewInstance(datas);
        adapter.setCallBack(this);
        mBinding.recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener((adapter, view, position) -> onClickSection(position));
    }

    @Override
    public void loadData() {
        // 查询某个月的数据, 参数为该月的任意一天的时间戳（s）
        mViewModel.getMotion(adapter.getItem(index).getTimestamp() / 1000, index);
    }

    @Override
    public void addObserve() {
        // Each reply goes to the section that asked for it, even after another section is clicked.
        mViewModel.getMotionData().observe(this, reply -> setData(reply.getFirst(), reply.getSecond()));
    }

    private void onClickSection(int index) {
        PageEventManager.get().onEventMessage(PageEventConstants.EVENT_SPORT_HISTORY);
        this.index = index;
        MovementByMonthModel model = adapter.getItem(index);
        // Null and empty both mean "not loaded", so a month whose fetch returned no records is
        // fetched again on every tap.
        if (model.getItem() == null || model.getItem().isEmpty()) {
            loadData();
        } else {
            model.setShow(!model.isShow());
            adapter.notifyItemChanged(index);
        }
    }

    @Override
    public void onClickItem(int position, MovementModel model) {
        Intent intent = new Intent(this, PathRecordActivity.class);
        intent.putExtra("movementType", model.getMovementType());
        intent.putExtra("syncId", model.getSyncId());
        startActivity(intent);
    }

    private void setData(int position, List<MovementModel> movements) {
        LogUtils.d(TAG, "运动记录数据：" + movements);
        MovementByMonthModel movement = adapter.getItem(position);
        // Loading and expanding happen together here, so a tap on an unloaded section opens it
        // only once its data arrives.
        movement.setShow(!movement.isShow());
        movement.setItem(movements);
        adapter.notifyItemChanged(position);
    }
}
