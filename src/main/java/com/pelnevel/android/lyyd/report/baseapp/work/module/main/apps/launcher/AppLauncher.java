/*
 * Starts apps described by AppInfo from a BaseActivity. Native apps are reached through an
 * implicit intent whose action is AppEnvironment.actionPrefix followed by the app's YYID. Before
 * starting, queryMetaDataInt reads a requestCode entry from the meta-data of the first activity
 * that answers that action, and that value picks a plain start or a start for result. Light and H5
 * apps all go to LightAppActivity with ACTION_VIEW and differ only in their extras. Every launcher
 * does nothing when the activity is null or finishing.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.launcher;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.AppEnvironment;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.webviewImpl.LightAppActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;

public class AppLauncher {
    /**
     * 打开原生应用
     */
    public static void launchApp(BaseActivity context, AppInfo info) {
        // info must be non-null because its YYID is read; the catch below covers only the case
        // where no activity answers the action.
        if (null != context && !context.isFinishing()) {
            try {
                Intent intent = new Intent(AppEnvironment.actionPrefix + info.getYYID());
                intent.putExtra("appInfo", info);
                // Uses the same action string as the intent, so the meta-data comes from the
                // activity that would be started; 0 means no such activity, no requestCode entry,
                // or an entry that is not an int.
                int requestCode = queryMetaDataInt(context, AppEnvironment.actionPrefix + info.getYYID(), "requestCode");
                if(requestCode == 0){
                    context.openActivity(intent);
                }else{
                    context.openActivityForResult(intent,requestCode);
                }
            } catch (ActivityNotFoundException e) {
                // Shown when no installed activity handles the action, instead of letting the
                // exception escape.
                YBGToastUtil.showToast(context, "程序猿正在加班加点赶功能");
            }
        }
    }

    /**
     * 携带参数，并且打开轻应用
     *
     * @param appInfo 应用对象可以为空
     * @param dealUrl 传给轻应用的参数
     */
    public static void openLightAppWithParams(BaseActivity context, AppInfo appInfo,String dealUrl) {
        if (null != context && !context.isFinishing()) {
            Intent intent = new Intent();
            intent.putExtra("appInfo", appInfo);
            // dealUrl travels as the "params" extra next to appInfo, which the javadoc allows to
            // be null.
            intent.putExtra("params", dealUrl);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClass(context, LightAppActivity.class);
            context.openActivity(intent);
        }
    }

    /**
     * 打开轻应用
     */
    public static void openLightApp(BaseActivity context, AppInfo appInfo) {
        if (null != context && !context.isFinishing()) {
            Intent intent = new Intent();
            intent.putExtra("appInfo", appInfo);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClass(context, LightAppActivity.class);
            context.openActivity(intent);
        }
    }

    /**
     * 打开H5应用
     */
    public static void openH5App(BaseActivity context, AppInfo appInfo) {
        if (null != context && !context.isFinishing()) {
            Intent intent = new Intent();
            intent.putExtra("appInfo", appInfo);
            // The boolean "h5" extra is the only difference from openLightApp.
            intent.putExtra("h5", true);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClass(context, LightAppActivity.class);
            context.openActivity(intent);
        }
    }

    /**
     * 根据Action获取MetaData数据
     */
    public static int queryMetaDataInt(Context context, String action, String metaDataKey) {
        try {
            Intent intent = new Intent(action);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            String className = null;
            ResolveInfo info = null;
            // Only the first match is taken and the loop breaks at once, so when several
            // activities match, the PackageManager's order decides whose meta-data is read.
            for (ResolveInfo reInfo : context.getPackageManager().queryIntentActivities(intent, 0)) {
                info = reInfo;
                break;
            }
            if (null != info) {
                String pkg = info.activityInfo.packageName;
                className = info.activityInfo.name;
                ComponentName localComponentName = new ComponentName(pkg, className);
                // GET_META_DATA is required here; without it the returned metaData is null and the
                // method would fall through to 0.
                ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(localComponentName, PackageManager.GET_META_DATA);
                if (null != activityInfo && null != activityInfo.metaData) {
                    // Bundle.getInt returns the default 0 when the key is absent or holds another
                    // type.
                    return activityInfo.metaData.getInt(metaDataKey, 0);
                }
                return 0;
            } else {
                return 0;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only after NameNotFoundException, so every failure path yields 0.
        return 0;
    }
}
