package com.zenveria.stubs.watch;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.zenveria.commonui.utils.CommonUtil;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the health watch. It speaks the app's frame format ([0] 0xAB or 0xEA head, [2]
 * length of the rest, [4] command, [5] sub-command, data from [6]), keeps the settings and user
 * info it is sent, and answers from that state: the CRC check after a time sync, its firmware
 * version and settings after a device-info request, a day of hourly health records after a
 * data sync request and the night's sleep after a sleep sync request. Files come in over
 * 0xEA 0xB0 (type, size, CRC), 0xB1 (numbered packets) and 0xB2
 * (end): a firmware package that checks out becomes the version it reports, a dial the face shown.
 */
public class FakeWatch extends BlePeripheral {
    public static final String SERVICE = "6E400001-B5A3-F393-E0A9-E50E24DCCA9E";
    public static final String WRITE = "6E400002-B5A3-F393-E0A9-E50E24DCCA9E";
    public static final String NOTIFY = "6E400003-B5A3-F393-E0A9-E50E24DCCA9E";

    /** 0xEA settings the watch keeps, by command: training, sleep mode, heart warnings, DND, push, wake screen. */
    private final Map<Integer, byte[]> expandSettings = new LinkedHashMap<>();
    /** 0xAB settings: DND time, raise to wake, sleep range, language. */
    private final Map<Integer, byte[]> settings = new LinkedHashMap<>();
    private byte[] userInfo = new byte[0];
    private int boundCrc = 0;
    private int battery = 87;
    private long watchTime;
    private String firmware = "1.0.0";
    private int firmwareCode = 100;
    private String dial;
    private final ByteArrayOutputStream incoming = new ByteArrayOutputStream();
    private int incomingType, incomingSize, incomingCrc, nextPacket;
    private int heartRise;

    public FakeWatch(String mac, String name) {
        super(mac, name, SERVICE, WRITE, NOTIFY);
        expandSettings.put(0x01, new byte[]{1, 1, 1, 0});
        expandSettings.put(0x7F, new byte[]{0, 1, 1, 1});
        expandSettings.put(0xA0, new byte[]{1, (byte) 150, 1, 40, 100, 0, 40, 90});
        expandSettings.put(0x76, new byte[]{0, 0});
        expandSettings.put(0x72, new byte[]{1, 1, 0});
        expandSettings.put(0x77, new byte[]{1, 0});
        settings.put(0x76, new byte[]{0, 22, 0, 7, 0});
        settings.put(0x77, new byte[]{1});
        settings.put(0x7F, new byte[]{1, 23, 0, 7, 0});
        settings.put(0x7B, new byte[]{1});
    }

