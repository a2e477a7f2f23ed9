/*
 * Handles the text of a QR scan. If the text names one of three known outside login hosts, the
 * page only opens that host's app. Any other text is parsed as the campus server's login payload.
 * From the parsed fields, the configured app id and host and a daily app key, initViews builds a
 * verify URL and a callback URL, then asks the server to verify the code. Only a verified code
 * shows the content with its confirm button, and pressing it fetches the callback URL through the
 * same presenter, whose callback is replaced for each request.
 */
package com.pelnevel.android.report.mobile_campus.module.launch.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.JSUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.IntegerParseUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.report.mobile_campus.MobileCampusResources;
import com.pelnevel.android.report.mobile_campus.commond.CommonCallback;
import com.pelnevel.android.report.mobile_campus.module.launch.login.ServerUrlPresenter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 扫一扫登录页
 */
public class ScanLoginActivity extends BaseActivity {
    /**
     * Raw scan text from the "result" extra, stored by parseIntent; initViews reads it, so the
     * intent must be parsed before the views are set up.
     */
    private String scanResult;
    private TextView submitView;
    private MultiStateView stateView;

    /**
     * verifyUrl and callbackUrl are built only in the campus-payload branch of initViews; host
     * starts from a string resource and is taken from the scanned domain when that resource is
     * empty.
     */
    private String verifyUrl, host, callbackUrl, appKey, appId;
    /**
     * One presenter serves both requests; each setCallback call replaces the handler before
     * fetchUrl runs.
     */
    private ServerUrlPresenter scanLoginModel;
    @Override
    protected int getLayoutId() {
        return MobileCampusResources.LayoutRes.mobile_campus_activity_scan_login;
    }

    @Override
    public void initViews() {
        stateView = (MultiStateView) findView(MobileCampusResources.IdRes.common_multi_state_view);
        submitView = (TextView) findView(MobileCampusResources.IdRes.tvSubmit);
        appId = getResources().getString(MobileCampusResources.StringRes.scan_login_appid);
        host = getResources().getString(MobileCampusResources.StringRes.scan_login_host);
        // The key is the hash of appId, the current TimeUtil day value and a fixed suffix,
        // uppercased, so it changes when the day value changes.
        appKey = IntegerParseUtil.hash(appId + TimeUtil.getCurrentTime(TimeUtil.DAY_KEY)+ "YOUR_APPKEY_SALT").toUpperCase();
        scanLoginModel = new ServerUrlPresenter();
        // An empty or missing scan only shows a toast, and the page stays open.
        if(!TextUtils.isEmpty(scanResult)){
            // Host substrings are tested in this order, so text holding two of them goes to the
            // first match. An installed app has its launch intent started and this page finishes;
            // otherwise a toast is shown and the page stays.
            if (scanResult.contains("login.weixin.qq.com")) {
                if (isPackageInstalled(context,"com.tencent.mm")) {
                    try {
                        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                        context.startActivity(intent);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast("你暂未安装微信哦");
                }
            } else if (scanResult.contains("txz.qq.com")) {
                if (isPackageInstalled(context,"com.tencent.mobileqq")) {
                    try {
                        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
                        context.startActivity(intent);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast("你暂未安装QQ哦");
                }
            } else if (scanResult.contains("m.tb.cn")) {
                if (isPackageInstalled(context,"com.taobao.taobao")) {
                    try {
                        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.taobao.taobao");
                        context.startActivity(intent);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast("你暂未安装淘宝哦");
                }
            } else {
                try {
                    HashMap<String, String> scanMap = parseScanResult(scanResult);

                    if (TextUtils.isEmpty(host)) {
                        // Host keeps the domain text up to its first colon, e.g. domain
                        // "\"a.edu:8443\"" gives "\"a.edu", whose quote encode drops later. A
                        // domain with no colon makes substring throw, which is caught below as the
                        // error state.
                        host = scanMap.get("domain").substring(0, scanMap.get("domain").indexOf(":"));
                    }
                    // domain goes into the URL unencoded, so the final replace strips the JSON
                    // quotes it still carries; the other values are quote-stripped and URL-encoded
                    // by encode.
                    verifyUrl = ("https://" + scanMap.get("domain") + "/lyuapServer/VilidateServlet?buildtime="+encode(scanMap.get("buildtime")) + "&host=" + encode(host) + "&appid=" + encode(appId) + "&appkey=" + encode(appKey))
                            .replace("\"","");

                    // code is the current user's id, put into the map by parseScanResult, not a
                    // value read from the scan.
                    callbackUrl = ("https://" + scanMap.get("domain") + "/lyuapServer/QrCallBackDo?code="+encode(scanMap.get("code")) + "&ticket=" + encode(scanMap.get("ticket")) + "&service=" + encode(scanMap.get("service")))
                            .replace("\"","");
                    // The app key and the user's id go only to a host of the app's allow-list.
                    if (!JSUtil.checkTheHostIsValidWithUrl(verifyUrl)) {
                        showError(stateView);
                        return;
                    }
                    requestVerify(verifyUrl);
                } catch (Exception e){
                    e.printStackTrace();
                    showError(stateView);
                }
            }
        }else{
            showToast("扫描出错");
        }
    }

    /**
     * The server answers with a status string: "1" marks the code as valid and shows the content
     * so the user can confirm; "0", "2", "3" and "4" toast a reason and close the page; any other
     * value leaves the loading state shown.
     */
    private void requestVerify(String verifyUrl) {
        scanLoginModel.setCallback(new CommonCallback<String>(String.class) {
            @Override public void onSuccess(String errorType, String url, String desc, String obj, Object extraData) {
                if ("0".equals(obj)) {
                    showToast("服务器出错");
                    finish();
                } else if ("1".equals(obj)) {
                    showContent(stateView);
                } else if ("2".equals(obj)) {
                    showToast("二维码已经过期");
                    finish();
                } else if ("3".equals(obj)) {
                    showToast("该应用未注册");
                    finish();
                } else if ("4".equals(obj)) {
                    showToast("参数不足");
                    finish();
                }    }

            @Override public void onStart(Object extraData) {
                showLoading(stateView);
            }

            // A request failure keeps the page open in the error state with the message as a
            // toast.
            @Override public void onFailure(String errorType, String errorMsg, String desc, Object extraData) {
                showToast(errorMsg);
                showError(stateView);
            }
        }).fetchUrl(verifyUrl);
    }


    /**
     * Sends the confirmation. Unlike requestVerify, every success reply, recognised or not, closes
     * the page after its toast, while a failure only toasts and leaves the page open. onStart and
     * onFinish show and dismiss a modal loading dialog rather than switching the state view.
     */
    private void submitCallback(String callbackUrl) {
        scanLoginModel.setCallback(new CommonCallback<String>(String.class) {
            @Override
            public void onSuccess(String errorType, String url, String desc, String obj, Object extraData) {
                if ("0".equals(obj)) {
                    showToast("服务器出错");
                } else if ("1".equals(obj)) {
                    showToast("登录成功");
                } else if ("2".equals(obj)) {
                    showToast("二维码不存在或已失效");
                } else if ("3".equals(obj)) {
                    showToast("参数不足");
                } else if ("4".equals(obj)) {
                    showToast("非法操作");
                }
                finish();
            }

            @Override public void onStart(Object extraData) {
                ClipboardUtil.showLoading(context,false);
            }

            @Override public void onFailure(String errorType, String errorMsg, String desc, Object extraData) {
                showToast(errorMsg);
            }

            @Override public void onFinish(Object extraData) {
                ClipboardUtil.dismissLoading();
            }
        }).fetchUrl(callbackUrl);
    }

    @Override
    public void initListeners() {
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // callbackUrl holds a value only once the scan has been parsed as a campus
                // payload.
                submitCallback(callbackUrl);
            }
        });
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // Returning true lets the page open even when the extra is missing; initViews handles the
        // empty case.
        scanResult = intent.getStringExtra("result");
        return true;
    }

