/*
 * Builds the grid of feature tiles on the device home screen and sends each tap to the matching
 * screen or watch command. setFeaturesList rebuilds the shared mList from scratch. With no
 * last-used device stored it shows a fixed set of eight tiles. Otherwise it shows the
 * notification, health-reminder and other-settings tiles, plus those the device reports through
 * DeviceDao.isSupport, with the app market tile first when enabled. getApplicationMarketList loads
 * market data into mApplicationModel, from SysNet plus the watch's installed-app sync for a C18
 * watch and from BleNet otherwise. It then calls setHasAppMarket, which rebuilds the list, and the
 * tap listener needs a connected device before any handler runs.
 */
package com.zenveria.health.view.device.home;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.realthread.persimwear.api.ApplicationManager;
import com.zenveria.common.PreferencesUtils;
import com.zenveria.common.base.BaseApplication;
import com.zenveria.common.log.LogUtils;
import com.zenveria.common.network.BaseObserver;
import com.zenveria.common.network.entity.mine.ApplicationModel;
import com.zenveria.common.network.entity.other.RttApplicationMarketModel;
import com.zenveria.common.network.net.SysNet;
import com.zenveria.common.permissions.PermissionGroup;
import com.zenveria.common.permissions.PermissionsManager;
import com.zenveria.common.storage.CardInfoDao;
import com.zenveria.common.storage.DeviceDao;
import com.zenveria.common.storage.DeviceSettingDao;
import com.zenveria.common.storage.model.DeviceModel;
import com.zenveria.common.storage.model.DeviceSettingModel;
import com.zenveria.common.utils.StringUtils;
import com.zenveria.common.utils.ToastUtils;
import com.zenveria.commonui.dialog.CommonTipDialog;
import com.zenveria.commponent.Navigator;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.bi.PageEventConstants;
import com.zenveria.commponent.module.bi.PageEventManager;
import com.zenveria.commponent.module.ble.BleOrderManager;
import com.zenveria.commponent.module.device.BleDevice;
import com.zenveria.commponent.module.device.C18Utils;
import com.zenveria.commponent.module.temp.BleNet;
import com.zenveria.feature.device.DeviceNotifyActivity;
import com.zenveria.feature.device.appmarket.ApplicationMarketActivity;
import com.zenveria.feature.device.bean.DeviceApplicationModel;
import com.zenveria.feature.device.nfc.CardBagActivity;
import com.zenveria.feature.device.nfc.CardBagNoCardActivity;
import com.zenveria.feature.device.nucleicAcid.NucleicAcidCodeActivity;
import com.zenveria.feature.device.setting.CameraActivity;
import com.zenveria.feature.device.setting.ContactActivity;
import com.zenveria.feature.device.setting.DeviceOtherSettingActivity;
import com.zenveria.feature.device.setting.HealthReminderActivity;
import com.zenveria.feature.device.setting.QrListActivity;
import com.zenveria.feature.device.setting.WeatherActivity;
import com.zenveria.feature.device.setting.clock.ClockActivity;
import com.zenveria.health.R;
import com.zenveria.health.remote.MyApp;
import com.zenveria.health.view.device.home.adapter.DeviceFeaturesAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//设备主页展示的功能模块
public class DeviceFeatureHelper {
    private static final String TAG = "DeviceFeatureHelper";

    private final DeviceHomeFragment mFragment;
    private final DeviceFeaturesAdapter mAdapter;
    /**
     * Rebuilt by setFeaturesList and handed to the adapter, so click positions index it directly.
     */
    private final List<DeviceFeatureModel> mList = new ArrayList<>();
    /**
     * Null until a market list loads; once set, later getApplicationMarketList calls skip
     * fetching, and appMarket opens only while it is set.
     */
    private DeviceApplicationModel mApplicationModel;
    /**
     * Changed only through setHasAppMarket, which also rebuilds the feature list.
     */
    private boolean hasAppMarket = false;

