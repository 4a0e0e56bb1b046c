/*
 * Cuts a multipart/form-data body at the boundary named in the content type, and maps each part's
 * quoted name to the bytes between its blank line and the CRLF before the next delimiter.
 */
package com.zenveria.stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits a multipart/form-data body into its named parts (name to bytes).
 */
final class Multipart {
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");

    private Multipart() {
    }

    static Map<String, byte[]> parse(byte[] body, String contentType) {
        Map<String, byte[]> parts = new HashMap<>();
        if (contentType == null || !contentType.contains("boundary=")) return parts;
        byte[] delimiter = ("--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").trim())
                .getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            Matcher m = NAME.matcher(headers);
            if (m.find()) {
                int from = headersEnd + 4, to = next - 2;
                byte[] value = new byte[Math.max(0, to - from)];
                System.arraycopy(body, from, value, 0, value.length);
                parts.put(m.group(1), value);
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
