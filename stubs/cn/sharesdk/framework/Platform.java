// Stand-in for ShareSDK (cn.sharesdk), which no registry serves. No share or sign-in service is
// rebuilt: platforms report that their client app is not installed, and the share panel reports
// an error for a chosen platform or a cancel when the user would pick one.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public class Platform {

    /** Action code of showUser, passed to the listener. */
    public static final int ACTION_USER_INFOR = 8;
    /** Action code of a share. */
    public static final int SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    /**
     * No QQ or WeChat client can be reached here.
     */
    public boolean isClientValid() {
        return false;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * The flag is ignored; in ShareSDK it turns the client's single sign-on off or on.
     */
    public void SSOSetting(boolean disable) {
    }

    /**
     * Sign-in and user lookup: with no client to sign in through, the user is reported as having
     * cancelled, on the main thread.
     */
    public void showUser(String account) {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onCancel(Platform.this, ACTION_USER_INFOR);
            }
        });
    }

    public void removeAccount() {
        db.clear();
    }

    /**
     * Content of one share.
     */
    public static class ShareParams {
        private String[] tags;

        /**
         * Holds only tags, unlike ShareSDK's ShareParams, which also carries title, text, image
         * and more.
         */
        public void setTags(String[] tags) {
            this.tags = tags;
        }

        public String[] getTags() {
            return tags;
        }
    }
}