    @Override
    protected void addExtraCharacteristics(BluetoothGattService service) {
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString("6E400004-B5A3-F393-E0A9-E50E24DCCA9E"),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ));
    }

    public static byte[] frame(int head, int cmd, int sub, byte... payload) {
        byte[] bytes = new byte[6 + payload.length];
        bytes[0] = (byte) head;
        bytes[2] = (byte) (bytes.length - 3);
        bytes[3] = (byte) (head == 0xAB ? 0xFF : 0x00);
        bytes[4] = (byte) cmd;
        bytes[5] = (byte) sub;
        System.arraycopy(payload, 0, bytes, 6, payload.length);
        return bytes;
    }

    @Override
    protected int frameLength(byte[] data) {
        int head = data[0] & 0xFF;
        if (head != 0xAB && head != 0xEA) {
            return data.length;
        }
        return data.length < 3 ? -1 : (data[2] & 0xFF) + 3;
    }

    @Override
    protected void onFrame(byte[] frame) {
        if (frame.length < 6) {
            return;
        }
        int head = frame[0] & 0xFF;
        int cmd = frame[4] & 0xFF;
        byte[] data = Arrays.copyOfRange(frame, 6, frame.length);
        if (head == 0xEA) {
            onExpandFrame(cmd, data);
            return;
        }
        switch (cmd) {
            case 0x93:
                watchTime = readTime(data);
                sendCrcCheck();
                notifyApp(frame(0xAB, 0x91, 0x00, (byte) battery));
                break;
            case 0x74:
                userInfo = data;
                break;
            case 0x92:
                byte[] name = firmware.getBytes(StandardCharsets.US_ASCII);
                byte[] info = new byte[4 + name.length];
                info[0] = (byte) (firmwareCode >> 8);
                info[1] = (byte) firmwareCode;
                System.arraycopy(name, 0, info, 4, name.length);
                notifyApp(frame(0xAB, 0x92, 0x00, info));
                sendAllSettings();
                break;
            case 0x51:
                sendDayOfRecords(readTime(data));
                break;
            case 0x52:
                sendNightOfSleep(readTime(data));
                break;
            default:
                if (settings.containsKey(cmd) && (frame[5] & 0xFF) == 0x80) {
                    settings.put(cmd, data);
                }
                break;
        }
    }

    private void onExpandFrame(int cmd, byte[] data) {
        if (cmd == 0x03 && data.length >= 4) {
            int type = data[0];
            int result = data[1];
            int crc = ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);
            // The phone answered the device check with a mismatch: take its binding and report the settings kept.
            if (type == 1 && result == 0) {
                boundCrc = crc;
                sendAllSettings();
            }
            return;
        }
        if (cmd >= 0xB0 && cmd <= 0xB2) {
            onFileFrame(cmd, data);
            return;
        }
        if (expandSettings.containsKey(cmd)) {
            byte[] kept = expandSettings.get(cmd);
            System.arraycopy(data, 0, kept, 0, Math.min(kept.length, data.length));
            notifyApp(frame(0xEA, cmd, 0x00, kept));
        }
    }

    private void onFileFrame(int cmd, byte[] data) {
        if (cmd == 0xB0 && data.length >= 7) {
            incoming.reset();
            nextPacket = 0;
            incomingType = data[0];
            incomingSize = ((data[1] & 0xFF) << 24) | ((data[2] & 0xFF) << 16) | ((data[3] & 0xFF) << 8) | (data[4] & 0xFF);
            incomingCrc = ((data[5] & 0xFF) << 8) | (data[6] & 0xFF);
        } else if (cmd == 0xB1 && data.length >= 2 && (((data[0] & 0xFF) << 8) | (data[1] & 0xFF)) == nextPacket) {
            incoming.write(data, 2, data.length - 2);
            nextPacket++;
        } else if (cmd == 0xB2) {
            byte[] file = incoming.toByteArray();
            if (file.length != incomingSize || (CommonUtil.crcTable(file) & 0xFFFF) != incomingCrc) {
                return;
            }
            String text = new String(file, StandardCharsets.UTF_8);
            String[] parts = text.split("\n")[0].split(" ");
            if (incomingType == 1 && parts.length == 3 && parts[0].equals("firmware")) {
                firmware = parts[1];
                firmwareCode = Integer.parseInt(parts[2]);
            } else if (incomingType == 2) {
                dial = text;
            }
        }
    }

    public String getFirmware() {
        return firmware;
    }

    /** The last dial file installed, or null. */
    public String getDial() {
        return dial;
    }

    private static long readTime(byte[] data) {
        if (data.length < 7) {
            return System.currentTimeMillis();
        }
        Calendar c = Calendar.getInstance();
        c.set(((data[0] & 0xFF) << 8) | (data[1] & 0xFF), data[2] - 1, data[3], data[4], data[5], data[6]);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** 0xEA 0x02: CRC of the user info kept and of the binding. */
    private void sendCrcCheck() {
        int userCrc = userInfo.length == 0 ? 0 : CommonUtil.crcTable(userInfo);
        notifyApp(frame(0xEA, 0x02, 0x00, (byte) (userCrc >> 8), (byte) userCrc,
                (byte) (boundCrc >> 8), (byte) boundCrc));
    }

    public void sendAllSettings() {
        for (Map.Entry<Integer, byte[]> e : expandSettings.entrySet()) {
            notifyApp(frame(0xEA, e.getKey(), 0x00, e.getValue()));
        }
        for (Map.Entry<Integer, byte[]> e : settings.entrySet()) {
            notifyApp(frame(0xAB, e.getKey(), 0x00, e.getValue()));
        }
    }

    /** Changes a setting on the watch itself (as its owner would) and reports it to the phone. */
    public void changeExpandSetting(int cmd, byte... values) {
        expandSettings.put(cmd, values);
        notifyApp(frame(0xEA, cmd, 0x00, values));
    }

    public byte[] getExpandSetting(int cmd) {
        return expandSettings.get(cmd);
    }

    public byte[] getUserInfo() {
        return userInfo;
    }

    /** The battery runs down (or is charged) to this level, which the watch reports. */
    public void setBattery(int level) {
        battery = level;
        notifyApp(frame(0xAB, 0x91, 0x00, (byte) level));
    }

    /** The wearer's heart beats this much faster in every record from now on (exercise, fever). */
    public void raiseHeartRate(int bpm) {
        heartRise = bpm;
    }

    public long getWatchTime() {
        return watchTime;
    }

    /** The watch's clock: the time the phone last set, else the current time. */
    private long now() {
        return watchTime == 0 ? System.currentTimeMillis() : watchTime;
    }

    /** The start of the hour of the requested time, at most hoursBack hours before now. */
    private static Calendar firstHour(long from, long now, int hoursBack) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(Math.max(from, now - hoursBack * 3600_000L));
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /**
     * 0xAB 0x51 records, one an hour from the requested time up to the watch's current hour (at most 24):
     * [6] year-2000 [7] month [8] day [9] hour [10..11] steps [12] heart rate [13] blood oxygen.
     * The values follow the hour of day, so the same hour always gives the same record.
     */
    private void sendDayOfRecords(long from) {
        long now = now();
        Calendar c = firstHour(from, now, 23);
        for (int i = 0; i < 24 && c.getTimeInMillis() <= now; i++) {
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int steps = hour >= 7 && hour <= 22 ? 300 + hour * 25 : 0;
            int heart = 58 + (hour * 7) % 30 + heartRise;
            int oxygen = 95 + hour % 4;
            notifyApp(frame(0xAB, 0x51, 0x00, (byte) (c.get(Calendar.YEAR) - 2000), (byte) (c.get(Calendar.MONTH) + 1),
                    (byte) c.get(Calendar.DAY_OF_MONTH), (byte) hour, (byte) (steps >> 8), (byte) steps,
                    (byte) heart, (byte) oxygen));
            c.add(Calendar.HOUR_OF_DAY, 1);
        }
    }

    /**
     * 0xAB 0x52 records, one for each hour of sleep (the wearer sleeps from midnight to 7) from the requested
     * time up to the watch's current hour: [6] year-2000 [7] month [8] day [9] hour [10] deep minutes
     * [11] light minutes. Deep sleep thins out towards morning; the current hour counts only its minutes so far.
     */
    private void sendNightOfSleep(long from) {
        long now = now();
        Calendar c = firstHour(from, now, 24);
        for (; c.getTimeInMillis() <= now; c.add(Calendar.HOUR_OF_DAY, 1)) {
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int slept = (int) Math.min(60, (now - c.getTimeInMillis()) / 60_000);
            int deep = slept * (6 - hour) / 10;
            if (hour < 7 && slept > 0) {
                notifyApp(frame(0xAB, 0x52, 0x00, (byte) (c.get(Calendar.YEAR) - 2000), (byte) (c.get(Calendar.MONTH) + 1),
                        (byte) c.get(Calendar.DAY_OF_MONTH), (byte) hour, (byte) deep, (byte) (slept - deep)));
            }
        }
    }
}
