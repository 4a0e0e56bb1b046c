/*
 * Runs a device's firmware update screen: on load it asks BleNet for an available update and shows
 * either the "already latest" layout or the "new version" layout. Pressing the update button
 * downloads the firmware zip into the OTA cache folder and hands the file to the OTA service.
 * Progress and results come back as OTAEvent posts on the EventBus; these drive the progress ring
 * and, on success, trigger a fresh update query. initData registers with the EventBus, the device
 * state listener and the OTA broadcast, and onDestroy releases all three. A file picked through
 * the system picker can also be sent straight to OTA without downloading.
 */
package com.zenveria.feature.device.update;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.zenveria.common.PreferencesUtils;
import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.log.LogUtils;
import com.zenveria.common.network.entity.other.DeviceUpdataModel;
import com.zenveria.common.permissions.PermissionsManager;
import com.zenveria.common.storage.DeviceDao;
import com.zenveria.common.storage.DeviceInfoDao;
import com.zenveria.common.storage.model.DeviceInfoModel;
import com.zenveria.common.storage.model.DeviceModel;
import com.zenveria.common.temp.DownloadHelp;
import com.zenveria.common.temp.Tools;
import com.zenveria.common.temp.event.OTAEvent;
import com.zenveria.common.temp.model.DeviceKeyInfo;
import com.zenveria.common.utils.AppPath;
import com.zenveria.common.utils.DateUtil;
import com.zenveria.common.utils.StringUtils;
import com.zenveria.common.utils.ToastUtils;
import com.zenveria.commonui.dialog.LoadingDialog;
import com.zenveria.commonui.utils.CommonUtil;
import com.zenveria.commonui.utils.ImageUtil;
import com.zenveria.commonui.utils.ResponseErrorUtils;
import com.zenveria.commponent.Navigator;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.ble.BleOrderManager;
import com.zenveria.commponent.module.device.DeviceState;
import com.zenveria.commponent.module.device.DeviceStateListener;
import com.zenveria.commponent.module.device.work.DialUtil;
import com.zenveria.commponent.module.temp.BleNet;
import com.zenveria.feature.device.R;
import com.zenveria.feature.device.databinding.ActivityDeviceUpdateBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.IOException;

/**
 * 设备固件版本更新
 */
public class DeviceUpdateActivity extends BaseActivity<BaseViewModel, ActivityDeviceUpdateBinding> {
    private static final String TAG = "DeviceUpdateActivity";
    private DeviceModel deviceModel;             //当前设备
    private DeviceInfoModel deviceInfoModel;     //当前设备信息
    protected boolean isOTA = false;
    /**
     * Stays null until an update query succeeds. The button handler treats null as "query again",
     * and initUpdateView picks its layout from it.
     */
    private DeviceUpdataModel deviceUpdataModel = null;//下载固件

