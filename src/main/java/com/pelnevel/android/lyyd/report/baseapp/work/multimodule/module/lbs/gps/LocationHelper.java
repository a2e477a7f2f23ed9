/*
 * Static access to one lazily created GpsLocationController for starting, requesting and stopping
 * location, plus a GPS check. checkGpsEnabled reads the system LocationManager. When the GPS
 * provider is off, it shows a dialog offering the location settings screen and returns false at
 * once, without waiting for the user's choice.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.lbs.gps;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.lbs.callback.LocationCallback;

public class LocationHelper {

    private static GpsLocationController instance;
    private static final Object lock = new Object();

    public static GpsLocationController getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new GpsLocationController();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before requestLocation, because the shared controller's service needs its client
     * built first.
     */
    public static void startLocation(Context mContext) {
        getInstance().start(mContext);
    }

    public static void requestLocation(LocationCallback mBDLocationEnableCallback) {
        getInstance().requestLocation(mBDLocationEnableCallback);
    }

    public static void stopLocation() {
        getInstance().stop();
    }


    public static boolean checkGpsEnabled(final Context context) {
        // An Activity is required because the settings screen is opened with
        // startActivityForResult; any other Context throws RuntimeException.
        if (!(context instanceof Activity))
            throw new RuntimeException("openGPS should be in activity");
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked; network-based location being on does not count.
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gps) {
            new AlertDialog.Builder(context)
                    .setTitle("请务必打开GPS连接")
                    .setMessage("为了保证您的考勤正常，请先打开GPS")
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        // Opens the system location settings with request code 0, which the
                        // hosting Activity sees in onActivityResult on return.
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // 转到手机设置界面，用户设置GPS
                            Intent intent = new Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            ((Activity) context).startActivityForResult(intent, 0); // 设置完成后返回到原来的界面
                        }
                    })
                    .setNeutralButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    })
                    .show();
            // False means the prompt is showing, not that the user declined.
            return false;
        }
        return true;
    }

}
