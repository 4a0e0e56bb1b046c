/*
 * Fills the device home's watch-face list and opens the detail screen for a tapped face.
 * refreshDialList starts from the last-used device and its stored info. It takes faces from the
 * HTTP cache when it can; otherwise it fetches them online, stamps each with the device MAC and
 * caches the result. Every path ends in setDialList, which refills the shared mList (three blank
 * placeholders when nothing arrives) and hands it to the adapter with the current connection
 * state. The click listener reads the same mList by position, so mList must stay the list the
 * adapter shows.
 */
package com.zenveria.health.view.device.home;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenveria.common.network.BaseObserver;
import com.zenveria.common.network.entity.device.DialModel;
import com.zenveria.common.storage.DeviceDao;
import com.zenveria.common.storage.DeviceInfoDao;
import com.zenveria.common.storage.HttpCacheManager;
import com.zenveria.common.storage.model.DeviceInfoModel;
import com.zenveria.common.storage.model.DeviceModel;
import com.zenveria.common.utils.SystemUtils;
import com.zenveria.common.utils.ToastUtils;
import com.zenveria.commponent.Navigator;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.device.BleDevice;
import com.zenveria.commponent.module.temp.BleNet;
import com.zenveria.health.R;
import com.zenveria.health.view.device.dial.DialDetailActivity;
import com.zenveria.health.view.device.home.adapter.DeviceHomeDialAdapter;

import java.util.ArrayList;
import java.util.List;

public class DeviceDialHelper {
    private final DeviceHomeFragment mFragment;
    private final DeviceHomeDialAdapter mAdapter;

    /**
     * Owned here and handed to the adapter by setDialList, so click positions index the same
     * entries the adapter displays.
     */
    private final List<DialModel> mList = new ArrayList<>();

    public DeviceDialHelper(DeviceHomeFragment fragment, DeviceHomeDialAdapter adapter) {
        this.mFragment = fragment;
        this.mAdapter = adapter;
        // A tap goes through several guards before opening the detail screen: a device model must
        // exist and not be temporary, its info must be stored, and the tapped face must carry a
        // MAC.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            BleDevice connectedDevice = ServiceManager.getDeviceService().getConnectedDevice();
            if (connectedDevice == null) {
                //没有连接设备时提示
                ToastUtils.showToast(mFragment.getString(R.string.tip_21_0204_01));
            }
            DeviceModel deviceModel = mFragment.getDeviceModel();
            if (deviceModel == null) return;

            if (deviceModel.isTemp()) {
                ToastUtils.showToast("您当前网络环境不好，请检查网络后使用。");
                return;
            }

            DeviceInfoModel deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(deviceModel.getMac());
            if (deviceInfoModel == null) return;//版本没获取到不给进去

            // Position comes from the adapter, which was given this same mList, so the index lines
            // up with the tapped row.
            DialModel dialModel = mList.get(position);
            // Faces without a MAC are not opened; faces loaded online always get one at the loop
            // in onSuccess.
            if (TextUtils.isEmpty(dialModel.getMac())) return;

            Bundle bundle = new Bundle();
            bundle.putString("id", String.valueOf(dialModel.getId()));
            bundle.putString("mac", dialModel.getMac());
            bundle.putString("fromClass", "DeviceHomeFragment");
            Navigator.start(mFragment.mContext, DialDetailActivity.class, bundle);
        });
    }

    public void refreshDialList() {
        // Uses the last-used device from storage rather than the connected one, so the list can
        // fill while disconnected.
        DeviceModel deviceModel = DeviceDao.getDevice(DeviceDao.getLastDeviceMac());
        if (deviceModel == null) {
            setDialList(null);
            return;
        }
        String mac = deviceModel.getMac();

        DeviceInfoModel infoModel = DeviceInfoDao.getDeviceInfoModel(mac);
        if (infoModel == null) {
            setDialList(null);
            return;
        }
        //缓存里没有再在线更新，防止显示两次
        List<DialModel> cacheList = HttpCacheManager.getDialShow(String.valueOf(infoModel.getBandVersionCode()),deviceModel.getBluetoothName());
        if (cacheList != null && !cacheList.isEmpty()) {
            setDialList(cacheList);
            return;
        }

        // 加载网络
        new BleNet().getDialShow(deviceModel, new BaseObserver<List<DialModel>>() {
            @Override
            public void onSuccess(List<DialModel> list) {
                // Every fetched face gets the MAC of the device it was requested for, which the
                // click listener later requires.
                for (DialModel dialModel : list) {
                    dialModel.setMac(mac);
                }
                //新连接 就把ble的mac给到
                //缓存保存
                String key = "auth/infoGround/getdialshow/" + SystemUtils.getLanguage().getLanguage() + "/" + infoModel.getBandVersionCode() + "/" + deviceModel.getBluetoothName();
                // The list is stored as its toString() text.
                HttpCacheManager.saveHttpCache(key, list.toString());
                setDialList(list);
            }

            @Override
            public void onFail(int errorCode, String msg) {
                // 接口请求失败时显示默认表盘
                setDialList(null);
            }
        });
    }

    private void setDialList(List<DialModel> list) {
        // Clearing first keeps repeated refreshes from stacking entries.
        mList.clear();

        //没有数据时显示默认列表
        if (CollectionUtils.isEmpty(list)) {
            mList.addAll(getDefList());
        } else {
            mList.addAll(list);
        }

        // Connection state is read at fill time, so the adapter reflects it only as of the last
        // refresh.
        BleDevice device = ServiceManager.getDeviceService().getConnectedDevice();
        boolean hasConnect = device != null;
        mAdapter.setHasConnectDevice(hasConnect);
        mAdapter.setList(mList);
    }

    /**
     * Returns a new list of three fresh DialModel objects on each call, so no placeholder is
     * shared between refreshes.
     */
    public List<DialModel> getDefList() {
        List<DialModel> list = new ArrayList<>();
        list.add(new DialModel());
        list.add(new DialModel());
        list.add(new DialModel());
        return list;
    }
}
