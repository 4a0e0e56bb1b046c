/*
 * Puts the watch into camera mode when the page starts and sends the command to leave it when the
 * page is destroyed. In between, it listens on EventBus for BLE write results and logs the one for
 * camera mode. The button opens any installed camera app.
 */
package com.zenveria.feature.device.setting;

import android.content.Intent;
import android.provider.MediaStore;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.log.LogUtils;
import com.zenveria.common.temp.event.BleWriteResultEvent;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.ble.BleOrderManager;
import com.zenveria.feature.device.R;
import com.zenveria.feature.device.databinding.ActivityDeviceCameraBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shake-to-shoot: the watch enters camera mode while this page is open and leaves it on close;
 * the button opens the phone camera.
 */
public class CameraActivity extends BaseActivity<BaseViewModel, ActivityDeviceCameraBinding> {

    @Override
    protected void initData() {
        // Registering before sending means the write result of the camera-mode command can reach
        // the subscriber below.
        EventBus.getDefault().register(this);
        // Mode 1 turns camera mode on; onDestroy sends 0 to leave it.
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setCameraMode(1));
    }

    @Override
    protected void initViews() {
        mBinding.titleBar.setTitle(getString(R.string.device_yaoyaopaizhao));
        mBinding.titleBar.setCallBack(this::finish);
        mBinding.tvTakePhoto.setOnClickListener(v -> takePhoto());
    }

    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no app handles image capture, and the tap then does
        // nothing instead of throwing.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleWriteResultEvent(BleWriteResultEvent event) {
        // Matches the order label reported for the camera-mode command; results for other orders
        // are ignored.
        if ("拍照模式".equals(event.getDeviceOrder())) {
            LogUtils.i(TAG, "camera mode result " + event.getType());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events reaching a destroyed page, and the mode-0 command follows so
        // the watch leaves camera mode.
        EventBus.getDefault().unregister(this);
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setCameraMode(0));
    }
}
