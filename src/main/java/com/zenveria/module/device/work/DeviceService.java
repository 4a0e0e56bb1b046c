/*
 * Runs as an Android service that owns the shared BleManager and drives a wearable over BLE: it
 * scans, connects either directly or by scan-and-connect, opens notifications after connecting,
 * and sends commands through two write queues. Write requests arrive as BleEvent posts or direct
 * preWrite calls. A queue starts a write only when it held nothing before the new entry; later
 * entries are drained through loopExecWrite or loopExecWriteBusCode after a short delay. The
 * connect, fail and disconnect callbacks update the notification text and forward states to
 * mStateListener. Watch and headset builds use different services and characteristics, chosen by
 * AppConfigManager.isHeadset().
 */
package com.zenveria.module.device.work;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zenveria.common.Constants;
import com.zenveria.common.log.LogUtils;
import com.zenveria.common.storage.AppConfigManager;
import com.zenveria.common.storage.CacheManager;
import com.zenveria.common.storage.DeviceInfoDao;
import com.zenveria.common.temp.CheckPhoneBiz;
import com.zenveria.common.temp.event.BleEvent;
import com.zenveria.common.temp.event.BleWriteResultEvent;
import com.zenveria.common.utils.ByteUtils;
import com.zenveria.common.utils.UmengEventUtils;
import com.zenveria.commonui.NotifyManager;
import com.zenveria.commponent.module.bi.PageEventConstants;
import com.zenveria.commponent.module.ble.BleOrderAnalyzer;
import com.zenveria.commponent.module.ble.BleOrderManager;
import com.zenveria.commponent.module.device.BleDevice;
import com.zenveria.commponent.module.device.C18Utils;
import com.zenveria.commponent.module.device.DeviceScanCallback;
import com.zenveria.commponent.module.device.DeviceSettingUpListener;
import com.zenveria.commponent.module.device.DeviceState;
import com.zenveria.commponent.module.device.DeviceStateListener;
import com.zenveria.commponent.module.device.WriteCallback;
import com.zenveria.module.device.R;
import com.zenveria.module.device.WriteQueue;
import com.zenveria.module.device.lib.BleManager;
import com.zenveria.module.device.lib.callback.BleMtuChangedCallback;
import com.zenveria.module.device.lib.exception.BleException;
import com.zenveria.module.device.lib.scan.BleScanRuleConfig;
import com.zenveria.module.device.work.connect.BusCodeNotifyHandler;
import com.zenveria.module.device.work.connect.BusCodeWriteHandler;
import com.zenveria.module.device.work.connect.C18Handler;
import com.zenveria.module.device.work.connect.DeviceConnectHandler;
import com.zenveria.module.device.work.connect.DeviceScanAndConnectHandler;
import com.zenveria.module.device.work.connect.DeviceScanHandler;
import com.zenveria.module.device.work.connect.HeadsetNotifyHandler;
import com.zenveria.module.device.work.connect.HeadsetWriteHandler;
import com.zenveria.module.device.work.connect.WatchNotifyHandler;
import com.zenveria.module.device.work.connect.WatchWriteHandler;
import com.zenveria.module.device.work.temp.NetWorkChangeBroadcast;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 操作智能手表的工作类
 */

public class DeviceService extends Service {
    private static final String TAG = "Ble_Log";
    private static final String SERVICE_TAG = "DeviceService";  //服务生命周期的日志打印使用

    /**
     * Assigned in initBleManager from onCreate; most methods dereference it, so they must not run
     * before onCreate.
     */
    private BleManager mBleManager;   //执行蓝牙相关操作的工具类
    public final NotifyManager mNotifyManager = NotifyManager.Companion.getInstance(); //通知栏状态管理类

    //写数据相关信息
    private final WriteQueue mWriteQueue = new WriteQueue();
    /**
     * Separate from mWriteQueue, so bus-code writes keep their own order and in-flight check and
     * do not wait behind ordinary watch commands.
     */
    private final WriteQueue mBusCodeWriteQueue = new WriteQueue();

