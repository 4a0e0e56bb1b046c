/*
 * Drives the home screen's start-up work and its background jobs. initData registers with
 * EventBus. If the mask guide has been seen, it runs initializationData at once; otherwise
 * onWindowFocusChanged shows the guide, and dismissing it runs initializationData.
 * initializationData starts the notification-listener check, the minute-tick receiver and a
 * permission chain in which each answer leads to the next request. loadData checks for an app
 * update and runs a once-a-day force-logout check. EventBus handlers refresh the user profile and
 * send weather to a connected watch through a location fix, and onDestroy undoes the registrations
 * and pending retries.
 */
package com.zenveria.health.view;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.zenveria.common.log.LogUtils;
import com.zenveria.common.network.BaseObserver;
import com.zenveria.common.network.NetworkScheduler;
import com.zenveria.common.network.RetrofitManager;
import com.zenveria.common.network.entity.UpAppModel;
import com.zenveria.common.network.net.SysNet;
import com.zenveria.common.permissions.PermissionsManager;
import com.zenveria.common.storage.AppConfigManager;
import com.zenveria.common.storage.CacheManager;
import com.zenveria.common.storage.DeviceSettingDao;
import com.zenveria.common.storage.UserDao;
import com.zenveria.common.storage.model.DeviceSettingModel;
import com.zenveria.common.storage.model.UserModel;
import com.zenveria.common.temp.event.RefreshUserInfoEvent;
import com.zenveria.common.temp.event.WeatherEvent;
import com.zenveria.common.utils.DateUtil;
import com.zenveria.common.utils.NotificationsUtils;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.ble.BleOrderManager;
import com.zenveria.commponent.module.device.BleDevice;
import com.zenveria.commponent.module.friends.FriendHomeManager;
import com.zenveria.commponent.module.temp.UserBiz;
import com.zenveria.health.model.event.LocationEvent;
import com.zenveria.health.module.friend.ui.FriendAddShareActivity;
import com.zenveria.health.receiver.TimeChangedReceiver;
import com.zenveria.health.remote.PhoneStateUtil;
import com.zenveria.health.service.MyNotificationListenerService;
import com.zenveria.health.util.aMap.AMapLocationUtil;
import com.zenveria.health.view.dialog.GoToAppStoreDialog;
import com.zenveria.health.view.dialog.MaskGuideDialog;
import com.zenveria.module.device.work.weather.WeatherManager;
import com.zenveria.module.step.PhoneStepManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 首页
 */
public class MainActivity extends MainUIActivity {

    /**
     * Created in initData and null before it.
     */
    public MainNavigationManager mNavigationManager;
    /**
     * Created with the activity on the main thread, so delayed retries posted here run on the main
     * thread; onDestroy clears them.
     */
    private final Handler handler = new Handler();

    private static final String TAG = "MainActivity";
    /**
     * Kept so that onDestroy can unregister it. A repeated registerTimeTickReceiver call reuses
     * the same object.
     */
    private TimeChangedReceiver timeChangedReceiver;


    /**
     * The chain starts with the step permission, which leads on to the file and location requests.
     * SMS and call permissions are asked for only when a device is connected and isSupportNotice
     * returns true for "Messages" or "Call". The settings model is used without a null check.
     */
    private void requestPermissions() {
        requestStepPermission();

        // With no connected device, the SMS and call requests are skipped. The step-permission
        // chain started above carries on through its own callbacks.
        BleDevice connectedDevice = ServiceManager.getDeviceService().getConnectedDevice();
        if (connectedDevice == null) {
            return;
        }
        DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(connectedDevice.getMac());
        if (deviceSettingModel.isSupportNotice("Messages")) {
            requestPermissionsWithSms();
        }

        if (deviceSettingModel.isSupportNotice("Call")) {
            requestPermissionsWithCall();
        }
    }

