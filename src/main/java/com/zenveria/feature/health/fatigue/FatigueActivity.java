/*
 * Shows fatigue records, data type 10006, with the base summary of count and latest value.
 */
package com.zenveria.feature.health.fatigue;

import com.zenveria.commponent.module.data.HealthData;
import com.zenveria.feature.health.HealthDayActivity;
import com.zenveria.health.R;

/**
 * The fatigue records (10006) of the day the home card opened.
 */
public class FatigueActivity extends HealthDayActivity {

    @Override
    protected int getDataType() {
        return 10006;
    }

    @Override
    protected int getTitleRes() {
        return R.string.home_pilaodu;
    }

    @Override
    protected String formatValue(HealthData data) {
        // Shows a whole number with no unit, so 42.7 shows as 42.
        return String.valueOf((int) data.getValueF());
    }
}
