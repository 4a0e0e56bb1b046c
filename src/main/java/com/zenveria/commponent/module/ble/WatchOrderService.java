/*
 * Builds the byte frames for watch commands and wraps each one in a BleOrderModel with a fixed
 * name. Every command goes through frame(), which writes the six-byte header and appends the
 * payload. order() is the shortcut for a standard-head write whose int arguments become one byte
 * each. Helpers turn strings, numbers, times and phone numbers into payload bytes, and multi-byte
 * values are shifted into separate ints high byte first. The class has no instance state, so one
 * instance can serve every caller.
 */
package com.zenveria.commponent.module.ble;

import com.zenveria.common.network.entity.other.WeatherAllInfo;
import com.zenveria.common.network.entity.other.WeatherDayModel;
import com.zenveria.common.network.entity.other.WeatherHourModel;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;

/**
 * Description: 手表指令构造。帧格式：[0]帧头(0xAB 标准 / 0xEA 扩展) [1]0x00 [2]其后长度 [3]0xFF(扩展为0x00)
 * [4]命令号 [5]子命令(0x80 为写入) [6..]数据，与 RttSettingAnalyzer 解析的格式一致。
 */
public class WatchOrderService {
    /**
     * frame() also derives byte 3 from the head value: 0xFF for HEAD and 0x00 for anything else.
     */
    public static final int HEAD = 0xAB;
    public static final int HEAD_EXPAND = 0xEA;

    /**
     * Byte 2 counts the bytes after it, which is len - 3. An empty payload gives the 6-byte frame
     * AB 00 03 FF cmd sub. The count is a single byte, so it matches the real length only for
     * payloads of up to 252 bytes.
     */
    public static byte[] frame(int head, int cmd, int sub, byte[] payload) {
        int len = 6 + payload.length;
        byte[] bytes = new byte[len];
        bytes[0] = (byte) head;
        bytes[1] = 0;
        bytes[2] = (byte) (len - 3);
        bytes[3] = (byte) (head == HEAD ? 0xFF : 0x00);
        bytes[4] = (byte) cmd;
        bytes[5] = (byte) sub;
        System.arraycopy(payload, 0, bytes, 6, payload.length);
        return bytes;
    }

    /**
     * Uses the standard head, sub 0x80 and the default split flag. For example, findBand() gives
     * AB 00 04 FF 71 80 01.
     */
    private static BleOrderModel order(String name, int cmd, int... payload) {
        return new BleOrderModel(name, frame(HEAD, cmd, 0x80, toBytes(payload)));
    }

    /**
     * Each int is cast to a byte, keeping only its low 8 bits: 1013 (0x3F5) becomes 0xF5 and -3
     * becomes 0xFD.
     */
    private static byte[] toBytes(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    /**
     * Joins two arrays in order, so that fixed fields sit before variable text or data.
     */
    private static byte[] concat(byte[] head, byte[] tail) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(head, 0, head.length);
        out.write(tail, 0, tail.length);
        return out.toByteArray();
    }

    /**
     * Null becomes empty. The cut counts UTF-8 bytes, not characters, so a long string can end
     * inside a multi-byte character. Callers use a cap of 60 bytes for names, 32 for the phone
     * model and 180 for message content.
     */
    private static byte[] text(String s, int max) {
        byte[] bytes = (s == null ? "" : s).getBytes(StandardCharsets.UTF_8);
        if (bytes.length <= max) {
            return bytes;
        }
        byte[] cut = new byte[max];
        System.arraycopy(bytes, 0, cut, 0, max);
        return cut;
    }