    //连接手表相关回调
    private final DeviceScanHandler mScanHandler = new DeviceScanHandler(this);
    /**
     * Each handler is given this service so its callbacks can report back into it. The same
     * instances are reused across connections, which is why openNotify clears the watch notify
     * handler's retry count on a fresh connection.
     */
    private final DeviceConnectHandler mConnectHandler = new DeviceConnectHandler(this);
    private final DeviceScanAndConnectHandler mScanAndConnectHandler = new DeviceScanAndConnectHandler(this);
    private final WatchNotifyHandler mWatchNotifyHandler = new WatchNotifyHandler(this);
    private final HeadsetNotifyHandler mHeadsetNotifyHandler = new HeadsetNotifyHandler(this);
    private final BusCodeNotifyHandler mBusCodeNotifyHandler = new BusCodeNotifyHandler(this);

    //C18专用处理
    private final C18Handler mC18Handler = new C18Handler();

    //设备状态监听器
    protected DeviceStateListener mStateListener;

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, which for a Service
     * is the main thread; it is used only to delay queue draining.
     */
    private final Handler mHandler = new Handler();

    //这两个变量用于过滤连接过程和连接完成后的连接断开
    public boolean isAutoConnect = false; //用于过滤是否是自动连接的回调
    /**
     * Set by connectDevice; onConnectFail also falls back to it when the failing MAC it is given
     * is empty.
     */
    public String currentMac = "";        //用于过滤和当前连接设备不符的连接断开

    //获取RTT设置信息的监听器
    public DeviceSettingUpListener mRttSettingListener;

    //网络变化监听
    private NetWorkChangeBroadcast mNetWorkChangeBroadcast = new NetWorkChangeBroadcast();

    //监听设备是否开启关闭
    private BluetoothStateBroadcastReceive mBlueReceive = new BluetoothStateBroadcastReceive(new BluetoothStateBroadcastReceive.OnBluetoothStateBroadcastReceiveCallBack() {
        @Override
        public void openBlue() {
            // Both adapter transitions drop the current link and any pending connect. Only the off
            // case below also resets the notification text and reports no connection.
            LogUtils.i(TAG, "监听到蓝牙开启");
            disconnectDevice(null);
            mBleManager.cancelConnect();
        }

        @Override
        public void closeBlue() {
            LogUtils.i(TAG, "监听到蓝牙关闭");
            mNotifyManager.updateText(getString(R.string.ble_status_disconnect));
            disconnectDevice(null);
            mBleManager.cancelConnect();
            // The state goes straight to the listener instead of through stateChange, so
            // isAutoConnect is not stamped on it.
            if (mStateListener != null) {
                mStateListener.onStateChange(DeviceState.create(DeviceState.STATE_NO_CONNECTION));
            }
        }
    });

