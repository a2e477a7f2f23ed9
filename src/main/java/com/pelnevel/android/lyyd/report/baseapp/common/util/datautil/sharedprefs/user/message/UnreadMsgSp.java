/*
 * Writes the unread-message flag under a buildKey-wrapped "isHasUnreadMsg" key in "cur_user_info";
 * only a setter is defined here.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.message;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.SharedPrefsCacheBase;

public class UnreadMsgSp extends SharedPrefsCacheBase{

    public static void setHasUnreadMsg(boolean hasUnreadMsg) {
        getEditor("cur_user_info")
                .putBoolean(buildKey("isHasUnreadMsg"), hasUnreadMsg)
                .commit();
    }
}
