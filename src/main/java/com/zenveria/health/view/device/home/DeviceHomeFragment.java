/*
 * Runs the device tab screen. It shows the stored device list with the connecting or last-used
 * device first, and, while a device is connected, today's steps, calories and distance. It also
 * shows feature, dial and settings rows and the notification, audio-pairing and phone-permission
 * banners. mService must be set in initData before loadData or any refresh runs, because every
 * refresh path dereferences it. Device state changes, EventBus write-result and battery events,
 * and two global LiveData streams all funnel into refreshViewStatus and setDevice. deviceList,
 * isNeglect, lastConnectMac and hitCount are shared across these callbacks, and onDestroy undoes
 * the registrations made in initData and addObserve.
 */
package com.zenveria.health.view.device.home;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.zenveria.common.GlobalLiveDataManager;
import com.zenveria.common.base.BaseCallback;
import com.zenveria.common.base.BaseFragment;
import com.zenveria.common.log.LogUtils;
import com.zenveria.common.network.BaseObserver;
import com.zenveria.common.network.entity.other.DeviceUpdataModel;
import com.zenveria.common.permissions.PermissionGroup;
import com.zenveria.common.permissions.PermissionsManager;
import com.zenveria.common.storage.CacheManager;
import com.zenveria.common.storage.DeviceDao;
import com.zenveria.common.storage.DeviceInfoDao;
import com.zenveria.common.storage.HomeCardManager;
import com.zenveria.common.storage.NotifyViewManager;
import com.zenveria.common.storage.model.DeviceInfoModel;
import com.zenveria.common.storage.model.DeviceModel;
import com.zenveria.common.temp.event.BleDeviceBatteryEvent;
import com.zenveria.common.temp.event.BleWriteResultEvent;
import com.zenveria.common.temp.model.DeviceQrModel;
import com.zenveria.common.utils.BleUtils;
import com.zenveria.common.utils.ClsUtils;
import com.zenveria.common.utils.DateUtil;
import com.zenveria.common.utils.NotificationsUtils;
import com.zenveria.common.utils.StringUtils;
import com.zenveria.common.utils.ToastUtils;
import com.zenveria.common.work.IntegralTaskBiz;
import com.zenveria.commonui.dialog.CommonBottomTipDialog;
import com.zenveria.commonui.dialog.CommonTipDialog;
import com.zenveria.commonui.dialog.LoadingDialog;
import com.zenveria.commonui.utils.UIHelper;
import com.zenveria.commonui.view.CommonNotifyView;
import com.zenveria.commonui.viewHolder.GridSpacingItemDecoration;
import com.zenveria.commponent.Navigator;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.bi.PageEventConstants;
import com.zenveria.commponent.module.bi.PageEventManager;
import com.zenveria.commponent.module.ble.BleOrderManager;
import com.zenveria.commponent.module.ble.BleOrderModel;
import com.zenveria.commponent.module.data.HealthConfig;
import com.zenveria.commponent.module.data.HealthData;
import com.zenveria.commponent.module.data.HiDataManager;
import com.zenveria.commponent.module.device.BleDevice;
import com.zenveria.commponent.module.device.DeviceManagerService;
import com.zenveria.commponent.module.device.DeviceState;
import com.zenveria.commponent.module.device.DeviceStateListener;
import com.zenveria.commponent.module.health.StepHelp;
import com.zenveria.commponent.module.temp.BleNet;
import com.zenveria.feature.device.DeviceInfoActivity;
import com.zenveria.feature.device.PhoneSystemSettingActivity;
import com.zenveria.feature.device.dialog.KeepAliveDialog;
import com.zenveria.feature.device.dialog.UpBleDeviceDialog;
import com.zenveria.feature.device.dialog.WearTipDialog;
import com.zenveria.feature.device.update.DeviceUpdateActivity;
import com.zenveria.health.R;
import com.zenveria.health.databinding.FragmentDeviceHomeBinding;
import com.zenveria.health.remote.PhoneStateUtil;
import com.zenveria.health.util.UnitConvertUtils;
import com.zenveria.health.view.MainUIActivity;
import com.zenveria.health.view.device.DeviceBindHelper;
import com.zenveria.health.view.device.home.adapter.DeviceFeaturesAdapter;
import com.zenveria.health.view.device.home.adapter.DeviceHomeDialAdapter;
import com.zenveria.health.view.device.home.adapter.MineDeviceAdapter;
import com.zenveria.health.view.device.home.viewModle.ContactViewModel;
import com.zenveria.health.view.dialog.ConnectFailTipDialog;
import com.zenveria.module.device.work.DeviceManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Triple;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the device adapter's callback, so rows in the device list call back into
 * removeDevice, onClickDevice and onClickConnect here.
 */
public class DeviceHomeFragment extends BaseFragment<ContactViewModel, FragmentDeviceHomeBinding> implements MineDeviceAdapter.OnMineDeviceAdapterCallBack {
    private static final String TAG = "DeviceHomeFragment";

