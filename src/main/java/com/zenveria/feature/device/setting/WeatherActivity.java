/*
 * Shows and saves one watch's weather-push switch, keyed by the MAC address that initData reads
 * from the intent before initViews uses it. Turning the switch on also posts a WeatherEvent on the
 * default EventBus. Turning it off only saves.
 */
package com.zenveria.feature.device.setting;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.storage.DeviceSettingDao;
import com.zenveria.common.storage.model.DeviceSettingModel;
import com.zenveria.common.temp.event.WeatherEvent;
import com.zenveria.feature.device.R;
import com.zenveria.feature.device.databinding.ActivityWeatherBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * Weather push to the watch ("mac" extra): the switch is saved per watch, and turning it on sends
 * the current forecast at once.
 */
public class WeatherActivity extends BaseActivity<BaseViewModel, ActivityWeatherBinding> {

    private String mac;

    @Override
    protected void initData() {
        mac = getIntent().getStringExtra("mac");
    }

    @Override
    protected void initViews() {
        mBinding.titleBar.setTitle(getString(R.string.device_tianqituisong));
        mBinding.titleBar.setCallBack(this::finish);
        // The stored state is set before the listener is attached, so opening the screen neither
        // saves the setting nor posts an event.
        mBinding.swWeather.setChecked(DeviceSettingDao.getDeviceSettingModel(mac).isWeatherControl());
        mBinding.swWeather.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The model is read again on each change, so the save keeps whatever other settings
            // are stored for this watch at that moment.
            DeviceSettingModel model = DeviceSettingDao.getDeviceSettingModel(mac);
            model.setWeatherControl(isChecked);
            DeviceSettingDao.save(model);
            if (isChecked) {
                EventBus.getDefault().post(new WeatherEvent());
            }
        });
    }
}
