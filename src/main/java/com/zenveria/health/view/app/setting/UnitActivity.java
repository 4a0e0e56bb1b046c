/*
 * Chooses the distance unit (1 or 2). When opened with the extra from_other_setting equal to
 * "FromOrderSetting", it shows the energy unit (0, 1 or 2) instead and hides the other section.
 * Distance changes go to the server through UnitViewModel with change code 9 and take effect only
 * on success. The energy unit is stored only in the "select_energy_unit" pref and sent straight to
 * the device. Both paths send the full user profile to the device. A device setting listener
 * reruns refreshData until the activity is destroyed.
 */
package com.zenveria.health.view.app.setting;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenveria.common.GlobalLiveDataManager;
import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.storage.UserDao;
import com.zenveria.common.storage.model.UserModel;
import com.zenveria.common.temp.event.RefreshUserInfoEvent;
import com.zenveria.commonui.utils.ImageUtil;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.ble.BleOrderManager;
import com.zenveria.commponent.module.device.DeviceSettingUpListener;
import com.zenveria.health.R;
import com.zenveria.health.databinding.ActivityUnitBinding;
import com.zenveria.health.model.event.RefreshUnitEvent;
import com.zenveria.health.util.UnitConvertUtils;

import org.greenrobot.eventbus.EventBus;

public class UnitActivity extends BaseActivity<UnitViewModel, ActivityUnitBinding> {
    String fromOtherSetting;
    private UserModel userModel;
    /**
     * Kept in a field so onDestroy unregisters the exact instance registered in initViews.
     */
    private final DeviceSettingUpListener mListener = this::refreshData;

    @Override
    public void initViews() {
        fromOtherSetting = getIntent().getStringExtra("from_other_setting");
        mBinding.topBar.setCallBack(UnitActivity.this::finish);

        mBinding.llItem1.setOnClickListener(v -> {
            setUnit(1);
        });
        mBinding.llItem2.setOnClickListener(v -> {
            setUnit(2);
        });
        mBinding.llItem5.setOnClickListener(v -> {
            setEnergyUnit(0);
        });
        mBinding.llItem6.setOnClickListener(v -> {
            setEnergyUnit(1);
        });
        mBinding.llItem7.setOnClickListener(v -> {
            setEnergyUnit(2);
        });

        refreshData();

        ServiceManager.getDeviceService().registerSettingChangeListener(mListener);
    }

    private void refreshData() {
        // Reloaded on each call, so a device setting change replaces any unsaved edit in
        // userModel.
        userModel = UserDao.getUser();

        // Energy mode calls setEnergyUnit with the stored index. Each refreshData run, including
        // every device setting change, therefore rewrites the pref and resends the profile.
        if (!TextUtils.isEmpty(fromOtherSetting) && "FromOrderSetting".equals(fromOtherSetting)) {
            mBinding.llMotorUnit.setVisibility(View.GONE);
            setEnergyUnit(SPUtils.getInstance().getInt("select_energy_unit", 0));
        } else {
            // Default mode hides the energy section and shows only the distance choices.
            mBinding.llEnergyUnit.setVisibility(View.GONE);
            setItemView();
        }
    }

    private void setItemView() {
        // Only values 1 and 2 light an icon; any other unit leaves both hidden.
        ImageUtil.load(mBinding.ivItem1, userModel.getUnit() == 1 ? R.drawable.ic_select_show : R.drawable.ic_select_hide);
        ImageUtil.load(mBinding.ivItem2, userModel.getUnit() == 2 ? R.drawable.ic_select_show : R.drawable.ic_select_hide);
    }

    @Override
    public void addObserve() {
        mViewModel.getUserAllInfoUpdateResult().observe(this, datas -> {
            if (datas) {
                UserDao.editUser(userModel);
                ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().sendUserInfo(userModel.getUnit(),
                        userModel.getTemperatureUnit(),
                        userModel.getBirthday() * 1000L,
                        userModel.getHeight(),
                        userModel.getWeight(),
                        userModel.getGoalNum(),
                        userModel.getGender(),
                        SPUtils.getInstance().getInt("select_energy_unit", 0)));

                EventBus.getDefault().post(new RefreshUserInfoEvent(1));
                UnitConvertUtils.getInstance().setUser();
                setItemView();
                EventBus.getDefault().post(new RefreshUnitEvent());

                // Posted last. SettingActivity observes this LiveData to redraw its unit label.
                GlobalLiveDataManager.Companion.getInstance().getUnitLivedata().postValue(userModel.getUnit());
            } else {
                // Rollback of the unit set in setUnit. The icons were not redrawn, so they still
                // show the stored unit.
                userModel = UserDao.getUser();
                ToastUtils.showShort(R.string.ke_21_8_25_10);
            }
        });
    }

    private void setUnit(int unit) {
        // Tapping the already selected unit returns early, so no server call or device write
        // happens. setEnergyUnit has no such check.
        if (unit == userModel.getUnit()) return;

        userModel.setUnit(unit);
        mViewModel.userAllInfoUpdate(userModel.toChangeString(9));
    }

    private void setEnergyUnit(int index) {
        // Index 0, 1 and 2 light icons 3, 4 and 5 respectively.
        ImageUtil.load(mBinding.ivItem3, index == 0 ? R.drawable.ic_select_show : R.drawable.ic_select_hide);
        ImageUtil.load(mBinding.ivItem4, index == 1 ? R.drawable.ic_select_show : R.drawable.ic_select_hide);
        ImageUtil.load(mBinding.ivItem5, index == 2 ? R.drawable.ic_select_show : R.drawable.ic_select_hide);

        // Saved before the send below, because the profile reads the energy unit back from this
        // pref. For example, a tap on item 7 stores 2 and the device receives 2.
        SPUtils.getInstance().put("select_energy_unit", index);

        // Re-saves the stored user unchanged. The profile sent next uses this activity's
        // userModel, which refreshData loads before any tap can reach here.
        UserDao.editUser(UserDao.getUser());
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().sendUserInfo(
                userModel.getUnit(),
                userModel.getTemperatureUnit(),
                userModel.getBirthday() * 1000L,
                userModel.getHeight(),
                userModel.getWeight(),
                userModel.getGoalNum(),
                userModel.getGender(),
                SPUtils.getInstance().getInt("select_energy_unit", 0)));

        EventBus.getDefault().post(new RefreshUserInfoEvent(1));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Matches the register call in initViews, so the device service drops this activity's
        // listener.
        ServiceManager.getDeviceService().unregisterSettingChangeListener(mListener);
    }
}
