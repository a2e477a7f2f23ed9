/*
 * Static helpers shared by the login flow. They read the stored school and its config into a
 * title, input hints and a password tip, and show toasts and dialogs only while the Activity is
 * alive. They also background the app on the back key, set up a WebView and overlay a first-login
 * guide. The routing methods pick which Activity class opens after login or binding, checking
 * LoginStatus flags in a fixed order. getPostLoginClass and getPostBindClass lead through
 * getBindRedirectClass and getUserInfoRedirectClass to getDefaultLaunchClass, which every route
 * that does not stop at a binding page reaches.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.SchoolConfigSp;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.SchoolInfoSp;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.LoginStatus;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.entity.SchoolEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.dialog.BindDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.dialog.PasswordErrorTipsDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.dialog.SystemNoticeDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.GetSchoolConfigEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view.NewLoginActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view.filluserinfo.BindCellphoneActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view.filluserinfo.BindThirdPartyActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view.filluserinfo.FillBaseUserInfoActivity;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ScreenUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;

public class LoginPageHelper {

    public static Class getLoginActivityClass() {
        return NewLoginActivity.class;
    }

    /**
     * A missing school or school name sets an empty string rather than leaving the previous text
     * in place.
     */
    public static void updateLoginPageTitle(TextView tv_schoolName) {
        if (tv_schoolName == null) {
            LogUtil.d(LoginPageHelper.class, "updateLoginPageTitle tv_schoolName==null");
            return;
        }
        SchoolEntity school = SchoolInfoSp.getSchoolInfo();
        tv_schoolName.setText(school == null || school.getSchoolName() == null ? "" : school.getSchoolName());
    }

    /**
     * Returns null when no school is stored or its id is empty, so callers must handle null.
     * Otherwise the config is looked up by school id.
     */
    public static GetSchoolConfigEntity getSchoolConfig() {
        SchoolEntity school = SchoolInfoSp.getSchoolInfo();
        if (school != null && !TextUtils.isEmpty(school.getSchoolId())) {
            return SchoolConfigSp.getSchoolConfig(school.getSchoolId());
        }
        return null;
    }

    /**
     * 更新账号密码输入框提示语
     */
    public static void updateInputHints(TextView et_username, TextView et_password) {
        // Each hint is replaced only when the config supplies a non-empty value, so the layout's
        // own hints remain as fallbacks.
        GetSchoolConfigEntity schoolConf = getSchoolConfig();
        if (schoolConf != null) {
            // 账号和密码提示不为空
            if (!TextUtils.isEmpty(schoolConf.getAccountTip()) && et_username != null) {
                et_username.setHint(schoolConf.getAccountTip());
            }
            if (!TextUtils.isEmpty(schoolConf.getPasswordTip()) && et_password != null) {
                et_password.setHint(schoolConf.getPasswordTip());
            }
        }
    }

    /**
     * Returns an empty string when no config is stored; otherwise the config's value as it is.
     */
    public static String getPasswordAlterTip() {
        GetSchoolConfigEntity getSchoolConfigEntity = getSchoolConfig();
        return getSchoolConfigEntity != null ? getSchoolConfigEntity.getPasswAlterTip() : "";
    }

    /**
     * Reads the loginToastMsg extra. Nothing is shown when the intent, the message or the context
     * is missing.
     */
    public static void showLoginToastFromIntent(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String loginToastMsg = intent.getStringExtra("loginToastMsg");
        // 如果有提示信息的传递
        if (!TextUtils.isEmpty(loginToastMsg) && context != null) {
            YBGToastUtil.showToast(context, loginToastMsg);
        }
    }

    /**
     * 处理返回键
     *
     * @return 接管按键
     */
    public static boolean handleBackKey(Activity activity, int keyCode) {
        // Returning false for a null or finishing Activity leaves the key to default handling.
        if (activity == null) {
            return false;
        }
        if (activity.isFinishing()) {
            return false;
        }
        // moveTaskToBack(true) moves the whole task back even when this Activity is not the task's
        // root, so the login screen is not finished.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:// 点击返回键时
                // 退到后台，而不是关闭程序。
                activity.moveTaskToBack(true);
                // 接管此次事件
                return true;
            default:
                return false;
        }
    }

    /**
     * 初始化WebSettings
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebSettings(WebView webView) {
        if (webView == null)
            return;
        WebSettings settings = webView.getSettings();
        // 取消缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 如果访问的页面中有Javascript，则webview必须设置支持Js。
        settings.setJavaScriptEnabled(true);
        // 支持viewport
        settings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        settings.setLoadWithOverviewMode(true);
        // 滚动条覆盖在内容上
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }

    /**
     * 提示信息对话框
     */
    public static void showLoginDialog(Activity activity, Intent thirdInfoIntent) {
        // Each dialog is shown only for a live Activity, because adding a window to a finishing
        // one fails with a bad token.
        if (activity != null && !activity.isFinishing()) {
            new BindDialog(activity, thirdInfoIntent).show();
        }
    }

    public static void showMessageDialog(Activity activity, String message) {
        if (activity != null && !activity.isFinishing()) {
            new SystemNoticeDialog(activity, message).show();
        }
    }

    public static void showChoiceDialog(Activity activity, PasswordErrorTipsDialog.OnConfirmListener listener) {
        if (activity != null && !activity.isFinishing()) {
            new PasswordErrorTipsDialog(activity, listener).show();
        }
    }

    /**
     * 第一次登陆的时候显示引导蒙层，点击手势图片时模拟点击target
     *
     * @param bottomHeight 首次登陆引导点击时按钮的Y坐标不能写死，而应该根据机型的不同自适应，高度是底部按钮距底部高度
     */
    public static void showGuideOverlay(final Activity activity, final View target, final int bottomHeight) {
        // activity must not be null, and its window must contain a view with id
        // login_rl_whole_page. The overlay is added to that view's parent.
        final View wholePage = activity.getWindow().getDecorView().findViewById(R.id.login_rl_whole_page);
        // Posting defers the work until the view is attached, so its parent and the screen size
        // are available.
        wholePage.post(new Runnable() {
            @Override
            public void run() {
                //根据对应机型获取修改首次登陆引导点击时按钮的Y坐标
                int Image_Y = ScreenUtil.getScreenHeight(activity) - bottomHeight;
                ViewParent viewParent = wholePage.getParent();
                //在父容器是FrameLayout时加载图片
                if (viewParent instanceof FrameLayout) {
                    final FrameLayout layout = (FrameLayout) viewParent;
                    //引导图资源都存在时才显示蒙层
                    if (R.mipmap.login_guide_background != 0 && R.mipmap.login_guide_image != 0) {
                        //初始化蒙层图片
                        final ImageView backgroundView = new ImageView(activity);
                        // The background fills the whole FrameLayout; because it is added first,
                        // it sits under the gesture image.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                        backgroundView.setScaleType(ImageView.ScaleType.FIT_XY);
                        backgroundView.setImageResource(R.mipmap.login_guide_background);
                        backgroundView.setLayoutParams(layoutParams);
                        //初始化“点点手势”图片
                        final ImageView guideImage = new ImageView(activity);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        guideImage.setImageResource(R.mipmap.login_guide_image);
                        //将手势控件放在右下角，根据实际的情况来调整坐标
                        params.gravity = Gravity.BOTTOM | Gravity.END;
                        LogUtil.i(11, "Image_Y=" + Image_Y);
                        // The right margin keeps the image 15 dp from the end edge. With BOTTOM
                        // gravity, the bottom margin lifts the image up from the bottom.
                        params.setMargins(0, 0, DensityUtil.dp2px(activity, 15.0F), Image_Y - DensityUtil.dp2px(activity, 10.0F));
                        guideImage.setLayoutParams(params);
                        //添加手势图片的监听事件
                        guideImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                layout.removeView(guideImage);
                                layout.removeView(backgroundView);
                                //模拟点击目标
                                target.performClick();
                            }
                        });
                        //添加蒙层图片的点击监听事件
                        backgroundView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                layout.removeView(backgroundView);
                                layout.removeView(guideImage);
                            }
                        });
                        //将蒙层添加到父容器上
                        layout.addView(backgroundView);
                        layout.addView(guideImage);
                    }
                }
            }
        });

    }

    /**
     * 登录后的跳转页面
     */
    public static Class getPostLoginClass() {
        // A first login or a pending account binding goes through getBindRedirectClass. Otherwise
        // a pending mobile binding opens BindCellphoneActivity, and failing that
        // getDefaultLaunchClass decides.
        if (LoginStatus.isFirstLogin() || LoginStatus.needsAccountBinding()) {
            return getBindRedirectClass();
        }
        if (LoginStatus.needsMobileBinding()) {
            return BindCellphoneActivity.class;
        } else {
            return getDefaultLaunchClass();
        }
    }

    /**
     * After a binding step, only a still-pending account binding returns to getBindRedirectClass;
     * the mobile binding flag is not checked here.
     */
    public static Class getPostBindClass() {
        if (LoginStatus.needsAccountBinding()) {
            return getBindRedirectClass();
        } else {
            return getDefaultLaunchClass();
        }
    }

    /**
     * Third-party binding is checked first; only when it is not needed does the user-info route
     * run.
     */
    private static Class getBindRedirectClass() {
        if (LoginStatus.needsOtherBinding()) {
            return BindThirdPartyActivity.class;
        } else {
            return getUserInfoRedirectClass();
        }
    }

    public static Class getUserInfoRedirectClass() {
        // getCurrentUser must not return null here. Users whose type is "3" skip the mobile
        // binding check and go straight to the default launch target.
        if (UserSession.getCurrentUser().getUserType().equals("3")) {
            return getDefaultLaunchClass();
        }
        if (LoginStatus.needsMobileBinding()) {
            // 启动绑定手机页
            return BindCellphoneActivity.class;
        } else {
            return getDefaultLaunchClass();
        }
    }

    public static Class getDefaultLaunchClass() {
        // An incomplete profile takes precedence over any launch class the application supplies.
        if (LoginStatus.isProfileIncomplete()) {
            // 新用户第一次登陆信息采集
            return FillBaseUserInfoActivity.class;
        }
        BaseApplication baseApplication = (BaseApplication) BaseApplication.getApplication();
        // A null shell launch class falls back to MainActivity.
        Class toClazz = baseApplication.getShellLaunchClass();
        return toClazz == null ? MainActivity.class : toClazz;
    }
}
