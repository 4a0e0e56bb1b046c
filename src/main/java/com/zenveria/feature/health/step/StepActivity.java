/*
 * Shows step records, data type 10000, with each record's steps and a day total that StepHelp
 * works out instead of a sum made here.
 */
package com.zenveria.feature.health.step;

import com.zenveria.commponent.module.data.HealthData;
import com.zenveria.commponent.module.health.StepHelp;
import com.zenveria.feature.health.HealthDayActivity;
import com.zenveria.health.R;

import java.util.List;

/**
 * The step records (10000) of the day the home card opened.
 */
public class StepActivity extends HealthDayActivity {

    @Override
    protected int getDataType() {
        return 10000;
    }

    @Override
    protected int getTitleRes() {
        return R.string.step;
    }

    @Override
    protected String formatValue(HealthData data) {
        return String.valueOf((int) data.getValueF()) + " " + getString(R.string.step);
    }

    @Override
    protected String summary(List<HealthData> list) {
        // The summary is the first part of StepHelp.getStepAllData's result for the whole list,
        // followed by the step label.
        return StepHelp.INSTANCE.getStepAllData(list).getFirst() + " " + getString(R.string.step);
    }
}
