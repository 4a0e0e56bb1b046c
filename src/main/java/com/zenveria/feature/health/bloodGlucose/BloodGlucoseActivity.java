/*
 * Shows blood glucose records, data type 10004, each value at one decimal place in mmol units,
 * with the base summary.
 */
package com.zenveria.feature.health.bloodGlucose;

import com.zenveria.commponent.module.data.HealthData;
import com.zenveria.feature.health.HealthDayActivity;
import com.zenveria.health.R;

import java.util.Locale;

/**
 * The blood glucose records (10004) of the day the home card opened.
 */
public class BloodGlucoseActivity extends HealthDayActivity {

    @Override
    protected int getDataType() {
        return 10004;
    }

    @Override
    protected int getTitleRes() {
        return R.string.tip_21_0427_06;
    }

    @Override
    protected String formatValue(HealthData data) {
        // Locale.ENGLISH keeps a dot as the decimal separator, so 5.66 shows as 5.7.
        return String.format(Locale.ENGLISH, "%.1f", data.getValueF()) + " " + getString(R.string.home_unit_mmol);
    }
}
