/*
 * Lets the user pick which of 15 functions one earbud gesture runs. As a HeadSetChoiceActivity it
 * supplies the option names, the storage key and the command for a chosen index. The gesture is
 * re-read from the intent on each call, so each gesture gets its own key and its own command.
 */
package com.zenveria.health.headset.activity;

import com.zenveria.health.databinding.ActivitySettingItemBinding;
import com.zenveria.health.headset.utils.AnalysisUtils;
import com.zenveria.health.headset.utils.HeadPhoneModuleUtils;
import com.zenveria.health.remote.HeadPhoneConstants;

/** The functions one gesture (extra "gesture", a HeadPhoneConstants gesture code) can run. */
public class SettingItemActivity extends HeadSetChoiceActivity<ActivitySettingItemBinding> {
    private static final int FUNCTIONS = 15;

    public SettingItemActivity() {
        super(0, null, HeadPhoneModuleUtils.GESTURE_MODE);
    }

    /**
     * Builds the per-gesture key, e.g. gesture 3 gives "gesture3".
     */
    static String key(int gesture) {
        return "gesture" + gesture;
    }

    private int gesture() {
        return getIntent().getIntExtra("gesture", HeadPhoneConstants.LEFT_EAR_SHORT_PRESS);
    }

    @Override
    protected String[] options() {
        AnalysisUtils.initEffect();
        // Names are read by index 0..14 after initEffect has run.
        String[] names = new String[FUNCTIONS];
        for (int i = 0; i < FUNCTIONS; i++) {
            names[i] = AnalysisUtils.getValue(i);
        }
        return names;
    }

    @Override
    protected String key() {
        return key(gesture());
    }

    @Override
    protected String command(int choice) {
        return HeadPhoneModuleUtils.command(HeadPhoneModuleUtils.GESTURE_MODE, gesture(), choice);
    }
}
