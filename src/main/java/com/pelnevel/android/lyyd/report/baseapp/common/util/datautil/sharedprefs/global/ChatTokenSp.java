/*
 * Keeps one chat token string under the fixed key "curChatToken" in "global_sp_name", with no
 * buildKey step, so every caller shares the same single entry.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.SharedPrefsCacheBase;

public class ChatTokenSp extends SharedPrefsCacheBase{

    /**
     * 设置当前的聊天Token
     */
    public static void setCurChatToken(String chatToken){
        getEditor("global_sp_name")
                .putString("curChatToken", chatToken)
                .commit();
    }

    /**
     * 获取当前的聊天Token
     */
    public static String getCurChatToken(){
        // Returns an empty string until a token has been saved.
        return getPreferences("global_sp_name").getString("curChatToken", "");
    }
}
