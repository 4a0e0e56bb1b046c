package com.zenveria.health.headset.activity;

import com.zenveria.health.R;
import com.zenveria.health.databinding.ActivityShowDownTimeSettingBinding;
import com.zenveria.health.remote.HeadPhoneConstants;

/** How long the earbuds stay on unused before they power off. */
public class ShowDownTimeSettingActivity extends HeadSetChoiceActivity<ActivityShowDownTimeSettingBinding> {
    public ShowDownTimeSettingActivity() {
        super(R.array.headset_show_down_times, HeadPhoneConstants.SHOW_DOWN_TIME_SET_KEY, HeadPhoneConstants.SLEEP_MODE);
    }
}
