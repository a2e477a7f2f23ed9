/*
 * Wraps ShareSDK for two jobs: showing a share panel, and authorizing a user through QQ or WeChat.
 * The share methods start the SDK, fill a OnekeyShare with the app name and site, title, link,
 * text and image, then attach a PlatformActionListener and show the panel. Authorization first
 * clears the stored account for the chosen platform and checks that its client app is installed.
 * It then registers a listener that builds a ThirdPartyInfo from the platform's user database and
 * starts the user-info request. getErrorMessage turns SDK throwables into resource strings for
 * both paths.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.util.shareSdk;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qq.QQClientNotExistException;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.utils.WechatClientNotExistException;
import cn.sharesdk.wechat.utils.WechatFavoriteNotSupportedException;
import cn.sharesdk.wechat.utils.WechatTimelineNotSupportedException;

import com.pelnevel.android.lyyd.report.baselibrary.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class ShareUtil {
	
	/**
	 * Each constant pairs a short id with a numeric type code, both stored as strings. ALIPAY has
	 * no branch when authorizing or removing an account.
	 */
	public enum ThirdParty {

		QQ("QQ", "2"),
		Wechat("WX", "3"),
		ALIPAY("ALI", "4");

		private String thirdPartyId;
		private String thirdPartyType;

		ThirdParty(String thirdPartyId, String thirdPartyType) {
			this.thirdPartyId = thirdPartyId;
			this.thirdPartyType = thirdPartyType;
		}

		public String getThirdPartyId() {
			return thirdPartyId;
		}

		public String getThirdPartyType() {
			return thirdPartyType;
		}
	}

	/**
	 * 一键分享
	 */
	public static void shareToPlatform(final Context context, String platformName, String title, String content, String url, String imageUrl) {
		// If starting the SDK fails here, the error is logged and setup continues anyway.
		try {
			ShareSDK.initSDK(context);
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.e(ShareUtil.class, e.toString());
		}

		OnekeyShare oks = new OnekeyShare();

		oks.disableSSOWhenAuthorize();

		// 分享时Notification的图标和文字
		oks.setSite(context.getString(R.string.app_name));
		// 站点地址
		oks.setSiteUrl(context.getString(R.string.app_official_url));

		oks.setSilent(true);

		// title标题，微信、QQ和QQ空间等平台使用
		oks.setTitle(title);

		// Qzone 分享内容链接
		StringBuilder templeUrl = new StringBuilder(url);
		// A link that already has a query string gets "&" before the extra parameters, and any
		// other link gets "?". url must be non-null, because the StringBuilder constructor throws
		// on null.
		if (url.contains("?")) {
			templeUrl.append("&" + getExtraParams());
		} else {
			templeUrl.append("?" + getExtraParams());
		}
		oks.setTitleUrl(templeUrl.toString());
		// url是在微信、微博、Facebook等平台中使用
		oks.setUrl(templeUrl.toString());
		// text是分享文本，所有平台都需要这个字段
		oks.setText(content);
		// An empty or null image URL is replaced by the app icon URL from resources.
		if (TextUtils.isEmpty(imageUrl)) {
			imageUrl = context.getString(R.string.app_icon_url);
		}
		oks.setImageUrl(imageUrl);// 网络图片rul
		
		oks.setImageUrl(TextUtils.isEmpty(imageUrl) ? context.getString(R.string.app_icon_url) : imageUrl);


		oks.setPlatform(platformName);
		// Nothing is reported back to the caller: errors only compute a message, and completion
		// and cancel do nothing.
		oks.setCallback(new PlatformActionListener() {
			@ Override
			public void onError(Platform platform, int i, Throwable t) {
				getErrorMessage(context, t);
			}

			@ Override
			public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
			}

			@Override
			public void onCancel(Platform platform, int i) {
			}
		});
		// 启动分享GUI
		oks.show(context);
	}

	/**
	 * 分享
	 */
	public static void share(Context context, String title, String content, String url, ShareListener listener, String fromFeature) {
		// A null image means the panel falls back to the app icon URL.
		showShareWindow2(context, title, content, url, null, listener, fromFeature);
	}

	private static String getExtraParams() {
		StringBuilder requestUrl = new StringBuilder();
		return requestUrl.toString();
	}

	/**
	 * 显示快捷分享面板
	 *
	 * @param fromFeature        分享来源,作为分享标签
	 */
	public static void showShareWindow2(final Context context, String title, String content, String url, String imageUrl, final ShareListener listener, final String fromFeature) {

		// When the context is null, the method logs and returns without calling the listener.
		if (context == null) {
			LogUtil.e(ShareUtil.class, "method showShareWindow()：context is null.");
			return;
		}

		ShareSDK.initSDK(context);

		OnekeyShare oks = new OnekeyShare();

		// Applies the dialog style plus the same site, SSO and silent settings that
		// shareToPlatform sets inline.
		setCommonSettings2(context, oks);

		// title标题，微信、QQ和QQ空间等平台使用
		oks.setTitle(title);

		StringBuilder templeUrl = new StringBuilder(url);
		if (url.contains("?")) {
			templeUrl.append("&" + getExtraParams());
		} else {
			templeUrl.append("?" + getExtraParams());
		}
		// Qzone 分享内容链接
		oks.setTitleUrl(templeUrl.toString());
		// url是在微信、微博、Facebook等平台中使用
		oks.setUrl(templeUrl.toString());
		// text是分享文本，所有平台都需要这个字段
		oks.setText(content);
		oks.setImageUrl(TextUtils.isEmpty(imageUrl) ? context.getString(R.string.app_icon_url) : imageUrl);// 网络图片rul

		oks.setCallback(new PlatformActionListener() {
			@Override
			public void onError(Platform platform, int i, Throwable t) {
				if (listener != null) {
					// The message is built from resources before the throwable is logged. It is
					// only produced when a listener exists.
					String reason = getErrorMessage(context, t);
					listener.onFailure(reason);
					t.printStackTrace();
					String errorMsg = t.toString();
					LogUtil.i(ShareUtil.class, "share fail because of " + errorMsg);
				}
			}

			@Override
			public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
				if (listener != null) {
					listener.onSuccess();
				}
			}

			@Override
			public void onCancel(Platform platform, int i) {
				if (listener != null) {
					listener.onCancel();
				}
			}
		});

		// Each share is tagged with fromFeature, and a null feature becomes one empty tag.
		oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
			@Override
			public void onShare(Platform platForm, Platform.ShareParams paramsToShare) {
				paramsToShare.setTags(new String[]{fromFeature == null ? "" : fromFeature});
			}
		});
		// 启动分享GUI
		oks.show(context);
	}

	/**
	 * 配置通用分享参数
	 */
	private static void setCommonSettings2(Context context, OnekeyShare oks) {

		// If either argument is null, the method returns early and the OnekeyShare keeps its
		// defaults.
		if (context == null || oks == null) {
			LogUtil.e(ShareUtil.class, "method setCommonSettings()：context or oks = null.");
			return;
		}

		//分享面板为对话框样式
		oks.setDialogMode();

		oks.disableSSOWhenAuthorize();

		// 分享时Notification的图标和文字
		oks.setSite(context.getString(R.string.app_name));
		// 站点地址
		oks.setSiteUrl(context.getString(R.string.app_official_url));

		oks.setSilent(true);

	}

	/**
	 * 获取失败原因
	 */
	private static String getErrorMessage(Context context, Throwable t) {
		Resources res = context.getResources();
		String networkBadErrorMsg = res.getString(R.string.authorize_error_please_try_again);

		// All three WeChat exception types map to one "client unavailable" message, and a missing
		// QQ client has its own message. Any other throwable is passed to JsonUtil.getMessage.
		if (t instanceof WechatClientNotExistException || t instanceof WechatFavoriteNotSupportedException || t instanceof WechatTimelineNotSupportedException) {
			return context.getResources().getString(R.string.ssdk_wechat_client_inavailable);
		} else if (t instanceof QQClientNotExistException) {
			return context.getResources().getString(R.string.ssdk_qq_client_inavailable);
		} else {
			return JsonUtil.getMessage(t);
		}
	}

	/**
	 * 第三方授权
	 *
	 * @param thirdParty
	 * @param listener
	 * @param differenceQWeibo true 时以弱引用持有监听,false 时直接持有
	 */
	public static void authorizeThirdParty2(Context context, ThirdParty thirdParty, AuthorizeListener listener, boolean differenceQWeibo) {
		// When thirdParty is null, the method logs and returns without calling the listener.
		if (thirdParty == null) {
			LogUtil.i(ShareUtil.class, "method authorizeThirdParty()：thirdParty = null.");
			return;
		}

		ShareSDK.initSDK(context);

		//清除授权
		removeAuthorization(thirdParty);
		Platform platform = null;
		switch (thirdParty) {
			case QQ:
				platform = ShareSDK.getPlatform(QQ.NAME);
				// The install check only runs when a listener exists. Without one, authorization
				// goes ahead even if the client is missing.
				if (listener != null && !platform.isClientValid()) {
					listener.onFailure("请先安装QQ客户端，并执行QQ的登录授权");
					return;
				}

				break;
			case Wechat:
				platform = ShareSDK.getPlatform(Wechat.NAME);
				if (listener != null && !platform.isClientValid()) {
					listener.onFailure("请先安装微信客户端，并执行微信的登录授权");
					return;
				}

				break;
			// ALIPAY leaves platform null, so either start method logs and returns and the
			// listener is never called.
			default:
				break;
		}
		// true holds the listener weakly, and false holds it strongly for the life of the platform
		// callback.
		if (differenceQWeibo) {
			startAuthorizeWeak(context, platform, listener);
		} else {
			startAuthorize2(context, platform, listener);
		}
	}

	/**
	 * 授权,使用弱引用,不区分 thirdParty
	 */
	private static void startAuthorizeWeak(final Context context, Platform platform, AuthorizeListener _listener) {
		if (platform == null) {
			LogUtil.i(ShareUtil.class, "method startAuthorize()：platform = null.");
			return;
		}

		// If the caller keeps no other reference to the listener, it can be collected before the
		// platform answers, and the result is then dropped.
		final WeakReference<AuthorizeListener> weakListener = _listener != null ? new WeakReference<AuthorizeListener>(_listener) : null;

		platform.setPlatformActionListener(new PlatformActionListener() {
			@Override
			public void onError(Platform platform, int i, Throwable t) {
				if (weakListener != null && weakListener.get() != null) {
					weakListener.get().onFailure(getAuthorizeFailReason(context, t));
				}
			}

			@Override
			public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
				if (weakListener != null && weakListener.get() != null) {
					weakListener.get().onSuccess(buildThirdPartyInfo(platform, i, hashMap));
				}
			}

			@Override
			public void onCancel(Platform platform, int i) {
				if (weakListener != null && weakListener.get() != null) {
					weakListener.get().onCancel();
				}
			}
		});

		showAuthorizeUI(platform);
	}

	/**
	 * 授权,不区分 thirdParty
	 */
	private static void startAuthorize2(final Context context, Platform platform, final AuthorizeListener listener) {
		if (platform == null) {
			LogUtil.i(ShareUtil.class, "method startAuthorize()：platform = null.");
			return;
		}
		platform.setPlatformActionListener(new PlatformActionListener() {
			@Override
			public void onError(Platform platform, int i, Throwable t) {
				if (listener != null) {
					listener.onFailure(getAuthorizeFailReason(context, t));
				}
			}

			@Override
			public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
				if (listener != null) {
					listener.onSuccess(buildThirdPartyInfo(platform, i, hashMap));
				}
			}

			@Override
			public void onCancel(Platform platform, int i) {
				if (listener != null) {
					listener.onCancel();
				}
			}
		});

		showAuthorizeUI(platform);
	}

	//获取授权失败描述
	private static String getAuthorizeFailReason(Context context, Throwable t) {
		// A null context or throwable yields a fixed placeholder string, and a null resolved
		// reason is replaced the same way, so listeners never get null.
		if (context == null || t == null) {
			LogUtil.e(ShareUtil.class, "---->   context == null or t==null");
			return "context == null or t==null";
		}
		t.printStackTrace();
		String errorMsg = t.toString();
		LogUtil.i(ShareUtil.class, "authorize fail because of " + errorMsg);
		String reason = getErrorMessage(context, t);
		return reason == null ? "null==failReason" : reason;
	}

	/**
	 * 构建 ThirdPartyInfo
	 */
	private static ThirdPartyInfo buildThirdPartyInfo(Platform platform, int i, HashMap<String, Object> hashMap) {
		ThirdPartyInfo thirdPartyInfo = new ThirdPartyInfo();

		String avatarUrl = platform.getDb().getUserIcon(); //用户头像

		// For QQ, the icon URL keeps everything up to and including its last "/" and ends in
		// "100", so ".../abc/40" becomes ".../abc/100". Only WeChat gets an openId; token, avatar
		// and nickname are set for every platform.
		if (QQ.NAME.equals(platform.getName())) { // QQ
			thirdPartyInfo.setThirdParty(ThirdParty.QQ);
			//QQ头像,使用100*100的图片
			avatarUrl = avatarUrl.substring(0, avatarUrl.lastIndexOf("/") + 1) + "100";
		} else if (Wechat.NAME.equals(platform.getName())) { //微信
			thirdPartyInfo.setThirdParty(ThirdParty.Wechat);
			thirdPartyInfo.setOpenId(platform.getDb().getUserId());
		}
		thirdPartyInfo.setToken(platform.getDb().getToken());
		thirdPartyInfo.setAvatarUrl(avatarUrl);
		thirdPartyInfo.setNickname(platform.getDb().getUserName());

		return thirdPartyInfo;
	}

	/**
	 * 授权，显示授权UI界面
	 */
	private static void showAuthorizeUI(Platform platform) {
		//使用SSO授权，通过客户单授权
		platform.SSOSetting(false);
		//授权并获取用户信息
		platform.showUser(null);
	}

	/**
	 * 清除授权信息
	 */
	public static void removeAuthorization(ThirdParty thirdParty) {
		// A null argument makes this switch throw NullPointerException. ALIPAY clears nothing.
		switch (thirdParty) {
			case QQ:
				Platform qq = ShareSDK.getPlatform(QQ.NAME);
				qq.removeAccount();
				break;
			case Wechat:
				Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
				wechat.removeAccount();
				break;
			default:
				break;
		}
	}
}
