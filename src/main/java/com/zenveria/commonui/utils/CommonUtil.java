package com.zenveria.commonui.utils;

import android.content.Context;
import android.location.LocationManager;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Small shared helpers: language, GPS state, sizes, MD5 and the watch protocol's CRC.
 */
public final class CommonUtil {

    private static final int[] CRC16_TABLE = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i << 8;
            for (int j = 0; j < 8; j++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            CRC16_TABLE[i] = crc & 0xFFFF;
        }
    }

    private CommonUtil() {
    }

    public static boolean isZh() {
        return Locale.getDefault().getLanguage().startsWith("zh");
    }

    public static boolean isOpenGPS(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** Size in KB as text in MB with two decimals, e.g. 1536 gives "1.50M". */
    public static String Kb2Mb(long kb) {
        return String.format(Locale.ENGLISH, "%.2fM", kb / 1024f);
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** CRC-16/CCITT-FALSE (poly 0x1021, init 0xFFFF) over the bytes, as the watch computes it. */
    public static int crcTable(byte[] bytes) {
        int crc = 0xFFFF;
        for (byte b : bytes) {
            crc = ((crc << 8) ^ CRC16_TABLE[((crc >> 8) ^ b) & 0xFF]) & 0xFFFF;
        }
        return crc;
    }
}
