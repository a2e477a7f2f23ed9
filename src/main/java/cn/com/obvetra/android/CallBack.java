package cn.com.obvetra.android;

/**
 * Result of ObveTraManager.register / unregister: the device token, or the failure.
 */
public interface CallBack {

    void success(String deviceToken);

    void error(Exception e);
}
