/*
 * Static lookup from key-function numbers 0 to 14 to Chinese display names. initEffect must run
 * before getValue, because the map stays null until then.
 */
package com.zenveria.health.headset.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 按键功能编号与功能名称的对应表
 */

public class AnalysisUtils {
    private static Map<Integer, String> map;

    /**
     * Every call replaces the map with a fresh one holding the same 15 entries.
     */
    public static void initEffect() {
        map = new HashMap<>();
        map.put(0, "无作用");
        map.put(1, "回拨电话");
        map.put(2, "语音助手");
        map.put(3, "上一曲");
        map.put(4, "下一曲");
        map.put(5, "音量+");
        map.put(6, "音量-");
        map.put(7, "功能模式切换");
        map.put(8, "HID 拍照");
        map.put(9, "IOS HOME");
        map.put(10, "语音切换");
        map.put(11,"播放暂停");
        map.put(12,"DUT 测试模式");
        map.put(13,"游戏模式切换");
        map.put(14,"降噪设置");
    }

    /**
     * Numbers outside 0 to 14 return null, e.g. getValue(15).
     */
    public static String getValue(int key) {
        return map.get(key);
    }

}