    /**
     * Parses decimal text and rounds it with Math.round: "23.5" gives 24 and "-2.4" gives -2.
     * Null, blank or non-numeric text gives 0, because every exception is caught.
     */
    private static int num(String s) {
        try {
            return (int) Math.round(Double.parseDouble(s));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns seven values in the phone's default time zone: year high byte, year low byte, month
     * 1-12 (Calendar counts months from 0, hence the +1), day, hour 0-23, minute and second. For
     * example, the year 2024 gives 0x07 and 0xE8.
     */
    private static int[] time(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        int year = c.get(Calendar.YEAR);
        return new int[]{year >> 8, year, c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    /** 电话号码每字节两位数字，低 4 位在前 */
    public static byte[] bcd(String phone) {
        // Drops everything but digits, such as '+', spaces and dashes, before encoding.
        String digits = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        // Allocates one count byte plus one byte per two digits, rounded up. "138" gives 3, 0x31,
        // 0x08, and for an odd count the unused high nibble stays 0.
        byte[] out = new byte[1 + (digits.length() + 1) / 2];
        out[0] = (byte) digits.length();
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(i) - '0';
            out[1 + i / 2] |= (byte) (i % 2 == 0 ? d : d << 4);
        }
        return out;
    }

    //////////////////////// 时间与同步 ////////////////////////

    public BleOrderModel setTimeSync() {
        // Uses the current phone time, encoded in the phone's local zone.
        return order("设置同步时间", 0x93, time(System.currentTimeMillis()));
    }

    public BleOrderModel setSyncDataHr(long lastTime) {
        // Encodes lastTime in the same seven-byte layout as the clock.
        return order("下拉同步时间数据2.0", 0x51, time(lastTime));
    }

    public BleOrderModel syncSleepData(long startTime) {
        return order("下拉同步睡眠数据", 0x52, time(startTime));
    }

    public BleOrderModel getDeviceInfoData() {
        // Sends no payload, so the frame is only the header.
        return order("获取设备信息", 0x92);
    }

    /** 思澈校验应答：type 0 用户信息 / 1 设备设置，result 1 一致 / 0 不一致 */
    public BleOrderModel synchronousRequest(int type, int result, int crc) {
        // Uses the extended head with sub 0x00 rather than 0x80. crc goes high byte first, so
        // 0x1234 is sent as 0x12, 0x34.
        return new BleOrderModel("同步校验应答", frame(HEAD_EXPAND, 0x03, 0x00,
                toBytes(type, result, crc >> 8, crc)));
    }

    public BleOrderModel sendConnectRequestType(int type, String phoneModel) {
        // The payload is the type byte followed by up to 32 bytes of model name, with no separate
        // length byte.
        return new BleOrderModel("连接请求", frame(HEAD, 0x22, 0x80,
                concat(toBytes(type), text(phoneModel, 32))));
    }

    //////////////////////// 用户信息 ////////////////////////

    public BleOrderModel sendUserInfo(int unit, int temperatureUnit, long birthday, int height, float weight,
                                      int goalNum, int gender, int energyUnit) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(birthday);
        // Age is only the difference in calendar years, whether or not the birthday has passed
        // this year. A future birthday is clamped to 0.
        int age = Math.max(0, now.get(Calendar.YEAR) - birth.get(Calendar.YEAR));
        // Weight is rounded to whole units. A gender value of 2 maps to 0 and anything else to 1.
        // goalNum is sent in thousands with the remainder dropped, so 8500 gives 8. Each value is
        // one byte.
        return order("设置用户信息", 0x74, unit, age, height, Math.round(weight), gender == 2 ? 0 : 1,
                goalNum / 1000, temperatureUnit, energyUnit);
    }

    public BleOrderModel exerciseDuration(int minutes) {
        // Shares command 0x9F with numberOfActivities, and the sub byte (0x03 here, 0x04 there)
        // tells them apart.
        return new BleOrderModel("设置运动时长", frame(HEAD, 0x9F, 0x03, toBytes(minutes)));
    }

    public BleOrderModel numberOfActivities(int count) {
        return new BleOrderModel("设置运动次数", frame(HEAD, 0x9F, 0x04, toBytes(count)));
    }

    //////////////////////// 设备操作 ////////////////////////

    public BleOrderModel findBand() {
        return order("查找手环", 0x71, 1);
    }

    public BleOrderModel setClearData() {
        return order("清除数据", 0x23);
    }

    public BleOrderModel setResetBand() {
        return order("手环恢复出厂设置", 0x24);
    }

    public BleOrderModel sendAudioBle(boolean open) {
        // Sends 1 to open and 0 to close.
        return order("开启通话蓝牙", 0x9C, open ? 1 : 0);
    }

    /** 扩展设置：消息红点、消息提醒、隐藏内容 */
    public BleOrderModel mesNotifyPush(int redPoint, int remind, int hideContent) {
        // Uses command 0x72 like the message reminders, but with the extended head and sub 0x00.
        return new BleOrderModel("消息推送设置", frame(HEAD_EXPAND, 0x72, 0x00, toBytes(redPoint, remind, hideContent)));
    }

    //////////////////////// 消息提醒 ////////////////////////

    public BleOrderModel setSmartWarnCarryContent(int type, int flag, String content) {
        // Sends type and flag, then up to 180 bytes of UTF-8 content. smartWarnNoContent sends the
        // same command with only those two bytes.
        return new BleOrderModel("消息提醒", frame(HEAD, 0x72, 0x80, concat(toBytes(type, flag), text(content, 180))));
    }

    public BleOrderModel smartWarnNoContent(int type, int flag) {
        return order("消息提醒无内容", 0x72, type, flag);
    }

    //////////////////////// 音乐 ////////////////////////

    public BleOrderModel sendMusicPlaybackControl(int state) {
        return order("音乐播放状态", 0x7C, state);
    }

    public BleOrderModel sendGetSongTitle(String title) {
        // Caps the title at 60 bytes.
        return new BleOrderModel("歌曲名称", frame(HEAD, 0x9A, 0x80, text(title, 60)));
    }

    public BleOrderModel sendMusicVolumeLevelSync(int min, int max, int current) {
        // Sends three one-byte values in the order min, max, current.
        return order("音乐音量同步", 0x9B, min, max, current);
    }

    //////////////////////// 联系人 ////////////////////////

    public BleOrderModel setContactNum(int sos, int size) {
        return order("设置联系人个数和谁是SOS", 0xA1, sos, size);
    }

    public BleOrderModel sendContactName(int index, String name, int type) {
        // The payload puts type before the name even though type is the last parameter: index,
        // type, then up to 60 bytes of name.
        return new BleOrderModel("设置联系人姓名", frame(HEAD, 0xA2, 0x80, concat(toBytes(index, type), text(name, 60))));
    }

    public BleOrderModel sendContactPhone(int index, String phone, int type) {
        // Uses the same index/type prefix as the name, followed by the bcd() encoding with its own
        // digit-count byte.
        return new BleOrderModel("设置联系人电话号码", frame(HEAD, 0xA3, 0x80, concat(toBytes(index, type), bcd(phone))));
    }

    //////////////////////// 核酸码图片 ////////////////////////

    public BleOrderModel sendNucleicAcidCodeHead(int size, int index, int crc, int status, int packSize) {
        // Sends size and crc as two bytes each and packSize as four, all high byte first, for a
        // 10-byte payload. For example, a packSize of 300 is sent as 00 00 01 2C.
        return order("核酸码头", 0xD5, size >> 8, size, index, crc >> 8, crc, status,
                packSize >> 24, packSize >> 16, packSize >> 8, packSize);
    }

    public BleOrderModel sendNucleicAcidCodeData(int packIndex, byte[] data) {
        // Sets isSplit to false, unlike otaData. packIndex is a single byte, so it wraps after
        // 255.
        return new BleOrderModel("核酸码包", frame(HEAD, 0xD6, 0x80, concat(toBytes(packIndex), data)), false);
    }

    //////////////////////// 天气 ////////////////////////

    public BleOrderModel sendCityName(String city) {
        // Caps the city name at 60 bytes.
        return new BleOrderModel("发送城市名称", frame(HEAD, 0x8A, 0x80, text(city, 60)));
    }

    /** 7 天天气：每天 天气码、最高温、最低温 */
    public BleOrderModel sendWeatherInfo(WeatherAllInfo info) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<WeatherDayModel> days = info.getDailyVoList();
        // Sends at most 7 days, and a null list sends a lone count byte of 0. Ten days give a
        // count of 7 and a 22-byte payload (1 + 3 × 7).
        int count = days == null ? 0 : Math.min(7, days.size());
        // ByteArrayOutputStream.write(int) keeps only the low 8 bits, so a -5 degree minimum goes
        // out as 0xFB.
        out.write(count);
        for (int i = 0; i < count; i++) {
            WeatherDayModel day = days.get(i);
            out.write(day.getCode());
            out.write(num(day.getTempMax()));
            out.write(num(day.getTempMin()));
        }
        return new BleOrderModel("发送天气", frame(HEAD, 0x7E, 0x80, out.toByteArray()));
    }

    /** 当天逐小时天气：每小时 天气码、温度 */
    public BleOrderModel sendWeatherInfo2(WeatherAllInfo info) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<WeatherDayModel> days = info.getDailyVoList();
        // Takes hours only from the first day's list. No days, or a null hourly list, gives a
        // count of 0.
        List<WeatherHourModel> hours = days == null || days.isEmpty() ? null : days.get(0).getHourlyVoList();
        // Sends at most 24 hours at two bytes each, so the payload is at most 49 bytes.
        int count = hours == null ? 0 : Math.min(24, hours.size());
        out.write(count);
        for (int i = 0; i < count; i++) {
            out.write(hours.get(i).getCode());
            out.write(num(hours.get(i).getTemp()));
        }
        return new BleOrderModel("发送天气2", frame(HEAD, 0x7D, 0x80, out.toByteArray()));
    }