    /**
     * Returns without starting anything when the id is empty or when either DAO has no record for
     * it. So this path only starts the activity with both models in the bundle, under the keys
     * initData reads.
     */
    public static void open(Context context, String deviceId) {
        LogUtils.d(TAG, "DeviceUpdate Open");
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        DeviceModel device = DeviceDao.getDevice(deviceId);
        if (device == null) {
            return;
        }
        DeviceInfoModel deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(deviceId);
        if (deviceInfoModel == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceModel", device);
        bundle.putSerializable("deviceInfoModel", deviceInfoModel);
        Navigator.start(context, DeviceUpdateActivity.class, bundle);
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        // These keys must match the ones open writes into the bundle.
        deviceModel = (DeviceModel) intent.getSerializableExtra("deviceModel");
        deviceInfoModel = (DeviceInfoModel) intent.getSerializableExtra("deviceInfoModel");

        // Each of these three registrations is undone in onDestroy. onOTAEvent only receives posts
        // while this activity is registered.
        EventBus.getDefault().register(this);
        ServiceManager.getDeviceService().registerStateChangeListener(mStateListener);
        ServiceManager.getOtaService().registerDfuLocalBroadCast(this);
    }


    @Override
    protected void initViews() {
        super.initViews();
        mBinding.titleBar.setStatusBarColor(getResources().getColor(R.color.white));
        mBinding.titleBar.setTitle(StringUtils.getString(R.string.deviceupdata_shebeibanbenshengji));

        mBinding.tvStatus.setText(StringUtils.getString(R.string.deviceupdata_zhengzaixiazai));
        mBinding.tv1.setText(StringUtils.getString(R.string.device_zhuyishixiang));
        mBinding.tv2.setText(StringUtils.getString(R.string.device_banbenxinxi));
        mBinding.tv3.setText(StringUtils.getString(R.string.device_xinzengjiyouhua));
        initListener();
    }

    /**
     * Asks for read-storage permission, then opens the system content picker for any file type
     * with request code 0, which onActivityResult matches. If permission is denied, nothing
     * happens.
     */
    private void onSelectFileClick(View view) {
        PermissionsManager.queryPermission(new PermissionsManager.Callback() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                startActivityForResult(intent, 0);
            }

            @Override
            public void onDenied() {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    protected void loadData() {
        super.loadData();
        LogUtils.d(TAG, "DeviceUpdate loadData()");
        // The update button also calls loadData again while no update model is held.
        checkOtaUpdate();
    }

    /**
     * A successful query stores the model and shows the update layout. On code 10008, the device's
     * OTA state decides the next step: if it is not in OTA state the latest-version layout is
     * shown; otherwise a second query is sent with the flag set to true. Any other failure code
     * only shows a toast and leaves the view as it was.
     */
    private void checkOtaUpdate() {
        new BleNet().getDeviceUpdate(deviceInfoModel, false, new BleNet.OnGetDeviceUpdataCallBack() {
            @Override
            public void onFail(int code, String msg) {
                if (code == 10008) {
                    //当前已经是最新版本
                    if(!deviceInfoModel.analyzeByte11().isOta()){
                        // 未处于OTA状态，显示最新版本
                        noneUpdateView();
                        return;
                    }
                    //处于OTA状态，再次请求
                    LogUtils.d(TAG, "OTA状态 再次请求");
                    // Any failure of this second query, whatever its code, falls back to the
                    // latest-version layout.
                    new BleNet().getDeviceUpdate(deviceInfoModel, true, new BleNet.OnGetDeviceUpdataCallBack() {
                        @Override
                        public void onFail(int code, String msg) {
                            noneUpdateView();
                        }

                        @Override
                        public void onSuccess(DeviceUpdataModel model) {
                            deviceUpdataModel = model;
                            needUpdateView();
                        }
                    });
                    return;
                }
                // Code -1 gets a fixed message; every other code is mapped to text through
                // ResponseErrorUtils, using the server message.
                if (code == -1) {
                    ToastUtils.showToast(getString(R.string.tip_1026_1));
                } else {
                    ToastUtils.showToast(ResponseErrorUtils.getErrorMsg(code, msg));
                }
            }

            @Override
            public void onSuccess(DeviceUpdataModel model) {
                deviceUpdataModel = model;
                needUpdateView();
            }
        });
    }

    //监听方法
    protected void initListener() {
        mBinding.titleBar.setCallBack(this::onBackPressed);
        // The checks run in a set order. First the device must be connected. Next, if no update
        // model is held, a fresh query is started instead of a download. Last, devices supporting
        // 123 that are not in OTA state must pass a battery check.
        mBinding.btnUpdata.setOnClickListener(v -> {
            LogUtils.i(TAG, "点击更新按钮");
            if (!ServiceManager.getDeviceService().isConnected()) {
                LogUtils.i(TAG, "未连接设备");
                ToastUtils.showToast(getString(R.string.headphone_reconnect_content));
                return;
            }
            if (deviceUpdataModel == null) {
                loadData();
                return;
            }
            if(!deviceInfoModel.analyzeByte11().isOta() && DeviceDao.isSupport(123)){
                //判断电量。 非OTA 的时候才判断电量
                int batteryValue = PreferencesUtils.getInt(getContext(), DeviceKeyInfo.getBatteryKey(deviceModel.getMac()),0);
                if(batteryValue < 30){
                    ToastUtils.showToast(getString(R.string.siche_ota_low_battery));
                    return;
                }
            }
            // The button is greyed out and disabled before the download starts, so repeated taps
            // cannot start a second download. It becomes clickable again on the invalid-name and
            // download-fail paths, and whenever needUpdateView runs outside the blocked states.
            mBinding.btnUpdata.setBackgroundResource(R.drawable.shape_dddddd_r12);
            mBinding.btnUpdata.setText(StringUtils.getString(R.string.device_gengxin));
            mBinding.btnUpdata.setClickable(false);
            downloadFile(deviceUpdataModel);
        });
    }

    //初始化界面
    public void initUpdateView() {
        if (deviceUpdataModel == null) {
            noneUpdateView();
        } else {
            needUpdateView();
        }
    }

    //最新版本
    private void noneUpdateView() {
        mBinding.llProgress.setVisibility(View.GONE);
        mBinding.ivDeviceImage.setVisibility(View.VISIBLE);
        ImageUtil.load(this, deviceModel.getUrl(), mBinding.ivDeviceImage);
        mBinding.mCircleScaleProgressBar.setProgress(0);

        mBinding.llValue.setOrientation(LinearLayout.VERTICAL);
        mBinding.line.setVisibility(View.INVISIBLE);
        mBinding.tvTip.setText(StringUtils.getString(R.string.device_dangqianyishizuixinbanben));
        //版本号都取当前设备的版本号.
        mBinding.tvValue.setText(deviceInfoModel.getOtaVersionCode());
        mBinding.llMessage.setVisibility(View.INVISIBLE);

        mBinding.btnUpdata.setBackgroundResource(R.drawable.shape_dddddd_r12);
        mBinding.btnUpdata.setText(StringUtils.getString(R.string.device_gengxin));
        mBinding.btnUpdata.setClickable(false);
        mBinding.llCurrentVersion.setVisibility(View.GONE);
    }

    private void needUpdateView() {
        mBinding.llProgress.setVisibility(View.GONE);
        ImageUtil.load(this, deviceModel.getUrl(), mBinding.ivDeviceImage);
        mBinding.ivDeviceImage.setVisibility(View.VISIBLE);
        mBinding.mCircleScaleProgressBar.setProgress(0);

        mBinding.llValue.setOrientation(LinearLayout.HORIZONTAL);
        mBinding.tvTip.setText(StringUtils.getString(R.string.deviceupdata_faxianxinbanben));
        mBinding.tvValue.setText(deviceUpdataModel.getNextVersion());
        mBinding.line.setVisibility(View.VISIBLE);
        mBinding.llMessage.setVisibility(View.VISIBLE);
        mBinding.tvNote.setText(deviceUpdataModel.getNoteMsg());
        // The file size shown is the sum of four sizes, converted by CommonUtil.Kb2Mb. The release
        // time is multiplied by the long 1000L so the product does not overflow int; for example
        // 1,700,000,000 × 1000 is far past Integer.MAX_VALUE.
        String msg = StringUtils.getString(R.string.device_banbenhao) + deviceUpdataModel.getNextVersion() + "\n"
                + StringUtils.getString(R.string.device_wenjiandaxiao) + CommonUtil.Kb2Mb(deviceUpdataModel.getFileSize() + deviceUpdataModel.getUserDataSize() + deviceUpdataModel.getConfgFileSize() + deviceUpdataModel.getPatchFileSize()) + "\n"
                + StringUtils.getString(R.string.device_fabushijian) + DateUtil.toString(deviceUpdataModel.getReleaseTime() * 1000L, "yyyy.MM.dd");
        mBinding.tvFileMessage.setText(msg);
        mBinding.tvNewMessage.setText(deviceUpdataModel.getUpdateMsg());
        mBinding.btnUpdata.setBackgroundResource(R.drawable.shape_00bbff_r12);
        mBinding.btnUpdata.setClickable(true);
        mBinding.btnUpdata.setText(StringUtils.getString(R.string.device_gengxin));
        mBinding.llCurrentVersion.setVisibility(View.VISIBLE);
        mBinding.tvCurrentVersion.setText(deviceInfoModel.getOtaVersionCode());
        // Even when an update is shown, the button stays disabled if the activity was recreated
        // from saved state or an OTA install is already running.
        if (mIsAberrant || ServiceManager.getOtaService().isInstalling()) {
            mBinding.btnUpdata.setClickable(false);
            mBinding.btnUpdata.setBackgroundResource(R.drawable.shape_dddddd_r12);
        }
    }

    /**
     * Shares the progress ring with setOTAProgressUI; the two differ only in the status text,
     * which marks the download phase here.
     */
    public void setDownloadProgressUI(int progress) {
        mBinding.ivDeviceImage.setVisibility(View.INVISIBLE);
        mBinding.llProgress.setVisibility(View.VISIBLE);
        mBinding.mCircleScaleProgressBar.setProgress(progress);
        mBinding.tvProgress.setText(progress + "%");
        mBinding.tvStatus.setText(StringUtils.getString(R.string.deviceupdata_zhengzaixiazai));
    }

    public void setOTAProgressUI(int progress) {
        mBinding.ivDeviceImage.setVisibility(View.INVISIBLE);
        mBinding.llProgress.setVisibility(View.VISIBLE);
        mBinding.mCircleScaleProgressBar.setProgress(progress);
        mBinding.tvProgress.setText(progress + "%");
        mBinding.tvStatus.setText(StringUtils.getString(R.string.tip_1123_1));
    }

    /**
     * The file name is built from the server's next-version string, so it is checked against the
     * cache folder before anything is written. The same cache path plus name is passed to both the
     * download and the OTA start. Once the download succeeds, the OTA is skipped if an install or
     * a dial transfer is already running. Otherwise the entry point is chosen by the support
     * flags: 123 first, then 119, else the generic start with MAC and Bluetooth name.
     */
    protected void downloadFile(DeviceUpdataModel model) {
        String fileName = model.getNextVersion() + "_dial.zip";
        if (!isInsideFolder(AppPath.getAppOTACache(), fileName)) {
            LogUtils.i(TAG, "固件文件名无效: " + fileName);
            ToastUtils.showToast(StringUtils.getString(R.string.deviceupdata_xiazaishibai));
            // The button is re-enabled here because the click handler disabled it before calling
            // this method.
            mBinding.btnUpdata.setClickable(true);
            return;
        }
        LoadingDialog.showLoading(context);
        DownloadHelp downloadHelp = new DownloadHelp(new DownloadHelp.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                LoadingDialog.dismissLoading();
                //判斷是否處於OTA中。是否是思澈芯片
                if (ServiceManager.getOtaService().isInstalling() || DialUtil.getInstance().isStart()) {
                    LogUtils.i(TAG, "正在OTA中 , 不进行升级");
                    ToastUtils.showToast(StringUtils.getString(R.string.tip75));
                    return;
                }

                if (DeviceDao.isSupport(123)) {
                    LogUtils.i(TAG, "思澈新固件机器 来OTA升级");
                    ServiceManager.getOtaService().startSiChe(context, deviceModel.getMac(), AppPath.getAppOTACache() + fileName);
                } else if (DeviceDao.isSupport(119)) {
                    LogUtils.i(TAG, "C18机器 来OTA升级");
                    ServiceManager.getOtaService().startC18(AppPath.getAppOTACache() + fileName, "");
                } else {
                    ServiceManager.getOtaService().start(deviceModel.getMac(), deviceModel.getBluetoothName(), AppPath.getAppOTACache() + fileName, "");
                }
            }

            @Override
            public void onDownloading(int progress) {
                setDownloadProgressUI(progress);
            }

            @Override
            public void onDownloadFail() {
                ToastUtils.showToast(StringUtils.getString(R.string.deviceupdata_xiazaishibai));
                mBinding.btnUpdata.setClickable(true);
                LoadingDialog.dismissLoading();
            }
        });
        downloadHelp.download(model.getFileUrl(), fileName, AppPath.getAppOTACache());
    }

    /**
     * Resolves both paths canonically, so ".." segments and symlinks are applied, and requires the
     * target to sit strictly below the base. For example, base "/a/ota/" with name "1.2_dial.zip"
     * gives "/a/ota/1.2_dial.zip", which is accepted; "../x_dial.zip" resolves to "/a/x_dial.zip",
     * which is rejected. A name that resolves to the folder itself is rejected too, and an
     * IOException returns false.
     */
    private static boolean isInsideFolder(String folder, String fileName) {
        try {
            File base = new File(folder).getCanonicalFile();
            File target = new File(folder + fileName).getCanonicalFile();
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        if (ServiceManager.getOtaService().isInstalling()) {
            LogUtils.i(TAG, "OTA中 不准退出");
            ToastUtils.showToast(getString(R.string.device_update_tips));
            return;
        }
        super.onBackPressed();
    }

    /**
     * For devices supporting neither 119 nor 123, any state other than connected closes the
     * screen. Devices with either flag stay on this screen across link changes.
     */
    private final DeviceStateListener mStateListener = state -> {
        deviceModel.getName();
        if (!DeviceDao.isSupport(119) && !DeviceDao.isSupport(123)) {//思澈与C18设备忽略蓝牙断开事件
            if (state.getState() != DeviceState.STATE_CONNECTED) {
                LogUtils.i(TAG, "蓝牙断开 退出设备更新界面");
                finish();
                return;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ServiceManager.getDeviceService().unregisterStateChangeListener(mStateListener);
        ServiceManager.getOtaService().unRegisterLocalBroadCastReceiver(this);
        // Resets the OTA service's installing flag, which needUpdateView and onBackPressed read.
        ServiceManager.getOtaService().setInstalling(false);
    }

    private boolean mIsAberrant = false;//是否是异常状态

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtils.w(TAG, "onSaveInstanceState 异常");
        outState.putBoolean("isAberrant", true);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        if (savedInstanceState != null) {
            mIsAberrant = savedInstanceState.getBoolean("isAberrant");
            LogUtils.i(TAG, "是否异常状态进入 - " + mIsAberrant);
        }
    }

    /**
     * Delivered on the main thread, so view updates can run directly. Dispatch goes by the event's
     * type string, and unknown types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOTAEvent(OTAEvent event) {
        switch (event.getType()) {
            case "OTA失败"://OTA失败
                isOTA = false;
                LogUtils.i(TAG, "OTA失败");
                initUpdateView();
                break;
            case "OTA成功"://OTA成功
                isOTA = false;
                LogUtils.i(TAG, "OTA成功");
                // For devices supporting 123, a device-info request is sent first. If the stored
                // model still reports OTA state, the link is dropped.
                if (DeviceDao.isSupport(123)) {
                    ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().getDeviceInfoData());
                    LogUtils.i(TAG, "设备状态 = " + deviceInfoModel.analyzeByte11().isOta());
                    if (deviceInfoModel.analyzeByte11().isOta()) {
                        LogUtils.d(TAG, "主动断开蓝牙");
                        ServiceManager.getDeviceService().disconnectDevice();
                    }
                }
                // The local model is marked as not in OTA and given the installed version before
                // re-querying. This makes checkOtaUpdate ask from the new version and take the
                // non-OTA path on code 10008.
                deviceInfoModel.analyzeByte11().setOta(false);
                deviceInfoModel.setOtaVersionCode(deviceUpdataModel.getNextVersion());
                checkOtaUpdate();
                break;
            case "正在OTA"://正在OTA中
                setOTAProgressUI(event.getProgress());
                break;
            case "开始OTA"://开始OTA
                isOTA = true;
                LogUtils.i(TAG, "开始OTA");
                deviceModel.getName();
                // For devices supporting 119, the OTA service is asked for the C18 version before
                // the progress ring is reset to 0.
                if (DeviceDao.isSupport(119)) {
                    ServiceManager.getOtaService().getC18Version();
                }
                setOTAProgressUI(0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 comes from onSelectFileClick. The picked URI is turned into a path and
        // sent through the same three-way dispatch as downloadFile, without the name check or the
        // installing and dial-transfer checks.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            String filePath = Tools.getFilePathFromURI(getApplicationContext(), uri);
            Log.i(TAG, "本地OTA =: " + filePath);
            if (DeviceDao.isSupport(123)) {
                LogUtils.i(TAG, "思澈新固件机器 来OTA升级");
                ServiceManager.getOtaService().startSiChe(context, deviceModel.getMac(), filePath);
            } else if (DeviceDao.isSupport(119)) {
                LogUtils.i(TAG, "C18机器 来OTA升级");
                ServiceManager.getOtaService().startC18(filePath, "");
            } else {
                ServiceManager.getOtaService().start(deviceModel.getMac(), deviceModel.getBluetoothName(), filePath, "");
            }
        }
    }



}
