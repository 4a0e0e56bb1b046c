/*
 * Offers the earbud noise-cancelling choice by handing its option list and two headphone constants
 * to the generic choice screen it extends.
 */
package com.zenveria.health.headset.activity;

import com.zenveria.health.R;
import com.zenveria.health.databinding.ActivityNoiseReductionModeBinding;
import com.zenveria.health.remote.HeadPhoneConstants;

/** Noise cancelling off, on, or letting ambient sound through. */
public class NoiseReductionModeActivity extends HeadSetChoiceActivity<ActivityNoiseReductionModeBinding> {
    /**
     * Android creates activities through a public no-argument constructor, so these fixed settings
     * go to the superclass here, not through the intent.
     */
    public NoiseReductionModeActivity() {
        super(R.array.headset_noise_modes, HeadPhoneConstants.NOISE_REDUCTION_MODE_KEY, HeadPhoneConstants.NOISE_REDUCTION_MODE);
    }
}
