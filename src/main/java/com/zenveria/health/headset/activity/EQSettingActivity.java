/*
 * Offers the EQ presets from a string array as radio choices; picking one sends the EQ command and
 * stores the index under the EQ key.
 */
package com.zenveria.health.headset.activity;

import com.zenveria.health.R;
import com.zenveria.health.databinding.ActivityEQSettingBinding;
import com.zenveria.health.remote.HeadPhoneConstants;

/** The sound preset the earbuds play with. */
public class EQSettingActivity extends HeadSetChoiceActivity<ActivityEQSettingBinding> {
    public EQSettingActivity() {
        super(R.array.headset_eq_modes, HeadPhoneConstants.EQ_MODE_KEY, HeadPhoneConstants.EQ_MODE);
    }
}
