package com.zenveria.common.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5 encryption of short texts such as the token handed to the health-report page.
 * The 16-byte key is a placeholder to be replaced by the one the page is configured with.
 */
public class AESUtils {

    private static final String DEFAULT_KEY = "YOUR_AES_KEY_16B";

    private final SecretKeySpec keySpec;

    public AESUtils() {
        this(DEFAULT_KEY);
    }

    public AESUtils(String key) {
        keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
    }

    /** The encrypted bytes of text (UTF-8); an empty array for null. */
    public byte[] encrypt(String text) {
        if (text == null) {
            return new byte[0];
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            return cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("AES encrypt failed", e);
        }
    }
}
