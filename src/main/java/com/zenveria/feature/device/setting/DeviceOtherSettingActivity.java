/*
 * Shows four watch switches for the device given by the "mac" extra, loaded from stored settings.
 * The switches work in two pairs: changing wake screen or back-to-dial writes both values into the
 * model, saves it and sends one wake-screen command, and the two do-not-disturb switches do the
 * same with one do-not-disturb command. initViews reads the model that initData loads.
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
import com.zenveria.feature.device.databinding.ActivityDeviceOtherSettingBinding;

/**
 * Other watch settings ("mac" extra): wake screen and back-to-dial, do-not-disturb and sport
 * do-not-disturb; each pair is saved and sent together.
 */
public class DeviceOtherSettingActivity extends BaseActivity<BaseViewModel, ActivityDeviceOtherSettingBinding> {

    private String mac;
    private DeviceSettingModel model;

    @Override
    protected void initData() {
        mac = getIntent().getStringExtra("mac");
        // The switch listeners later change and save this same model object.
        model = DeviceSettingDao.getDeviceSettingModel(mac);
    }

    @Override
    protected void initViews() {
        mBinding.titleBar.setTitle(getString(R.string.tip_21_0125_02));
        mBinding.titleBar.setCallBack(this::finish);
        // A stored 1 shows as on; any other value shows as off.
        mBinding.swWakeScreen.setChecked(model.getKnobTwiddleUp() == 1);
        mBinding.swBackHome.setChecked(model.getBackToHome() == 1);
        mBinding.swNotDisturb.setChecked(model.getDisturbanceModelOpen() == 1);
        mBinding.swSportNotDisturb.setChecked(model.getSportNotDisturbControl() == 1);
        // Both switch states are read from the views rather than from checked, because the command
        // always carries the two values together. For example, turning wake screen on while
        // back-to-dial is off sends setWakeScreen(1, 0).
        CompoundButton.OnCheckedChangeListener screen = (b, checked) -> {
            model.setKnobTwiddleUp(mBinding.swWakeScreen.isChecked() ? 1 : 0);
            model.setBackToHome(mBinding.swBackHome.isChecked() ? 1 : 0);
            DeviceSettingDao.save(model);
            ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService()
                    .setWakeScreen(model.getKnobTwiddleUp(), model.getBackToHome()));
        };
        CompoundButton.OnCheckedChangeListener disturb = (b, checked) -> {
            model.setDisturbanceModelOpen(mBinding.swNotDisturb.isChecked() ? 1 : 0);
            model.setSportNotDisturbControl(mBinding.swSportNotDisturb.isChecked() ? 1 : 0);
            DeviceSettingDao.save(model);
            ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService()
                    .setNotDisturb(model.getDisturbanceModelOpen(), model.getSportNotDisturbControl()));
        };
        // The listeners are attached after the initial setChecked calls, so showing the stored
        // state saves and sends nothing.
        mBinding.swWakeScreen.setOnCheckedChangeListener(screen);
        mBinding.swBackHome.setOnCheckedChangeListener(screen);
        mBinding.swNotDisturb.setOnCheckedChangeListener(disturb);
        mBinding.swSportNotDisturb.setOnCheckedChangeListener(disturb);
    }
}
