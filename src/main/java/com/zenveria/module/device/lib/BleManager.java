/*
 * Singleton Bluetooth LE layer that scans for advertising devices, keeps one GATT connection per
 * MAC, and runs notify setup, split writes and MTU requests on those connections. System scan and
 * GATT callbacks are not handled where they arrive: each is reposted to the main-looper handler
 * before it touches the caches, the connections map or any connection state. A scan fills the
 * MAC-to-device and MAC-to-name caches, which connect(String, ...) and getBleName read later. A
 * Connection counts as connected only after service discovery succeeds. notify and write are
 * refused unless the device's Connection is CONNECTED. init must run first, because the adapter
 * and the context used by connectGatt come from it.
 */
package com.zenveria.module.device.lib;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.zenveria.commponent.module.device.BleDevice;
import com.zenveria.module.device.lib.callback.BleGattCallback;
import com.zenveria.module.device.lib.callback.BleMtuChangedCallback;
import com.zenveria.module.device.lib.callback.BleNotifyCallback;
import com.zenveria.module.device.lib.callback.BleScanAndConnectCallback;
import com.zenveria.module.device.lib.callback.BleScanCallback;
import com.zenveria.module.device.lib.callback.BleWriteCallback;
import com.zenveria.module.device.lib.exception.BleException;
import com.zenveria.module.device.lib.scan.BleScanRuleConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Description: 项目自有的 BLE 库入口，基于系统 BluetoothAdapter / BluetoothGatt。所有回调都切到主线程。
 */
@SuppressLint("MissingPermission")
public class BleManager {
    private static final String TAG = "BleManager";
    /**
     * Standard Client Characteristic Configuration descriptor; writing the enable-notification
     * value to it asks the peer to start sending notifications.
     */
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Default packet size for split writes, matching the 20-byte payload of the default 23-byte
     * ATT MTU.
     */
    private static final int DEFAULT_SPLIT = 20;

    private static final BleManager INSTANCE = new BleManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private BluetoothAdapter adapter;
    private boolean logEnabled;
    /**
     * Extra attempts after the first failed connect; 0 means a single attempt.
     */
    private int reConnectCount = 0;
    /**
     * Delay in ms before each retry attempt.
     */
    private long reConnectInterval = 5000;
    /**
     * Time limit in ms for one attempt, covering both the link coming up and service discovery.
     */
    private long connectOverTime = 10000;
    private int splitWriteNum = DEFAULT_SPLIT;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();

    /**
     * Last non-empty advertised name per MAC; it is kept across scans and is only ever added to.
     */
    private final Map<String, String> nameCache = new HashMap<>();
    /**
     * Devices seen while scanning, so connect(String, ...) can reuse the scanned BluetoothDevice
     * object.
     */
    private final Map<String, BluetoothDevice> deviceCache = new HashMap<>();
    /**
     * Insertion-ordered so getConnectedDevice returns the oldest connected entry; connect removes
     * and re-adds a MAC, which moves it to the end.
     */
    private final Map<String, Connection> connections = new LinkedHashMap<>();

    /**
     * At most one scan runs at a time; startScan stops this one before it starts a new one.
     */
    private Scan currentScan;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    /**
     * Falls back to the default adapter when the system service is missing. If the adapter is
     * still null, isBlueEnable is false, so scans and connects fail through their callbacks
     * instead of throwing.
     */
    public void init(Context context) {
        this.context = context;
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager != null ? manager.getAdapter() : null;
        if (adapter == null) {
            adapter = BluetoothAdapter.getDefaultAdapter();
        }
    }

    public BleManager enableLog(boolean enable) {
        logEnabled = enable;
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        // Negative values clamp to 0; for example, count 2 allows up to three connect attempts in
        // total.
        reConnectCount = Math.max(0, count);
        reConnectInterval = Math.max(0, interval);
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        // Zero or negative restores the 10000 ms default.
        connectOverTime = time <= 0 ? 10000 : time;
        return this;
    }

    /** 小于等于 0 的值被忽略 */
    public BleManager setSplitWriteNum(int num) {
        if (num > 0) {
            splitWriteNum = num;
        }
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        // Null resets to defaults (10 s timeout, no MAC filter). Only scans started afterwards see
        // the change, because each Scan keeps the rule it was built with.
        scanRule = config == null ? new BleScanRuleConfig.Builder().build() : config;
    }

