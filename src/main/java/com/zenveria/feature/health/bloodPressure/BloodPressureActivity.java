/*
 * Shows blood pressure records, data type 10002, each as two whole numbers with a mmHg unit.
 */
package com.zenveria.feature.health.bloodPressure;

import com.zenveria.commponent.module.data.HealthData;
import com.zenveria.feature.health.HealthDayActivity;
import com.zenveria.health.R;

/**
 * The blood pressure records (10002) of the day the home card opened.
 */
public class BloodPressureActivity extends HealthDayActivity {

    @Override
    protected int getDataType() {
        return 10002;
    }

    @Override
    protected int getTitleRes() {
        return R.string.home_xueya;
    }

    @Override
    protected String formatValue(HealthData data) {
        // The main value is the first number and the "dia" extra is the second. Both are
        // truncated, so 121.6 and 80.2 read as 121/80.
        return (int) data.getValueF() + "/" + (int) data.getOtherValueDouble("dia") + " " + getString(R.string.home_unit_mmhg);
    }
}
