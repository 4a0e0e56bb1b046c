/*
 * Shows immunity records, data type 10009, as whole-number scores, with the base summary of count
 * and latest value.
 */
package com.zenveria.feature.health.immunity;

import com.zenveria.commponent.module.data.HealthData;
import com.zenveria.feature.health.HealthDayActivity;
import com.zenveria.health.R;

/**
 * The immunity records (10009) of the day the home card opened.
 */
public class ImmunityActivity extends HealthDayActivity {

    @Override
    protected int getDataType() {
        return 10009;
    }

    @Override
    protected int getTitleRes() {
        return R.string.mianyili;
    }

    @Override
    protected String formatValue(HealthData data) {
        // The cast truncates, so 85.6 shows as 85 followed by the score unit.
        return String.valueOf((int) data.getValueF()) + " " + getString(R.string.home_unit_score);
    }
}
