/*
 * Screen where the signed-in user picks which kind of device to use. It shows the stored user's
 * avatar and nickname and plays two animated backgrounds. Each choice records an analytics event,
 * saves the headset flag in app config, opens the matching home screen and finishes itself so back
 * navigation does not return here. Page tracking starts in onResume and ends in onPause, so each
 * visible period is reported as one start and end pair.
 */
package com.zenveria.health.view.app;

import android.content.Intent;

import com.bumptech.glide.Glide;
import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.NoViewModel;
import com.zenveria.common.storage.AppConfigManager;
import com.zenveria.common.storage.UserDao;
import com.zenveria.common.storage.model.UserModel;
import com.zenveria.commonui.utils.ImageUtil;
import com.zenveria.commponent.module.bi.PageEventConstants;
import com.zenveria.commponent.module.bi.PageEventManager;
import com.zenveria.health.R;
import com.zenveria.health.databinding.ActivitySelectBusinessBinding;
import com.zenveria.health.headset.activity.HeadsetActivity;
import com.zenveria.health.view.MainActivity;

public class SelectBusinessActivity extends BaseActivity<NoViewModel, ActivitySelectBusinessBinding> {

    @Override
    public void initViews() {
        // Reads the cached user directly, so the avatar and nickname are shown as stored at the
        // time the screen is built.
        UserModel userModel = UserDao.getUser();
        ImageUtil.load(this, userModel.getAvatar(), mBinding.ivAvatar);
        mBinding.tvUserName.setText(userModel.getNickname());
        // The GIFs load through this activity, so Glide clears them when it is destroyed.
        Glide.with(this).load(R.drawable.gif_chosewatch_and).into(mBinding.ivSelectWatchBg);
        Glide.with(this).load(R.drawable.gif_choseearphone_and).into(mBinding.ivSelectHeadphoneBg);
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageEventManager.get().onPageStart(PageEventConstants.PAGE_SELECT_DEVICE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageEventManager.get().onPageEnd(PageEventConstants.PAGE_SELECT_DEVICE);
    }

    public void initListener() {
        mBinding.cl1.setOnClickListener(view -> {
            PageEventManager.get().onEventMessage(PageEventConstants.EVENT_SELECT_DEVICE);
            // The flag is written before the next activity starts, so that screen and later ones
            // that read isHeadset, such as the feedback form, see the chosen mode.
            AppConfigManager.setHeadset(false);
            Intent intent = new Intent(SelectBusinessActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        });
        mBinding.cl2.setOnClickListener(view -> {
            PageEventManager.get().onEventMessage(PageEventConstants.EVENT_SELECT_EAR);
            AppConfigManager.setHeadset(true);
            Intent intent = new Intent(SelectBusinessActivity.this, HeadsetActivity.class);
            startActivity(intent);
            finish();
        });
    }
}
