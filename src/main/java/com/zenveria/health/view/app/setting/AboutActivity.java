/*
 * Fills the about screen with a version label and a footer ending in the current calendar year.
 * The back button finishes the activity. Tapping the footer copies this device's JPush
 * registration ID to the clipboard.
 */
package com.zenveria.health.view.app.setting;

import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.health.R;
import com.zenveria.health.databinding.ActivityAboutBinding;
import com.zenveria.health.remote.MyApp;

import java.util.Calendar;

public class AboutActivity extends BaseActivity<BaseViewModel, ActivityAboutBinding> {
    private int count = 0;

    @Override
    protected void initViews() {
        mBinding.tvName.setText(getString(R.string.tip_21_0116_11) + "zh_4.3.6");
        // The year is read from the device calendar each time the screen is built, so the footer
        // follows the device clock.
        mBinding.tvTip.setText("Powered by Demo Fitness" + " ©" + TimeUtils.getValueByCalendarField(Calendar.YEAR));

        mBinding.topBar.setCallBack(AboutActivity.this::finish);

        mBinding.tvName.setOnClickListener(v -> {
        });

        mBinding.tvTip.setOnClickListener(v -> ClipboardUtils.copyText(JPushInterface.getRegistrationID(MyApp.getContext())));

        mBinding.tvEmail.setVisibility(View.VISIBLE);
    }
}
