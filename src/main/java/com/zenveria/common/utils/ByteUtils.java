package com.zenveria.common.utils;

/**
 * Bytes as hex text for logs and BLE names.
 */
public final class ByteUtils {

    private ByteUtils() {
    }

    /** Upper-case hex pairs run together, e.g. "A501FF". */
    public static String bytesToHexStr(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** The low byte of value as two hex digits, e.g. 10 gives "0A". */
    public static String byteToHex(int value) {
        return String.format("%02X", value & 0xFF);
    }
}
