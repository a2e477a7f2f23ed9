package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil;

/**
 * A request that waits for the communication AES key (UserSession.getRandomBase64AESKey) before
 * it can go out.
 */
public interface PendingRequest {
}
