/*
 * Shows heart rate records, data type 10001, as whole numbers in bpm, with the base summary.
 */
package com.zenveria.feature.health.heart;

import com.zenveria.commponent.module.data.HealthData;
import com.zenveria.feature.health.HealthDayActivity;
import com.zenveria.health.R;

/**
 * The heart rate records (10001) of the day the home card opened.
 */
public class HeartActivity extends HealthDayActivity {

    @Override
    protected int getDataType() {
        return 10001;
    }

    @Override
    protected int getTitleRes() {
        return R.string.heart_rate;
    }

    @Override
    protected String formatValue(HealthData data) {
        // The cast drops the fraction, so 72.9 reads as 72 followed by the bpm unit.
        return String.valueOf((int) data.getValueF()) + " " + getString(R.string.home_unit_bpm);
    }
}
