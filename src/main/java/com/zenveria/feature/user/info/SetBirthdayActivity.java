/*
 * Shows a DatePicker limited to dates up to today and preset from the "birthday" extra, or to 1
 * January 1990 when that extra is 0 or absent. The next button reads the picker into a Calendar
 * cleared to midnight. In editing mode it returns that date and finishes. In the setup chain it
 * copies the incoming extras, overwrites "birthday" and starts SetHeightActivity without
 * finishing, so back returns to this step.
 */
package com.zenveria.feature.user.info;

import android.content.Intent;
import android.os.Bundle;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.NoViewModel;
import com.zenveria.commponent.Navigator;
import com.zenveria.feature.user.databinding.ActivitySetBirthdayBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Birthday step. Editing: "birthday" (seconds) in, RESULT_OK with "result" as yyyy-MM-dd out.
 * With "isInit" it is a step of the new-account chain: the chain's extras plus "birthday"
 * (seconds) go on to SetHeightActivity.
 */
public class SetBirthdayActivity extends BaseActivity<NoViewModel, ActivitySetBirthdayBinding> {

    private static final int DEFAULT_YEAR = 1990;

    @Override
    public void initViews() {
        boolean isInit = getIntent().getBooleanExtra("isInit", false);
        long birthday = getIntent().getLongExtra("birthday", 0);
        Calendar calendar = Calendar.getInstance();
        if (birthday > 0) {
            // Seconds become milliseconds, e.g. 631152000 becomes 631152000000, which is 1 January
            // 1990 in UTC; the default time zone can shift the day shown by one.
            calendar.setTimeInMillis(birthday * 1000L);
        } else {
            calendar.set(DEFAULT_YEAR, Calendar.JANUARY, 1);
        }
        // Future dates cannot be picked.
        mBinding.datePicker.setMaxDate(System.currentTimeMillis());
        mBinding.datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        mBinding.titleBar.setCallBack(this::finish);
        mBinding.btnNext.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            // clear wipes the current time of day that getInstance filled in, so the picked day
            // starts at local midnight.
            picked.clear();
            picked.set(mBinding.datePicker.getYear(), mBinding.datePicker.getMonth(),
                    mBinding.datePicker.getDayOfMonth());
            if (!isInit) {
                // Locale.ENGLISH keeps ASCII digits in the result, e.g. 1990-01-01, whatever the
                // device language.
                String result = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(picked.getTime());
                setResult(RESULT_OK, new Intent().putExtra("result", result));
                finish();
                return;
            }
            // Copying the extras carries "isInit" and anything earlier steps added, such as "sex",
            // which SetHeightActivity reads.
            Bundle bundle = new Bundle(getIntent().getExtras());
            // Divides back to whole seconds; because of clear the millisecond part is always zero
            // here.
            bundle.putLong("birthday", picked.getTimeInMillis() / 1000);
            Navigator.start(this, SetHeightActivity.class, bundle);
        });
    }
}
