/*
 * Hashes the UTF-8 bytes of a string with MD5 and returns them as 32 lower-case hex digits.
 */
package com.cn.caltetro.utils.jms;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5 {

    /** MD5 of the UTF-8 bytes of the text, as 32 lower-case hex digits. */
    public static String encodes(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(32);
            for (byte b : digest) {
                // Shifting and then masking with 15 picks out each nibble, even for negative
                // bytes: (byte) 0xAB shifts to -6, which masks to 10, and the low nibble is 11, so
                // the pair is written "ab".
                hex.append(Character.forDigit(b >> 4 & 15, 16)).append(Character.forDigit(b & 15, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
