/*
 * Switches the user's temperature unit between 0 (℃) and 1 (℉). A tap flips the value on the
 * in-memory user and sends change code 10 through UnitViewModel. On success the observer saves the
 * user, sends the profile to the device and refreshes the unit converter. It then posts the
 * user-info and temperature events and the global temperature LiveData, and redraws the switch. On
 * failure it reloads the stored user and shows a toast. Colors depend on
 * AppConfigManager.isHeadset.
 */
package com.zenveria.health.view.app.setting;

import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenveria.common.GlobalLiveDataManager;
import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.storage.AppConfigManager;
import com.zenveria.common.storage.UserDao;
import com.zenveria.common.storage.model.UserModel;
import com.zenveria.common.temp.event.RefreshTemperatureUnitEvent;
import com.zenveria.common.temp.event.RefreshUserInfoEvent;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.ble.BleOrderManager;
import com.zenveria.health.R;
import com.zenveria.health.databinding.ActivityTemperatureunitBinding;
import com.zenveria.health.util.UnitConvertUtils;

import org.greenrobot.eventbus.EventBus;

public class TemperatureUnitActivity extends BaseActivity<UnitViewModel, ActivityTemperatureunitBinding> {
    /**
     * Working copy edited before the server result. It is persisted on success or replaced from
     * UserDao on failure.
     */
    private UserModel userModel;

    @Override
    public void initViews() {
        userModel = UserDao.getUser();

        // The title comes from the caller's "title" extra, which SettingActivity fills with the
        // temperature setting string.
        mBinding.topBar.setTitle(getIntent().getStringExtra("title"));

        mBinding.llToChange.setBackground(ResourcesCompat.getDrawable(getResources(), AppConfigManager.isHeadset() ? R.drawable.shape_00bbff_r8_line : R.drawable.shape_f96623_r8_line, null));
        setItemView();

        mBinding.topBar.setCallBack(TemperatureUnitActivity.this::finish);

        mBinding.llTemperature.setOnClickListener(v -> {
            // Flip rule: 1 becomes 0, and 0 or any other value becomes 1.
            setTemperatureUnit(userModel.getTemperatureUnit() == 1 ? 0 : 1);
        });

    }

    private void setItemView() {
        int temperatureUnit = userModel.getTemperatureUnit();

        boolean isHeadset = AppConfigManager.isHeadset();
        // The selected half gets white text on a filled drawable, and the other half gets
        // accent-colored text on a transparent background. Any nonzero unit counts as Fahrenheit
        // here.
        mBinding.tvCelsius.setTextColor(getResources().getColor(temperatureUnit == 0 ? R.color.white : isHeadset ? R.color.color_1890ff : R.color.color_3ede69));
        mBinding.tvCelsius.setBackgroundResource(temperatureUnit == 0 ? (isHeadset ? R.drawable.shape_00bbff_left_r8 : R.drawable.shape_f96623_left_r8) : R.color.transp);

        mBinding.tvFahrenheit.setTextColor(getResources().getColor(temperatureUnit == 0 ? (isHeadset ? R.color.color_1890ff : R.color.color_3ede69) : R.color.white));
        mBinding.tvFahrenheit.setBackgroundResource(temperatureUnit == 0 ? R.color.transp : (isHeadset ? R.drawable.shape_00bbff_right_r8 : R.drawable.shape_f96623_right_r8));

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
                // Runs before the events and the LiveData post below, so any handler reached after
                // this point finds the converter already updated.
                UnitConvertUtils.getInstance().setUser();
                EventBus.getDefault().post(new RefreshTemperatureUnitEvent());
                // postValue delivers on the main thread. SettingActivity observes this to redraw
                // its temperature label.
                GlobalLiveDataManager.Companion.getInstance().getTemperatureUnitLivedata().postValue(userModel.getTemperatureUnit());
                setItemView();

            } else {
                // Drops the flipped value. The switch was not redrawn after the tap, so it still
                // shows the stored unit.
                userModel = UserDao.getUser();
                ToastUtils.showShort(R.string.ke_21_8_25_10);
            }
        });
    }

    private void setTemperatureUnit(int temperatureUnit) {
        userModel.setTemperatureUnit(temperatureUnit);
        mViewModel.userAllInfoUpdate(userModel.toChangeString(10));
    }
}
