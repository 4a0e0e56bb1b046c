/*
 * Shows blood oxygen records, data type 10003, as whole percentages, with the base summary of
 * count and latest value.
 */
package com.zenveria.feature.health.bloodOxygen;

import com.zenveria.commponent.module.data.HealthData;
import com.zenveria.feature.health.HealthDayActivity;
import com.zenveria.health.R;

/**
 * The blood oxygen records (10003) of the day the home card opened.
 */
public class BloodOxygenActivity extends HealthDayActivity {

    @Override
    protected int getDataType() {
        return 10003;
    }

    @Override
    protected int getTitleRes() {
        return R.string.home_xueyang;
    }

    @Override
    protected String formatValue(HealthData data) {
        // The cast truncates, so 97.8 shows as 97.
        return String.valueOf((int) data.getValueF()) + " " + getString(R.string.home_unit_percent);
    }
}