    /** 当天湿度、风力、能见度、云量 */
    public BleOrderModel sendCityWeather(WeatherAllInfo info) {
        List<WeatherDayModel> days = info.getDailyVoList();
        // With no days the command is still built, with an empty payload.
        if (days == null || days.isEmpty()) {
            return order("发送城市天气", 0x8B);
        }
        WeatherDayModel day = days.get(0);
        // Sends humidity, wind scale, visibility and cloud, each rounded by num() and sent as one
        // byte.
        return order("发送城市天气", 0x8B, num(day.getHumidity()), num(day.getWindScaleDay()),
                num(day.getVis()), num(day.getCloud()));
    }

    public BleOrderModel sendAirPressureAndUV(WeatherAllInfo info) {
        List<WeatherDayModel> days = info.getDailyVoList();
        if (days == null || days.isEmpty()) {
            return order("发送气压和紫外线", 0x8C);
        }
        int pressure = num(days.get(0).getPressure());
        // Sends pressure as two bytes, high byte first (1013 gives 0x03, 0xF5), and the UV index
        // as one byte.
        return order("发送气压和紫外线", 0x8C, pressure >> 8, pressure, num(days.get(0).getUvIndex()));
    }

    //////////////////////// 设备页设置（与 RttSettingAnalyzer 读取的帧相同） ////////////////////////

