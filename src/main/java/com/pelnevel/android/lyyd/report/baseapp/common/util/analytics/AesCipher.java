/*
 * Adds Base64 string wrappers around the AES helpers of AesUtil, plus a maker of random 128-bit
 * AES keys.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.analytics;

import com.pelnevel.android.lyyd.report.baselibrary.framework.util.AesUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;

/**
 * AES方式加密、解密
 */
public class AesCipher extends AesUtil{

    private static KeyGenerator keyGenerator;

    static {
        // Built once at class load. If the platform has no AES provider, the error is only logged
        // and keyGenerator stays null.
        try {
            keyGenerator = KeyGenerator.getInstance("AES");
            keyGenerator.init(128);
        } catch (NoSuchAlgorithmException nsae) {
            String message = nsae.toString();
            LogUtil.d(AesUtil.class,"静态代码块 " + message);
        }
    }

    public static String generateKey() throws Exception {
        // Returns the raw key bytes as Base64 text.
        return encodeBase64(keyGenerator.generateKey().getEncoded());
    }

    public static String encryptWithKeys(String content, String keysBase64) throws Exception {
        // Both content and key are Base64 text here, and the encrypted bytes come back
        // Base64-encoded.
        return encodeBase64(encryptBytes(decodeBase64(content), decodeBase64(keysBase64)));
    }

    public static String encryptWithKey(String content, String key) throws Exception {
        // Only the key is Base64-decoded; the content goes to encryptString as plain text.
        return encryptString(content, decodeBase64(key));
    }

    public static String encryptWithEncodedKey(String content, String encodedKey) throws Exception {
        return encryptStringWithEncodedKey(content, decodeBase64(encodedKey));
    }
}
