/*
 * Forwards phone notifications and media playback changes to the connected watch as BLE orders.
 * onCreate loads a list of "other" package names. onNotificationPosted filters each notification
 * and then picks a protocol type: type 34 for this app, a per-device mapped type, or type 33 for
 * listed other packages. Notifications from the default SMS app are dropped. Once the listener
 * connects, a media session listener and a RemoteController are registered. Their play-state and
 * title changes are debounced through mHandler and sent as playback-control and song-title orders.
 * onDestroy removes both registrations.
 */
package com.zenveria.health.service;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.MediaMetadataEditor;
import android.media.MediaMetadataRetriever;
import android.media.RemoteController;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenveria.common.log.LogUtils;
import com.zenveria.common.storage.CacheManager;
import com.zenveria.common.storage.DeviceDao;
import com.zenveria.common.storage.DeviceSettingDao;
import com.zenveria.common.storage.model.AppMessageModel;
import com.zenveria.common.storage.model.DeviceSettingModel;
import com.zenveria.common.utils.IOUtils;
import com.zenveria.common.utils.NotificationsUtils;
import com.zenveria.commonui.utils.CommonUtil;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.ble.BleOrderManager;
import com.zenveria.commponent.module.ble.BleOrderModel;
import com.zenveria.health.R;
import com.zenveria.module.device.work.DeviceManager;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通知监听服务
 */