    private void log(String msg) {
        if (logEnabled) {
            Log.i(TAG, msg);
        }
    }

    private boolean isBlueEnable() {
        return adapter != null && adapter.isEnabled();
    }

    //////////////////////////////// 扫描 ////////////////////////////////

    public void scan(BleScanCallback callback) {
        // Reports every new MAC while scanning and the full list when the scan ends by timeout,
        // failure or cancel.
        startScan(new Scan(scanRule) {
            @Override
            void onStarted(boolean success) {
                callback.onScanStarted(success);
            }

            @Override
            void onFound(BleDevice device) {
                callback.onScanning(device);
            }

            @Override
            void onFinished(List<BleDevice> list) {
                callback.onScanFinished(list);
            }
        });
    }

    /**
     * Stops at the first device that passes the rule and connects to it with the same callback.
     * onScanFinished(null) comes only when the scan ends with no match.
     */
    public void scanAndConnect(BleScanAndConnectCallback callback) {
        startScan(new Scan(scanRule) {
            @Override
            void onStarted(boolean success) {
                callback.onScanStarted(success);
            }

            @Override
            void onFound(BleDevice device) {
                // Stopping without a report keeps onFinished from also firing, which would follow
                // the device with onScanFinished(null).
                stop(false);
                callback.onScanFinished(device);
                connect(device, callback);
            }

            @Override
            void onFinished(List<BleDevice> list) {
                callback.onScanFinished(null);
            }
        });
    }

