/*
 * Shows valid activity records, data type 10010, in minutes. Its summary adds up the day instead
 * of giving the base count and latest value.
 */
package com.zenveria.feature.health.valid;

import com.zenveria.commponent.module.data.HealthData;
import com.zenveria.feature.health.HealthDayActivity;
import com.zenveria.health.R;

import java.util.List;

/**
 * The valid activity records (10010) of the day the home card opened.
 */
public class ValidActivity extends HealthDayActivity {

    @Override
    protected int getDataType() {
        return 10010;
    }

    @Override
    protected int getTitleRes() {
        return R.string.youxiaohuodong;
    }

    @Override
    protected String formatValue(HealthData data) {
        return String.valueOf((int) data.getValueF()) + " " + getString(R.string.home_unit_min);
    }

    @Override
    protected String summary(List<HealthData> list) {
        int total = 0;
        for (HealthData data : list) {
            // Values are truncated before adding, so records of 12.5, 20 and 8.9 minutes total 40.
            total += (int) data.getValueF();
        }
        return total + " " + getString(R.string.home_unit_min);
    }
}
