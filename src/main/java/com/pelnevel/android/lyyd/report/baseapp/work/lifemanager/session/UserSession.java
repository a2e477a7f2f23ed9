/*
 * Holds the current user and two per-session strings in static fields. getCurrentUser caches the
 * UserEntity loaded from AuditDataUtil and reloads it whenever userInfoChanged is set.
 * setCurrentUser writes to storage and sets that flag instead of caching its argument, so the next
 * read reloads the stored copy. The AES key and unique code are volatile, and their setters ignore
 * null.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.IntentActions;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.BroadcastUtil;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.http.WebHeaderUtils;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.PendingRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.storage.user.AuditDataUtil;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

public class UserSession {
    //用户信息发生修改
    public static boolean userInfoChanged = true;

    /*==================================== 私有属性 ===================================================== */
    private static UserEntity currentUser; //当前用户基本信息

    private static volatile String randomBase64AESKey = ""; //通信AES密钥
    private static volatile String onlyCode = ""; //用户唯一识别码

    private static final Object lock = new Object();

    /*==================================== 初始化当前用户信息====================================================== */
    public static UserEntity getCurrentUser() {
        // Double-checked: the unlocked test skips the lock on the common path, and the repeat
        // inside the lock stops two threads from both reloading. An empty user id triggers a
        // reload but a null one does not.
        if (currentUser == null || "".equals(currentUser.getUserId()) || userInfoChanged) {
            synchronized (lock) {
                if (currentUser == null || "".equals(currentUser.getUserId()) || userInfoChanged) {
                    currentUser = AuditDataUtil.getUser();
                    userInfoChanged = false;
                }
            }
        }
        return currentUser;
    }

    public static void setCurrentUser(UserEntity userEntity) {
        synchronized (lock) {
            AuditDataUtil.saveUser(userEntity);
            //用户信息发生修改广播
            BroadcastUtil.send(IntentActions.userInfoUpdateAction);
            // Set after saving, so the reload done by the next getCurrentUser reads the newly
            // saved entity.
            userInfoChanged = true;
            LogUtil.i(78987456, "--修改curUserInfoIsChange->" + userInfoChanged);
        }
    }

    // 密钥不可用时返回空串，并可按需请求新的密钥
    public static String getRandomBase64AESKey(PendingRequest request, boolean isReturnOld) {
        // WebHeaderUtils decides readiness, not the emptiness of the field. When the key is not
        // ready the caller gets "", and a key request carrying the pending request starts only if
        // the flag is true.
        if (WebHeaderUtils.isAESKeyReady()) {
            return randomBase64AESKey;
        }
        if (isReturnOld) {
            WebHeaderUtils.requestAESKey(request);
        }
        return "";
    }

    public static String getOnlyCode() {
        return onlyCode == null ? "" : onlyCode;
    }

    public static boolean isRandomBase64AESKeyEmpty() {
        return TextUtils.isEmpty(randomBase64AESKey);
    }

    public static boolean isOnlyCodeEmpty() {
        return TextUtils.isEmpty(onlyCode);
    }

    public static void setRandomBase64AESKey(String randomBase64AESKey) {
        // Null is logged and ignored, leaving the previous key in place.
        if (null == randomBase64AESKey) {
            LogUtil.e(UserSession.class, "setRandomBase64AESKey() null==randomBase64AESKey");
            return;
        }
        UserSession.randomBase64AESKey = randomBase64AESKey;
    }

    public static void setOnlyCode(String onlyCode) {
        if (null == onlyCode) {
            LogUtil.e(UserSession.class, "setOnlyCode() null==onlyCode");
            return;
        }
        UserSession.onlyCode = onlyCode;
    }
}
