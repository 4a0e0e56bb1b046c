package com.zenveria.common.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns ARGB pixels into the watch's image byte stream: RGB565 per pixel, little-endian, as
 * lists of hex byte strings.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /** One 4-digit hex RGB565 value per pixel, low byte first (e.g. pure red gives "00F8"). */
    public static List<String> getHexPixels(int[] pixels, int count) {
        List<String> result = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            int p = pixels[i];
            int r = (p >> 16) & 0xFF;
            int g = (p >> 8) & 0xFF;
            int b = p & 0xFF;
            int rgb565 = ((r >> 3) << 11) | ((g >> 2) << 5) | (b >> 3);
            result.add(String.format("%02X%02X", rgb565 & 0xFF, (rgb565 >> 8) & 0xFF));
        }
        return result;
    }

    /** Splits each 16-bit hex value into its two byte strings, keeping their order. */
    public static List<String> hexString_16_to_8(List<String> hex16) {
        List<String> result = new ArrayList<>(hex16.size() * 2);
        for (String s : hex16) {
            result.add(s.substring(0, 2));
            result.add(s.substring(2, 4));
        }
        return result;
    }

    /** Consecutive chunks of at most size entries; only the last may be shorter. */
    public static List<List<String>> split(List<String> list, int size) {
        List<List<String>> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i += size) {
            result.add(new ArrayList<>(list.subList(i, Math.min(list.size(), i + size))));
        }
        return result;
    }
}
