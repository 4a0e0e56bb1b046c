package com.zenveria.stubs.watch;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for a BLE peripheral (the watch or the earbuds) under Robolectric's Bluetooth shadows:
 * it advertises so the app's scan finds it, accepts the GATT connection, exposes one service with
 * a write and a notify characteristic, sees every write the app makes and answers through
 * notifications. Subclasses hold the device's own state and protocol.
 */
public abstract class BlePeripheral {
    protected static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    protected final String mac;
    protected final String name;
    private final UUID serviceUuid;
    private final UUID writeUuid;
    private final UUID notifyUuid;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<byte[]> received = new ArrayList<>();

    private BluetoothGatt gatt;
    private BluetoothGattCallback appCallback;
    private BluetoothGattCharacteristic notifyChr;

    protected BlePeripheral(String mac, String name, String serviceUuid, String writeUuid, String notifyUuid) {
        this.mac = mac;
        this.name = name;
        this.serviceUuid = UUID.fromString(serviceUuid);
        this.writeUuid = UUID.fromString(writeUuid);
        this.notifyUuid = UUID.fromString(notifyUuid);
    }

    /** Turns the phone's Bluetooth on and starts advertising. */
    public void install() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::onNewGattConnection);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(device, null, -55, System.nanoTime()));
    }

    public String getMac() {
        return mac;
    }

    public boolean isConnected() {
        return gatt != null && shadowOf(gatt).isConnected();
    }

    /** Every complete frame the app wrote, in order. */
    public List<byte[]> getReceived() {
        return received;
    }

    /** The phone's Bluetooth is switched off: the link drops and the system broadcasts the change. */
    public void bluetoothOff() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setState(BluetoothAdapter.STATE_OFF);
        shadowOf(adapter).setEnabled(false);
        if (gatt != null && shadowOf(gatt).isConnected()) {
            shadowOf(gatt).notifyDisconnection(mac);
        }
        Intent intent = new Intent(BluetoothAdapter.ACTION_STATE_CHANGED);
        intent.putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
        ApplicationProvider.getApplicationContext().sendBroadcast(intent);
    }

    private void onNewGattConnection(BluetoothGatt newGatt) {
        gatt = newGatt;
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        BluetoothGattService service = new BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(writeUuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        notifyChr = new BluetoothGattCharacteristic(notifyUuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
        notifyChr.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notifyChr);
        addExtraCharacteristics(service);
        shadow.addDiscoverableService(service);
        for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
            if ((c.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                shadow.allowCharacteristicNotification(c);
            }
        }
        appCallback = shadow.getGattCallback();
        shadow.setGattCallback(new Link());
        // The link comes up a moment later, as a real device's would.
        main.post(() -> shadow.notifyConnection(mac));
    }

    /** Further characteristics a device offers in the same service. */
    protected void addExtraCharacteristics(BluetoothGattService service) {
    }

    /** Sends one notification frame to the app. */
    protected void notifyApp(byte[] frame) {
        main.post(() -> {
            if (gatt == null || !shadowOf(gatt).isConnected()) {
                return;
            }
            notifyChr.setValue(frame);
            appCallback.onCharacteristicChanged(gatt, notifyChr, frame.clone());
        });
    }

    /** Length of the frame that starts with these bytes, or -1 while more bytes are needed. */
    protected abstract int frameLength(byte[] buffered);

    /** Handles one complete frame written by the app. */
    protected abstract void onFrame(byte[] frame);

    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    private void onWritten(byte[] packet) {
        buffer.write(packet, 0, packet.length);
        while (true) {
            byte[] data = buffer.toByteArray();
            int len = data.length == 0 ? -1 : frameLength(data);
            if (len < 0 || data.length < len) {
                return;
            }
            byte[] frame = new byte[len];
            System.arraycopy(data, 0, frame, 0, len);
            buffer.reset();
            buffer.write(data, len, data.length - len);
            received.add(frame);
            onFrame(frame);
        }
    }

    /** Sits between the GATT shadow and the app's callback to see the app's writes. */
    private class Link extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            appCallback.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            appCallback.onServicesDiscovered(g, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] value = c.getValue() == null ? new byte[0] : c.getValue().clone();
            appCallback.onCharacteristicWrite(g, c, status);
            if (c.getUuid().equals(writeUuid)) {
                main.post(() -> onWritten(value));
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            appCallback.onDescriptorWrite(g, d, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            appCallback.onMtuChanged(g, mtu, status);
        }
    }
}