    /**
     * Set in initData and used by nearly every method, so nothing that refreshes the view may run
     * before initData.
     */
    private DeviceManagerService mService;
    private MineDeviceAdapter deviceAdapter;
    private DeviceFeatureHelper mFeatureHelper;
    private DeviceDialHelper mDialHelper;

    /**
     * One listener instance is attached to all settings rows and the delete text, and it is built
     * with this fragment.
     */
    private final DeviceHomeClickListener mClickListener = new DeviceHomeClickListener(this);
    /**
     * Created lazily by refreshViewStatus and kept, so repeated refreshes reuse one dialog instead
     * of stacking new ones.
     */
    private ConnectFailTipDialog connectFailTipDialog;
    /**
     * Bound to the main looper because the delayed steps posted in onBleWriteResultEvent touch
     * dialogs and views.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The adapter receives this same instance, so setDevice must clear and refill it in place
     * rather than assign a new list.
     */
    private final List<HomeDeviceItem> deviceList = new ArrayList<>();


    /**
     * Passed to DeviceBindHelper.checkUpBleDevice. Code 0 hides the upgrade red dot. Any other
     * code shows the dot only when a connected device has a stored model, and opens the upgrade
     * dialog with that model's mac and the returned data.
     */
    private final BaseCallback<DeviceUpdataModel> updateCallback = new BaseCallback<DeviceUpdataModel>() {
        @Override
        public void callback(int code, DeviceUpdataModel data) {
            LogUtils.i(TAG, "onUpDeviceEvent");
            if (code == 0) {
                mBinding.deviceUpdateRedDot.setVisibility(View.GONE);
            } else {
                DeviceModel deviceModel = getDeviceModel();
                mBinding.deviceUpdateRedDot.setVisibility(deviceModel == null ? View.GONE : View.VISIBLE);
                if (deviceModel != null) {
                    UpBleDeviceDialog.showUpBleDeviceDialog(mContext, deviceModel.getMac(), data);
                }
            }
        }
    };


