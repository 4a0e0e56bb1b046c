/*
 * Routes taps on the device home screen to their actions. Deleting, device info, customer service,
 * guide and keep-alive are handled first and need no device model from the fragment. Dial, update
 * and reset run only after checkDevice confirms the fragment holds a device model. Device info
 * reads the device from storage by the last stored MAC, while the dial page uses the fragment's
 * model. Customer service and guide pages open through the H5 service with a config built on each
 * call.
 */
package com.zenveria.health.view.device.home;

import android.os.Bundle;
import android.view.View;

import com.luck.picture.lib.utils.DoubleUtils;
import com.zenveria.common.base.BaseApplication;
import com.zenveria.common.storage.DeviceDao;
import com.zenveria.common.storage.DeviceInfoDao;
import com.zenveria.common.storage.model.DeviceInfoModel;
import com.zenveria.common.storage.model.DeviceModel;
import com.zenveria.common.utils.ToastUtils;
import com.zenveria.commonui.utils.CommonUtil;
import com.zenveria.commponent.Navigator;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.bi.PageEventConstants;
import com.zenveria.commponent.module.bi.PageEventManager;
import com.zenveria.commponent.module.h5.H5Config;
import com.zenveria.feature.device.DeviceInfoActivity;
import com.zenveria.feature.device.KeepAliveUtils;
import com.zenveria.health.R;
import com.zenveria.health.view.device.dial.DialHotActivity;

public class DeviceHomeClickListener implements View.OnClickListener {

    private final DeviceHomeFragment mFragment;

    protected DeviceHomeClickListener(DeviceHomeFragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_del_device) {
            // Quick repeated taps are dropped, so one double tap starts only a single delete.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            this.mFragment.deleteDevice();
            return;
        }
        if (id == R.id.device_info_layout) {
            openDeviceInfo();
            return;
        }
        if (id == R.id.device_customer_service) {
            openCustomService();
            return;
        }
        if (id == R.id.device_guide_layout) {
            openDeviceGuide();
            return;
        }
        if (id == R.id.device_keep_alive_layout) {
            openKeepAlivePage();
            return;
        }
        // Every click that reaches this point needs the fragment's device model; without one,
        // checkDevice shows a toast and the click ends here. Ids that match no branch also pass
        // through this check.
        if (!checkDevice()) {
            return;
        }
        if (id == R.id.total_dial_layout) {
            openDialPage();
        } else if (id == R.id.device_update_layout) {
            this.mFragment.updateDevice();
        } else if (id == R.id.device_reset_layout) {
            this.mFragment.resetDevice();
        }
    }

    public void openDeviceInfo() {
        // The device is looked up in storage by the last stored MAC, not taken from the fragment.
        // A missing record gives the same toast that checkDevice uses.
        DeviceModel deviceModel = DeviceDao.getDevice(DeviceDao.getLastDeviceMac());
        if (deviceModel == null) {
            ToastUtils.showToast(BaseApplication.getContext().getString(R.string.tip_21_0204_01));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("mac", deviceModel.getMac());
            Navigator.INSTANCE.start(this.mFragment.getActivity(), DeviceInfoActivity.class, bundle);
        }
    }

    public void openDialPage() {
        DeviceModel deviceModel = this.mFragment.getDeviceModel();
        if (deviceModel == null) {
            return;
        }

        // A temp model is turned away with a toast asking the user to check the network, before
        // any info lookup.
        if (deviceModel.isTemp()) {
            ToastUtils.showToast("您当前网络环境不好，请检查网络后使用。");
            return;
        }

        DeviceInfoModel deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(deviceModel.getMac());
        // With no stored device info for this MAC the page is silently not opened; both models are
        // passed to the dial page as Serializable extras.
        if (deviceInfoModel == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceModel", deviceModel);
        bundle.putSerializable("deviceInfoModel", deviceInfoModel);
        Navigator.INSTANCE.start(this.mFragment.mContext, DialHotActivity.class, bundle);
        // The dial event is reported only after navigation has been started.
        PageEventManager.get().onEventMessage(PageEventConstants.EVENT_DEVICE_DIAL);
    }

    public void openKeepAlivePage() {
        KeepAliveUtils.jumpPage(this.mFragment.mContext);
    }

    public void openCustomService() {
        ServiceManager.getH5Service().open(this.mFragment.getActivity(), new H5Config.Builder()
                .setTitle(BaseApplication.getContext().getString(R.string.custom_service))
                .setUrl("https://chat.example/chat/pc/v2/index.html?sysnum=SYSNUM_PLACEHOLDER").build());
    }

    public void openDeviceGuide() {
        // Only Chinese gets the "zh" page; every other locale falls back to "en".
        String code = CommonUtil.isZh() ? "zh" : "en";
        ServiceManager.getH5Service().open(this.mFragment.getActivity(),
                new H5Config.Builder().setTitle(BaseApplication.getContext().getString(R.string.tip_21_0114_2))
                        .setUrl("http://h5.example/guide/" + code).build());
    }

    private boolean checkDevice() {
        DeviceModel deviceModel = this.mFragment.getDeviceModel();
        if (deviceModel == null) {
            ToastUtils.showToast(BaseApplication.getContext().getString(R.string.tip_21_0204_01));
            return false;
        }
        return true;
    }

}
