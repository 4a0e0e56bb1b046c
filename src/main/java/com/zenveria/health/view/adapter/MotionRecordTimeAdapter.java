/*
 * Renders each month entry with its label and an arrow turned 180 degrees when open. It fills an
 * inner layout with one inflated row per workout only while the month is open and has records.
 * Rows are rebuilt on every bind, and a row tap reports its index within that month, not the
 * adapter position, together with its workout. convert only reads isShow and the item list, so the
 * llMonth click handler has to change those and refresh the item for a section to open or fold.
 */
package com.zenveria.health.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenveria.common.network.entity.MovementModel;
import com.zenveria.common.network.entity.sport.MovementByMonthModel;
import com.zenveria.health.R;
import com.zenveria.health.util.UnitConvertUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The workout record list: one section per month, whose header (llMonth) is the child click that
 * loads or folds it, and under an open header the month's workouts, each opening its path.
 */
public class MotionRecordTimeAdapter extends BaseQuickAdapter<MovementByMonthModel, BaseViewHolder> {
    private OnMotionRecordTimeAdapterCallBack callBack;

    public interface OnMotionRecordTimeAdapterCallBack {
        void onClickItem(int position, MovementModel model);
    }

    public MotionRecordTimeAdapter() {
        super(R.layout.item_motion_record_time);
        addChildClickViewIds(R.id.llMonth);
    }

    public void setCallBack(OnMotionRecordTimeAdapterCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MovementByMonthModel item) {
        holder.setText(R.id.tvMonth, item.getTime());
        holder.getView(R.id.ivArrow).setRotation(item.isShow() ? 180 : 0);
        LinearLayout records = holder.getView(R.id.llRecords);
        // Clearing first matters because the holder may be reused from another month and would
        // otherwise keep that month's rows.
        records.removeAllViews();
        List<MovementModel> list = item.getItem();
        if (!item.isShow() || list == null || list.isEmpty()) {
            records.setVisibility(View.GONE);
            return;
        }
        records.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < list.size(); i++) {
            MovementModel model = list.get(i);
            // The start time is in seconds and is multiplied into milliseconds for Date; the date
            // text follows the device locale.
            View row = inflater.inflate(R.layout.item_motion_record, records, false);
            ((TextView) row.findViewById(R.id.tvType)).setText(typeName(model.getMovementType()));
            ((TextView) row.findViewById(R.id.tvDate)).setText(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
                    .format(new Date(model.getStartTime() * 1000)));
            // Distance is shown in kilometres or miles, depending on the user's unit, with two
            // decimals and English digits.
            UnitConvertUtils units = UnitConvertUtils.getInstance();
            ((TextView) row.findViewById(R.id.tvDistance)).setText(String.format(Locale.ENGLISH, "%.2f %s",
                    units.Km2Mile(model.getDistance()), getContext().getString(units.getUnit() == 1 ? R.string.unit_gongli : R.string.mile)));
            // Duration in seconds is split into hours, minutes and seconds, so 3725 shows as
            // 01:02:05.
            int s = model.getDuration();
            ((TextView) row.findViewById(R.id.tvDuration)).setText(String.format(Locale.ENGLISH, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
            final int position = i;
            row.setOnClickListener(v -> {
                if (callBack != null) {
                    callBack.onClickItem(position, model);
                }
            });
            records.addView(row);
        }
    }

    /**
     * Maps movement types 3, 4 and 5 to walk, ride and climb; every other value reads as run.
     */
    static int typeName(int movementType) {
        switch (movementType) {
            case 3: return R.string.home_sport_walk;
            case 4: return R.string.home_sport_ride;
            case 5: return R.string.home_sport_climb;
            default: return R.string.home_sport_run;
        }
    }
}