    public DeviceFeatureHelper(DeviceHomeFragment fragment, DeviceFeaturesAdapter adapter) {
        this.mFragment = fragment;
        this.mAdapter = adapter;
        // The connection check returns before the switch, so no handler runs without a connected
        // device; the type code then picks the handler, with 11 and 83 both opening notifications.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            DeviceFeatureModel itemModel = mList.get(position);
            BleDevice connectedDevice = ServiceManager.getDeviceService().getConnectedDevice();
            if (connectedDevice == null) {
                //没有连接设备无法操作
                ToastUtils.showToast(StringUtils.getString(R.string.tip_21_0204_01));
                return;
            }
            switch (itemModel.getType()) {
                case 6: // 天气
                    openWeather();
                    break;
                case 10: // 联系人
                    openContact();
                    break;
                case 121: // 卡包
                    nfcCard();
                    break;
                case 62: // 钱包
                    openWallet();
                    break;
                case 14: // 寻找设备
                    // Ignores repeat taps on this view within 3000 ms, so at most one find command
                    // goes out every three seconds.
                    if (DebouncingUtils.isValid(view, 3000)) {//防止频繁点击
                        findBand();
                    }
                    break;
                case 17: // 拍照
                    takePicture();
                    break;
                case 13: // 闹钟
                    openAlarmClock();
                    break;
                case 11: // 通知
                case 83:
                    openNotification();
                    break;
                case 10001: // 健康提醒
                    healthReminder();
                    break;
                case 63: // 商务
                    openBusiness();
                    break;
                case 10002: // 其他设置
                    otherSettings();
                    break;
                case 127: // 核酸码
                    openNucleicAcidCode();
                    break;
                case 45: // 应用市场
                    appMarket();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Called again by setHasAppMarket, so every change of the market flag redraws the whole grid.
     */
    public void setFeaturesList() {
        mList.clear();
        // 没有设备时显示全部功能，否则只显示设备支持的功能
        if (DeviceDao.getDevice(DeviceDao.getLastDeviceMac()) == null) {
            setAllFeature();
        } else {
            setSupport();
        }

        BleDevice connectedDevice = ServiceManager.getDeviceService().getConnectedDevice();
        boolean hasConnect = connectedDevice != null;
        // The adapter gets the connection state before the list, matching the order used for the
        // dial list.
        mAdapter.setHasConnectDevice(hasConnect);
        mAdapter.setList(mList);
    }

    /**
     * Only the type-11 notification tile is repainted; a type-83 tile would not be refreshed here.
     */
    public void refreshNotify() {
        for (DeviceFeatureModel itemModel : mList) {
            if (itemModel.getType() == 11) {
                mAdapter.notifyItemChanged(mList.indexOf(itemModel));
            }
        }
    }

    /**
     * Eight tiles in a fixed order with no support checks; the app market and card-bag tiles never
     * appear on this path.
     */
    private void setAllFeature() {
        // 通知
        mList.add(new DeviceFeatureModel(11));
        // 联系人
        mList.add(new DeviceFeatureModel(10));
        // 天气
        mList.add(new DeviceFeatureModel(6));
        // 寻找设备
        mList.add(new DeviceFeatureModel(14));
        // 健康提醒
        mList.add(new DeviceFeatureModel(10001));
        // 闹钟
        mList.add(new DeviceFeatureModel(13));
        // 拍照
        mList.add(new DeviceFeatureModel(17));
        // 其他设置
        mList.add(new DeviceFeatureModel(10002));
    }

    private void setSupport() {
        // Both conditions are needed, so the market tile appears only while connected and after a
        // market load has set the flag; added first, it leads the grid.
        if (hasAppMarket && ServiceManager.getDeviceService().isConnected()) {//该设备支持应用市场，类型45
            mList.add(new DeviceFeatureModel(45));
        }

        // Notifications, health reminder and other settings are added without a support check, so
        // a stored device always shows at least these three.
        mList.add(new DeviceFeatureModel(11));
        if (DeviceDao.isSupport(10)) {
            mList.add(new DeviceFeatureModel(10));
        }
        if (DeviceDao.isSupport(121)) {
            mList.add(new DeviceFeatureModel(121));
        }
        if (DeviceDao.isSupport(6)) {
            mList.add(new DeviceFeatureModel(6));
        }
        if (DeviceDao.isSupport(14)) {
            mList.add(new DeviceFeatureModel(14));
        }
        mList.add(new DeviceFeatureModel(10001));
        if (DeviceDao.isSupport(13)) {
            mList.add(new DeviceFeatureModel(13));
        }
        if (DeviceDao.isSupport(17)) {
            mList.add(new DeviceFeatureModel(17));
        }
        mList.add(new DeviceFeatureModel(10002));
    }

    // 该设备是否支持应用市场
    public void setHasAppMarket(boolean hasAppMarket) {
        this.hasAppMarket = hasAppMarket;
        setFeaturesList();
    }


    // 获取应用市场接口
    public void getApplicationMarketList() {
        // With no device, loaded market data is dropped and the tile hidden, so a later device
        // starts a fresh fetch.
        DeviceModel deviceModel = mFragment.getDeviceModel();
        if (deviceModel == null) {
            mApplicationModel = null;
            setHasAppMarket(false);
            return;
        }

        // Market data already loaded; the flag set with it stays in effect, and a C18 watch is
        // asked again which apps it has.
        if (mApplicationModel != null) {
            // For a C18 watch the existing app list is re-synced so install flags reflect apps
            // added or removed since the first load.
            if (C18Utils.isC18(deviceModel.getName())) {
                ApplicationManager.syncAppInfo().then(this::setInstalled);
            }
            return;
        }

        if (C18Utils.isC18(deviceModel.getName())) {
            LogUtils.d(TAG, "这款设备是---" + deviceModel.getName());

            // 拿到APP列表
            JSONObject[] jsonObject = new JSONObject[1];
            ApplicationManager.syncAppInfo().then(object -> {
                LogUtils.d(TAG, "同步手表端已经安装的 app 信息---" + object.toString());
                jsonObject[0] = object;
                setInstalled(object);
            }).error(error -> {
                LogUtils.d(TAG, "同步手表端已经安装的 app 信息 失败---" + error.toString());
            });

            // 获取当前时间戳（秒）
            String currentTime = String.valueOf(System.currentTimeMillis() / 1000);
            LogUtils.d(TAG, "当前时间---" + currentTime);

            SysNet.getRttAppMarket(currentTime, new BaseObserver<RttApplicationMarketModel>() {
                @Override
                public void onSuccess(RttApplicationMarketModel rttApplicationMarketModel) {
                    LogUtils.i(TAG, "getRttAppMarket---onSuccess");
                    List<ApplicationModel> list = new ArrayList<>();

                    // Ids run 1, 2, 3 in record order and double as the position used in the
                    // install preference key.
                    int i = 0;
                    for (RttApplicationMarketModel.Records records : rttApplicationMarketModel.getRecords()) {
                        i++;
                        LogUtils.d(TAG, "num---" + i);
                        ApplicationModel app = new ApplicationModel();
                        app.setId(i);
                        app.setImgUrl(records.getLogo());
                        app.setApplicationName(records.getName());
                        // While the watch sync has not delivered, jsonObject[0] is null and the
                        // app counts as not installed until the sync's setInstalled.
                        app.setInstall(isHasDownload(jsonObject[0], records.getAppId(), i));
                        app.setDownloadUrl(records.getDownloadUrl());
                        app.setDescInfo(records.getDescription());
                        app.setAppId(records.getAppId());
                        app.setPreviewImgList(records.getPreviewImgList());
                        list.add(app);
                    }
                    // Replaces any earlier market data with the newly built list.
                    mApplicationModel = new DeviceApplicationModel(list);
                    // An empty record list sets the flag false, so the tile is shown only when at
                    // least one app came back.
                    setHasAppMarket(CollectionUtils.isNotEmpty(list));
                }

                @Override
                public void onFail(int errorCode, String msg) {
                    LogUtils.w(TAG, "getRttAppMarket---onFail");
                    setHasAppMarket(false);
                }
            });

        } else {
            String code = deviceModel.getCode();
            String bluDeviceName = deviceModel.getBluetoothName();
            // The mother Bluetooth name, when present, is sent instead of the device's own.
            if (!TextUtils.isEmpty(deviceModel.getMotherBluetoothName())) {
                bluDeviceName = deviceModel.getMotherBluetoothName();
            }
            new BleNet().getApplicationMarketList(code, bluDeviceName, new BaseObserver<List<ApplicationModel>>() {
                @Override
                public void onSuccess(List<ApplicationModel> list) {
                    LogUtils.i(TAG, "getAppMarket success");
                    // An empty success leaves mApplicationModel and hasAppMarket as they were,
                    // unlike the C18 path, which sets the flag false.
                    if (CollectionUtils.isNotEmpty(list)) {
                        mApplicationModel = new DeviceApplicationModel(list);
                        setHasAppMarket(true);
                    } else {
                        LogUtils.i(TAG, "getAppMarket success list is empty");
                    }
                }

                @Override
                public void onFail(int errorCode, String msg) {
                    LogUtils.w(TAG, "getAppMarket fail");
                    setHasAppMarket(false);
                }
            });
        }
    }

    /** Marks each app of the loaded market installed or not, from the watch's app list. */
    private void setInstalled(JSONObject json) {
        // The watch sync can finish before any market list exists; in that case nothing is marked
        // here, and onSuccess sets install flags as it builds the list.
        if (mApplicationModel == null) return;
        for (ApplicationModel app : mApplicationModel.getList()) {
            app.setInstall(isHasDownload(json, app.getAppId(), app.getId()));
        }
    }

    /**
     * Scans the JSON "values" array for an item whose "id" equals appId and stores 1 or 0 under
     * "market_application" plus position, stopping at the first match. For example, with appId
     * "a2" and ids ["a1","a2"], index 0 writes 0, then index 1 writes 1 and returns true. A null
     * json or empty array writes nothing and returns false. If parsing throws, the exception is
     * printed and the result found so far is returned.
     */
    private boolean isHasDownload(JSONObject json, String appId, int position) {
        if (json == null) return false;
        boolean download = false;
        try {
            JSONArray values = json.getJSONArray("values");

            for (int index = 0; index < values.length(); index++) {
                JSONObject item = values.getJSONObject(index);
                download = item.get("id").equals(appId);
                if (download) {
                    PreferencesUtils.putInt("market_application" + position, 1);
                    break;
                } else {
                    PreferencesUtils.putInt("market_application" + position, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return download;
    }


    /**
     * Wallet and business open the same QR list screen, told apart only by the "type" extra: 0
     * here, 1 in openBusiness.
     */
    public void openWallet() {
        //钱包
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        Navigator.start(mFragment.mContext, QrListActivity.class, bundle);
        MyApp.showAd(mFragment.getActivity());
    }

    public void openBusiness() {
        //商务
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        Navigator.start(mFragment.mContext, QrListActivity.class, bundle);
        MyApp.showAd(mFragment.getActivity());
    }

    public void openNucleicAcidCode() {
        //核酸
        Navigator.start(mFragment.mContext, NucleicAcidCodeActivity.class);
    }

    /**
     * Like most screen openers below, it needs a stored device model and passes only its MAC to
     * the next screen.
     */
    public void openWeather() {
        //天气
        DeviceModel deviceModel = mFragment.getDeviceModel();
        if (deviceModel == null) {
            //没有连接设备无法操作
            ToastUtils.showToast(BaseApplication.getContext().getString(R.string.tip_21_0204_01));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("mac", deviceModel.getMac());
        Navigator.start(mFragment.mContext, WeatherActivity.class, bundle);
        MyApp.showAd(mFragment.getActivity());
    }

    public void openNotification() {
        //通知
        DeviceModel deviceModel = mFragment.getDeviceModel();
        if (deviceModel == null) {
            //没有连接设备无法操作
            ToastUtils.showToast(BaseApplication.getContext().getString(R.string.tip_21_0204_01));
            return;
        }
        // The notification screen opens only after READ_PHONE_STATE is granted; a denial shows the
        // permission tip and navigates nowhere.
        PermissionsManager.queryPermission(new PermissionsManager.Callback() {
            @Override
            public void onGranted() {
                Bundle bundle = new Bundle();
                bundle.putString("mac", deviceModel.getMac());
                Navigator.start(mFragment.mContext, DeviceNotifyActivity.class, bundle);
                MyApp.showAd(mFragment.getActivity());
            }

            @Override
            public void onDenied() {
                CommonTipDialog.showPermissionsTip(mFragment.mContext, null);
            }
        }, Manifest.permission.READ_PHONE_STATE);
    }

    public void openAlarmClock() {
        //闹钟
        DeviceModel deviceModel = mFragment.getDeviceModel();
        if (deviceModel == null) {
            //没有连接设备无法操作
            ToastUtils.showToast(BaseApplication.getContext().getString(R.string.tip_21_0204_01));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("mac", deviceModel.getMac());
        Navigator.start(mFragment.mContext, ClockActivity.class, bundle);
        MyApp.showAd(mFragment.getActivity());
    }

    public void openContact() {
        //联系人
        DeviceModel deviceModel = mFragment.getDeviceModel();
        if (deviceModel == null) {
            //没有连接设备无法操作
            ToastUtils.showToast(BaseApplication.getContext().getString(R.string.tip_21_0204_01));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("mac", deviceModel.getMac());
        Navigator.start(mFragment.mContext, ContactActivity.class, bundle);
        MyApp.showAd(mFragment.getActivity());
    }

    public void takePicture() {
        //拍照
        DeviceModel deviceModel = mFragment.getDeviceModel();
        if (deviceModel == null) {
            //没有连接设备无法操作
            ToastUtils.showToast(BaseApplication.getContext().getString(R.string.tip_21_0204_01));
            return;
        }
        // The camera screen needs the camera permission group; a denial shows the same tip dialog
        // as notifications.
        PermissionsManager.queryPermission(new PermissionsManager.Callback() {
            @Override
            public void onGranted() {
                Bundle bundle = new Bundle();
                bundle.putString("mac", deviceModel.getMac());
                Navigator.start(mFragment.mContext, CameraActivity.class, bundle);
                MyApp.showAd(mFragment.getActivity());
            }

            @Override
            public void onDenied() {
                CommonTipDialog.showPermissionsTip(mFragment.mContext, null);
            }
        }, PermissionGroup.CAMERA_PERMISSIONS);
    }

    /**
     * Sends the find command straight to the device service without a device-model check, relying
     * on the tap listener's connection check; it also records the find-device page event.
     */
    public void findBand() {
        //找手表
        ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().findBand());
        MyApp.showAd(mFragment.getActivity());
        PageEventManager.get().onPageStart(PageEventConstants.PAGE_DEVICE_FIND_DEVICE);
        ToastUtils.showToast(mFragment.getString(R.string.tip_0928_1));
    }

    public void otherSettings() {
        //其他设置
        DeviceModel deviceModel = mFragment.getDeviceModel();
        if (deviceModel == null) {
            //没有连接设备无法操作
            ToastUtils.showToast(BaseApplication.getContext().getString(R.string.tip_21_0204_01));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("mac", deviceModel.getMac());
        // This screen gets the whole device model as well as its MAC.
        bundle.putSerializable("DeviceModel", deviceModel);
        Navigator.start(mFragment.mContext, DeviceOtherSettingActivity.class, bundle);
        MyApp.showAd(mFragment.getActivity());
    }

    public void healthReminder() {
        //健康提醒
        DeviceModel deviceModel = mFragment.getDeviceModel();
        if (deviceModel == null) {
            //没有连接设备无法操作
            ToastUtils.showToast(BaseApplication.getContext().getString(R.string.tip_21_0204_01));
            return;
        }
        // Passes the stored settings for this device's MAC, not the MAC itself, to the reminder
        // screen.
        DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(deviceModel.getMac());
        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceSettingModel", deviceSettingModel);
        Navigator.start(mFragment.mContext, HealthReminderActivity.class, bundle);
        MyApp.showAd(mFragment.getActivity());
    }

    /**
     * A non-empty card list opens the card bag and an empty one opens the no-card screen; a null
     * list only logs and opens nothing.
     */
    public void nfcCard() {
        //卡片
        List<?> cardInfoList = CardInfoDao.queryAllCard();

        if (cardInfoList != null) {
            LogUtils.d("cardInfoList 长度:" + cardInfoList.size());

            if (cardInfoList.size() > 0) {
                Bundle bundle = new Bundle();
                Navigator.start(mFragment.mContext, CardBagActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                Navigator.start(mFragment.mContext, CardBagNoCardActivity.class, bundle);
            }
        } else {
            LogUtils.d("cardInfoList TextUtils null");
        }
    }


    public void appMarket() {
        // With no market data loaded the tap does nothing.
        if (mApplicationModel == null) {
            return;
        }
        //应用市场
        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceApplicationModel", mApplicationModel);
        Navigator.start(mFragment.mContext, ApplicationMarketActivity.class, bundle);
    }
}
