/*
 * Static entry point for the app. init builds the client configuration from meta-data on the
 * ObveTraService manifest entry. register and unregister call ObveTraApp on the shared executor
 * and report through an optional CallBack, while startService and stopService control the push
 * service. The device token is kept in default SharedPreferences under SHARED.DEVICETOKEN:
 * startService writes it, getDeviceToken reads it, and the click receiver sends it with click
 * reports.
 */
package cn.com.obvetra.android.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.preference.PreferenceManager;
import android.util.Log;

import cn.com.obvetra.android.CallBack;
import cn.com.obvetra.android.service.ObveTraService;
import cn.com.obvetra.client.AppConfig;
import cn.com.obvetra.client.ClientException;
import cn.com.obvetra.client.RegisterResult;
import cn.com.obvetra.client.sdk.ObveTraApp;
import cn.com.obvetra.util.Assert;
import cn.com.obvetra.util.SingletonExecutor;

import java.io.IOException;

public class ObveTraManager {

  private static final String TAG = "cn.com.obvetra.android.sdk";

  /**
   * @description 初始化SDK
   */
  public static void init(Context context) {
    Log.i(TAG, "init");
    // Runs once; later calls do nothing while ObveTraApp reports that it is initialized.
    if (!ObveTraApp.isInit()) {
      Context appContext = context.getApplicationContext();
      AppConfig config = new AppConfig();
      String pkgName = appContext.getApplicationInfo().packageName;
      config.setPackageName(pkgName);
      ComponentName cn = new ComponentName(appContext, ObveTraService.class);
      ServiceInfo info;
      // If ObveTraService is not declared, init returns without initializing, so a later call can
      // try again.
      try {
        info = context.getPackageManager().getServiceInfo(cn, PackageManager.GET_META_DATA);
      } catch (PackageManager.NameNotFoundException e) {
        return;
      }
      // Each meta-data value is applied only when present; an empty host or key, or a port of 0 or
      // below, keeps the AppConfig value.
      if (Assert.isNotEmpty(info.metaData)) {
        String host = info.metaData.getString(METADATA.HOST);
        if (Assert.isNotEmpty(host)) {
          config.setHost(host);
        }
        int port = info.metaData.getInt(METADATA.PORT);
        if (port > 0) {
          config.setPort(port);
        }
        String key = info.metaData.getString(METADATA.ACCESSKEY);
        if (Assert.isNotEmpty(key)) {
          config.setAccessKey(key);
        }

        String keySecret = info.metaData.getString(METADATA.ACCESSKEY_SECRET, "");
        if (Assert.isNotEmpty(keySecret)) {
          config.setAccessKeySecret(keySecret);
        }
        // secure defaults to true when the key is absent.
        config.setSecure(info.metaData.getBoolean(METADATA.SECURE, true));
      }
      ObveTraApp.init(config);
    }

  }

  /**
   * @description 注册设备token
   */
  public static void register(final String userId, final String description, final CallBack callback) {
    // The callback runs on the executor thread, not the caller's thread. On success it receives
    // the new device token, which register does not store.
    SingletonExecutor.execute(new Runnable() {
      @Override
      public void run() {
        try {
          RegisterResult result = ObveTraApp.register(userId, description, null);
          if (Assert.isNotEmpty(callback)) {
            callback.success(result.getDeviceToken());
          }
        } catch (IOException | ClientException e) {
          if (Assert.isNotEmpty(callback)) {
            callback.error(e);
          }
        }
      }
    });
  }

  /**
   * @description 注销设备token
   */
  public static void unregister(final String deviceToken, final CallBack callback) {
    SingletonExecutor.execute(new Runnable() {
      @Override
      public void run() {
        try {
          ObveTraApp.unregister(deviceToken);
          if (Assert.isNotEmpty(callback)) {
            callback.success(deviceToken);
          }
        } catch (IOException e) {
          if (Assert.isNotEmpty(callback)) {
            callback.error(e);
          }
        }
      }
    });
  }


  /**
   * @description 启动推送服务
   */
  public static void startService(String deviceToken, Context context) {
    Log.i(TAG, "startService, deviceToken=" + deviceToken);
    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
    editor.putString(SHARED.DEVICETOKEN, deviceToken);
    // commit writes before returning, so the token is saved before the service is started.
    editor.commit();
    Intent obvetraService = new Intent(context, ObveTraService.class);
    context.startService(obvetraService); // 启动 Service
  }

  /**
   * @description 停止推送服务
   */
  public static void stopService(Context context) {
    Log.i(TAG, "stopService");
    Intent obvetraService = new Intent(context, ObveTraService.class);
    context.stopService(obvetraService);


  }

  /**
   * @description 停止推送服务
   * cleanToken 是否清除本地缓存的deviceToken
   */
  public static void stopService(Context context, boolean cleanToken) {
    Log.i(TAG, "stopService, cleanToken=" + cleanToken);
    // The token is removed before the service stops, so getDeviceToken returns null afterwards.
    if (cleanToken) {
      SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
      editor.remove(SHARED.DEVICETOKEN);
      editor.commit();
    }
    stopService(context);
  }

  /**
   * @description 获取deviceToken
   */
  public static String getDeviceToken(Context context) {
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
    // Null when startService has never saved a token or the token was cleared.
    String deviceToken = preferences.getString(SHARED.DEVICETOKEN, null);
    Log.i(TAG, "getDeviceToken, deviceToken=" + deviceToken);
    return deviceToken;
  }


  public interface SHARED {
    /**
     * @description deviceToken缓存名
     */
    String DEVICETOKEN = "obvetra_deviceToken";
  }

  /**
   * Names of the meta-data entries that init reads from the ObveTraService declaration.
   */
  public interface METADATA {
    //服务地址
    String HOST = "host";
    //端口
    String PORT = "port";
    //访问key
    String ACCESSKEY = "accessKey";
    //访问key对应的秘钥
    String ACCESSKEY_SECRET = "accessKeySecret";
    //是否加密
    String SECURE = "secure";
  }
}