public class MyNotificationListenerService extends NotificationListenerService implements RemoteController.OnClientUpdateListener {
    /**
     * Static flag that is true from onCreate until onDestroy, so other code can see whether an
     * instance is alive.
     */
    public static boolean isCreate = false;
    public static String TAG = "MyNotificationListenerService";
    /**
     * Empty until the first notification reaches the SMS lookup; after that it is resolved only
     * once per instance.
     */
    private String smsPackageName = "";
    /**
     * Message codes for mHandler; each code keeps at most one pending message because it is
     * removed before it is sent again.
     */
    private final static int PAUSE_PLAY = 0;
    private final static int SONG_INFO = 1;
    private List<MediaController> mActiveSessions;
    private MediaController.Callback mSessionCallback;
    /**
     * Filled once in onCreate; a package listed here goes out as type 33 only when the device map
     * has no entry for it.
     */
    private final List<String> otherPackageName = new ArrayList<>();
    public RemoteController remoteController;
    private MediaSessionManager.OnActiveSessionsChangedListener mSessionsListener;
    /**
     * Last seen playing state. It starts true, so the first paused state sends a pause order,
     * while a first playing state sends nothing.
     */
    private boolean songState = true;

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.i(TAG, "onCreate");
        isCreate = true;
        initOtherPackage();
    }

    @Override
    public void onListenerConnected() {
        LogUtils.i(TAG, "onListenerConnected");
        // Both media registrations need notification access, so without it nothing is registered
        // and only notification forwarding remains.
        if (NotificationsUtils.isNotificationListenersEnabled(getApplicationContext())) {
            initMediaSessionManager();
            registerRemoteController();
        }
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        try {
            Notification notification = sbn.getNotification();
            String packageName = sbn.getPackageName();
            Bundle extras = notification.extras;
            // Missing title or text becomes "" so that the emptiness check below rejects it
            // instead of throwing.
            String title = extras.getCharSequence(Notification.EXTRA_TITLE) == null ? "" : extras.getCharSequence(Notification.EXTRA_TITLE).toString();
            String text = extras.getCharSequence(Notification.EXTRA_TEXT) == null ? "" : extras.getCharSequence(Notification.EXTRA_TEXT).toString();
            boolean isClear = extras.getBoolean("isClear", false);
            // Ongoing notifications and those flagged with the "isClear" extra are dropped before
            // any logging or lookup.
            if (isClear || sbn.isOngoing()) {
                return;
            }
            LogUtils.i(TAG, "onNotificationPosted 包名:" + packageName);

            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(text)) {
                return;
            }

            // Settings of the currently connected device's MAC; a null result is rejected by
            // isSettingOpen.
            DeviceSettingModel deviceSettingModel = DeviceSettingDao.getDeviceSettingModel(ServiceManager.getDeviceService().getCurrentDeviceMac());
            if (!isSettingOpen(deviceSettingModel)) {
                return;
            }

            // For example, title "Tom" and text "Hi" give "Tom:Hi". This string is both the
            // payload and the key for duplicate detection.
            String carryContent = title + ":" + text;
            // Deduplication runs before routing, so this app's own pushes are suppressed too; the
            // check also refreshes the stored timestamp.
            if (checkRepeat(carryContent)) {
                //当前信息内容重复了，取消操作
                return;
            }

            // This app's own notifications go out as type 34 and skip the SMS check and the
            // per-app switch.
            if (getPackageName().equals(packageName)) {//当前APP管理的消息推送
                ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setSmartWarnCarryContent(34, 2, carryContent));
                return;
            }

            //查找默认短信应用的包名
            if (TextUtils.isEmpty(smsPackageName)) {
                // Asks which activity answers an SMS send intent to find the default SMS app;
                // "com.android.mms" is used when nothing resolves.
                Uri uri = Uri.parse("smsto:10086");
                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                ResolveInfo info = getPackageManager().resolveActivity(intent, 0);
                if (info != null) {
                    smsPackageName = info.activityInfo.packageName;
                    LogUtils.i(TAG, "隐式包名 = " + smsPackageName);
                } else {
                    smsPackageName = "com.android.mms";
                    LogUtils.i(TAG, "固定包名 = " + smsPackageName);
                }
            }

            // The default SMS app's notifications are never forwarded from here.
            if (!TextUtils.isEmpty(smsPackageName) && packageName.equals(smsPackageName)) {
                //短信类型 如果和原生短信一样直接拦截不上报
                return;
            } else {
                if (!isOpen(packageName, deviceSettingModel)) {
                    return;
                }

                // Per-device map from package to protocol type. It takes priority over the other
                // list, and a package found in neither is dropped without a log.
                Map<String, Integer> appNoticeMap = DeviceDao.getAppNoticeMap(deviceSettingModel.getMac());
                if (appNoticeMap.containsKey(packageName)) {
                    //从工单获取的包名对应的设备协议类型
                    Integer msgType = appNoticeMap.get(packageName);
                    ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setSmartWarnCarryContent(msgType, 2, carryContent));
                } else if (otherPackageName.contains(packageName)) {//为其他类型 根据数据对比设定类型
                    ServiceManager.getDeviceService().sendData(BleOrderManager.getWatchService().setSmartWarnCarryContent(33, 2, carryContent));
                }
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "读取通知消息错误：" + e.getMessage());
        }
    }

    /**
     * Maps the md5 of the content to the last time it was seen; the map is created lazily on first
     * use.
     */
    private Map<String, Long> mMap = null;

    /**
     * 3s内消息内容一样，判定为重复消息
     */
    private boolean checkRepeat(String carryContent) {
        // Because a repeat refreshes its timestamp, a stream of identical messages stays
        // suppressed while each arrives within 3 s of the previous one. For example, messages at 0
        // s, 2 s, 4.5 s and 8 s are sent, suppressed, suppressed and sent.
        String key = CommonUtil.md5(carryContent);
        if (mMap == null) {
            mMap = new HashMap<>();
        }
        if (mMap.containsKey(key)) {
            Long value = mMap.get(key);
            if (value != null) {
                Long currentTime = System.currentTimeMillis();
                // A gap of exactly 3000 ms still counts as a repeat.
                if (currentTime - value <= 3 * 1000) {//3s内同样内容的不上传
                    mMap.put(key, currentTime);
                    return true;
                }
            }
        }
        mMap.put(key, System.currentTimeMillis());
        return false;
    }

    /**
     * Checks run in order: device connected, settings present, master notice switch on. The first
     * failure is logged and yields false.
     */
    private boolean isSettingOpen(DeviceSettingModel model) {
        if (!ServiceManager.getDeviceService().isConnected()) {
            LogUtils.e(TAG, "没连接设备");
            return false;
        }
        if (model == null) {
            LogUtils.e(TAG, "没发现设置信息");
            return false;
        }
        if (!model.isNoticeControl()) {
            LogUtils.e(TAG, "没有打开总开关");
            return false;
        }
        return true;
    }

    /**
     * 判断应用包名 是否开通通知
     */
    private boolean isOpen(String packageName, DeviceSettingModel model) {
        // An exact package entry decides the result. If there is none, the "Other" entry decides,
        // and if neither exists the result is true. For example, [{Other, false}] with an unlisted
        // package gives false.
        boolean isOpen;
        try {
            String noticeJson = model.getNoticeJson();
            //判断当前使用应用是否打开了推送
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<AppMessageModel>>() {
            }.getType();
            // Gson returns null for null JSON; the loop then throws, and the catch treats any such
            // failure as open.
            List<AppMessageModel> modelList = gson.fromJson(noticeJson, type);
            AppMessageModel nowModel = null;//当前应用
            AppMessageModel otherModel = null;//其它类型
            isOpen = true;
            // If the package appears more than once, the last entry's flag wins.
            for (AppMessageModel messageModel : modelList) {
                String packageNameBean = messageModel.getPackageName();
                if (packageNameBean.equals(packageName)) {
                    isOpen = messageModel.isOpen();
                    nowModel = messageModel;
                }
                if (packageNameBean.equals("Other")) {
                    otherModel = messageModel;
                }
            }
            if (nowModel == null && otherModel != null) {
                isOpen = otherModel.isOpen();
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "消息通知异常：" + e.getMessage());
            return true;
        }
        if (!isOpen) {
            LogUtils.e(TAG, "没打开通知:" + packageName);
        }
        return isOpen;
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
    }

    /**
     * 其它类型的包名放到集合中
     */
    private void initOtherPackage() {
        // A cached list overrides the bundled raw resource; the resource is read only when the
        // cache string is empty.
        String string = CacheManager.INSTANCE.getString("notify_other_package_name_list");
        if (TextUtils.isEmpty(string)) {
            InputStream inputStream = getResources().openRawResource(R.raw.other_package_name);
            string = IOUtils.streamToString(inputStream);
        }
        Gson gson = new Gson();
        List<String> list = gson.fromJson(string, new TypeToken<List<String>>() {
        }.getType());
        // onCreate calls this method once per instance, so the list is not refilled later.
        otherPackageName.addAll(list);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.i(TAG, "onDestroy");
        isCreate = false;
        // Drops what onListenerConnected registered, so the system holds no destroyed service.
        if (mSessionsListener != null) {
            ((MediaSessionManager) getSystemService(Context.MEDIA_SESSION_SERVICE)).removeOnActiveSessionsChangedListener(mSessionsListener);
        }
        // remoteController stays non-null even if its registration failed, so it is unregistered
        // here as well.
        if (remoteController != null) {
            ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).unregisterRemoteController(remoteController);
        }
    }


    /**
     * The no-argument Handler binds to the looper of the thread that constructs the service.
     * Delayed sends let rapid changes collapse into the latest one.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PAUSE_PLAY:
                    boolean isPlaying = (boolean) msg.obj;
                    LogUtils.e(TAG, "接收到暂停/播放消息： " + isPlaying);
                    // Orders are dropped, not queued, while the watch is disconnected.
                    if (DeviceManager.getInstance().isConnected()) {
                        // Playing maps to argument 0 and not playing maps to argument 1.
                        BleOrderModel playOrder = BleOrderManager.getWatchService().sendMusicPlaybackControl(isPlaying ? 0 : 1);
                        ServiceManager.getDeviceService().sendData(playOrder);
                    }
                    break;
                case SONG_INFO:
                    LogUtils.e(TAG, "接收到切换歌曲");
                    String mCurrentTrackName = (String) msg.obj;
                    // Only an empty title is skipped here; the metadata callback supplies "null"
                    // when the title is missing.
                    if ("".equals(mCurrentTrackName)) {
                        LogUtils.e(TAG, "接受到的歌曲信息 is null");
                        return;
                    }
                    if (DeviceManager.getInstance().isConnected()) {
                        BleOrderModel orderModel = BleOrderManager.getWatchService().sendGetSongTitle(mCurrentTrackName);
                        ServiceManager.getDeviceService().sendData(orderModel);
                    }
                    break;
            }
        }
    };

    //通过mediaSessionManager来处理歌曲播放状态
    private void initMediaSessionManager() {
        // getActiveSessions and the listener both need this listener's component name to prove
        // notification access.
        final MediaSessionManager mediaSessionManager = (MediaSessionManager) getSystemService(Context.MEDIA_SESSION_SERVICE);
        ComponentName componentName = new ComponentName(MyNotificationListenerService.this, MyNotificationListenerService.class);
        // A reconnect replaces the listener of the last connection instead of adding another.
        if (mSessionsListener != null) {
            mediaSessionManager.removeOnActiveSessionsChangedListener(mSessionsListener);
        }
        mediaSessionManager.addOnActiveSessionsChangedListener(mSessionsListener = new MediaSessionManager.OnActiveSessionsChangedListener() {

            @Override
            public void onActiveSessionsChanged(List<MediaController> controllers) {
                // The body runs only inside the loop, so an empty controller list leaves
                // mActiveSessions and the callbacks unchanged. Each controller in the list causes
                // the whole list to be registered again.
                for (MediaController mediaController : controllers) {
                    String packageName = mediaController.getPackageName();
                    LogUtils.e(TAG, "MyApplication onActiveSessionsChanged mediaController.getPackageName: " + packageName);
                    synchronized (this) {
                        mActiveSessions = controllers;
                        registerSessionCallbacks();
                    }
                }
            }
        }, componentName);

        synchronized (this) {
            mActiveSessions = mediaSessionManager.getActiveSessions(componentName);
            registerSessionCallbacks();
        }
    }

    /**
     * One callback instance is created lazily and shared by every controller, so all sessions feed
     * the same songState.
     */
    private void registerSessionCallbacks() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            for (MediaController mediaController : mActiveSessions) {
                if (mSessionCallback == null) {
                    mSessionCallback = new MediaController.Callback() {
                        @Override
                        public void onPlaybackStateChanged(PlaybackState state) {
                            if (state != null) {
                                boolean isPlaying = state.getState() == PlaybackState.STATE_PLAYING;
                                // Only a change from the last seen state is posted. A pending
                                // message is replaced, so after play→pause→play within 500 ms only
                                // "play" is sent.
                                if (songState != isPlaying) {
                                    mHandler.removeMessages(PAUSE_PLAY);
                                    Message msg = new Message();
                                    msg.what = PAUSE_PLAY;
                                    msg.obj = isPlaying;
                                    mHandler.sendMessageDelayed(msg, 500);
                                    LogUtils.e(TAG, "MediaController.Callback onPlaybackStateChanged isPlaying: " + isPlaying);
                                }
                                // Updated even when nothing is posted, so repeated identical
                                // states stay silent.
                                songState = isPlaying;
                            }
                        }

                        @Override
                        public void onMetadataChanged(MediaMetadata metadata) {
                        }
                    };
                }
                mediaController.registerCallback(mSessionCallback);
            }
        }
    }

    /**
     * Title of the last metadata update, compared so that only a title change triggers a song
     * order.
     */
    private String lastSongName = "";

    /**
     * Registers the legacy RemoteController with this service as its listener. A
     * NullPointerException from registration is swallowed and leaves registered false, which skips
     * the configuration below.
     */
    public void registerRemoteController() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // A reconnect replaces the controller of the last connection.
        if (remoteController != null) {
            audioManager.unregisterRemoteController(remoteController);
        }
        remoteController = new RemoteController(this, this);
        boolean registered = false;
        try {
            registered = audioManager.registerRemoteController(remoteController);
        } catch (NullPointerException e) {
        }
        if (registered) {
            try {
                // Requests 100×100 artwork and position-check synchronization; an
                // IllegalArgumentException is only printed.
                remoteController.setArtworkConfiguration(100, 100);
                remoteController.setSynchronizationMode(RemoteController.POSITION_SYNCHRONIZATION_CHECK);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The RemoteController callbacks other than the metadata update only log.
     */
    @Override
    public void onClientChange(boolean clearing) {
        LogUtils.d(TAG, "clearing == " + clearing);
    }

    @Override
    public void onClientPlaybackStateUpdate(int state) {
        LogUtils.d(TAG, "state1 == " + state);
    }

    @Override
    public void onClientPlaybackStateUpdate(int state, long stateChangeTimeMs, long currentPosMs, float speed) {
        LogUtils.i(TAG, "state2 == " + state + "stateChangeTimeMs == " + stateChangeTimeMs + "currentPosMs == " + currentPosMs + "speed == " + speed);
    }

    @Override
    public void onClientTransportControlUpdate(int transportControlFlags) {
        LogUtils.d(TAG, "transportControlFlags == " + transportControlFlags);
    }

    @Override
    public void onClientMetadataUpdate(RemoteController.MetadataEditor metadataEditor) {
        // Missing strings default to the text "null"; only the title goes on to the watch.
        String artist = metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_ARTIST, "null");
        String album = metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_ALBUM, "null");
        String title = metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_TITLE, "null");
        Long duration = metadataEditor.getLong(MediaMetadataRetriever.METADATA_KEY_DURATION, -1);
        Bitmap bitmap = metadataEditor.getBitmap(MediaMetadataEditor.BITMAP_KEY_ARTWORK,
                BitmapFactory.decodeResource(getResources(), android.R.drawable.ic_menu_compass));
        // A new title cancels any pending song message, and the latest title is sent after 200 ms.
        if (!lastSongName.equals(title)) {
            LogUtils.e(TAG, "onClientMetadataUpdate == " + " END: " + artist + " " + album + " " + title);
            mHandler.removeMessages(SONG_INFO);
            Message msg = new Message();
            msg.what = SONG_INFO;
            msg.obj = title;
            mHandler.sendMessageDelayed(msg, 200);
        }
        // Stored on every update, so metadata that repeats the same title sends nothing.
        lastSongName = title;
    }
}
