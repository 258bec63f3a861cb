package com.cn.caltetro.utils.jms;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES/ECB/PKCS5Padding over UTF-8 text; the cipher text travels as Base64 (Base64s).
 * The login calls encrypt their payload with RENNIYONG_KEY and decrypt the reply's data with it.
 */
public class Des {

    public static final String RENNIYONG_KEY = "Rn7yG2kQ";

    public static String encode(String key, String data) {
        return Base64s.encode(run(Cipher.ENCRYPT_MODE, key, data.getBytes(StandardCharsets.UTF_8)));
    }

    /** Null gives "". Text that is not this key's cipher text throws IllegalArgumentException. */
    public static String decode(String key, String data) {
        if (data == null) return "";
        return new String(run(Cipher.DECRYPT_MODE, key, Base64s.decode(data)), StandardCharsets.UTF_8);
    }

    private static byte[] run(int mode, String key, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(mode, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))));
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("DES " + (mode == Cipher.ENCRYPT_MODE ? "encode" : "decode") + " failed", e);
        }
    }
}