    //请求步数权限
    private void requestStepPermission() {
        // ACTIVITY_RECOGNITION is a runtime permission only from Android 10. Below that, the
        // request is skipped, step recording starts and the chain moves on. From Android 10,
        // phone step recording starts only on the granted path.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            PhoneStepManager.INSTANCE.startRecordStep();
            requestFilePermission();
            return;
        }
        PermissionsManager.queryPermission(new PermissionsManager.Callback() {
            @Override
            public void onGranted() {
                PhoneStepManager.INSTANCE.startRecordStep();
                requestFilePermission();
            }

            @Override
            public void onDenied() {
                // A denial still moves on to the file request, so only phone step recording is
                // lost.
                requestFilePermission();
            }
        }, Manifest.permission.ACTIVITY_RECOGNITION);
    }

    //文件读写权限
    private void requestFilePermission() {
        // Both outcomes continue to the location request, so the file answer never stops the
        // chain.
        PermissionsManager.queryFilePermission(new PermissionsManager.Callback() {
            @Override
            public void onGranted() {
                requestPermissionsWithLocation();
            }

            @Override
            public void onDenied() {
                requestPermissionsWithLocation();
            }
        });
    }

    //定位权限
    private void requestPermissionsWithLocation() {
        String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};
        // A grant leads on to the background-location step. A denial ends the chain here, so the
        // FriendHomeManager location upload is never started.
        PermissionsManager.queryPermission(new PermissionsManager.Callback() {
            @Override
            public void onGranted() {
                requestPermissionsWithBackgroundLocation();
            }

            @Override
            public void onDenied() {
                LogUtils.e(TAG, "拒绝定位权限了");
            }
        }, permissions);
    }

    //请求后台定位权限
    private void requestPermissionsWithBackgroundLocation() {
        //Android 版本小于10，不申请ACCESS_BACKGROUND_LOCATION 这个定位权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            FriendHomeManager.Companion.getInstance().startLocation();//开启后台位置上传
            return;
        }
        String[] permission = {Manifest.permission.ACCESS_BACKGROUND_LOCATION};
        // On Android 10 and above the background permission is asked for, but the upload starts
        // whether it is granted or denied.
        PermissionsManager.queryPermission(new PermissionsManager.Callback() {
            @Override
            public void onGranted() {
                FriendHomeManager.Companion.getInstance().startLocation();//开启后台位置上传
            }

            @Override
            public void onDenied() {
                FriendHomeManager.Companion.getInstance().startLocation();//开启后台位置上传
            }
        }, permission);
    }

    //短信
    private void requestPermissionsWithSms() {
        String[] permissions = {
                Manifest.permission.READ_SMS,
                Manifest.permission.RECEIVE_SMS
        };
        // Both callbacks are empty. The request only prompts the user, and nothing here reacts to
        // the answer.
        PermissionsManager.queryPermission(new PermissionsManager.Callback() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied() {
            }
        }, permissions);
    }

    private void requestPermissionsWithCall() {
        //电话状态权限
        String[] permissions = {
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CALL_LOG,//获取通话记录
                Manifest.permission.READ_CONTACTS//读取联系人
        };
        // Call-state listening starts only on grant. initializationData also starts it when these
        // permissions were granted earlier.
        PermissionsManager.queryPermission(new PermissionsManager.Callback() {
            @Override
            public void onGranted() {
                PhoneStateUtil.getInstance().listen();
            }

            @Override
            public void onDenied() {

            }
        }, permissions);
    }


    @Override
    protected void loadData() {
        // 检查更新
        checkApk();
        // The two checks are independent network calls made on each loadData.
        forceQuit();
    }

    private void forceQuit() {
        // The stored value is the start of the day of the last check, which limits the check to
        // once a day. Example: the first launch today stores today's start T; a later launch today
        // gets T again, and T <= T returns. Tomorrow's start is greater than T, so the check runs
        // again.
        long cacheLong = CacheManager.INSTANCE.getLong("force_quit_key");
        long time = DateUtil.getDayStartTime();

        if (time <= cacheLong) {
            return;
        }

        // The day is saved before the request, so a failed request is not retried until the next
        // day.
        CacheManager.INSTANCE.saveLong("force_quit_key", time);
        SysNet.forceUserLogout(new BaseObserver<String>() {
            @Override
            public void onSuccess(String model) {
                super.onSuccess(model);
            }

            @Override
            public void onFail(int code, String errorMsg) {
                super.onFail(code, errorMsg);
                // Only a 401 code logs the user out and relaunches the app. Any other failure, and
                // success, change nothing.
                if (code == 401) {
                    UserBiz.logout();
                    AppUtils.relaunchApp(true);
                }
            }
        });
    }

    /**
     * 检查更新
     */
    private void checkApk() {
        // On success, the dialog is shown with the returned model; failures are ignored.
        SysNet.checkApk(new BaseObserver<UpAppModel>() {
            @Override
            public void onSuccess(UpAppModel model) {
                GoToAppStoreDialog.showGoToAppStoreDialog(context, MainActivity.this, model);
            }

            @Override
            public void onFail(int code, String errorMsg) {
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Extras are checked in order: url, then userId, then index. The first one present is
        // handled and the rest are ignored.
        String url = intent.getStringExtra("url");
        if (url != null && !TextUtils.isEmpty(url)) {
            MainNavigationManager.Companion.goPage(context, url);
            return;
        }

        String userId = obtainShareHtmlUserData(intent);
        if (userId != null && !TextUtils.isEmpty(userId)) {
            FriendAddShareActivity.naviToAddShareFriendPage(MainActivity.this, userId);
            return;
        }

        // -1 is the default when no index is given. Values outside 1 to 5 are ignored.
        int index = intent.getIntExtra("index", -1);
        if (index >= 1 && index <= 5) {
            selectPage(index);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUserInfoEvent(RefreshUserInfoEvent event) {
        // Only type 2 triggers a fetch. Both outcomes post type 1, which never re-enters this
        // fetch, and listeners waiting for the refresh to end are told even when it fails.
        if (event.getType() == 2
                && UserDao.hasLogin()) {
            // The argument is the current Unix time in whole seconds.
            RetrofitManager.Companion.getInstance().apiUser().getUserInfoRx(String.valueOf(System.currentTimeMillis() / 1000))
                    .compose(NetworkScheduler.INSTANCE.compose())
                    .subscribe(new BaseObserver<UserModel>() {
                        @Override
                        public void onSuccess(UserModel model) {
                            // After saving, the profile is pushed to the watch. The birthday is
                            // multiplied by 1000L so the product is a long, and the energy unit
                            // comes from the "select_energy_unit" preference, defaulting to 0.
                            UserDao.saveUserByInfo(model);

                            //同步用户信息
                            ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().sendUserInfo(
                                    model.getUnit(), model.getTemperatureUnit(), model.getBirthday() * 1000L,
                                    model.getHeight(), model.getWeight(), model.getGoalNum(), model.getGender(), SPUtils.getInstance().getInt("select_energy_unit", 0)));

                            EventBus.getDefault().post(new RefreshUserInfoEvent(1));
                        }

                        @Override
                        public void onFail(int code, String errorMsg) {
                            //获取失败结束刷新
                            EventBus.getDefault().post(new RefreshUserInfoEvent(1));
                        }
                    });
        }
    }

    //收到天气
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeatherEvent(WeatherEvent event) {
        // refreshTime runs on every weather event, even when nothing is sent afterwards.
        WeatherManager.INSTANCE.refreshTime();

        LogUtils.i(TAG, "设备连接成功返回信息----onWeatherEvent");

        // Location is started only with a connected device whose settings have weather control on.
        // The weather itself is sent later, from onLocationEvent.
        if (ServiceManager.getDeviceService().isConnected()) {
            DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(ServiceManager.getDeviceService().getCurrentDeviceMac());
            if (!deviceSettingModel.isWeatherControl()) {
                LogUtils.i(TAG, "天气：没有打开开关");
                return;
            }

            AMapLocationUtil.getInstance("获取天气要用").startLocation();
        } else {
            LogUtils.i(TAG, "天气：没连接设备");
        }
    }


    //天气定位
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(LocationEvent event) {
        LogUtils.i(TAG, "定位回调----onLocationEvent");

        // Events tagged with any other type are ignored here.
        if (!event.getMapType().equals("获取天气要用")) {
            return;
        }
        // Location stops at the first weather fix, so each weather request sends weather once.
        AMapLocationUtil.getInstance("获取天气要用").stopLocation();

        WeatherManager.INSTANCE.sendWeather(this, event.getLatitude(), event.getLongitude());
    }

    /**
     * ACTION_TIME_TICK arrives once a minute and is delivered only to receivers registered at
     * runtime like this one.
     */
    public void registerTimeTickReceiver() {
        if (timeChangedReceiver == null) {
            timeChangedReceiver = new TimeChangedReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        registerReceiver(timeChangedReceiver, filter);
    }

    @Override
    public void initData() {
        super.initData();
        mNavigationManager = new MainNavigationManager(this);
        // Registration comes before the guide check, so the event handlers are live even while the
        // guide is still pending.
        EventBus.getDefault().register(this);

        if (!AppConfigManager.getConfig().isGuide()) {
            return;
        }
        initializationData();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The guide is shown each time the window gains focus while the guide flag is still unset.
        if (hasFocus
                && !AppConfigManager.getConfig().isGuide()) {
            showGuide();
        }
    }

    private void showGuide() {
        MaskGuideDialog dialog = new MaskGuideDialog(this);
        dialog.show();
        // However the guide is closed, dismissing it runs the start-up work.
        dialog.setOnDismissListener(dialog1 -> {
            initializationData();
        });
    }

    private void initializationData() {
        startNotificationListenerService();

        registerTimeTickReceiver();

        requestPermissions();

        // Covers call permissions that are already granted, including when no device asks for them
        // in requestPermissions.
        boolean grantedPermission = PermissionsManager.checkPermission(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS);
        if (grantedPermission) {
            PhoneStateUtil.getInstance().listen();
        }
    }

    private void startNotificationListenerService() {
        //如果已经苏醒过了，就不再苏醒了
        if (MyNotificationListenerService.isCreate) {
            LogUtils.w(TAG, "已经唤醒成功，不用重新唤醒");
            return;
        }

        //判断权限
        if (!NotificationsUtils.isNotificationListenersEnabled(context)) {
            //没开启通知监听服务的权限，30秒后再检查
            handler.postDelayed(this::startNotificationListenerService, 30 * 1000);
            // While notification access is off, the check repeats every 30 seconds until access is
            // granted or onDestroy clears the handler.
            return;
        }
        //重新启用监听服务组件，监听通知
        LogUtils.i(TAG, "开启消息监听服务");

        // Turning the listener component off and then on again prompts the system to rebind the
        // listener service. DONT_KILL_APP keeps the process running through both changes.
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(new ComponentName(context, MyNotificationListenerService.class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(context, MyNotificationListenerService.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    private String obtainShareHtmlUserData(Intent intent) {
        // Returns null when the intent has no extras; otherwise returns the "userId" string, which
        // may itself be null.
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return null;
        }
        return bundle.getString("userId");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the notification-access retry.
        handler.removeCallbacksAndMessages(null);

        // Null when initializationData never ran, for example when the guide was never dismissed;
        // in that case there is nothing to unregister.
        if (timeChangedReceiver != null) {
            unregisterReceiver(timeChangedReceiver);
        }
    }

    public void selectPage(int page) {
        // When hasDiscover() is false, page 2 is ignored and higher pages shift down by one tab.
        // Example: page 4 selects tab 3, while page 1 stays tab 1.
        if (!hasDiscover()) {
            if (page == 2) {
                return;
            }

            if (page > 2) {
                page -= 1;
            }
        }
        TabLayout.Tab tabAt = mBinding.tabLayout.getTabAt(page);
        if (tabAt != null) {
            tabAt.select();
        }
    }
}
