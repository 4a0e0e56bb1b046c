package com.zenveria.stubs.watch;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the pair of earbuds. Commands arrive as whole packets starting 55 aa 41 42; the
 * earbuds keep the Bluetooth name they are given (command 0x49: length, then the name) and answer
 * 55 aa 41 42 49 with 00 on success or 01 when the name is empty or too long. Any other command is a
 * setting: the earbuds keep its values and answer 55 aa 41 42, the command, 00.
 */
public class FakeEarbuds extends BlePeripheral {
    public static final String SERVICE = "0000aaf1-0000-1000-8000-00805f9b34fb";
    public static final String WRITE = "0000aaf2-0000-1000-8000-00805f9b34fb";
    public static final String NOTIFY = "0000aaf3-0000-1000-8000-00805f9b34fb";
    public static final String WRITE_BULK = "0000aaf4-0000-1000-8000-00805f9b34fb";

    private String bluetoothName;
    private final Map<Integer, byte[]> settings = new HashMap<>();

    public FakeEarbuds(String mac, String name) {
        super(mac, name, SERVICE, WRITE, NOTIFY);
        bluetoothName = name;
    }

    public String getBluetoothName() {
        return bluetoothName;
    }

    /** The values last sent with a setting command, or null when none came. */
    public byte[] getSetting(int command) {
        return settings.get(command);
    }

    @Override
    protected void addExtraCharacteristics(BluetoothGattService service) {
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(WRITE_BULK),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
    }

    @Override
    protected int frameLength(byte[] buffered) {
        return buffered.length;
    }

    @Override
    protected void onFrame(byte[] frame) {
        if (frame.length < 5 || (frame[0] & 0xFF) != 0x55 || (frame[1] & 0xFF) != 0xAA) {
            return;
        }
        if ((frame[4] & 0xFF) == 0x49) {
            int len = frame.length > 5 ? frame[5] & 0xFF : 0;
            boolean ok = len > 0 && len <= 32 && frame.length >= 6 + len;
            if (ok) {
                bluetoothName = new String(frame, 6, len, StandardCharsets.UTF_8);
            }
            notifyApp(new byte[]{0x55, (byte) 0xAA, 0x41, 0x42, 0x49, (byte) (ok ? 0 : 1)});
        } else {
            settings.put(frame[4] & 0xFF, Arrays.copyOfRange(frame, 5, frame.length));
            notifyApp(new byte[]{0x55, (byte) 0xAA, 0x41, 0x42, frame[4], 0});
        }
    }
}
