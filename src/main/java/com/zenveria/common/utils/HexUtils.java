package com.zenveria.common.utils;

/**
 * Bit-level views of bytes.
 */
public final class HexUtils {

    private HexUtils() {
    }

    /** The byte as eight '0'/'1' characters, most significant bit first, e.g. 0x05 gives "00000101". */
    public static String byteToBit(byte b) {
        StringBuilder sb = new StringBuilder(8);
        for (int i = 7; i >= 0; i--) {
            sb.append((b >> i) & 0x1);
        }
        return sb.toString();
    }
}
