/*
 * Shows breathing rate records, data type 10008, as whole numbers with the breath unit, with the
 * base summary.
 */
package com.zenveria.feature.health.breathe;

import com.zenveria.commponent.module.data.HealthData;
import com.zenveria.feature.health.HealthDayActivity;
import com.zenveria.health.R;

/**
 * The breathing rate records (10008) of the day the home card opened.
 */
public class BreatheActivity extends HealthDayActivity {

    @Override
    protected int getDataType() {
        return 10008;
    }

    @Override
    protected int getTitleRes() {
        return R.string.tip_21_0628_liu_1;
    }

    @Override
    protected String formatValue(HealthData data) {
        // The cast truncates, so 16.9 shows as 16.
        return String.valueOf((int) data.getValueF()) + " " + getString(R.string.home_unit_breath);
    }
}