    /** 闹钟：op 0x00 关闭、0x01 开启、0x02 删除；id 超出已有个数即新增；repeat 为星期位 */
    public BleOrderModel setAlarmClock(int id, int op, int hour, int min, int repeat, int flags) {
        // Passes every argument through as one byte, in parameter order.
        return order("设置闹钟", 0x73, id, op, hour, min, repeat, flags);
    }

    /** 心率预警：有氧开关/值、静息开关/最小/最大、睡眠开关/最小/最大 */
    public BleOrderModel setHeartWarning(int aerobic, int aerobicVal, int resting, int restingMin, int restingMax,
                                         int sleep, int sleepMin, int sleepMax) {
        // Sends eight one-byte values under the extended head.
        return new BleOrderModel("心率预警设置", frame(HEAD_EXPAND, 0xA0, 0x80,
                toBytes(aerobic, aerobicVal, resting, restingMin, restingMax, sleep, sleepMin, sleepMax)));
    }

    /** 转表亮屏、返回表盘 */
    public BleOrderModel setWakeScreen(int knobTwiddleUp, int backToHome) {
        return new BleOrderModel("亮屏设置", frame(HEAD_EXPAND, 0x77, 0x80, toBytes(knobTwiddleUp, backToHome)));
    }

    /** 勿扰模式开关、运动勿扰 */
    public BleOrderModel setNotDisturb(int open, int sportNotDisturb) {
        return new BleOrderModel("勿扰模式设置", frame(HEAD_EXPAND, 0x76, 0x80, toBytes(open, sportNotDisturb)));
    }

    /** 相机模式：1 进入、0 退出，手表摇一摇即拍照 */
    public BleOrderModel setCameraMode(int open) {
        return order("拍照模式", 0x79, open);
    }

    /** 文件传输开始：type 1 固件 / 2 表盘，size 总字节数，crc 整个文件的 CRC16 */
    public BleOrderModel otaStart(int type, int size, int crc) {
        // Sends the type, then size as four bytes and crc as two, high byte first, for a 7-byte
        // payload.
        return new BleOrderModel("OTA开始", frame(HEAD_EXPAND, 0xB0, 0x80,
                toBytes(type, size >> 24, size >> 16, size >> 8, size, crc >> 8, crc)));
    }

    /** 文件数据包：index 为包序号（两字节） */
    public BleOrderModel otaData(int index, byte[] data) {
        // Sends index as two bytes, high byte first, so it counts up to 65535 before wrapping.
        // Unlike sendNucleicAcidCodeData, it keeps the default split flag.
        return new BleOrderModel("OTA数据", frame(HEAD_EXPAND, 0xB1, 0x80, concat(toBytes(index >> 8, index), data)));
    }

    /** 文件传输结束，手表校验后安装 */
    public BleOrderModel otaEnd() {
        // The frame is the header only: EA 00 03 00 B2 80.
        return new BleOrderModel("OTA结束", frame(HEAD_EXPAND, 0xB2, 0x80, new byte[0]));
    }
}
