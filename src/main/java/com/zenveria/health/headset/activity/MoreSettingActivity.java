/*
 * Shows the in-ear switch from the stored setting, where 1 means on, and sends and stores 1 or 0
 * whenever it is toggled; another row opens the auto power-off page.
 */
package com.zenveria.health.headset.activity;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.commponent.Navigator;
import com.zenveria.health.databinding.ActivityMoreSettingBinding;
import com.zenveria.health.headset.utils.HeadPhoneModuleUtils;
import com.zenveria.health.remote.HeadPhoneConstants;

/** In-ear detection on or off, and the way to the auto power-off time. */
public class MoreSettingActivity extends BaseActivity<BaseViewModel, ActivityMoreSettingBinding> {

    @Override
    protected void initViews() {
        HeadPhoneModuleUtils utils = HeadPhoneModuleUtils.getInstance();
        mBinding.swInEar.setChecked(utils.getSetting(HeadPhoneConstants.IN_EAR_MODE_KEY) == 1);
        // The listener is added after setChecked, so showing the stored state sends no command.
        mBinding.swInEar.setOnCheckedChangeListener((button, on) -> utils.sendSetting(HeadPhoneConstants.IN_EAR_MODE_KEY,
                HeadPhoneModuleUtils.command(HeadPhoneConstants.IN_EAR_TEXT_MODE, on ? 1 : 0), on ? 1 : 0));
        mBinding.tvShowDownTime.setOnClickListener(v -> Navigator.start(this, ShowDownTimeSettingActivity.class));
    }
}
