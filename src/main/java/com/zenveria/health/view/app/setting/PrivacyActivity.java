/*
 * Lets the user choose two privacy settings, healthType and listType, each either 1 or 2. A tap
 * edits the in-memory user and asks UnitViewModel to upload it. The observer on the update result
 * handles the outcome. On success it saves the user, sends the profile to the device, posts a
 * refresh event and redraws the icons. On failure it reloads the stored user and shows a toast.
 */
package com.zenveria.health.view.app.setting;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.storage.UserDao;
import com.zenveria.common.storage.model.UserModel;
import com.zenveria.common.temp.event.RefreshUserInfoEvent;
import com.zenveria.commonui.utils.ImageUtil;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.ble.BleOrderManager;
import com.zenveria.health.R;
import com.zenveria.health.databinding.ActivityPrivacyBinding;

import org.greenrobot.eventbus.EventBus;

public class PrivacyActivity extends BaseActivity<UnitViewModel, ActivityPrivacyBinding> {
    /**
     * This is the working copy, loaded in initViews and edited before the server confirms the
     * change. Until the result arrives it may hold unsaved values, which are then either persisted
     * or replaced by the stored user.
     */
    private UserModel userModel;

    @Override
    public void initViews() {
        userModel = UserDao.getUser();
        mBinding.topBar.setCallBack(PrivacyActivity.this::finish);

        mBinding.llItem1.setOnClickListener(v -> {
            // Each tap keeps the other setting's current value. It passes change code 11 for a
            // healthType change and 12 for a listType change to toChangeString.
            setPrivacy(2, userModel.getListType(), 11);
        });
        mBinding.llItem2.setOnClickListener(v -> {
            setPrivacy(1, userModel.getListType(), 11);
        });
        mBinding.llItem3.setOnClickListener(v -> {
            setPrivacy(userModel.getHealthType(), 2, 12);
        });
        mBinding.llItem4.setOnClickListener(v -> {
            setPrivacy(userModel.getHealthType(), 1, 12);
        });

        setItemView();
    }

    @Override
    public void addObserve() {
        mViewModel.getUserAllInfoUpdateResult().observe(this, datas -> {
            if (datas) {
                UserDao.editUser(userModel);

                // The profile sent to the device carries the birthday converted from seconds to
                // milliseconds (×1000) and the energy unit read from the "select_energy_unit"
                // pref, defaulting to 0.
                ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().sendUserInfo(userModel.getUnit(),
                        userModel.getTemperatureUnit(),
                        userModel.getBirthday() * 1000L,
                        userModel.getHeight(),
                        userModel.getWeight(),
                        userModel.getGoalNum(),
                        userModel.getGender(),
                        SPUtils.getInstance().getInt("select_energy_unit", 0)));

                EventBus.getDefault().post(new RefreshUserInfoEvent(1));
                setItemView();

            } else {
                // Discards the edits made in setPrivacy. The icons need no redraw, because
                // setItemView only runs on success and they still show the old choice.
                userModel = UserDao.getUser();
                ToastUtils.showShort(R.string.ke_21_8_25_10);
            }
        });
    }

    private void setPrivacy(int healthType, int listType, int changeType) {
        userModel.setHealthType(healthType);
        userModel.setListType(listType);
        mViewModel.userAllInfoUpdate(userModel.toChangeString(changeType));
    }

    /**
     * Icons 1 and 2 show healthType 2 and 1, and icons 3 and 4 show listType 2 and 1. Any other
     * value leaves both icons of that pair hidden.
     */
    public void setItemView() {
        ImageUtil.load(mBinding.ivItem1, userModel.getHealthType() == 2 ? R.drawable.ic_select_show : R.drawable.ic_select_hide);
        ImageUtil.load(mBinding.ivItem2, userModel.getHealthType() == 1 ? R.drawable.ic_select_show : R.drawable.ic_select_hide);

        ImageUtil.load(mBinding.ivItem3, userModel.getListType() == 2 ? R.drawable.ic_select_show : R.drawable.ic_select_hide);
        ImageUtil.load(mBinding.ivItem4, userModel.getListType() == 1 ? R.drawable.ic_select_show : R.drawable.ic_select_hide);
    }
}
