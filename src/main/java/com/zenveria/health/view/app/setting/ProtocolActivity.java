/*
 * Shows links to the user agreement and the privacy policy. Each tap opens the H5 service's in-app
 * web page, configured through H5Config.Builder with a localized title and a fixed address. The
 * top-bar callback finishes the activity.
 */
package com.zenveria.health.view.app.setting;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.NoViewModel;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.h5.H5Config;
import com.zenveria.health.R;
import com.zenveria.health.databinding.ActivityProtocolBinding;

public class ProtocolActivity extends BaseActivity<NoViewModel, ActivityProtocolBinding> {

    @Override
    public void initViews() {
        mBinding.topBar.setCallBack(ProtocolActivity.this::finish);

        // A new config is built on each tap, so the title is read from the current string
        // resources at tap time.
        mBinding.tvUser.setOnClickListener(v ->
                ServiceManager.getH5Service().open(context, new H5Config.Builder()
                        .setTitle(getString(R.string.protocol_yonghuxieyi))
                        .setUrl("https://docs.example/user_agreement.html")
                        .build())
        );
        mBinding.tvPrivacy.setOnClickListener(v ->
                ServiceManager.getH5Service().open(context, new H5Config.Builder()
                        .setTitle(getString(R.string.protocol_yinsizhengce))
                        .setUrl("https://docs.example/privacy_policy.html")
                        .build())
        );
    }
}
