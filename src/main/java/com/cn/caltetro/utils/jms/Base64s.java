/*
 * Converts between bytes and padded Base64 text, with strings entering as UTF-8 through
 * base64_encode. encode packs each group of up to 3 bytes into a 24-bit number and emits four
 * 6-bit alphabet indices, writing '=' for positions with no input byte. decode reverses this four
 * characters at a time, mapping each through value and dropping the bytes that the padding stands
 * for.
 */
package com.cn.caltetro.utils.jms;

import java.nio.charset.StandardCharsets;

/**
 * Base64 (RFC 4648, with padding) written out here, so the same code runs on every Android
 * version and in a plain JVM.
 */
public class Base64s {

    private static final char[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    /** Base64 of the UTF-8 bytes of the text. */
    public static String base64_encode(String text) {
        return encode(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String encode(byte[] data) {
        StringBuilder out = new StringBuilder((data.length + 2) / 3 * 4);
        for (int i = 0; i < data.length; i += 3) {
            // The & 0xff stops a negative byte from sign-extending into the upper bits. For
            // example, "Ma" (77, 97) gives n = 77<<16 | 97<<8, whose indices 19, 22 and 4 read T,
            // W and E; the missing third byte adds '=', so the output is TWE=.
            int n = (data[i] & 0xff) << 16;
            if (i + 1 < data.length) n |= (data[i + 1] & 0xff) << 8;
            if (i + 2 < data.length) n |= data[i + 2] & 0xff;
            out.append(ALPHABET[n >> 18 & 63]).append(ALPHABET[n >> 12 & 63]);
            out.append(i + 1 < data.length ? ALPHABET[n >> 6 & 63] : '=');
            out.append(i + 2 < data.length ? ALPHABET[n & 63] : '=');
        }
        return out.toString();
    }

    /** Decodes padded Base64; throws IllegalArgumentException on any other character. */
    public static byte[] decode(String text) {
        String s = text.trim();
        if (s.length() % 4 != 0) throw new IllegalArgumentException("bad base64 length");
        int pad = s.endsWith("==") ? 2 : s.endsWith("=") ? 1 : 0;
        // Padding shortens the output: "TWE=" has length 4 and pad 1, so 4/4*3-1 = 2 bytes, which
        // decode back to 77 and 97.
        byte[] out = new byte[s.length() / 4 * 3 - pad];
        for (int i = 0, o = 0; i < s.length(); i += 4) {
            int n = 0;
            for (int j = 0; j < 4; j++) {
                int k = i + j;
                // Characters from the trailing padding count as 0 bits. Any other '=' reaches
                // value, which throws. An empty string yields an empty array.
                n = n << 6 | (k >= s.length() - pad ? 0 : value(s.charAt(k)));
            }
            if (o < out.length) out[o++] = (byte) (n >> 16);
            if (o < out.length) out[o++] = (byte) (n >> 8);
            if (o < out.length) out[o++] = (byte) n;
        }
        return out;
    }

    private static int value(char c) {
        if (c >= 'A' && c <= 'Z') return c - 'A';
        if (c >= 'a' && c <= 'z') return c - 'a' + 26;
        if (c >= '0' && c <= '9') return c - '0' + 52;
        if (c == '+') return 62;
        if (c == '/') return 63;
        throw new IllegalArgumentException("bad base64 character: " + c);
    }
}
