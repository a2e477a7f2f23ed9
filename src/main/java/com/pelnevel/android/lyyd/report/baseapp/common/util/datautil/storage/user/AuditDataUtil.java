/*
 * Persists the logged-in user as one JSON string and reads it back. saveUser and getUser share the
 * fixed file name and key, so whatever saveUser last committed is what getUser parses.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.storage.user;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.SharedPrefsCacheBase;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

/**
 * Keeps the logged-in user as JSON under the plain key "curUserInfo" in "cur_user_info" (not a
 * per-user key: the per-user keys are built from this user).
 */
public class AuditDataUtil extends SharedPrefsCacheBase {

    public static void saveUser(UserEntity userEntity) {
        // A null user is only logged and the stored user is left as it was, so passing null never
        // logs anyone out.
        if (userEntity == null) {
            LogUtil.d(AuditDataUtil.class, "method saveUser()：userEntity = null.");
            return;
        }
        // commit writes synchronously, so a getUser call right after this sees the new user.
        getEditor("cur_user_info")
                .putString("curUserInfo", JsonUtil.toJson(userEntity))
                .commit();
    }

    /**
     * Never null: with nothing stored, or stored data that doesn't parse, an empty user (logged
     * out) is returned.
     */
    public static UserEntity getUser() {
        // The empty default means nothing has been stored yet; in that case parsing is skipped.
        String json = getPreferences("cur_user_info").getString("curUserInfo", "");
        UserEntity userEntity = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                // A parse failure is caught and logged, leaving userEntity null so that the
                // fallback below applies.
                userEntity = JsonUtil.fromJson(json, UserEntity.class);
            } catch (Exception e) {
                LogUtil.d(AuditDataUtil.class, "method getUser()：" + e.toString());
            }
        }
        // Callers therefore never need a null check, but they must treat an empty UserEntity as
        // "no user".
        return userEntity == null ? new UserEntity() : userEntity;
    }
}
