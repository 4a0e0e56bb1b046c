/*
 * Lists the prompt languages from a string array as radio choices; the picked index is stored
 * under the "languageKey" setting and sent with the language command code.
 */
package com.zenveria.health.headset.activity;

import com.zenveria.health.R;
import com.zenveria.health.databinding.ActivityHeadSetLanguageSettingBinding;
import com.zenveria.health.remote.HeadPhoneConstants;

/** The language of the earbuds' voice prompts. */
public class HeadSetLanguageSettingActivity extends HeadSetChoiceActivity<ActivityHeadSetLanguageSettingBinding> {
    public HeadSetLanguageSettingActivity() {
        super(R.array.headset_languages, "languageKey", HeadPhoneConstants.LANGUAGE_MODE);
    }
}
