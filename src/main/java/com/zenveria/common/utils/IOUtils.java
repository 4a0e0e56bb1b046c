/*
 * Helper that drains a stream into memory as one string.
 */
package com.zenveria.common.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stream helpers.
 */
public final class IOUtils {

    private IOUtils() {
    }

    /** Reads the whole stream as UTF-8 and closes it. */
    public static String streamToString(InputStream in) {
        // Try-with-resources closes the caller's stream even when reading fails.
        try (InputStream input = in; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int n;
            // Copies in 4 KB chunks until read signals end of stream with -1. The whole content is
            // held in memory.
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Wrapped so callers need no checked exception, but a read failure still propagates.
            throw new UncheckedIOException(e);
        }
    }
}