    @Override
    public void initData() {
        // Registration for the @Subscribe methods below; onDestroy unregisters it together with
        // the state listener.
        EventBus.getDefault().register(this);
        mService = ServiceManager.getDeviceService();
        mService.registerStateChangeListener(mStateListener);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Sizes the placeholder view to the status bar height so the content starts below it.
        UIHelper.setViewSize(mBinding.statusBarLayout.statusBar, ViewGroup.LayoutParams.MATCH_PARENT, UIHelper.getStatusBarHeight());
        mBinding.ivMenu.setOnClickListener(v -> showPopMenu());

        mBinding.notifyView.setTitle(getString(R.string.device_notify_tip_title));
        mBinding.notifyView.setContent(getString(R.string.device_notify_tip_content));
        // Ignore and close both continue to the audio-pairing prompt when the repeat-Bluetooth
        // LiveData holds a value, and close also records the closing through NotifyViewManager.
        // Confirm asks for notification-listener access.
        mBinding.notifyView.setBtnClickListener(new CommonNotifyView.BtnClickListener() {
            @Override
            public void onIgnoreClick() {
                if (getDeviceInfoModel() != null) {
                    showBtDialog(getDeviceInfoModel());
                }
            }

            @Override
            public void onCloseClick() {
                NotifyViewManager.closeDeviceTip();
                if (getDeviceInfoModel() != null) {
                    showBtDialog(getDeviceInfoModel());
                }
            }

            @Override
            public void onConfirmClick() {
                NotificationsUtils.requestNotifyListeners(mContext);
            }
        });

        mBinding.audioNotifyView.setTitle(getResources().getString(R.string.audio_not_paired));
        mBinding.audioNotifyView.setContentHint(getResources().getString(R.string.audio_on_pairing));
        mBinding.audioNotifyView.setContent(getResources().getString(R.string.audio_unpair));
        mBinding.audioNotifyView.visibleIgnore(View.GONE);
        mBinding.audioNotifyView.visibleClose(View.GONE);
        // Ignore and close are hidden for this banner, but the close handler still sets isNeglect,
        // which makes showBtDialog skip the banner until the mac changes or untieDevice resets it.
        mBinding.audioNotifyView.setBtnClickListener(new CommonNotifyView.BtnClickListener() {

            @Override
            public void onIgnoreClick() {
                super.onIgnoreClick();
            }

            @Override
            public void onCloseClick() {
                super.onCloseClick();
                isNeglect = true;
            }

            @Override
            public void onConfirmClick() {
                // Counts confirm taps. From the third tap on, the Bluetooth settings dialog also
                // opens, and openAudioDialog returns early if it is already showing. createBound
                // runs on every tap. The count returns to 0 when the state listener sees
                // STATE_NO_CONNECTION.
                hitCount++;
                if (hitCount >= 3) {
                    openAudioDialog();
                }

                mViewModel.createBound();
            }
        });

        mBinding.tvPhoneOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the app's system details page so the user can grant the phone permissions
                // this banner asks for.
                PermissionUtils.launchAppDetailsSettings();
            }
        });

        DeviceFeaturesAdapter mAdapter = new DeviceFeaturesAdapter();
        // Features are laid out in a two-column grid with 12 dp decoration values; the item
        // animator is turned off.
        mBinding.rvFeatures.setLayoutManager(new GridLayoutManager(mContext, 2));
        mBinding.rvFeatures.setItemAnimator(null);
        mBinding.rvFeatures.setAdapter(mAdapter);
        mBinding.rvFeatures.addItemDecoration(new GridSpacingItemDecoration(2, UIHelper.dp2px(12), UIHelper.dp2px(12)));
        mFeatureHelper = new DeviceFeatureHelper(this, mAdapter);

        //我的设备
        deviceAdapter = new MineDeviceAdapter(mContext, deviceList, this);
        mBinding.rvDevice.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvDevice.setAdapter(deviceAdapter);

        //3 个 item 一行
        DeviceHomeDialAdapter dialAdapter = new DeviceHomeDialAdapter();
        // Dials are shown three per row; DeviceDialHelper fills this adapter.
        mBinding.rvDial.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.rvDial.addItemDecoration(new GridSpacingItemDecoration(3, UIHelper.dp2px(20), 0));
        mBinding.rvDial.setAdapter(dialAdapter);
        mDialHelper = new DeviceDialHelper(this, dialAdapter);

        // All of these rows share mClickListener.
        mBinding.deviceCustomerService.setOnClickListener(mClickListener);
        mBinding.totalDialLayout.setOnClickListener(mClickListener);
        mBinding.deviceKeepAliveLayout.setOnClickListener(mClickListener);
        mBinding.deviceGuideLayout.setOnClickListener(mClickListener);

        mBinding.deviceUpdateLayout.setOnClickListener(mClickListener);
        mBinding.deviceResetLayout.setOnClickListener(mClickListener);
        mBinding.deviceInfoLayout.setOnClickListener(mClickListener);
        mBinding.tvDelDevice.setOnClickListener(mClickListener);

        // Opens the device info page for the tapped row's mac, read from deviceList at that
        // position.
        deviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("mac", deviceList.get(position).getMac());
            Navigator.start(mContext, DeviceInfoActivity.class, bundle);
        });

    }

    @Override
    public void loadData() {
        super.loadData();
        refreshViewStatus();
        setDevice(DeviceDao.getDeviceList());
        getUserDeviceList();
    }

    /**
     * Only a MainUIActivity host can show the menu; with any other host the tap does nothing.
     */
    public void showPopMenu() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainUIActivity) {
            ((MainUIActivity) activity).showMenuDialog();
        }
    }

    /**
     * Needs a connected device with a stored model. The file permission must be granted before the
     * update page opens; if it is denied, a permission tip is shown instead.
     */
    public void updateDevice() {
        DeviceModel deviceModel = getDeviceModel();
        if (deviceModel == null) {
            return;
        }
        PermissionsManager.queryFilePermission(new PermissionsManager.Callback() {
            @Override
            public void onGranted() {
                DeviceUpdateActivity.open(getActivity(), deviceModel.getMac());
            }

            @Override
            public void onDenied() {
                CommonTipDialog.showPermissionsTip(mContext, null);
            }
        });
    }

    /**
     * Confirming only sends the clear-data order. Connection is checked again at confirm time,
     * since it may drop while the dialog is open. The reset order itself is sent later by
     * onBleWriteResultEvent once the clear-data write reports back.
     */
    public void resetDevice() {
        DeviceModel deviceModel = getDeviceModel();
        if (deviceModel == null) {
            return;
        }
        String[] dialogItems = new String[]{getString(R.string.dialog_quxiao), getString(R.string.dialog_queding)};
        CommonBottomTipDialog dialog = new CommonBottomTipDialog(mContext,
                getString(R.string.dialog_tip4),
                getString(R.string.dialog_huifuchuchangshezhi),
                dialogItems);
        dialog.setCallBack(() -> {
            if (!mService.isConnected()) {
                ToastUtils.showToast(StringUtils.getString(R.string.tip49));
                return;
            }
            BleOrderModel orderModel = BleOrderManager.getWatchService().setClearData();
            mService.sendData(orderModel);
        });
        dialog.show();
    }


    /**
     * Asks for confirmation first, then hands the connected device's model to untieDevice.
     */
    public void deleteDevice() {
        DeviceModel deviceModel = getDeviceModel();
        if (deviceModel == null) {
            return;
        }
        String[] dialogItems = new String[]{getString(R.string.dialog_quxiao), getString(R.string.dialog_queding)};
        CommonBottomTipDialog dialog = new CommonBottomTipDialog(mContext,
                getString(R.string.dialog_jiechupeidui),
                getString(R.string.dialog_tip5),
                dialogItems);
        dialog.setCallBack(() -> untieDevice(deviceModel));
        dialog.show();
    }


    /**
     * Recomputes the screen from the connected device and the stored list. User data and delete
     * are shown only while connected, and the info row and its divider whenever at least one
     * device is stored. It also refreshes steps, features, dials and the market list, and it is
     * called from most state paths.
     */
    public void refreshViewStatus() {
        BleDevice device = mService.getConnectedDevice();
        List<DeviceModel> list = DeviceDao.getDeviceList();

        mBinding.llUserData.setVisibility(device != null ? View.VISIBLE : View.GONE);
        mBinding.tvDelDevice.setVisibility(device != null ? View.VISIBLE : View.GONE);
        mBinding.deviceInfoLayout.setVisibility(list != null && list.size() > 0 ? View.VISIBLE : View.GONE);
        mBinding.deviceInfoDivider.setVisibility(list != null && list.size() > 0 ? View.VISIBLE : View.GONE);
        if (device == null) {
            mBinding.deviceUpdateRedDot.setVisibility(View.GONE);
        }

        refreshStepData();
        mFeatureHelper.setFeaturesList();
        mDialHelper.refreshDialList();
        mFeatureHelper.getApplicationMarketList();

        //版本更新和恢复出厂设置状态
        mBinding.deviceUpdateLayout.setAlpha(device != null ? 1f : 0.4f);
        mBinding.deviceResetLayout.setAlpha(device == null ? 0.4f : 1f);

        // A cached ConnectState of 3 shows the connect-fail dialog, once at a time; untieDevice
        // stores -1 in the same key.
        int value = CacheManager.INSTANCE.getInt("ConnectState");
        if (value == 3) {
            if (connectFailTipDialog == null) {
                connectFailTipDialog = new ConnectFailTipDialog(mContext);
            }
            if (!connectFailTipDialog.isShowing()) {
                connectFailTipDialog.show();
            }
        }
    }


    /**
     * Queries today's health data, from the day's start time to its end time in descending order,
     * only while a device is connected.
     */
    public void refreshStepData() {
        BleDevice device = mService.getConnectedDevice();
        if (device == null) {
            return;
        }

        HealthConfig healthConfig = new HealthConfig.Builder(10000)
                .setStartTime(DateUtil.getDayStartTime())
                .setEndTime(DateUtil.getDayEndTime())
                .setIsDesc(true)
                .build();
        HiDataManager.INSTANCE.queryData(healthConfig, new BaseCallback<List<HealthData>>() {
            @Override
            public void callback(int code, List<HealthData> healthDataList) {
                // An empty result shows zeros, with distance keeping two decimals as "0.00".
                if (CollectionUtils.isEmpty(healthDataList)) {
                    mBinding.tvStep.setText("0");
                    mBinding.tvKcal.setText("0");
                    mBinding.tvDistance.setText("0.00");
                    return;
                }

                // StepHelp reduces the records to a triple: steps first, calories second, and
                // third a distance that is passed through Km2Mile.
                Triple<Integer, Integer, Float> stepData = StepHelp.INSTANCE.getStepAllData(healthDataList);
                mBinding.tvStep.setText(String.valueOf(stepData.getFirst()));
                mBinding.tvKcal.setText(String.valueOf(stepData.getSecond()));

                // Truncates to two decimals instead of rounding: a converted distance of 3.4567 is
                // shown as 3.45, not 3.46.
                BigDecimal decimal = BigDecimal.valueOf(UnitConvertUtils.getInstance().Km2Mile(stepData.getThird())).setScale(2, BigDecimal.ROUND_DOWN);
                mBinding.tvDistance.setText(decimal.toString());
            }
        });
    }

    @Override
    public void removeDevice(HomeDeviceItem device) {
        DeviceModel deviceModel = DeviceDao.getDevice(device.getMac());
        if (deviceModel != null) {
            untieDevice(deviceModel);
        }
    }

    /**
     * Clears the Bluetooth cache and bond of the audio device recorded for this watch, when one is
     * recorded.
     */
    public void untieAudioDevice(DeviceModel deviceModel) {
        DeviceInfoModel deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(deviceModel.getMac());
        if (deviceInfoModel != null && !TextUtils.isEmpty(deviceInfoModel.audioMac)) {
            clearBle(deviceInfoModel.audioMac);
        }
    }

    /**
     * Every path first sends a connect request of type 2 carrying the phone model name. Temp
     * devices are removed locally right away. Other devices are removed locally only after the
     * server untie succeeds. Removal from DeviceDao must come before onDeleteDevice, so that the
     * new last mac is chosen from the remaining devices.
     */
    public void untieDevice(final DeviceModel deviceModel) {
        // Clears the audio-banner ignore flag so the prompt can appear again for the next device.
        isNeglect = false;
        String deviceName = DeviceUtils.getModel();
        BleOrderModel orderModel = BleOrderManager.getWatchService().sendConnectRequestType(2, deviceName);
        ServiceManager.getDeviceService().sendData(orderModel);

        // The temp path returns early, so it skips both the server call and the ConnectState reset
        // at the end.
        if (deviceModel.isTemp()) {
            untieAudioDevice(deviceModel);
            DeviceDao.removeDevice(deviceModel.getMac());
            mService.disconnectDevice(deviceModel.getMac());
            clearBle(deviceModel.getMac());
            HomeCardManager.getInstance().remove(deviceModel.getMac());
            onDeleteDevice();
            mBinding.clPhonePermission.setVisibility(checkPhonePermissions() ? View.GONE : View.VISIBLE);
            mBinding.notifyView.setVisibility(View.GONE);
            ToastUtils.showToast(StringUtils.getString(R.string.tip19));
            return;
        }

        BleNet net = new BleNet();
        net.untieDevice(deviceModel.getBluetoothName(), deviceModel.getMac(), deviceModel.getCode(), deviceModel.getVersion(), new BaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                untieAudioDevice(deviceModel);
                DeviceDao.removeDevice(deviceModel.getMac());
                mService.disconnectDevice(deviceModel.getMac());
                clearBle(deviceModel.getMac());
                HomeCardManager.getInstance().remove(deviceModel.getMac());
                onDeleteDevice();

                mBinding.clPhonePermission.setVisibility(checkPhonePermissions() ? View.GONE : View.VISIBLE);
                mBinding.notifyView.setVisibility(View.GONE);
                ToastUtils.showToast(StringUtils.getString(R.string.tip19));
            }

            @Override
            public void onFail(int status, String message) {
                // Status 30104 takes the success path with an empty body and runs the full local
                // cleanup. Any other failure only shows the server message and keeps the device.
                if (status == 30104) {
                    onSuccess("");
                } else {
                    ToastUtils.showToast(message);
                }
            }
        });

        // Runs as soon as the request is started, without waiting for its result.
        CacheManager.INSTANCE.saveInt("ConnectState", -1);
    }


    /**
     * Makes the first remaining device the last-used one, or clears the last mac when none remain.
     * It then rebuilds the list and the view state.
     */
    public void onDeleteDevice() {
        List<DeviceModel> list = DeviceDao.getDeviceList();
        if (CollectionUtils.isEmpty(list)) {
            DeviceDao.clearLastMac();
        } else {
            DeviceDao.saveLastDeviceMac(list.get(0).getMac());
        }

        setDevice(list);
        refreshViewStatus();

    }

    /**
     * Any exception from refreshing the cache or removing the bond is caught and printed, so
     * callers go on with the rest of their cleanup.
     */
    public void clearBle(String deviceMac) {
        BluetoothDevice bluetoothDevice = BleUtils.getBluetoothDevice(deviceMac);
        try {
            mService.refreshBle(bluetoothDevice);
            LogUtils.d(TAG, "蓝牙缓存清理成功--");
            ClsUtils.removeBond(bluetoothDevice.getClass(), bluetoothDevice);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /************************************** Event 自定义EventBus **************************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleWriteResultEvent(BleWriteResultEvent event) {
        // Runs on the main thread and dispatches on the order name string. The first case
        // dismisses loading when the reset order reports back. The second case, for any type
        // except 2, shows loading and, after 6000 ms, sends the reset order if still connected;
        // otherwise it dismisses loading. Type 2 only shows a toast. The third case ends the
        // find-device page event and dismisses loading, after 5000 ms for types other than 2 and
        // at once for type 2.
        switch (event.getDeviceOrder()) {
            case "手环恢复出厂设置":
                LoadingDialog.dismissLoading();
                break;
            case "清除数据":
                //清除数据指令返回结果
                if (event.getType() != 2) {
                    LoadingDialog.showLoading(mContext, StringUtils.getString(R.string.tip48));
                    mHandler.postDelayed(() -> {
                        if (!mService.isConnected()) {
                            LoadingDialog.dismissLoading();
                            return;
                        }
                        BleOrderModel orderModel = BleOrderManager.getWatchService().setResetBand();
                        mService.sendData(orderModel);
                    }, 6 * 1000);
                } else {
                    ToastUtils.showToast(StringUtils.getString(R.string.tip47));
                }
                break;
            case "查找手环":
                //查找手环指令返回结果
                if (event.getType() != 2) {
                    mHandler.postDelayed(() -> {
                        PageEventManager.get().onPageEnd(PageEventConstants.PAGE_DEVICE_FIND_DEVICE);
                        LoadingDialog.dismissLoading();
                    }, 5 * 1000);
                } else {
                    PageEventManager.get().onPageEnd(PageEventConstants.PAGE_DEVICE_FIND_DEVICE);
                    LoadingDialog.dismissLoading();
                }
                break;
        }
    }


    /**
     * Starts a dialog chain: the wear tip's button opens the keep-alive dialog.
     */
    public void beginConnectedProcess() {
        showWearTipDialog();
    }

    private void showWearTipDialog() {
        WearTipDialog dialog = new WearTipDialog(mContext, view -> showKeepAliveDialog());
        dialog.show();
    }

    private void showKeepAliveDialog() {
        // Records that the keep-alive tip was shown before opening it; its button opens the phone
        // system settings page.
        NotifyViewManager.setKeepAliveTip(true);
        KeepAliveDialog dialog =  new KeepAliveDialog(mContext,
                view -> Navigator.start(mContext, PhoneSystemSettingActivity.class));
        dialog.show();
    }

    @Override
    public void onResume() {
        // On each resume, binding restarts, the notify features and banner are refreshed, and the
        // status and list are rebuilt. Phone state is listened to, and the phone-permission banner
        // updated, only while DeviceManager reports a connection, and listening also needs the
        // permissions to be granted.
        super.onResume();
        DeviceBindHelper.getInstance().startBind(mBindCallback);
        mFeatureHelper.refreshNotify();
        showNotifyTip();
        refreshViewStatus();
        setDevice(DeviceDao.getDeviceList());

        if (DeviceManager.getInstance().isConnected()) {
            if (checkPhonePermissions()) {
                PhoneStateUtil.getInstance().listen();
            }
            mBinding.clPhonePermission.setVisibility(checkPhonePermissions() ? View.GONE : View.VISIBLE);
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Pairs page start and end events with the tab becoming visible or hidden.
        super.onHiddenChanged(hidden);
        if (hidden) {
            //不显示
            PageEventManager.get().onPageEnd(PageEventConstants.PAGE_DEVICE);
        } else {
            PageEventManager.get().onPageStart(PageEventConstants.PAGE_DEVICE);
        }
    }

    /**
     * Hides the banner when there is no last device mac or notification-listener access is already
     * on. Otherwise it shows the banner only when NotifyViewManager allows it, and it records the
     * time. It also hides the audio banner so only one banner shows. When showing is not allowed,
     * the current visibility is left as it is.
     */
    private void showNotifyTip() {
        if (TextUtils.isEmpty(DeviceDao.getLastDeviceMac())) {
            mBinding.notifyView.setVisibility(View.GONE);
            return;
        }

        boolean isEnabled = NotificationsUtils.isNotificationListenersEnabled(mContext);
        if (isEnabled) {
            mBinding.notifyView.setVisibility(View.GONE);
            return;
        }

        if (NotifyViewManager.canShowDeviceTip()) {
            NotifyViewManager.refreshDeviceTipLastTime();
            if (mBinding.audioNotifyView.getVisibility() == View.VISIBLE) {
                mBinding.audioNotifyView.setVisibility(View.GONE);
            }
            mBinding.notifyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A successful bind rebuilds the view and list and checks for a device upgrade. A failure
     * shows the license message only when a code is supplied.
     */
    private final DeviceBindHelper.OnBindCallback mBindCallback = new DeviceBindHelper.OnBindCallback() {
        @Override
        public void onSuccess() {
            refreshViewStatus();
            setDevice(DeviceDao.getDeviceList());
            DeviceBindHelper.checkUpBleDevice(updateCallback);
        }

        @Override
        public void onFail(String code) {
            if (!TextUtils.isEmpty(code)) {
                ToastUtils.showToast(StringUtils.getString(R.string.license_is_not_msg, code));
            }
        }
    };

    /**
     * 设备状态监听
     */
    private final DeviceStateListener mStateListener = new DeviceStateListener() {
        // Every state change rebuilds the view and list. On connect, binding starts, the upgrade
        // check runs for non-temp devices, the phone banner is updated and the current device's
        // support list is saved to HomeCardManager. On no connection, the audio tap count resets
        // and the audio banner hides.
        @Override
        public void onStateChange(DeviceState state) {
            refreshViewStatus();
            setDevice(DeviceDao.getDeviceList());
            if (state.getState() == DeviceState.STATE_CONNECTED) {
                DeviceBindHelper.getInstance().startBind(mBindCallback);
                if (!DeviceDao.getCurrentDevice().isTemp()) {
                    DeviceBindHelper.checkUpBleDevice(updateCallback);
                }
                mBinding.clPhonePermission.setVisibility(checkPhonePermissions() ? View.GONE : View.VISIBLE);
                DeviceModel device = DeviceDao.getCurrentDevice();
                HomeCardManager.getInstance().connectSave(device.getMac(), HomeCardManager.convertSupportList(device.getSupportList()));
            } else if (state.getState() == DeviceState.STATE_NO_CONNECTION) {
                //没有连接上设备
                hitCount = 0;
                mBinding.audioNotifyView.setVisibility(View.GONE);
            }
        }
    };


    /**
     * Merges the server's devices into DeviceDao and makes the first of them the last-used device
     * only when none is stored yet. Integral task 2 is marked done only for a non-empty reply. The
     * list is rebuilt on every success, and a failure keeps the cached list.
     */
    private void getUserDeviceList() {
        BleNet net = new BleNet();
        net.getUserDeviceList(new BaseObserver<List<DeviceModel>>() {
            @Override
            public void onSuccess(List<DeviceModel> deviceModels) {
                if (!deviceModels.isEmpty()) {
                    DeviceDao.addDevice(deviceModels);
                    if (TextUtils.isEmpty(DeviceDao.getLastDeviceMac())) {
                        DeviceDao.saveLastDeviceMac(deviceModels.get(0).getMac());
                    }
                    IntegralTaskBiz.integralTaskDone(2);
                }
                setDevice(DeviceDao.getDeviceList());
            }

            @Override
            public void onFail(int status, String message) {
            }
        });
    }

    @Override
    public void onClickDevice(HomeDeviceItem item) {
        addDevice();
    }

    @Override
    public void onClickConnect(HomeDeviceItem item) {
        if (!BleUtils.isSupportBle()) {
            ToastUtils.showToast(getString(R.string.tip14));
            return;
        }

        if (mService.isConnected(item.getMac())) {
            return;
        }

        PermissionsManager.queryPermission(new PermissionsManager.Callback() {
                    @Override
                    public void onGranted() {
                        if (!BleUtils.isBlueEnable()) {
                            if (!BleUtils.openBle(mContext)) {
                                ToastUtils.showToast(mContext.getString(R.string.device_not_open_tip));
                            }
                        } else {
                            mService.connectDevice(item.getMac());
                        }
                    }

                    @Override
                    public void onDenied() {
                        CommonTipDialog.showPermissionsTip(mContext, null);
                    }
                },
                PermissionGroup.BLE_PERMISSIONS
        );
    }


    /**
     * Rebuilds deviceList from the given models. It sorts them in place with the connecting mac,
     * or the last-used mac when nothing is connecting, in front. A null or empty list leaves a
     * single add placeholder.
     */
    protected void setDevice(List<DeviceModel> list) {
        deviceList.clear();
        if (list != null) {
            String connectMac = mService.getConnectingMac();
            sortList(TextUtils.isEmpty(connectMac) ? DeviceDao.getLastDeviceMac() : connectMac, list);

            for (DeviceModel deviceModel : list) {
                deviceList.add(HomeDeviceItem.createDevice(deviceModel.getMac(), deviceModel.getName(), deviceModel.getUrl()));
            }
        }

        //添加 item
        if (deviceList.isEmpty()) {
            deviceList.add(HomeDeviceItem.createAdd());
        }
        deviceAdapter.notifyDataSetChanged();
    }


    /**
     * Swaps rather than shifts: for [A, B, C] with mac C, indexes 2 and 0 swap, giving [C, B, A].
     * An empty mac or no match leaves the list unchanged.
     */
    private void sortList(String mac, List<DeviceModel> list) {
        if (TextUtils.isEmpty(mac)) {
            return;
        }
        DeviceModel model = null;
        for (DeviceModel deviceModel : list) {
            if (mac.equals(deviceModel.getMac())) {
                model = deviceModel;
                break;
            }
        }

        if (model != null) {
            Collections.swap(list, list.indexOf(model), 0);
        }
    }

    /**
     * Delegates to the host activity only when it is a MainUIActivity.
     */
    public void addDevice() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainUIActivity) {
            ((MainUIActivity) activity).addDevice();
        }
    }

    /**
     * Returns null when nothing is connected or the connected mac has no stored model; callers
     * treat null as "no device".
     */
    public DeviceModel getDeviceModel() {
        BleDevice device = mService.getConnectedDevice();
        if (device == null) {
            return null;
        }
        return DeviceDao.getDevice(device.getMac());
    }

    /**
     * 电量变化通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleDeviceBatteryEvent(BleDeviceBatteryEvent event) {
        // Updates only the first device row whose mac matches. The type check skips the add
        // placeholder before its mac is compared.
        int size = deviceList.size();
        for (int i = 0; i < size; i++) {
            HomeDeviceItem deviceItem = deviceList.get(i);
            if (deviceItem.getItemType() == HomeDeviceItem.TYPE_DEVICE && deviceItem.getMac().equals(event.getMac())) {
                deviceAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Undoes initData's listener and EventBus registration and removes the observers added in
        // addObserve.
        super.onDestroy();
        mService.unregisterStateChangeListener(mStateListener);
        EventBus.getDefault().unregister(this);
        GlobalLiveDataManager.Companion.getInstance().getRepeatConnectionLiveData().removeObservers(this);
        GlobalLiveDataManager.Companion.getInstance().getRepeatBtLiveData().removeObservers(this);
    }

    @Override
    public void addObserve() {
        GlobalLiveDataManager.Companion.getInstance().getRepeatConnectionLiveData().observe(this, this::showHintDialog);
        GlobalLiveDataManager.Companion.getInstance().getRepeatBtLiveData().observe(this, this::showBtDialog);
    }

    /**
     * Returns whatever the LiveData last held, or null if nothing has been posted.
     */
    private DeviceInfoModel getDeviceInfoModel() {
        return GlobalLiveDataManager.Companion.getInstance().getRepeatBtLiveData().getValue();
    }

    /**
     * A connected audio device hides the banner. Otherwise the bond is created, and a change of
     * mac clears isNeglect. For example, closing the banner for X sets the flag, a later event for
     * X is only logged, and an event for Y shows the banner again.
     */
    private void showBtDialog(DeviceInfoModel model) {
        boolean isConnected = model.isAudioDeviceConnected;
        if (!isConnected) {
            mViewModel.createBound();
            String lastMac = model.getMac();
            if (!TextUtils.isEmpty(lastConnectMac) && !lastConnectMac.equals(lastMac)) {
                isNeglect = false;
            }
            lastConnectMac = lastMac;
            if (!isNeglect) {
                checkAudioDialog();
            } else {
                LogUtils.i(TAG, "蓝牙音频蓝牙忽略");
            }
        } else {
            mBinding.audioNotifyView.setVisibility(View.GONE);
        }
    }

    /**
     * Cancel does nothing. Confirm drops the stored device and its bond for the model's mac,
     * refreshes the view, and opens the connect route with mac, bleName and isScan set to true.
     */
    private void showHintDialog(DeviceQrModel model) {

        String[] dialogItems = new String[]{
                getString(R.string.dialog_quxiao),
                getString(R.string.dialog_queding)};
        CommonBottomTipDialog dialog = new CommonBottomTipDialog(mContext,
                "",
                getString(R.string.device_connect_hint_pair),
                dialogItems);

        dialog.setCallBack(() -> {
            DeviceDao.removeDevice(model.getMac());
            clearBle(model.getMac());
            refreshViewStatus();

            Bundle bundle = new Bundle();
            bundle.putString("mac", model.getMac());
            bundle.putString("bleName", model.getName());
            bundle.putBoolean("isScan", true);
            Navigator.INSTANCE.start(getActivity(), "/devicePage/connect", bundle);
        });
        dialog.show();
    }

    /**
     * The mac of the previous audio prompt, used by showBtDialog to reset isNeglect when the
     * device changes.
     */
    private String lastConnectMac;
    private boolean isNeglect = false;
    /**
     * Shows the audio banner and its hint only while the notification banner is GONE, so the two
     * never appear together.
     */
    private void checkAudioDialog() {
        int visibility = mBinding.notifyView.getVisibility();
        if (visibility == View.GONE) {  //当手机通知弹出时，不弹出蓝牙提示
            mBinding.audioNotifyView.setVisibility(View.VISIBLE);
            mBinding.audioNotifyView.setContentHintVisible(View.VISIBLE);
        }
    }

    /**
     * Kept so openAudioDialog can skip creating a second dialog while one is showing.
     */
    private CommonBottomTipDialog dialog;

    /**
     * Not cancelable, so it closes only through its buttons. Confirm opens the system Bluetooth
     * settings screen, and cancel dismisses the dialog.
     */
    private void openAudioDialog() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        String title = getString(R.string.audio_phone_title);
        String content = getString(R.string.audio_phone_content);
        String tip = getString(R.string.audio_phone_tip);
        String[] dialogItems = new String[]{
                getString(R.string.dialog_quxiao),
                getString(R.string.tip123)
        };

        dialog = new CommonBottomTipDialog(getContext(), title, content, dialogItems);
        dialog.setImageVisible(View.VISIBLE);
        dialog.setTvTipVisible(View.VISIBLE);
        dialog.setTvTip(tip);
        dialog.setCallBack(new CommonBottomTipDialog.OnCommonBottomTipDialogCallBack() {
            @Override
            public void onSuccess() {
                Intent intent = new Intent("android.settings.BLUETOOTH_SETTINGS");
                startActivity(intent);
            }

            @Override
            public void onFail() {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * Audio-banner confirm taps since the last disconnect; the third tap onward opens the settings
     * dialog.
     */
    private int hitCount = 0;

    /**
     * Checks the call and contacts permission groups together as one combined permission set.
     */
    private boolean checkPhonePermissions() {
        return PermissionsManager.checkPermission(new PermissionGroup.MultipleBuild()
                .append(PermissionGroup.CALL_PERMISSIONS).append(PermissionGroup.CONTACTS_PERMISSIONS).build());
    }
}
