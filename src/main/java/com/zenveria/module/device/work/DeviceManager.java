/*
 * Singleton front for the device service. init starts and binds DeviceService, and on connection
 * attach wires the state and settings fan-outs into it, adds the two data analyzers and restarts
 * AutoConnect. mStateFanOut caches each state and forwards it either to the headset listener alone
 * or to all registered listeners, depending on AppConfigManager.isHeadset. Writes travel as
 * EventBus BleEvents; the queries read from the bound service and return null, "" or false while
 * it is unbound.
 */
package com.zenveria.module.device.work;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.blankj.utilcode.util.Utils;
import com.zenveria.common.log.LogUtils;
import com.zenveria.common.storage.AppConfigManager;
import com.zenveria.common.storage.DeviceDao;
import com.zenveria.common.temp.event.BleEvent;
import com.zenveria.common.temp.event.BleWriteResultEvent;
import com.zenveria.commponent.module.ble.BleOrderModel;
import com.zenveria.commponent.module.device.BleDevice;
import com.zenveria.commponent.module.device.DeviceManagerService;
import com.zenveria.commponent.module.device.DeviceSettingUpListener;
import com.zenveria.commponent.module.device.DeviceState;
import com.zenveria.commponent.module.device.DeviceStateListener;
import com.zenveria.module.device.lib.BleManager;
import com.zenveria.module.device.work.analyzer.DeviceDataAnalyzer;
import com.zenveria.module.device.work.analyzer.RttSettingAnalyzer;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Description: 设备服务的对外实现。启动并绑定 DeviceService，把连接状态和设置变化分发给所有注册的监听器
 */
public class DeviceManager implements DeviceManagerService {
    private static final String TAG = "DeviceManager";
    /**
     * volatile is required for the double-checked locking in getInstance to publish a fully built
     * instance.
     */
    private static volatile DeviceManager instance;

    private volatile DeviceService mService;
    /**
     * Cached from the last fan-out and reset on service disconnect; getDeviceState and
     * AutoConnect's connecting check read this value.
     */
    private volatile int mDeviceState = DeviceState.STATE_NO_CONNECTION;
    /**
     * Stops init from issuing a second bind while one is pending; if bindService returns false it
     * stays false, so a later init tries again.
     */
    private boolean isBinding = false;

    /**
     * Copy-on-write lets a listener unregister itself during dispatch without a
     * ConcurrentModificationException.
     */
    private final List<DeviceStateListener> mStateListeners = new CopyOnWriteArrayList<>();
    private final List<DeviceSettingUpListener> mSettingListeners = new CopyOnWriteArrayList<>();
    private volatile DeviceStateListener mHeadsetListener;

    private final DeviceStateListener mStateFanOut = state -> {
        // The state is stored before dispatch, so a listener that calls getDeviceState sees the
        // new value.
        mDeviceState = state.getState();
        LogUtils.i(TAG, "onStateChange " + state);
        // In earbud mode the link is the earbuds': only the earbud mode hears of it, never the watch's screens.
        if (AppConfigManager.isHeadset()) {
            if (mHeadsetListener != null) mHeadsetListener.onStateChange(state);
            return;
        }
        for (DeviceStateListener listener : mStateListeners) {
            listener.onStateChange(state);
        }
    };

