/*
 * Static helpers that AES-encrypt bytes or UTF-8 text and move binary data to and from single-line
 * Base64. encryptString turns the text into UTF-8 bytes, encrypts them with encryptBytes and
 * Base64-encodes the result; encryptStringWithEncodedKey only forwards to it.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密（AES/ECB/PKCS5Padding），密钥长度 16、24 或 32 字节；文本用 Base64（不换行）表示
 */
public class AesUtil {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String encodeBase64(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decodeBase64(String text) {
        // Android's Base64.decode throws IllegalArgumentException for text that is not valid
        // Base64.
        return Base64.decode(text, Base64.NO_WRAP);
    }

    /**
     * 加密字节
     */
    public static byte[] encryptBytes(byte[] content, byte[] key) throws Exception {
        // A new Cipher is made on every call, so concurrent calls share no cipher state.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // A key of any other length fails here with InvalidKeyException, surfacing as the declared
        // Exception.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        // Padding always adds 1 to 16 bytes: 5 bytes of input give 16 bytes (24 Base64
        // characters), and exactly 16 bytes give 32.
        return cipher.doFinal(content);
    }

    /**
     * 加密 UTF-8 文本，结果为 Base64
     */
    public static String encryptString(String content, byte[] key) throws Exception {
        return encodeBase64(encryptBytes(content.getBytes(StandardCharsets.UTF_8), key));
    }

    /**
     * 同 encryptString，密钥由调用方从 Base64 解码得到
     */
    public static String encryptStringWithEncodedKey(String content, byte[] key) throws Exception {
        return encryptString(content, key);
    }
}
