/*
 * Static help page whose only behavior is closing itself through the title bar's back callback.
 */
package com.zenveria.feature.device.nfc;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.NoViewModel;
import com.zenveria.feature.device.databinding.ActivityCommonProblemBinding;

/**
 * 常见问题
 */

public class CommonProblemActivity extends BaseActivity<NoViewModel, ActivityCommonProblemBinding> {

    @Override
    protected void initViews() {
        mBinding.mTopBar.setCallBack(this::finish);
    }
}