    private final DeviceSettingUpListener mSettingFanOut = () -> {
        for (DeviceSettingUpListener listener : mSettingListeners) {
            listener.onChange();
        }
    };

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            isBinding = false;
            // A binder of any other type is only logged; mService stays null and isBinding is
            // already cleared, so a later init binds again.
            if (binder instanceof DeviceBinder) {
                attach(((DeviceBinder) binder).getService());
            } else {
                LogUtils.e(TAG, "onServiceConnected without DeviceBinder");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtils.w(TAG, "onServiceDisconnected");
            // With mService null and isBinding false, both guards in init are clear and it can
            // bind again; until then queries answer as unbound.
            mService = null;
            mDeviceState = DeviceState.STATE_NO_CONNECTION;
        }
    };

    private DeviceManager() {
    }

    public static DeviceManager getInstance() {
        if (instance == null) {
            synchronized (DeviceManager.class) {
                if (instance == null) {
                    instance = new DeviceManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void init() {
        if (mService != null || isBinding) {
            return;
        }
        Context app = Utils.getApp();
        Intent intent = new Intent(app, DeviceService.class);
        try {
            // The exception is caught so bindService still runs; BIND_AUTO_CREATE creates the
            // service even when startService is refused.
            app.startService(intent);
        } catch (IllegalStateException e) {
            LogUtils.w(TAG, "startService in background: " + e.getMessage());
        }
        isBinding = app.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
        LogUtils.i(TAG, "bindService " + isBinding);
    }

    private void attach(DeviceService service) {
        mService = service;
        // The service holds a single state listener, replaced on each attach. The settings
        // listener is registered and two new analyzers are added every time attach runs.
        service.mStateListener = mStateFanOut;
        service.registerSetting(mSettingFanOut);
        service.addBleAnalyzer(new RttSettingAnalyzer());
        service.addBleAnalyzer(new DeviceDataAnalyzer());
        LogUtils.i(TAG, "DeviceService attached");
        // The service's own first check ran before it could be reached; check again now.
        AutoConnect.getInstance().startAutoConnect();
    }

    public DeviceService getService() {
        return mService;
    }

    @Override
    public void sendData(BleOrderModel model) {
        if (model == null) {
            return;
        }
        // DeviceService takes writes from the bus on the main thread; without it the write fails at once.
        if (!EventBus.getDefault().hasSubscriberForEvent(BleEvent.class)) {
            LogUtils.e(TAG, "sendData " + model.getOrder() + " service not running");
            if (!AppConfigManager.isHeadset()) {
                EventBus.getDefault().post(new BleWriteResultEvent(model.getOrder(), 2));
            }
            return;
        }
        // isSplit chooses which of the two tag strings the event carries, alongside the order and
        // its bytes.
        EventBus.getDefault().post(new BleEvent(model.isSplit() ? "写数据" : "不分包写数据", model.getOrder(), model.getBytes()));
    }

    @Override
    public boolean isConnected() {
        return getConnectedDevice() != null;
    }

    @Override
    public boolean isConnected(String mac) {
        return mService != null && BleManager.getInstance().isConnected(mac);
    }

    @Override
    public BleDevice getConnectedDevice() {
        // The field is read once into a local, so a concurrent onServiceDisconnected cannot null
        // it between the check and the call.
        DeviceService service = mService;
        return service == null ? null : service.getConnectedDevice();
    }

    @Override
    public String getCurrentDeviceMac() {
        // Falls back to the last saved MAC and then to "", so the result is never null.
        BleDevice device = getConnectedDevice();
        if (device != null) {
            return device.getMac();
        }
        String mac = DeviceDao.getLastDeviceMac();
        return mac == null ? "" : mac;
    }

    @Override
    public String getConnectingMac() {
        DeviceService service = mService;
        return service == null || service.currentMac == null ? "" : service.currentMac;
    }

    @Override
    public int getDeviceState() {
        return mDeviceState;
    }

    @Override
    public void connectDevice(String mac) {
        DeviceService service = mService;
        if (service == null) {
            LogUtils.e(TAG, "connectDevice " + mac + " service not bound");
            return;
        }
        // The second argument is false here and true in connectByAuto; this is the only difference
        // between a user connect and an automatic one.
        service.connectDevice(mac, false, false);
    }

    /**
     * Package-private so AutoConnect can reach it; it silently does nothing while the service is
     * unbound.
     */
    void connectByAuto(String mac) {
        DeviceService service = mService;
        if (service != null) {
            service.connectDevice(mac, true, false);
        }
    }

    @Override
    public void disconnectDevice() {
        if (mService != null) {
            mService.disconnectDevice(null);
        }
    }

    @Override
    public void disconnectDevice(String mac) {
        if (mService != null) {
            mService.disconnectDevice(mac);
        }
    }

    @Override
    public void refreshBle(BluetoothDevice device) {
        boolean result = BleManager.getInstance().refreshDeviceCache(device);
        LogUtils.i(TAG, "refreshBle " + result);
    }

    @Override
    public void registerStateChangeListener(DeviceStateListener listener) {
        // Null and duplicate listeners are ignored, so each registered listener is told once per
        // change.
        if (listener != null && !mStateListeners.contains(listener)) {
            mStateListeners.add(listener);
        }
    }

    /** The earbud mode's listener, the only one told of the link while the app serves earbuds. */
    public void setHeadsetStateListener(DeviceStateListener listener) {
        mHeadsetListener = listener;
    }

    @Override
    public void unregisterStateChangeListener(DeviceStateListener listener) {
        mStateListeners.remove(listener);
    }

    @Override
    public void registerSettingChangeListener(DeviceSettingUpListener listener) {
        if (listener != null && !mSettingListeners.contains(listener)) {
            mSettingListeners.add(listener);
        }
    }

    @Override
    public void unregisterSettingChangeListener(DeviceSettingUpListener listener) {
        mSettingListeners.remove(listener);
    }

    @Override
    public void setSplitWriteNum(int num) {
        BleManager.getInstance().setSplitWriteNum(num);
    }
}