    /** A query value without the code's JSON quotes, URL-encoded. */
    private static String encode(String value) throws UnsupportedEncodingException {
        // A null value, such as a key absent from the scan map, throws here.
        return URLEncoder.encode(value.replace("\"", ""), "UTF-8");
    }

    /**
     * Expects brace-wrapped text of comma-separated key:value pairs in a fixed order: buildtime,
     * domain, ticket, type, service. The first and last characters are dropped without being
     * checked. Each value is the text after the first colon, so "domain":"a.edu:8443" keeps its
     * port and its quotes. A comma inside a value shifts the later fields, and fewer than five
     * pieces throw ArrayIndexOutOfBoundsException.
     */
    @NonNull private HashMap<String, String> parseScanResult(String scanResult) {
        HashMap<String, String> scanMap = new HashMap<>();
        String[] scanResults = scanResult.substring(1, scanResult.length() - 1).split(",");
        scanMap.put("buildtime", scanResults[0].substring(scanResults[0].indexOf(":") + 1, scanResults[0].length()).trim());
        scanMap.put("domain", scanResults[1].substring(scanResults[1].indexOf(":") + 1, scanResults[1].length()).trim());
        scanMap.put("ticket", scanResults[2].substring(scanResults[2].indexOf(":") + 1, scanResults[2].length()).trim());
        scanMap.put("type", scanResults[3].substring(scanResults[3].indexOf(":") + 1, scanResults[3].length()).trim());
        scanMap.put("service", scanResults[4].substring(scanResults[4].indexOf(":") + 1, scanResults[4].length()).trim());
        scanMap.put("code", UserSession.getCurrentUser().getUserId());
        return scanMap;
    }

    /**
     * Collects the name of every package the package manager returns; a null result gives an empty
     * list.
     */
    public List<String> getInstalledPackageNames(Context context) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packinfos = pm.getInstalledPackages(0);
        List<String> pgkNames = new ArrayList<>();
        if (packinfos != null) {
            for (int i = 0; i < packinfos.size(); i++) {
                pgkNames.add(packinfos.get(i).packageName);
            }
        }
        return pgkNames;
    }

    /**
     * Rebuilds the full package list on each call and matches the exact package name.
     */
    public boolean isPackageInstalled(Context context, String packageName) {
        List<String> pkgNames = getInstalledPackageNames(context);
        return pkgNames.contains(packageName);
    }

    @Override public String getPageName() {
        return null;
    }

    /**
     * The presenter is null until initViews creates it, hence the check; its load call runs before
     * the base class teardown.
     */
    @Override protected void onDestroy() {
        if(scanLoginModel!=null){
            scanLoginModel.load();
        }
        super.onDestroy();
    }
}
