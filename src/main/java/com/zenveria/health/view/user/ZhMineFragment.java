/*
 * Drives the "mine" tab, showing the logged-in user's avatar, nickname and ID, or a placeholder
 * when no user is stored, and sending each settings row tap to its screen. The header is redrawn
 * from UserDao on every resume, after the grade request succeeds, and when a RefreshUserInfoEvent
 * of type 1 arrives on the main thread. initData registers with EventBus and onDestroy
 * unregisters, so events reach the fragment only between those two calls.
 */
package com.zenveria.health.view.user;

import android.view.View;

import com.google.gson.Gson;
import com.zenveria.common.PreferencesUtils;
import com.zenveria.common.base.BaseFragment;
import com.zenveria.common.log.LogUtils;
import com.zenveria.common.network.BaseObserver;
import com.zenveria.common.network.entity.UpAppModel;
import com.zenveria.common.network.entity.user.GradeModel;
import com.zenveria.common.network.net.SysNet;
import com.zenveria.common.network.net.UserNet;
import com.zenveria.common.storage.HttpCacheManager;
import com.zenveria.common.storage.UserDao;
import com.zenveria.common.storage.model.UserModel;
import com.zenveria.common.temp.event.RefreshUserInfoEvent;
import com.zenveria.common.utils.DateUtil;
import com.zenveria.common.utils.ToastUtils;
import com.zenveria.commonui.utils.ImageUtil;
import com.zenveria.commponent.Navigator;
import com.zenveria.feature.user.MyDataActivity;
import com.zenveria.feature.user.info.UserInfoActivity;
import com.zenveria.health.R;
import com.zenveria.health.databinding.FragmentMineZhBinding;
import com.zenveria.health.view.app.help.EditHelpActivity;
import com.zenveria.health.view.app.setting.AboutActivity;
import com.zenveria.health.view.app.setting.SettingActivity;
import com.zenveria.health.view.dialog.GoToAppStoreDialog;
import com.zenveria.health.view.user.login.ui.LoginActivity;
import com.zenveria.health.view.user.rank.RankActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZhMineFragment extends BaseFragment<MineViewModel, FragmentMineZhBinding> {

    private static final String TAG = "ZhMineFragment";

    @Override
    public void initData() {
        // Pairs with the unregister in onDestroy, so the subscriber method below is only called
        // while the fragment lives.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initViews() {
        LogUtils.i(TAG, "initViews");
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Redraws every time the tab comes back, so changes made on other screens show without
        // waiting for an event.
        showUserView();
    }


    @Override
    public void loadData() {
        // Requests grade 1. On success the result is cached as JSON under the matching request
        // path, and today's date in yyyy-MM-dd form is stored as the refresh time.
        new UserNet().getGrade(1, new BaseObserver<GradeModel>() {
            @Override
            public void onSuccess(GradeModel gradeModel) {
                HttpCacheManager.saveHttpCache("user/auth/grade/getgradeInfo/1", new Gson().toJson(gradeModel));

                //缓存刷新时间
                PreferencesUtils.putString("user_level_time_str",DateUtil.toString(System.currentTimeMillis(), "yyyy-MM-dd"));
                // Redraws from the stored user, not from gradeModel, which is only cached here.
                showUserView();
            }

            @Override
            public void onFail(int status, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    private void initListener() {
        // Every row shares one click handler that switches on the view id.
        mBinding.rlPaihangbang.setOnClickListener(this::onViewClicked);
        mBinding.rlMydata.setOnClickListener(this::onViewClicked);
        mBinding.rlPersonData.setOnClickListener(this::onViewClicked);
        mBinding.rlSetting.setOnClickListener(this::onViewClicked);
        mBinding.rlFeedtype.setOnClickListener(this::onViewClicked);
        mBinding.rlUpdate.setOnClickListener(this::onViewClicked);
        mBinding.rlAbout.setOnClickListener(this::onViewClicked);
    }

    private void showUserView() {
        UserModel user = UserDao.getUser();

        // Logged out: the avatar loads from an empty URL, the name shows a placeholder and the ID
        // is cleared.
        if (user == null) {
            ImageUtil.loadImage(getActivity(), mBinding.ivIcon, "");
            mBinding.tvName.setText(getString(R.string.tip6));
            mBinding.tvId.setText("");
            return ;
        }

        ImageUtil.loadImage(getActivity(), mBinding.ivIcon, user.getAvatar());
        mBinding.tvName.setText(user.getNickname());
        // The uid gets a prefix, so uid 1024 shows as "ID:1024".
        mBinding.tvId.setText("ID:"+user.getUid());
    }

    public void onViewClicked(View view) {
        // The ranking and personal-data rows check login first and open LoginActivity when logged
        // out. The other rows open their screens directly, and the update row runs a version check
        // instead.
        switch (view.getId()) {
            case R.id.rl_paihangbang:
                if(UserDao.hasLogin()) {
                    Navigator.INSTANCE.start(mContext, RankActivity.class);
                } else {
                    Navigator.INSTANCE.start(mContext, LoginActivity.class);
                }
                break;
            case R.id.rl_mydata:
                Navigator.INSTANCE.start(mContext, MyDataActivity.class);
                break;
            case R.id.rl_person_data:
                if(UserDao.hasLogin()) {
                    Navigator.INSTANCE.start(mContext, UserInfoActivity.class);
                } else {
                    Navigator.INSTANCE.start(mContext, LoginActivity.class);
                }
                break;
            case R.id.rl_setting:
                Navigator.INSTANCE.start(mContext, SettingActivity.class);
                break;
            case R.id.rl_feedtype:
                Navigator.INSTANCE.start(mContext, EditHelpActivity.class);
                break;
            case R.id.rl_update:
                checkApk();
                break;
            case R.id.rl_about:
                Navigator.INSTANCE.start(mContext, AboutActivity.class);
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUserInfoEvent(RefreshUserInfoEvent event) {
        // Only type 1 redraws the header, and other event types are ignored here.
        if (event.getType() == 1)
            showUserView();
    }


    private void checkApk() {
        // A successful check passes the returned model to the app store dialog, and a failure
        // shows the message from the server as a toast.
        new SysNet().checkApk(new BaseObserver<UpAppModel>() {
            @Override
            public void onFail(int status, String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(UpAppModel upAppModel) {
                GoToAppStoreDialog.showGoToAppStoreDialog(mContext, getActivity(), upAppModel);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Without this, EventBus keeps a reference to the fragment and would go on delivering
        // events to it after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
