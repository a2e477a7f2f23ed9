// Stand-in for ShareSDK (cn.sharesdk), which no registry serves. No share or sign-in service is
// rebuilt: platforms report that their client app is not installed, and the share panel reports
// an error for a chosen platform or a cancel when the user would pick one.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qq.QQClientNotExistException;
import cn.sharesdk.wechat.utils.WechatClientNotExistException;

import java.util.HashMap;

/**
 * One-click share panel. Settings are kept; show() answers on the main thread: a share to a set
 * platform fails because its client is missing, and the panel without a set platform is reported
 * as closed by the user.
 */
public class OnekeyShare {

    private final HashMap<String, Object> params = new HashMap<>();
    private String platform;
    private PlatformActionListener callback;
    private ShareContentCustomizeCallback customizeCallback;

    /**
     * Ignored here; in ShareSDK it turns off single sign-on when authorising.
     */
    public void disableSSOWhenAuthorize() {
    }

    public void setDialogMode() {
    }

    public void setSilent(boolean silent) {
        params.put("silent", silent);
    }

    public void setSite(String site) {
        params.put("site", site);
    }

    public void setSiteUrl(String siteUrl) {
        params.put("siteUrl", siteUrl);
    }

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setTitleUrl(String titleUrl) {
        params.put("titleUrl", titleUrl);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setImageUrl(String imageUrl) {
        params.put("imageUrl", imageUrl);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.customizeCallback = callback;
    }

    /**
     * No panel ever opens, and the params set above are never read; the only outcome is the
     * callback posted to the main thread. ShareSDK would instead show its share panel or share
     * straight to the set platform.
     */
    public void show(Context context) {
        final PlatformActionListener l = callback;
        final String name = platform;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (name == null) {
                    if (l != null) {
                        l.onCancel(null, Platform.SHARE);
                    }
                    return;
                }
                Platform target = ShareSDK.getPlatform(name);
                if (customizeCallback != null) {
                    customizeCallback.onShare(target, new Platform.ShareParams());
                }
                if (l != null) {
                    // Any name other than QQ's gets the WeChat exception, whichever platform it
                    // names.
                    Throwable missing = QQ.NAME.equals(name)
                            ? new QQClientNotExistException() : new WechatClientNotExistException();
                    l.onError(target, Platform.SHARE, missing);
                }
            }
        });
    }
}
