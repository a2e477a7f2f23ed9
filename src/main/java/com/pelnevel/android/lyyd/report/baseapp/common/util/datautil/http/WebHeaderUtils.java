/*
 * Keeps a per-run random AES key and unique code in UserSession, and turns the current user into
 * two request headers. init or requestAESKey must run first, or buildHeaders returns an empty map.
 * HttpClient.send merges these headers into any request that needs a token.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.AesCipher;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.HeadParamsEntity;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.PendingRequest;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;

import java.util.HashMap;
import java.util.UUID;

/**
 * Headers that identify the signed-in user to the school server, as the web pages send them:
 * Access-Token (the user fields as JSON, AES-encrypted with the session key) and Unique-Code.
 * Empty while there is no session key.
 */
public class WebHeaderUtils {

    /**
     * Makes this run's random AES key and unique code once the app starts.
     */
    public static void init() {
        requestAESKey(null);
    }

    /**
     * True only when both values are set; requestAESKey writes them together.
     */
    public static boolean isAESKeyReady() {
        return !UserSession.isRandomBase64AESKeyEmpty() && !UserSession.isOnlyCodeEmpty();
    }

    /**
     * Makes a new random 128-bit key (Base64) and unique code at once, so a waiting request has
     * nothing to wait for: its caller asks for the key again.
     */
    public static synchronized void requestAESKey(PendingRequest request) {
        // The method is synchronized, so two callers never interleave and leave the key from one
        // call beside the code from the other.
        try {
            UserSession.setRandomBase64AESKey(AesCipher.generateKey());
            // Removing the four dashes leaves a 32-character hex string.
            UserSession.setOnlyCode(UUID.randomUUID().toString().replace("-", ""));
        } catch (Exception e) {
            // If generating the key throws, the earlier key and code stay in place and only a
            // stack trace is printed.
            e.printStackTrace();
        }
    }

    public static HashMap<String, String> buildHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        String key = UserSession.getRandomBase64AESKey(null, false);
        UserEntity user = UserSession.getCurrentUser();
        // With no key or no user the map stays empty, so callers get both headers or neither.
        if (TextUtils.isEmpty(key) || user == null) {
            return headers;
        }
        HeadParamsEntity entity = new HeadParamsEntity();
        // Null user fields become "" so the JSON always carries all four keys; Gson by default
        // leaves null fields out.
        entity.setUserId(emptyIfNull(user.getUserId()));
        entity.setUserType(emptyIfNull(user.getUserType()));
        entity.setSessionKey(emptyIfNull(user.getSession_key()));
        entity.setXxdm(emptyIfNull(user.getSchoolId()));
        try {
            headers.put("Access-Token", AesCipher.encryptWithKey(new Gson().toJson(entity), key));
        } catch (Exception e) {
            e.printStackTrace();
            // If encryption fails, the map returned is still empty, not missing only one header.
            return headers;
        }
        // Added only after Access-Token was set, keeping the both-or-neither rule.
        headers.put("Unique-Code", UserSession.getOnlyCode());
        return headers;
    }

    private static String emptyIfNull(String value) {
        return value == null ? "" : value;
    }
}