    ////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.i(SERVICE_TAG, "onCreate");
        // initBleManager must come before registerReceiver, because the Bluetooth state callbacks
        // use mBleManager. EventBus registration makes onBleEvent live from this point on.
        initBleManager();
        EventBus.getDefault().register(this);
        registerReceiver();
        AutoConnect.getInstance().startAutoConnect();
    }

    private void initBleManager() {
        mBleManager = BleManager.getInstance();
        mBleManager.init(this);
        mBleManager.enableLog(true);
        //设置重连次数和间隔
        mBleManager.setReConnectCount(2, 5000);
        //设置连接超时时间
        mBleManager.setConnectOverTime(10000);
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.i(SERVICE_TAG, "onBind");
        // A new binder is created on each bind, and each one wraps this same service instance.
        return new DeviceBinder(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.i(SERVICE_TAG, "onDestroy");

        // Listeners get a final no-connection state here, again without the isAutoConnect stamp
        // that stateChange would add.
        if (mStateListener != null) {
            mStateListener.onStateChange(DeviceState.create(DeviceState.STATE_NO_CONNECTION));
        }
        EventBus.getDefault().unregister(this);
        unRegisterReceiver();
    }

    //接收写数据事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleEvent(BleEvent event) {
        // Any other order string is ignored. The two handled ones differ only in isSplit, true for
        // the first and false for the second, and neither passes a callback. ThreadMode.MAIN keeps
        // queue access on the main thread.
        switch (event.getOrder()) {
            case "写数据":
                preWrite(event.getDeviceOrder(), event.getBytes(), true, null);
                break;
            case "不分包写数据": //不分包写数据
                preWrite(event.getDeviceOrder(), event.getBytes(), false, null);
                break;
        }
    }

    //停止扫描设备
    protected void cancelScan() {
        mBleManager.cancelScan();
    }

    //////////////////////操作队列操作开始////////////////////////////////
    public void preWrite(String order, byte[] datas, boolean isSplit, WriteCallback callback) {
        // A splitNum of 0 means no explicit split size: execWrite calls setSplitWriteNum only when
        // the value is above zero.
        preWrite(order, datas, isSplit, 0, callback);
    }

    protected void preWrite(String order, byte[] datas, boolean isSplit, int splitNum, WriteCallback callback) {
        // With no connected device the command is dropped, not queued. Watch builds learn this
        // through a BleWriteResultEvent with code 2, headset builds get no event, and the callback
        // is never invoked.
        if (getConnectedDevice() == null) {
            LogUtils.e(TAG, "writeBytes " + order + " device is null");
            if (!AppConfigManager.isHeadset()) {
                EventBus.getDefault().post(new BleWriteResultEvent(order, 2));
            }
            return;
        }
        mWriteQueue.add(isSplit, order, datas, splitNum, callback);
        // A size above 1 means an earlier entry is still queued, so this one waits for
        // loopExecWrite. Only the call that finds no earlier entry starts execution itself.
        if (mWriteQueue.size() > 1) {
            return;
        }
        execWrite(mWriteQueue.get());
    }

    //执行一条写入指令
    private void execWrite(final WriteQueue.WriteModel model) {
        byte[] bytes = model.datas;
        // The time-sync order ignores its queued bytes and rebuilds them from BleOrderManager when
        // it is actually sent. printSendOrder below still logs model.datas.
        if (model.order.equals("设置同步时间")) {
            bytes = BleOrderManager.getWatchService().setTimeSync().getBytes();
        }
        int splitNum = model.getSplitNum();
        OrderPrint.printSendOrder(model);
        BleDevice connectedDevice = getConnectedDevice();

        boolean isHeadset = AppConfigManager.isHeadset();
        // Only a positive value is applied, so a write passing 0 leaves whatever split size was
        // set earlier, including one set by execWriteBusCode.
        if (splitNum > 0) {
            mBleManager.setSplitWriteNum(splitNum);
        }
        if (!isHeadset) {
            // Watch commands always go to one fixed service and characteristic pair. The result
            // handler receives the model, so it can identify which command finished.
            mBleManager.write(connectedDevice, "6E400001-B5A3-F393-E0A9-E50E24DCCA9E", "6E400002-B5A3-F393-E0A9-E50E24DCCA9E",
                    bytes, model.isSplit, splitNum, new WatchWriteHandler(this, model));
        } else {
            // Headset commands go to the aaf2 characteristic by default. If the hex form of the
            // payload contains any of the three markers below, anywhere and not only at its start,
            // they go to aaf4 instead.
            String bytesStr = ByteUtils.bytesToHexStr(bytes);
            String writeCha = "0000aaf2-0000-1000-8000-00805f9b34fb";
            if (bytesStr.contains("55aa4142a00c") || bytesStr.contains("55aa4142a209") || bytesStr.contains("55aa4142a3")) {
                writeCha = "0000aaf4-0000-1000-8000-00805f9b34fb";
            }
            mBleManager.write(connectedDevice, "0000aaf1-0000-1000-8000-00805f9b34fb", writeCha,
                    bytes, model.isSplit, splitNum, new HeadsetWriteHandler(this, model));
        }
    }

    //发送取出队列的方式发送消息
    public void loopExecWrite() {
        // The next model is taken only after 200 ms, which spaces consecutive writes. When next()
        // yields null, the chain stops here until new commands arrive.
        mHandler.postDelayed(() -> {
            WriteQueue.WriteModel nextModel = mWriteQueue.next();
            if (nextModel == null) {
                return;
            }
            execWrite(nextModel);
        }, 200L);
    }

    //////////////////////操作队列操作结束////////////////////////////////

    public void onConnectSuccess(BleDevice device) {
        //从设备信息缓存中删除
        DeviceInfoDao.removeDeviceInfo(device.getMac());
        //开启自动连接
        AutoConnect.getInstance().startAutoConnect();
        UmengEventUtils.eventObjectUmeng(PageEventConstants.UMENG_CONNECT_BLE_SUCCESSFULLY, device.getMac());
        mNotifyManager.updateText(getString(R.string.ble_status_connected));
        // Headsets first request an MTU of 128, then subscribe to the aaf3 characteristic only if
        // the MTU change succeeds. On failure nothing is subscribed; the failure is only logged.
        if (AppConfigManager.isHeadset()) {
            mBleManager.setMtu(device, 128, new BleMtuChangedCallback() {
                @Override
                public void onSetMTUFailure(BleException exception) {
                    LogUtils.i(TAG, "onSetMTUFailure ");
                }

                @Override
                public void onMtuChanged(int mtu) {
                    LogUtils.i(TAG, "onMtuChanged mtu:" + mtu);
                    mBleManager.notify(device, "0000aaf1-0000-1000-8000-00805f9b34fb", "0000aaf3-0000-1000-8000-00805f9b34fb", mHeadsetNotifyHandler);
                }
            });
        } else {
            // On the watch path a CRC-check flag is cached, and C18 models open their own
            // notification before the common one. The common one is opened with fromConnected true
            // so that its retry count starts from zero.
            CacheManager.INSTANCE.saveBoolean("RttUserCrcCheck", true);
            //C18单独开启通知
            if (C18Utils.isC18(device.getName())) {
                mC18Handler.openNotify();
            }
            openNotify(device, true);
        }

    }

    //连接失败
    public void onConnectFail(String mac) {
        UmengEventUtils.eventObjectUmeng(PageEventConstants.UMENG_CONNECT_BLE_FAILED, mac);
        mNotifyManager.updateText(getString(R.string.ble_status_fail));
        // Failures during auto-connect still update analytics and the notification, but the
        // listener hears only about failures of connections that were not started automatically.
        if (isAutoConnect) {
            return;
        }
        // An empty MAC falls back to currentMac, so the failure is reported against the device
        // last passed to connectDevice.
        if (TextUtils.isEmpty(mac)) {
            stateChange(DeviceState.create(DeviceState.STATE_CONNECT_FAIL)
                    .setData(currentMac));
        } else {
            stateChange(DeviceState.create(DeviceState.STATE_CONNECT_FAIL)
                    .setData(mac));
        }
    }

    //连接断开
    public void onDisConnected(BleDevice device) {
        String mac = device.getMac();
        // A disconnect from any other device changes neither the text nor the listener state; it
        // only clears the high-speed timestamp. device.getMac() must not be null here.
        if (mac.equals(currentMac)) {
            mNotifyManager.updateText(getString(R.string.ble_status_disconnect));
            stateChange(DeviceState.create(DeviceState.STATE_NO_CONNECTION).setData(mac));
        }
        //断开连接后清空高速模式上次启动时间
        Constants.mHighSpeedModeTimestamp = null;
    }

    //开启通知 fromConnected 用于区别是否为连接成功时开启
    public void openNotify(BleDevice device, boolean fromConnected) {
        LogUtils.i(TAG, "openNotify start");
        // With false the watch notify handler keeps its existing retry count. Only a fresh
        // connection resets it.
        if (fromConnected) {
            mWatchNotifyHandler.clearRetryCount();
        }

        mBleManager.notify(device, "6E400001-B5A3-F393-E0A9-E50E24DCCA9E", "6E400003-B5A3-F393-E0A9-E50E24DCCA9E", mWatchNotifyHandler);

    }

    //开启刷卡通知
    public void openBusCodeNotify(BleDevice device) {
        LogUtils.i(TAG, "openBusCodeNotify start");
        mBleManager.notify(device, "6e400011-b5a3-f393-e0a9-e50e24dcca9e", "6e400013-b5a3-f393-e0a9-e50e24dcca9e", mBusCodeNotifyHandler);

    }

    private void registerReceiver() {
        IntentFilter bluetoothFilter = new IntentFilter();
        // Besides the adapter state action, three further action strings are added to the same
        // filter for mBlueReceive.
        bluetoothFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        bluetoothFilter.addAction("android.bluetooth.adapter.action.CONNECTION_STATE_CHANGED");
        bluetoothFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF");
        bluetoothFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON");
        ContextCompat.registerReceiver(this, mBlueReceive, bluetoothFilter, ContextCompat.RECEIVER_EXPORTED);

        IntentFilter networkChangeFilter = new IntentFilter();
        networkChangeFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        ContextCompat.registerReceiver(this, mNetWorkChangeBroadcast, networkChangeFilter, ContextCompat.RECEIVER_EXPORTED);
    }

    public void unRegisterReceiver() {
        // Each receiver field is nulled after it is unregistered, so a repeated call skips it.
        // Unregistering twice would make Context.unregisterReceiver throw
        // IllegalArgumentException.
        if (mNetWorkChangeBroadcast != null) {
            unregisterReceiver(mNetWorkChangeBroadcast);
            mNetWorkChangeBroadcast = null;
        }

        if (mBlueReceive != null) {
            unregisterReceiver(mBlueReceive);
            mBlueReceive = null;
        }
    }

    ////////////////////////////////////////////////////////////////////////////

    ////////////////////////外部调用方法开始////////////////////////

    public void disconnectDevice(String mac) {
        LogUtils.i(TAG, "start disconnectDevice mac: " + mac);
        // The disconnected text is set here only if nothing is connected at call time; otherwise
        // this method leaves the text alone.
        if (getConnectedDevice() == null) {
            mNotifyManager.updateText(getString(R.string.ble_status_disconnect));
        }

        //停止监听数据,清空数据
        mWatchNotifyHandler.mHandler.removeCallbacksAndMessages(null);

        mBleManager.disconnectDevice(mac);
        // Every disconnect request, including those from Bluetooth on/off, also stops the
        // find-phone routine.
        CheckPhoneBiz.getInstance().stopFindPhone();
    }

    //获取当前设备
    public BleDevice getConnectedDevice() {
        return mBleManager.getConnectedDevice();
    }

    //状态同步
    public void stateChange(DeviceState state) {
        // Without a listener the state is simply dropped. With one, the current isAutoConnect
        // value is written into the state, overwriting any value the caller set.
        if (mStateListener != null) {
            state.setAutoConnect(isAutoConnect);
            mStateListener.onStateChange(state);
        }
    }

    //连接蓝牙
    public void connectDevice(String mac, boolean isFromAuto, boolean forceScan) {
        LogUtils.i(TAG, "connectDevice " + mac + " start isFromAuto: " + isFromAuto);
        // A repeat call for a MAC that is already connecting or connected returns early. It
        // neither tears down that link nor sends a second connecting state.
        if (mBleManager.isConnecting(mac) || mBleManager.isConnected(mac)) {
            LogUtils.w(TAG, "connectDevice connecting or connected return");
            return;
        }

        // Before a new attempt, all devices are disconnected and pending connects are cancelled.
        mBleManager.disconnectAllDevice();
        mBleManager.cancelConnect();
        //这里必须先于stateChange，因为listener执行时直接取的isAutoConnect，而不是传参
        this.isAutoConnect = isFromAuto;
        mNotifyManager.updateText(getString(R.string.ble_status_connecting));
        currentMac = mac;
        //没有缓存的蓝牙名称时需要扫描连接
        String bleName = mBleManager.getBleName(mac);
        // Example: a MAC with no cached name goes through a 12 s scan filtered to that MAC and
        // then connects. A MAC with a cached name and forceScan false connects directly. The
        // auto-connect open strategy is switched on only for the scan path.
        if (forceScan || TextUtils.isEmpty(bleName)) {
            LogUtils.i(TAG, "connectDevice is scanAndConnect");
            AutoConnect.getInstance().setOpenStrategy(true);
            BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                    .setScanTimeOut(12000)
                    .setDeviceMac(mac)
                    .build();
            mBleManager.initScanRule(scanRuleConfig);

            mBleManager.scanAndConnect(mScanAndConnectHandler);
        } else {
            LogUtils.i(TAG, "connectDevice direct connect");
            AutoConnect.getInstance().setOpenStrategy(false);
            mBleManager.connect(mac, mConnectHandler);
        }
        // The connecting state is sent after the attempt has started, and it carries the
        // isAutoConnect value set above.
        stateChange(DeviceState.create(DeviceState.STATE_CONNECTING)
                .setData(mac));
    }

    //扫描设备
    public void scanDevice(List<String> bluetoothNameList, DeviceScanCallback callback) {
        LogUtils.i(TAG, "scanDevice start：" + bluetoothNameList);
        cancelScan();
        mBleManager.cancelConnect();
        // A null or empty name list fails at once through the callback, after scanning and
        // connecting have already been cancelled. The callback must not be null.
        if (CollectionUtils.isEmpty(bluetoothNameList)) {
            LogUtils.w(TAG, "scanDevice bluetoothNameList is empty");
            callback.onScanFail();
            return;
        }

        // Unlike connectDevice, this rule sets no MAC; the wanted names go to mScanHandler
        // instead.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(12000)
                .build();
        mBleManager.initScanRule(scanRuleConfig);

        mScanHandler.setCallback(callback);
        mScanHandler.setBleNameList(bluetoothNameList);
        mBleManager.scan(mScanHandler);
    }

    //控制是否暂停自动连接
    public void setPauseAutoConnect(boolean pauseAutoConnect) {
        LogUtils.i(TAG, "setPauseAutoConnect: " + pauseAutoConnect);
        AutoConnect.getInstance().setPauseAutoConnect(pauseAutoConnect);
    }

    public void cancelConnect() {
        LogUtils.i(TAG, "cancelConnect");
        mBleManager.cancelConnect();
    }

    public void registerSetting(DeviceSettingUpListener listener) {
        mRttSettingListener = listener;
    }



    public void notifyBusCode(BleDevice device) {
        // Subscribes to the same service and characteristic as openBusCodeNotify, without the log
        // line.
        mBleManager.notify(device, "6e400011-b5a3-f393-e0a9-e50e24dcca9e", "6e400013-b5a3-f393-e0a9-e50e24dcca9e", mBusCodeNotifyHandler);
    }

    protected void preWriteBusCodeData(String order, byte[] datas, boolean isSplit, WriteCallback callback) {
        // Follows the same rule as preWrite when no device is connected.
        if (getConnectedDevice() == null) {
            LogUtils.e(TAG, "writeBytes " + order + " device is null");
            if (!AppConfigManager.isHeadset()) {
                EventBus.getDefault().post(new BleWriteResultEvent(order, 2));
            }
            return;
        }


        // No split size is passed here; execWriteBusCode reads it from the stored device_mtu
        // preference instead.
        mBusCodeWriteQueue.add(isSplit, order, datas, callback);
        if (mBusCodeWriteQueue.size() > 1) {
            return;
        }
        execWriteBusCode(mBusCodeWriteQueue.get());
    }

    private void execWriteBusCode(final WriteQueue.WriteModel model) {
        // The split size is re-read and applied on every bus-code write, replacing any value
        // execWrite last set on the shared BleManager.
        int splitWriteNum = SPUtils.getInstance().getInt("device_mtu");
        mBleManager.setSplitWriteNum(splitWriteNum);
        BleDevice connectedDevice = getConnectedDevice();
        LogUtils.i(TAG, "execWriteBusCode " + model.order + " >>>>>> " + ByteUtils.bytesToHexStr(model.datas));
        mBleManager.write(connectedDevice, "6e400011-b5a3-f393-e0a9-e50e24dcca9e", "6e400012-b5a3-f393-e0a9-e50e24dcca9e",
                model.datas, model.isSplit, 0, new BusCodeWriteHandler(this, model));
    }

    //发送取出队列的方式发送消息
    public void loopExecWriteBusCode() {
        // Unlike loopExecWrite, the next model is taken from the queue at once, and only its
        // execution is delayed, by 100 ms.
        WriteQueue.WriteModel nextModel = mBusCodeWriteQueue.next();
        if (nextModel == null) {
            return;
        }
        mHandler.postDelayed(() -> {
            execWriteBusCode(nextModel);
        }, 100L);
    }

    ////////////////////////外部调用方法结束////////////////////////
    public void unRegisterSetting() {
        mRttSettingListener = null;
    }

    public void forceForeground() {
        LogUtils.i(SERVICE_TAG, "forceForeground");
        Intent intent = new Intent(this, DeviceService.class);
        // startForegroundService obliges the service to call startForeground soon after. The
        // foreground notification is created right after the start request, with this service
        // passed in.
        ContextCompat.startForegroundService(this, intent);
        mNotifyManager.createForegroundNotification(this);
    }

    //新增连接过程中的特殊解析分析器
    public void addBleAnalyzer(BleOrderAnalyzer analyzer) {
        // Analyzers are held by the watch notify handler, so they apply to data arriving on the
        // watch notification.
        mWatchNotifyHandler.addBleAnalyzer(analyzer);
    }

}