    /**
     * Stopping the previous scan delivers that scan's own onFinished to its own callback. When no
     * scanner is available, both onStarted(false) and an empty onFinished are posted. On success,
     * onStarted(true) is called directly, before the platform scan begins.
     */
    private void startScan(Scan scan) {
        cancelScan();
        BluetoothLeScanner scanner = isBlueEnable() ? adapter.getBluetoothLeScanner() : null;
        if (scanner == null) {
            mainHandler.post(() -> {
                scan.onStarted(false);
                scan.onFinished(new ArrayList<>());
            });
            return;
        }
        currentScan = scan;
        scan.scanner = scanner;
        scan.onStarted(true);
        try {
            // No filters are passed, so every advertisement arrives and the MAC rule is applied
            // later in onScanResult.
            scanner.startScan(null, new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), scan);
        } catch (SecurityException e) {
            log("scan permission denied: " + e.getMessage());
            // onStarted(true) has already fired, so the caller then gets onFinished with the empty
            // found list.
            scan.stop(true);
            return;
        }
        // The scan ends by itself after the rule's timeout, reporting what it found.
        mainHandler.postDelayed(scan.timeout, scan.rule.getScanTimeOut());
    }

    public void cancelScan() {
        if (currentScan != null) {
            currentScan.stop(true);
        }
    }

    /**
     * Bridges the platform ScanCallback to three hooks. found keeps one BleDevice per MAC in
     * discovery order, and finished makes stop and late results no-ops once the scan is over.
     */
    private abstract class Scan extends ScanCallback {
        final BleScanRuleConfig rule;
        final Map<String, BleDevice> found = new LinkedHashMap<>();
        final Runnable timeout = () -> stop(true);
        BluetoothLeScanner scanner;
        boolean finished;

        Scan(BleScanRuleConfig rule) {
            this.rule = rule;
        }

        abstract void onStarted(boolean success);

        abstract void onFound(BleDevice device);

        abstract void onFinished(List<BleDevice> list);

        /**
         * Idempotent: only the first call stops the scanner and, if report is set, posts
         * onFinished with a snapshot of found.
         */
        void stop(boolean report) {
            if (finished) {
                return;
            }
            finished = true;
            mainHandler.removeCallbacks(timeout);
            // currentScan is cleared only if it still points here, so stopping an old scan cannot
            // drop a newer one.
            if (currentScan == this) {
                currentScan = null;
            }
            try {
                if (scanner != null) {
                    scanner.stopScan(this);
                }
            } catch (Exception e) {
                log("stopScan: " + e.getMessage());
            }
            if (report) {
                List<BleDevice> list = new ArrayList<>(found.values());
                mainHandler.post(() -> onFinished(list));
            }
        }

        /**
         * Runs on the scanner's thread. The name comes from the advertisement record first, then
         * from the system's cached device name. Filtering, caching and reporting are posted to the
         * main thread.
         */
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BluetoothDevice device = result.getDevice();
            String mac = device.getAddress();
            String name = null;
            if (result.getScanRecord() != null) {
                name = result.getScanRecord().getDeviceName();
            }
            if (TextUtils.isEmpty(name)) {
                try {
                    name = device.getName();
                } catch (SecurityException ignored) {
                }
            }
            String foundName = name;
            mainHandler.post(() -> {
                // Results already queued when stop ran are dropped.
                if (finished) {
                    return;
                }
                // The MAC filter ignores case; devices it rejects are not cached either.
                if (!TextUtils.isEmpty(rule.getDeviceMac()) && !rule.getDeviceMac().equalsIgnoreCase(mac)) {
                    return;
                }
                // Caches update on every advertisement, but onFound fires once per MAC, so the
                // BleDevice keeps the RSSI and name from its first sighting.
                deviceCache.put(mac, device);
                if (!TextUtils.isEmpty(foundName)) {
                    nameCache.put(mac, foundName);
                }
                if (found.containsKey(mac)) {
                    return;
                }
                BleDevice bleDevice = new BleDevice(device, foundName, result.getRssi());
                found.put(mac, bleDevice);
                log("scan found " + mac + " " + foundName);
                onFound(bleDevice);
            });
        }

        @Override
        public void onScanFailed(int errorCode) {
            log("onScanFailed " + errorCode);
            // A platform failure ends the scan and reports whatever was found so far.
            mainHandler.post(() -> stop(true));
        }
    }

    //////////////////////////////// 连接 ////////////////////////////////

    public BluetoothGatt connect(String mac, BleGattCallback callback) {
        // Prefers the device object cached by a scan; otherwise builds one from the address if the
        // address is well formed.
        BluetoothDevice device = deviceCache.get(mac);
        if (device == null && adapter != null && BluetoothAdapter.checkBluetoothAddress(mac)) {
            device = adapter.getRemoteDevice(mac);
        }
        if (device == null) {
            // Even without a device the caller sees onStartConnect, then a posted NOT_FOUND
            // failure carrying a BleDevice with a null device and any cached name.
            callback.onStartConnect();
            BleDevice bleDevice = new BleDevice(null, nameCache.get(mac), 0);
            mainHandler.post(() -> callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_NOT_FOUND, "device not found: " + mac)));
            return null;
        }
        // RSSI is 0 because no scan result backs this BleDevice.
        return connect(new BleDevice(device, nameCache.get(mac), 0), callback);
    }

    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback callback) {
        // onStartConnect is called directly on the caller's thread, before any check.
        callback.onStartConnect();
        if (!isBlueEnable()) {
            mainHandler.post(() -> callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, "Bluetooth not enable!")));
            return null;
        }
        // A new connect to the same MAC closes the old Connection; its callback gets no failure or
        // disconnect event.
        Connection old = connections.remove(bleDevice.getMac());
        if (old != null) {
            old.close();
        }
        Connection connection = new Connection(bleDevice, callback);
        connections.put(bleDevice.getMac(), connection);
        connection.connect();
        // May be null when connectGatt did not start; the failure is then delivered through the
        // callback.
        return connection.gatt;
    }

    public void cancelConnect() {
        // Only attempts still in CONNECTING, including ones waiting for a retry, are closed, and
        // no onConnectFail is sent for them. The copy allows removal while iterating.
        for (Connection connection : new ArrayList<>(connections.values())) {
            if (connection.state == Connection.CONNECTING) {
                connections.remove(connection.bleDevice.getMac());
                connection.close();
            }
        }
    }

    /** mac 为空时断开全部设备 */
    public void disconnectDevice(String mac) {
        // A connected device disconnects asynchronously and later gets onDisConnected(true). Any
        // other state closes at once with no callback.
        if (TextUtils.isEmpty(mac)) {
            disconnectAllDevice();
            return;
        }
        Connection connection = connections.get(mac);
        if (connection != null) {
            connection.disconnect();
        }
    }

    public void disconnectAllDevice() {
        for (Connection connection : new ArrayList<>(connections.values())) {
            connection.disconnect();
        }
    }

    public BleDevice getConnectedDevice() {
        // Returns the first CONNECTED entry in insertion order, even when several devices are
        // connected.
        for (Connection connection : connections.values()) {
            if (connection.state == Connection.CONNECTED) {
                return connection.bleDevice;
            }
        }
        return null;
    }

    public boolean isConnecting(String mac) {
        Connection connection = mac == null ? null : connections.get(mac);
        return connection != null && connection.state == Connection.CONNECTING;
    }

    public boolean isConnected(String mac) {
        Connection connection = mac == null ? null : connections.get(mac);
        return connection != null && connection.state == Connection.CONNECTED;
    }

    public String getBleName(String mac) {
        return mac == null ? null : nameCache.get(mac);
    }

    /** 清除系统 GATT 缓存（隐藏接口 BluetoothGatt.refresh） */
    public boolean refreshDeviceCache(BluetoothDevice device) {
        // Returns false when there is no connection or gatt for the address, when the method
        // cannot be found or invoked, or when it returns something other than Boolean true.
        if (device == null) {
            return false;
        }
        Connection connection = connections.get(device.getAddress());
        if (connection == null || connection.gatt == null) {
            return false;
        }
        try {
            Method refresh = BluetoothGatt.class.getMethod("refresh");
            Object result = refresh.invoke(connection.gatt);
            return result instanceof Boolean && (Boolean) result;
        } catch (Exception e) {
            log("refreshDeviceCache: " + e);
            return false;
        }
    }

    //////////////////////////////// 读写 ////////////////////////////////

    public void notify(BleDevice device, String serviceUuid, String charUuid, BleNotifyCallback callback) {
        // Failures here are posted, so the callback never runs before notify returns.
        Connection connection = device == null ? null : connections.get(device.getMac());
        if (connection == null || connection.state != Connection.CONNECTED) {
            mainHandler.post(() -> callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "device not connected")));
            return;
        }
        connection.enableNotify(serviceUuid, charUuid, callback);
    }

    public void write(BleDevice device, String serviceUuid, String charUuid, byte[] data, boolean split,
                      int splitNum, BleWriteCallback callback) {
        Connection connection = device == null ? null : connections.get(device.getMac());
        if (connection == null || connection.state != Connection.CONNECTED) {
            mainHandler.post(() -> callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "device not connected")));
            return;
        }
        if (data == null || data.length == 0) {
            mainHandler.post(() -> callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "data is empty")));
            return;
        }
        // A non-positive splitNum uses the manager-wide size. For example, 45 bytes with size 20
        // give packets of 20, 20 and 5 bytes.
        int size = splitNum > 0 ? splitNum : splitWriteNum;
        List<byte[]> packets = new ArrayList<>();
        if (split && data.length > size) {
            for (int i = 0; i < data.length; i += size) {
                byte[] packet = new byte[Math.min(size, data.length - i)];
                System.arraycopy(data, i, packet, 0, packet.length);
                packets.add(packet);
            }
        } else {
            // Without split, or when data fits in one packet, the original array is sent as a
            // single packet.
            packets.add(data);
        }
        connection.write(serviceUuid, charUuid, packets, callback);
    }

    public void setMtu(BleDevice device, int mtu, BleMtuChangedCallback callback) {
        Connection connection = device == null ? null : connections.get(device.getMac());
        // Needs only a gatt object, not CONNECTED state. The request starts before the callback is
        // stored, which works because onMtuChanged is posted to the main thread after this method
        // returns.
        if (connection == null || connection.gatt == null || !connection.gatt.requestMtu(mtu)) {
            mainHandler.post(() -> callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_GATT, "requestMtu failed")));
            return;
        }
        // Replaces any earlier pending MTU callback, which then never fires.
        connection.mtuCallback = callback;
    }

    /** 一个设备的 GATT 连接 */
    private class Connection extends BluetoothGattCallback {
        /**
         * Life cycle: CONNECTING for the first attempt and any retries, CONNECTED after discovery,
         * CLOSED at the end. Retries reuse this object, so the map entry and callback stay the
         * same.
         */
        static final int CONNECTING = 1;
        static final int CONNECTED = 2;
        static final int CLOSED = 3;

        final BleDevice bleDevice;
        final BleGattCallback callback;
        BluetoothGatt gatt;
        int state = CONNECTING;
        /**
         * Retries already used; it is never reset on this object.
         */
        int retry;
        /**
         * Set only by disconnect(), and passed to onDisConnected to separate local from remote
         * disconnects.
         */
        boolean activeDisconnect;
        BleMtuChangedCallback mtuCallback;
        /**
         * Keyed by characteristic UUID only, so a characteristic UUID that appears in two services
         * shares one entry.
         */
        final Map<UUID, BleNotifyCallback> notifyCallbacks = new HashMap<>();
        /**
         * Callbacks waiting for their CCCD write result.
         */
        final Map<UUID, BleNotifyCallback> pendingNotify = new HashMap<>();
        /**
         * At most one write job per characteristic UUID; a new write replaces the map entry.
         */
        final Map<UUID, WriteJob> writeJobs = new HashMap<>();
        final Runnable timeout = () -> onConnectFailed(new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!"));
        final Runnable reconnect = this::connect;

        Connection(BleDevice bleDevice, BleGattCallback callback) {
            this.bleDevice = bleDevice;
            this.callback = callback;
        }

        /**
         * The CLOSED check turns a reconnect that was already posted into a no-op after close.
         * Each attempt arms its own timeout. autoConnect is false, so the timeout bounds a direct
         * connection attempt.
         */
        void connect() {
            if (state == CLOSED) {
                return;
            }
            state = CONNECTING;
            log("connect " + bleDevice.getMac() + " try " + retry);
            mainHandler.postDelayed(timeout, connectOverTime);
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    gatt = bleDevice.getDevice().connectGatt(context, false, this, BluetoothDevice.TRANSPORT_LE);
                } else {
                    gatt = bleDevice.getDevice().connectGatt(context, false, this);
                }
            } catch (SecurityException e) {
                gatt = null;
            }
            if (gatt == null) {
                // Posted rather than called, so connect() returns before the failure is handled.
                mainHandler.post(() -> onConnectFailed(new BleException(BleException.ERROR_CODE_GATT, "connectGatt failed")));
            }
        }

        /**
         * Ignored unless CONNECTING, so a late timeout or state event after success or close does
         * nothing. Each failed attempt closes its gatt. With reConnectCount 2, the failures after
         * attempts one and two schedule retries, and the third reports onConnectFail.
         */
        void onConnectFailed(BleException exception) {
            if (state != CONNECTING) {
                return;
            }
            mainHandler.removeCallbacks(timeout);
            closeGatt();
            if (retry < reConnectCount) {
                retry++;
                mainHandler.postDelayed(reconnect, reConnectInterval);
                return;
            }
            state = CLOSED;
            // Removes the map entry only for final failures; a retrying Connection stays findable
            // as CONNECTING.
            connections.remove(bleDevice.getMac());
            log("connect fail " + bleDevice.getMac() + " " + exception);
            callback.onConnectFail(bleDevice, exception);
        }

        void disconnect() {
            if (state == CONNECTED && gatt != null) {
                activeDisconnect = true;
                gatt.disconnect();
            } else {
                connections.remove(bleDevice.getMac());
                close();
            }
        }

        /**
         * Does not touch the connections map; callers remove the entry themselves.
         */
        void close() {
            state = CLOSED;
            mainHandler.removeCallbacks(timeout);
            mainHandler.removeCallbacks(reconnect);
            closeGatt();
        }

        /**
         * Leaves the gatt field set; errors from the stack during teardown are ignored.
         */
        private void closeGatt() {
            if (gatt != null) {
                try {
                    gatt.disconnect();
                    gatt.close();
                } catch (Exception ignored) {
                }
            }
        }

        /**
         * Arrives on a binder thread. The g != gatt check drops events from an earlier attempt's
         * gatt after a retry opened a new one. A link that comes up starts discovery, and success
         * waits for onServicesDiscovered. A drop while CONNECTING counts as a failed attempt and
         * may retry. A drop after CONNECTED ends the connection, fails pending writes and reports
         * onDisConnected.
         */
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            mainHandler.post(() -> {
                if (g != gatt || state == CLOSED) {
                    return;
                }
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    if (!g.discoverServices()) {
                        onConnectFailed(new BleException(BleException.ERROR_CODE_GATT, "discoverServices failed"));
                    }
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    if (state == CONNECTING) {
                        onConnectFailed(new BleException(BleException.ERROR_CODE_GATT, "gatt status " + status));
                    } else if (state == CONNECTED) {
                        state = CLOSED;
                        connections.remove(bleDevice.getMac());
                        try {
                            g.close();
                        } catch (Exception ignored) {
                        }
                        failPending();
                        log("disconnected " + bleDevice.getMac() + " active " + activeDisconnect);
                        callback.onDisConnected(activeDisconnect, bleDevice, g, status);
                    }
                }
            });
        }

        /**
         * The only path to CONNECTED; the timeout is cancelled here, so it covers both link setup
         * and discovery.
         */
        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            mainHandler.post(() -> {
                if (g != gatt || state != CONNECTING) {
                    return;
                }
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    onConnectFailed(new BleException(BleException.ERROR_CODE_GATT, "discover status " + status));
                    return;
                }
                mainHandler.removeCallbacks(timeout);
                state = CONNECTED;
                log("connected " + bleDevice.getMac());
                callback.onConnectSuccess(bleDevice, g, status);
            });
        }

        /**
         * Null when there is no gatt or the service or characteristic is absent. Malformed UUID
         * strings make UUID.fromString throw IllegalArgumentException.
         */
        private BluetoothGattCharacteristic find(String serviceUuid, String charUuid) {
            if (gatt == null) {
                return null;
            }
            BluetoothGattService service = gatt.getService(UUID.fromString(serviceUuid));
            return service == null ? null : service.getCharacteristic(UUID.fromString(charUuid));
        }

        /**
         * The callback is registered before the descriptor write, so data can be delivered once
         * the write is acknowledged. With no CCCD, success is reported after the local enable
         * alone. On API 33+, writeDescriptor returns a status code where 0 means started.
         */
        void enableNotify(String serviceUuid, String charUuid, BleNotifyCallback cb) {
            BluetoothGattCharacteristic characteristic = find(serviceUuid, charUuid);
            if (characteristic == null || !gatt.setCharacteristicNotification(characteristic, true)) {
                mainHandler.post(() -> cb.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support notify!")));
                return;
            }
            notifyCallbacks.put(characteristic.getUuid(), cb);
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CCCD);
            if (descriptor == null) {
                mainHandler.post(cb::onNotifySuccess);
                return;
            }
            pendingNotify.put(characteristic.getUuid(), cb);
            boolean started;
            if (Build.VERSION.SDK_INT >= 33) {
                started = gatt.writeDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) == 0;
            } else {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                started = gatt.writeDescriptor(descriptor);
            }
            // Reports failure only if the pending entry is still there, so one request never
            // yields two results.
            if (!started && pendingNotify.remove(characteristic.getUuid()) != null) {
                mainHandler.post(() -> cb.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT, "gatt writeDescriptor fail")));
            }
        }

        /**
         * The characteristic UUID is read on the binder thread and matched on the main thread. A
         * failed descriptor write also drops the notify callback, so no data reaches it.
         */
        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            UUID uuid = descriptor.getCharacteristic().getUuid();
            mainHandler.post(() -> {
                BleNotifyCallback cb = pendingNotify.remove(uuid);
                if (cb == null) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    cb.onNotifySuccess();
                } else {
                    notifyCallbacks.remove(uuid);
                    cb.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT, "descriptor status " + status));
                }
            });
        }

        /**
         * API 33+ variant, which passes the value directly.
         */
        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            deliver(characteristic.getUuid(), value);
        }

        /**
         * Older variant, which reads the value from the characteristic.
         */
        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            deliver(characteristic.getUuid(), characteristic.getValue());
        }

        /**
         * Null values are dropped. The bytes are cloned before posting, so the callback gets them
         * as they were at this call. Delivery is skipped unless the connection is still CONNECTED
         * and a callback is registered for the UUID.
         */
        private void deliver(UUID uuid, byte[] value) {
            if (value == null) {
                return;
            }
            byte[] copy = value.clone();
            mainHandler.post(() -> {
                BleNotifyCallback cb = notifyCallbacks.get(uuid);
                if (cb != null && state == CONNECTED) {
                    cb.onCharacteristicChanged(copy);
                }
            });
        }

        void write(String serviceUuid, String charUuid, List<byte[]> packets, BleWriteCallback cb) {
            BluetoothGattCharacteristic characteristic = find(serviceUuid, charUuid);
            if (characteristic == null) {
                mainHandler.post(() -> cb.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support write!")));
                return;
            }
            WriteJob job = new WriteJob(characteristic, packets, cb);
            writeJobs.put(characteristic.getUuid(), job);
            job.writeNext();
        }

        /**
         * Routes the write result to the job registered for this characteristic UUID.
         */
        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            UUID uuid = characteristic.getUuid();
            mainHandler.post(() -> {
                WriteJob job = writeJobs.get(uuid);
                if (job != null) {
                    job.onWritten(status);
                }
            });
        }

        /**
         * Each stored callback is consumed once; MTU changes with no pending request are ignored.
         */
        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            mainHandler.post(() -> {
                BleMtuChangedCallback cb = mtuCallback;
                mtuCallback = null;
                if (cb == null) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    cb.onMtuChanged(mtu);
                } else {
                    cb.onSetMTUFailure(new BleException(BleException.ERROR_CODE_GATT, "mtu status " + status));
                }
            });
        }

        /**
         * Iterates over a copy because fail removes entries; notify callbacks get no failure on
         * disconnect.
         */
        private void failPending() {
            for (WriteJob job : new ArrayList<>(writeJobs.values())) {
                job.fail("disconnected");
            }
            writeJobs.clear();
        }

        /** 一次（可能分包的）写入，逐包等待写入回调 */
        private class WriteJob {
            /**
             * Keeps one packet in flight: the next packet is written only after the previous one
             * is acknowledged.
             */
            final BluetoothGattCharacteristic characteristic;
            final List<byte[]> packets;
            final BleWriteCallback cb;
            int index;
            boolean done;

            WriteJob(BluetoothGattCharacteristic characteristic, List<byte[]> packets, BleWriteCallback cb) {
                this.characteristic = characteristic;
                this.packets = packets;
                this.cb = cb;
            }

            /**
             * WRITE_TYPE_DEFAULT is write-with-response, so an onCharacteristicWrite arrives for
             * every packet and drives the sequence. On API 33+, a return of 0 means the write
             * started.
             */
            void writeNext() {
                byte[] packet = packets.get(index);
                boolean started;
                int type = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT;
                if (Build.VERSION.SDK_INT >= 33) {
                    started = gatt.writeCharacteristic(characteristic, packet, type) == 0;
                } else {
                    characteristic.setWriteType(type);
                    characteristic.setValue(packet);
                    started = gatt.writeCharacteristic(characteristic);
                }
                if (!started) {
                    mainHandler.post(() -> fail("gatt writeCharacteristic fail"));
                }
            }

            /**
             * For three packets, the callback sees (1,3,p0), (2,3,p1) and (3,3,p2), then the job
             * finishes. A non-success status fails the job, and no later packets are sent.
             */
            void onWritten(int status) {
                if (done) {
                    return;
                }
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    fail("write status " + status);
                    return;
                }
                byte[] packet = packets.get(index);
                index++;
                cb.onWriteSuccess(index, packets.size(), packet);
                if (index < packets.size()) {
                    writeNext();
                } else {
                    done = true;
                    // remove(key, this) removes the entry only while it still maps to this job, so
                    // a newer job for the same characteristic stays.
                    writeJobs.remove(characteristic.getUuid(), this);
                }
            }

            /**
             * done makes success and failure mutually exclusive and stops a second failure report.
             */
            void fail(String reason) {
                if (done) {
                    return;
                }
                done = true;
                writeJobs.remove(characteristic.getUuid(), this);
                cb.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, reason));
            }
        }
    }
}
