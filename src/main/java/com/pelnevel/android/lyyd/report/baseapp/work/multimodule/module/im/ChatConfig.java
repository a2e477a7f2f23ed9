/*
 * Holds the chat service's endpoint URLs and a memory copy of the chat token, which is backed by a
 * shared-preferences store. getToken reloads the token from that store only when the copy is empty
 * or marked dirty. setToken writes to the store and marks the copy dirty, so the next read picks
 * up the new value.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im;

import android.text.TextUtils;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.MobileApiConstants;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.ChatTokenSp;

public class ChatConfig {
    /**
     * The server URL is read once, when the class is first loaded, so later changes to
     * ServerConfig do not reach these URLs.
     */
    public final static String rongCloudApiUrl = ServerConfig.getServerUrl() + "/" + MobileApiConstants.mobileApi + "/api/rongcloud/";
    public final static String tokenUrl = rongCloudApiUrl + "userToken";

    //标识token是否需要刷新,默认为true
    public static boolean tokenDirty = true;

    private static String cachedToken;
    private static final Object lock = new Object();

    /**
     * The dirty check is repeated inside the lock, so several threads that race past the first
     * check load the token only once.
     */
    public static String getToken(){
        if((TextUtils.isEmpty(cachedToken)||tokenDirty)){
            synchronized (lock){
                if((TextUtils.isEmpty(cachedToken)||tokenDirty)){
                    // This may still yield an empty value if the store holds none; the flag is
                    // cleared anyway, so a later call reloads only while the cache stays empty.
                    cachedToken = ChatTokenSp.getCurChatToken();
                    tokenDirty = false;
                }
            }
        }
        return cachedToken;
    }

    /**
     * The store is written first and the copy is then marked dirty, both under the same lock that
     * getToken uses.
     */
    public static void setToken(String token) {
        synchronized (lock){
            ChatTokenSp.setCurChatToken(token);
            //每当有新的token写入缓存时,需要重新刷新token.
            tokenDirty = true;
        }
    }

}
