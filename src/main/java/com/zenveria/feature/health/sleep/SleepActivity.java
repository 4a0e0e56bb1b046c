/*
 * Shows sleep records, data type 10005, each in minutes. The summary adds up the day's minutes and
 * shows them as hours and minutes.
 */
package com.zenveria.feature.health.sleep;

import com.zenveria.commponent.module.data.HealthData;
import com.zenveria.feature.health.HealthDayActivity;
import com.zenveria.health.R;

import java.util.List;

/**
 * The sleep records (10005) of the day the home card opened.
 */
public class SleepActivity extends HealthDayActivity {

    @Override
    protected int getDataType() {
        return 10005;
    }

    @Override
    protected int getTitleRes() {
        return R.string.sleep;
    }

    @Override
    protected String formatValue(HealthData data) {
        return String.valueOf((int) data.getValueF()) + " " + getString(R.string.home_unit_min);
    }

    @Override
    protected String summary(List<HealthData> list) {
        int total = 0;
        for (HealthData data : list) {
            // Each record's value is truncated before adding, so the total counts whole minutes.
            total += (int) data.getValueF();
        }
        // Integer division splits the total: 135 minutes gives "2h 15" followed by the minute unit
        // text.
        return total / 60 + "h " + total % 60 + getString(R.string.home_unit_min);
    }
}
