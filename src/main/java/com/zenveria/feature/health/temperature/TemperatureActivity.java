/*
 * Shows body temperature records, data type 10007, converted through UnitConvertUtils into the
 * user's temperature unit and shown at one decimal place.
 */
package com.zenveria.feature.health.temperature;

import com.zenveria.commponent.module.data.HealthData;
import com.zenveria.feature.health.HealthDayActivity;
import com.zenveria.health.R;
import com.zenveria.health.util.UnitConvertUtils;

import java.util.Locale;

/**
 * The body temperature records (10007) of the day the home card opened.
 */
public class TemperatureActivity extends HealthDayActivity {

    @Override
    protected int getDataType() {
        return 10007;
    }

    @Override
    protected int getTitleRes() {
        return R.string.tiwen;
    }

    @Override
    protected String formatValue(HealthData data) {
        // The value is converted before formatting, and the unit text comes from the same
        // UnitConvertUtils instance. Locale.ENGLISH keeps a dot as the separator.
        return String.format(Locale.ENGLISH, "%.1f", UnitConvertUtils.getInstance().toTemperature((float) data.getValueF())) + " " + UnitConvertUtils.getInstance().getTemperatureUnitText();
    }
}
