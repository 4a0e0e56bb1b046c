/*
 * Sends the find-headphone command with side 1 for the left earbud or 2 for the right; the command
 * goes straight to SendCommand and nothing is stored.
 */
package com.zenveria.health.headset.activity;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.commponent.module.device.headset.SendCommand;
import com.zenveria.health.databinding.ActivityLookupHeadsetBinding;
import com.zenveria.health.headset.utils.HeadPhoneModuleUtils;
import com.zenveria.health.remote.HeadPhoneConstants;

/** Rings the left (1) or the right (2) earbud so it can be found. */
public class LookupHeadsetActivity extends BaseActivity<BaseViewModel, ActivityLookupHeadsetBinding> {

    @Override
    protected void initViews() {
        mBinding.tvFindLeft.setOnClickListener(v -> ring(1));
        mBinding.tvFindRight.setOnClickListener(v -> ring(2));
    }

    private void ring(int side) {
        // For example, tapping the right button builds command(FIND_HEADPHONE_MODE, 2).
        SendCommand.getInstance().sendCommand(HeadPhoneModuleUtils.command(HeadPhoneConstants.FIND_HEADPHONE_MODE, side));
    }
}
