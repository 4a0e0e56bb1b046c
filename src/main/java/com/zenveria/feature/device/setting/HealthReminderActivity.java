/*
 * Shows three heart-rate warning switches for a settings model taken from the "deviceSettingModel"
 * extra or, without it, loaded for the current device mac. Any switch change runs save, which
 * writes all three flags into the model, stores it, and sends one heart-warning command with each
 * flag and its threshold values. The thresholds are not edited here; they go out as stored in the
 * model.
 */
package com.zenveria.feature.device.setting;

import android.widget.CompoundButton;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.storage.DeviceSettingDao;
import com.zenveria.common.storage.model.DeviceSettingModel;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.ble.BleOrderManager;
import com.zenveria.feature.device.R;
import com.zenveria.feature.device.databinding.ActivityHealthReminderBinding;

/**
 * Heart-rate reminders of the watch ("deviceSettingModel" extra): aerobic, resting and sleep
 * warnings, each saved and sent with all eight warning values.
 */
public class HealthReminderActivity extends BaseActivity<BaseViewModel, ActivityHealthReminderBinding> {

    private DeviceSettingModel model;

    @Override
    protected void initData() {
        // A model passed by the caller takes precedence; storage is read only when the extra is
        // missing.
        model = (DeviceSettingModel) getIntent().getSerializableExtra("deviceSettingModel");
        if (model == null) {
            model = DeviceSettingDao.getDeviceSettingModel(ServiceManager.getDeviceService().getCurrentDeviceMac());
        }
    }

    @Override
    protected void initViews() {
        mBinding.titleBar.setTitle(getString(R.string.tip_21_0125_01));
        mBinding.titleBar.setCallBack(this::finish);
        // A stored 1 shows as on. The listeners are attached below, after these calls, so loading
        // sends nothing.
        mBinding.swAerobic.setChecked(model.getAerobicFitnessNotificationControl() == 1);
        mBinding.swResting.setChecked(model.getRestingHrNotificationControl() == 1);
        mBinding.swSleepHr.setChecked(model.getSleepHrNotificationControl() == 1);
        // All three switches share one listener because the command always carries every warning
        // together.
        CompoundButton.OnCheckedChangeListener listener = (buttonView, isChecked) -> save();
        mBinding.swAerobic.setOnCheckedChangeListener(listener);
        mBinding.swResting.setOnCheckedChangeListener(listener);
        mBinding.swSleepHr.setOnCheckedChangeListener(listener);
    }

    /**
     * Reads every switch rather than only the changed one, so the flags sent match the screen. For
     * example, turning resting on while sleep is on and aerobic is off sends controls 0, 1 and 1
     * for aerobic, resting and sleep.
     */
    private void save() {
        model.setAerobicFitnessNotificationControl(mBinding.swAerobic.isChecked() ? 1 : 0);
        model.setRestingHrNotificationControl(mBinding.swResting.isChecked() ? 1 : 0);
        model.setSleepHrNotificationControl(mBinding.swSleepHr.isChecked() ? 1 : 0);
        DeviceSettingDao.save(model);
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setHeartWarning(
                model.getAerobicFitnessNotificationControl(), model.getAerobicFitnessNotificationVal(),
                model.getRestingHrNotificationControl(), model.getRestingHrNotificationMinVal(),
                model.getRestingHrNotificationMaxVal(), model.getSleepHrNotificationControl(),
                model.getSleepHrNotificationMinVal(), model.getSleepHrNotificationMaxVal()));
    }
}
