/*
 * Checks on the IntentService worker thread whether the server offers a newer app version.
 * Depending on the cached file and the network, it then prompts an install, downloads in the
 * background, or offers a link. Each handled intent runs checkUpdate, which puts a callback on the
 * ClientInfoLoader built in onCreate and asks it to load client info. When the info arrives, the
 * check time is stored and an APK path is built inside the external cache directory, guarded by
 * isInDirectory. A cached file whose MD5 matches the server's value leads to the install prompt.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.signin.SignTimeSp;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.wifi.WifiSettingSp;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity.ClientInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.presenter.ClientInfoLoader;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.widget.UpgradeTipDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.download.FileDownloader;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.DownloadCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.helper.UpdateInstaller;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

@Deprecated
public class UpdateIntentService extends IntentService {

	private Context context;

	private ClientInfoLoader clientInfoService;

	/** 文件下载器 */
	private FileDownloader fileDownloader;

	/** 获取文件md5值 */
	public static String computeMd5(File file) {
		// Returns null for a missing path or a directory, and also when reading or digesting
		// fails. The file is read in 1024-byte chunks, and the 16-byte digest is turned by
		// toHexString into 32 lowercase hex characters.
		if (!file.isFile()) {
			return null;
		}
		MessageDigest digest = null;
		byte buffer[] = new byte[1024];
		int len;
		try {
			digest = MessageDigest.getInstance("MD5");
			FileInputStream in1 = new FileInputStream(file);
			while ((len = in1.read(buffer, 0, 1024)) != -1) {
				digest.update(buffer, 0, len);
			}
			in1.close();

		}
		catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return toHexString(digest.digest());
	}

	/** 判断文件是否位于指定目录之下 */
	private static boolean isInDirectory(File dir, File file) {
		try {
			// A null dir falls back to the canonical current working directory. The base gets a
			// trailing separator before the prefix test: with base /x/cache, the file
			// /x/cache2/a.apk is tested against /x/cache/ and gives false. Any IOException while
			// resolving paths also gives false.
			String base = (dir != null ? dir : new File("")).getCanonicalPath();
			String path = file.getCanonicalPath();
			return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
		}
		catch (IOException e) {
			return false;
		}
	}

	/**
	 * 将字节数组转化成十六进制字符串
	 */
	public static String toHexString(byte[] b) {
		StringBuilder sb = new StringBuilder("");
		// Null or empty input returns null. Each byte is masked with 0xFF so that negative bytes
		// become 0 to 255, and single-digit results get a leading 0: byte -1 gives ff and byte 10
		// gives 0a.
		if (b == null || b.length <= 0)
			return null;
		for (int i = 0; i < b.length; i++)
		{
			int v = b[i] & 0xFF;
			String hv = Integer.toHexString(v);
			if (hv.length() < 2)
				sb.append(0);
			sb.append(hv);
		}
		return sb.toString();
	}

	public UpdateIntentService() {
		super("UpdateIntentService");
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		// context keeps the service itself for the dialog and the Wi-Fi check inside the
		// callbacks; the loader and the downloader are created once per service instance.
		context = this;
		LogUtil.i(UpdateIntentService.class, "onCreate");
		clientInfoService = new ClientInfoLoader();
		fileDownloader = new FileDownloader();
	}

	@Override
	protected void onHandleIntent(@Nullable Intent intent)
	{
		// The intent's contents are ignored; every request runs the same check.
		checkUpdate();

	}

	/**
	 * 检查是否有更新
	 */
	private void checkUpdate()
	{
		clientInfoService.setClientInfoCallback(new NetCallback<ClientInfo>(ClientInfo.class) {
			@Override
			public void onSuccess(String url, String code, String errorMessage, ClientInfo info, Object requestDataObj) {
				// A null info ends the check without recording the time or showing anything.
				if (null != info)
				{
					//记录检测更新的时间
					SignTimeSp.setLastUpgradeInTime(TimeUtil.getCurrentTime(TimeUtil.TIME_FORMAT));
					String version = NetworkUtil.getVersionName();
					String apkName = getString(AppResources.StringRes.app_name) + "_v" + info.getVersion() + ".apk";
					String url2 = info.getDownloadUrl();
					File cacheDir = getApplicationContext().getExternalCacheDir();
					// A null external cache dir stays null, so new File(null, apkName) resolves
					// against the working directory, which is the same base isInDirectory uses for
					// a null dir.
					if (cacheDir != null && !cacheDir.exists()) {
						cacheDir.mkdirs();
					}
					File file = new File(cacheDir, apkName);
					// Stops when apkName, built from the version the server sends, would resolve
					// outside cacheDir.
					if (!isInDirectory(cacheDir, file)) {
						return;
					}
					String[] wifiUpdate = getResources().getStringArray(AppResources.StringArrayRes.wifi_update);
					// Only a server version that compares greater, part by part, leads to an
					// install prompt, a download or a link.
					if (UpdateInstaller.compareVersions(version, info.getVersion()) < 0)
					{
						// A cached APK counts as ready only when its MD5 equals the server's;
						// computeMd5 returns null for an unreadable file, so that case falls to
						// the else branch.
						if (file.exists() && info.getMd5().equals(computeMd5(file)))
						{
							//弹出安装提示框
							showUpdateDialog(info.getDownloadUrl(), file.getAbsolutePath(), info.getContent(), info.getVersion(), true);
						}
						else
						{
							// The background download happens only when the stored Wi-Fi setting
							// equals the first wifi_update entry and Wi-Fi is connected; otherwise
							// the dialog sends the user to the download URL.
							if (WifiSettingSp.getSettingWifi().equals(wifiUpdate[0]) && NetworkUtil.isWifiConnected(context))
							{
								//下载到缓存
								downloadApk(url2, file.getAbsolutePath());
							}
							else
							{
								//有更新提示框
								showUpdateDialog(info.getDownloadUrl(), apkName, info.getContent(), info.getVersion(), false);
							}
						}
					}

				}
			}
		}).loadClientInfo();
	}

	/**
	 * 展示更新提示框
	 */
	private void showUpdateDialog(final String downloadUrl, final String apkPath, String content, String versionName, final boolean install)
	{
		// install picks the confirm action: true installs the file at apkPath, false opens
		// downloadUrl with ACTION_VIEW; FLAG_ACTIVITY_NEW_TASK is needed because startActivity is
		// called from a Service context.
		new UpgradeTipDialog(context, content, versionName, new ConfirmCallback() {
			@Override
			public void onConfirm()
			{
				if (install)
				{
					//安装
					installApk(apkPath);
				}
				else
				{
					Uri uri = Uri.parse(downloadUrl);
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
				}
			}
		}).show();
	}

	/**
	 * 下载apk
	 */
	private void downloadApk(final String url, final String filePath)
	{
		// Writes to filePath, and the success and start callbacks do nothing. The finished file is
		// therefore only used when a later check finds it with a matching MD5 and shows the
		// install prompt; a failure is only logged.
		fileDownloader.download(url, new DownloadCallback<File>() {
			@Override
			public void onFailure(int errorCode, String errorMessage, String url, Object requestDataObj)
			{
				LogUtil.i(UpdateIntentService.class, errorMessage);
			}

			@Override
			public void onSuccess(File result, Object requestDataObj)
			{

			}

			@Override
			public void onStart(Object requestDataObj)
			{

			}
		}).start(url, filePath,null);
	}

	/**
	 * 安装apk
	 */
	private void installApk(String path)
	{
		File file = new File(path);
		// Does nothing if the file has gone; only the file name, not the full path, is passed on.
		if (!file.exists())
			return;
		// The package lies in the external cache, from where UpdateInstaller installs it (through the
		// FileProvider from Android 7).
		UpdateInstaller.installApk(this, file.getName());
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		LogUtil.i(UpdateIntentService.class, "onDestroy");
	}
}
