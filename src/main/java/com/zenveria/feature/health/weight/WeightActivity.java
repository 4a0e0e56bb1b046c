/*
 * Shows weight records, data type 10011, in the user's weight unit, and adds a button that opens
 * the weight entry screen.
 */
package com.zenveria.feature.health.weight;

import android.content.Intent;
import android.view.View;

import com.zenveria.commponent.module.data.HealthData;
import com.zenveria.feature.health.HealthDayActivity;
import com.zenveria.health.R;
import com.zenveria.health.util.UnitConvertUtils;

import java.util.Locale;

/**
 * The weight records (10011) of the day the home card opened.
 */
public class WeightActivity extends HealthDayActivity {

    @Override
    protected int getDataType() {
        return 10011;
    }

    @Override
    protected int getTitleRes() {
        return R.string.weight_management;
    }

    @Override
    protected String formatValue(HealthData data) {
        // Every value goes through UnitConvertUtils.Kg2Lb before it is shown to one decimal place
        // next to getWeightUnit's text.
        return String.format(Locale.ENGLISH, "%.1f", UnitConvertUtils.getInstance().Kg2Lb((float) data.getValueF())) + " " + UnitConvertUtils.getInstance().getWeightUnit();
    }

    @Override
    protected void initViews() {
        // super runs first so the title, adapter and dayStart are set. A weight saved on the entry
        // screen appears when this screen resumes and queries again.
        super.initViews();
        mBinding.tvAdd.setVisibility(View.VISIBLE);
        mBinding.tvAdd.setOnClickListener(v -> startActivity(new Intent(this, WeightAddActivity.class)));
    }
}
