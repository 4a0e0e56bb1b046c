/*
 * Headset "mine" page that shows the signed-in user's name, ID and avatar and routes taps to
 * login, user info, help, about or headset settings. initViews sets four labels from string
 * resources and points all six clickable views at onViewClicked, which dispatches by view id.
 * onResume reloads the user data each time the page returns to the foreground and opens a
 * PAGE_EAR_MINE page event that onPause closes, so each start is paired with an end.
 */
package com.zenveria.health.headset.fragment;

import android.os.Bundle;
import android.view.View;

import com.zenveria.common.base.BaseFragment;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.log.LogUtils;
import com.zenveria.common.storage.UserDao;
import com.zenveria.common.storage.model.UserModel;
import com.zenveria.common.utils.StringUtils;
import com.zenveria.commonui.utils.ImageUtil;
import com.zenveria.commponent.Navigator;
import com.zenveria.commponent.module.bi.PageEventConstants;
import com.zenveria.commponent.module.bi.PageEventManager;
import com.zenveria.feature.user.info.UserInfoActivity;
import com.zenveria.health.R;
import com.zenveria.health.databinding.FragmentMineHeadsetBinding;
import com.zenveria.health.headset.activity.HeadSetUserSettingActivity;
import com.zenveria.health.view.app.help.EditHelpActivity;
import com.zenveria.health.view.app.setting.AboutActivity;
import com.zenveria.health.view.user.login.ui.LoginActivity;

/**
 * 头戴设备个人中心
 */

public class HeadSetMineFragment extends BaseFragment<BaseViewModel, FragmentMineHeadsetBinding> {

    /**
     * Tag passed to LogUtils for this page's log lines.
     */
    private static final    String                TAG   = "HeadSetMineFragment";

    @Override
    public void initViews() {
        LogUtils.i(TAG, "initViews");
        // Labels are filled from string resources at runtime rather than left to the layout.
        mBinding.tv9.setText(StringUtils.getString(R.string.tip_21_0116_6));
        mBinding.tv10.setText(StringUtils.getString(R.string.setting_shezhi));
        mBinding.tv11.setText(StringUtils.getString(R.string.tip_21_0116_7));
        mBinding.tv13.setText(StringUtils.getString(R.string.setting_guanyu));
        //设置点击事件
        mBinding.llSetting.setOnClickListener(this::onViewClicked);
        mBinding.ivAvatar.setOnClickListener(this::onViewClicked);
        mBinding.tvName.setOnClickListener(this::onViewClicked);
        mBinding.llUser.setOnClickListener(this::onViewClicked);
        mBinding.llIssue.setOnClickListener(this::onViewClicked);
        mBinding.llAbout.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i(TAG, "onResume");
        // Reloaded on every resume, so edits made on the user info page appear when the user comes
        // back.
        showUserView();
        PageEventManager.get().onPageStart(PageEventConstants.PAGE_EAR_MINE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the page event opened in onResume.
        PageEventManager.get().onPageEnd(PageEventConstants.PAGE_EAR_MINE);
    }

    /**
     * 主要显示用户名 ,id，头像
     */
    private void showUserView() {
        UserModel userModel = UserDao.getUser();
        // With no stored user, name, ID and avatar keep whatever the layout or an earlier load
        // showed.
        if (userModel != null) {
            mBinding.tvName.setText(userModel.getNickname());
            mBinding.tvId.setText("ID：" + userModel.getUid());
            ImageUtil.load(getActivity(), userModel.getAvatar(), mBinding.ivAvatar);
        }
    }
    public void onViewClicked(View view) {
        // The isFromEar flag is passed only on the ll_user path to user info and on the help path.
        // Tapping the name or avatar opens user info without it.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromEar", true);
        switch (view.getId()) {
            case R.id.tvName:
            case R.id.ivAvatar:
                // Login state decides the target: a signed-out user goes to LoginActivity, a
                // signed-in one to UserInfoActivity.
                if (!UserDao.hasLogin()) {
                    Navigator.start(getActivity(), LoginActivity.class);
                }else{
                    Navigator.start(getActivity(), UserInfoActivity.class);
                }
                break;
            case R.id.ll_user:
                if (!UserDao.hasLogin()) {
                    Navigator.start(getActivity(), LoginActivity.class);
                }else{
                    Navigator.start(getActivity(), UserInfoActivity.class, bundle);
                }
                break;
            case R.id.ll_issue:
                Navigator.start(getActivity(), EditHelpActivity.class, bundle);
                break;
            case R.id.ll_about:
                Navigator.start(getActivity(), AboutActivity.class);
                break;
            case R.id.ll_setting:
                Navigator.start(getActivity(), HeadSetUserSettingActivity.class);
                break;
            // Ids not listed here do nothing.
            default:
                break;
        }
    }
}
