/*
 * Shows a school-account login form with optional phone, WeChat and QQ entry points, and moves the
 * header views out of the soft keyboard's way. initViews finds the views, creates the
 * LoginPresenter, hides switched-off login buttons and posts layout measurements. initListeners
 * wires the clicks and a global layout listener that detects the keyboard by the visible frame
 * height. That listener shifts the scroll container by keyboardOffset and calls switchState, which
 * measures the views once and builds show/hide AnimatorSets whose listeners hand off to each other
 * through currentState and targetState. Presenter and authorization callbacks update the labels,
 * logo and background, or show dialogs and toasts.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.FeatureSwitches;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.LastLoginSp;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.view.ChooseSchoolActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.dialog.PasswordErrorTipsDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util.AnimatorHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util.LoginPageHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util.RoundBorderBitmapUtil;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util.SimpleAnimatorListener;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.GetSchoolConfigEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.presenter.LoginPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.course.CourseIndexHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.webviewImpl.WebViewActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.PermissionCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.SimpleTextWatcher;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.ImageLoadListener;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ImageOptionsFactory;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ScreenUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.shareSdk.AuthorizeListener;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.shareSdk.ShareUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.shareSdk.ThirdPartyInfo;

import java.util.List;

/**
 * 登录Activity(新版UI)
 */
public class NewLoginActivity extends BaseActivity implements LoginView, AuthorizeListener {

    /**
     * Root of the page; tapping anywhere on it that no child handles hides the keyboard.
     */
    private RelativeLayout rootLayout;
    /**
     * The big icon shows the school background from loadBackground and slides off the top while
     * the keyboard is up; the small icon shows the logo and moves and scales toward the horizontal
     * center.
     */
    private ImageView schoolBigIcon, schoolSmallIcon;
    private TextView chooseSchoolText, schoolNameText;
    private RelativeLayout scrollContainer;
    private EditText accountEdit, passwordEdit;
    private ImageView clearButton;
    private TextView schoolLoginButton, phoneLoginButton, wechatButton, qqButton;
    private TextView passTip;
    private TextView accountHint, passwordHint;
    /**
     * keyboardOffset is how many pixels the scroll container is shifted up while the keyboard
     * shows, and 0 once it hides; loginButtonBottom is the login button's bottom on screen,
     * measured once in prepareAnimations.
     */
    private int keyboardOffset, loginButtonBottom;
    /**
     * Bottom of the help text in window coordinates, set by a post after layout and passed to the
     * guide overlay in onLoadStart.
     */
    private int passTipBottom;

    /**
     * 上次显示的学校名称,用于判断是否需要重新请求学校配置
     */
    private String lastAccount = "";
    /**
     * Default account label, replaced by the school config's tip in onSessionExpired and restored
     * there when that tip is empty.
     */
    private String accountTip = "学校账号登录";
    private String passwordTip = "密码";
    /**
     * Set when third-party authorization starts and cleared 3 seconds later, so repeated taps in
     * that window only show a toast.
     */
    private boolean thirdPartyBinding = false;
    /**
     * Keyboard visibility as last seen by the global layout listener; the clear button uses it to
     * decide where focus goes.
     */
    private boolean keyboardShown;
    /**
     * Makes prepareAnimations measure positions and create the big icon and school name animators
     * only on its first call.
     */
    private boolean layoutMeasured = false;
    private LoginPresenter presenter;
    /**
     * Half widths used to center the small icon and the choose-school text on halfScreenWidth;
     * both are filled by prepareAnimations.
     */
    private int smallIconHalfWidth, chooseSchoolHalfWidth;
    private int smallIconX, chooseSchoolX;
    private int halfScreenWidth;
    private int screenHeight;
    /**
     * Display density, used to turn the dp gap in buildAnimations into pixels.
     */
    private float density;

    //动画状态
    private final int showState = 0x11;
    private final int hideState = 0x12;
    /**
     * currentState starts at 0, equal to neither constant, so the first switchState call never
     * returns early on its state check.
     */
    private int currentState, targetState = hideState;
    /**
     * Created once, because their distances depend only on the big icon's position and height.
     */
    private Animator bigIconUpAnimator, bigIconDownAnimator;
    private Animator schoolNameUpAnimator, schoolNameDownAnimator;
    /**
     * Rebuilt by buildAnimations each time the keyboard shows, because their targets depend on the
     * current keyboardOffset.
     */
    private AnimatorSet showAnimatorSet, hideAnimatorSet;

    /**
     * When the floating label is hidden the tip is shown as the field's hint; the label text is
     * updated either way so it is correct whenever focus makes it visible.
     */
    private void showTip(String tip, TextView tipTextView, EditText contentEditText) {
        if (tipTextView.getVisibility() != View.VISIBLE) {
            contentEditText.setHint(tip);
        }
        tipTextView.setText(tip);
    }

    @Override
    public void onSessionExpired() {
        // Applies the school config: empty account or password tips fall back to the defaults, an
        // empty logo uses the bundled ly_logo. With no config, only the local fallback background
        // is loaded and the labels and logo stay as they are.
        GetSchoolConfigEntity entity = LoginPageHelper.getSchoolConfig();
        if (null != entity) {
            if (!TextUtils.isEmpty(entity.getAccountTip())) {
                accountTip = entity.getAccountTip();
            } else {
                accountTip = "学校账号登录";
            }
            showTip(accountTip, accountHint, accountEdit);
            if (!TextUtils.isEmpty(entity.getPasswordTip())) {
                passwordTip = entity.getPasswordTip();
            } else {
                passwordTip = "密码";
            }
            showTip(passwordTip, passwordHint, passwordEdit);
            if (!TextUtils.isEmpty(entity.getLogo())) {
                // Loads the config logo into the small icon, with ly_logo as the placeholder,
                // empty-URL and failure image.
                ImageUrlHelper.displayImage(0, ImageUrlHelper.getImageUrlFromBase(entity.getLogo()), schoolSmallIcon, ImageOptionsFactory.buildImageOptions(0, AppResources.DrawableRes2.ly_logo, AppResources.DrawableRes2.ly_logo, AppResources.DrawableRes2.ly_logo, true), 2000);
            } else {
                ImageUrlHelper.displayImage(context, Integer.valueOf(AppResources.DrawableRes2.ly_logo), null, schoolSmallIcon, true, null, 1.0f);
            }
            // The background URL comes from CourseIndexHelper, not from the config entity; an
            // empty result falls back to the local image in loadBackground.
            loadBackground(ImageUrlHelper.getImageUrlFromBase(CourseIndexHelper.getSchoolBackground()));
        } else {
            loadBackground("");
        }
    }

    //尝试登录
    private void attemptLogin() {
        // Both fields must be non-empty; otherwise a toast is shown and no request is made.
        // Otherwise the keyboard is hidden and loading is shown before the presenter sends the
        // login.
        final String userName = getInputText(accountEdit);
        final String pwd = getInputText(passwordEdit);
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(pwd)) {
            showToast(getString(AppResources.StringRes.username_and_password_are_not_allowed_to_be_empty), Toast.LENGTH_SHORT);
            return;
        } else {
            hideKeyboard();
            ClipboardUtil.showLoading(context, false);
            presenter.loginWithAccount(userName, pwd);
        }
    }

    /**
     * 绑定第三方登录
     */
    private void bindThirdParty(final ShareUtil.ThirdParty thirdParty) {
        // Wrapped in runOnUiThread so the flag check, the authorization call and the Handler all
        // run on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideKeyboard();
                if (!thirdPartyBinding) {
                    // This activity is the AuthorizeListener, so the result comes back through
                    // onSuccess, onFailure or onCancel.
                    ShareUtil.authorizeThirdParty2(BaseApplication.getApplication(), thirdParty, NewLoginActivity.this, true);
                    thirdPartyBinding = true;
                    // The Handler is bound to the main looper because this code runs inside
                    // runOnUiThread; the flag is cleared after 3000 ms whatever the authorization
                    // outcome.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            thirdPartyBinding = false;
                        }
                    }, 3000);
                } else {
                    showToast("正在跳转第三方绑定,请稍后");
                }
            }
        });
    }

    @Override
    public void showMessage(String error) {
        // Presenter error text is shown in a dialog rather than a toast.
        LoginPageHelper.showMessageDialog(this, error);
    }

    @Override
    public void onLoadStart() {
        // Shows the guide overlay anchored under the help text; passTipBottom is still 0 if the
        // post in initWidgets has not yet run.
        LoginPageHelper.showGuideOverlay(this, passTip, passTipBottom);
    }

    @Override
    public void onLoadFinish() {
        // On confirm, the contact QQ and phone entered in the dialog are submitted together with
        // the current account text.
        LoginPageHelper.showChoiceDialog(this, new PasswordErrorTipsDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String contactQQ, String contactPhone) {
                presenter.submitBinding(getInputText(accountEdit), contactQQ, contactPhone);
            }
        });
    }

    @Override
    public void enableLoginButton() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The helper consumes the key when it returns true; otherwise normal key handling runs.
        if (LoginPageHelper.handleBackKey(this, keyCode)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNetworkError() {
        // Clears the password, then updateHint with false hides the floating label and restores
        // the hint, since the field is now empty.
        passwordEdit.setText("");
        updateHint(false, passwordEdit, passwordHint, passwordTip);
    }

    @Override
    public String getPageName() {
        return "login";
    }

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.dev_login_activity;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // Always returns true; the intent is only read for an optional toast.
        LoginPageHelper.showLoginToastFromIntent(this, intent);
        return true;
    }

    @Override
    public void initViews() {
        // Base views are set up before this activity's own widgets.
        initBaseViews();
        initWidgets();
    }

    //加载背景
    private void loadBackground(String imageUrl) {
        // An empty URL uses the bundled app_page_bg; the failure and success callbacks pass the
        // same border arguments, so the big icon has the same rounded white frame on every path.
        if (TextUtils.isEmpty(imageUrl)) {
            Bitmap temp = RoundBorderBitmapUtil.createRoundedBorderBitmap(BitmapFactory.decodeResource(context.getResources(),
                    AppResources.DrawableRes2.app_page_bg), 12, Color.WHITE, 1, AppResources.ColorRes.common_color_5);
            schoolBigIcon.setImageBitmap(temp);
        } else {
            ImageUrlHelper.displayImage(0, imageUrl, schoolBigIcon, ImageUrlHelper.buildImageOptions(null,
                    Integer.valueOf(AppResources.DrawableRes2.app_page_bg),
                    Integer.valueOf(AppResources.DrawableRes2.app_page_bg),
                    Integer.valueOf(AppResources.DrawableRes2.app_page_bg),
                    true), new ImageLoadListener() {

                @Override
                public void onLoadingFailed(String imageUrl, View view, String reason) {
                    Bitmap temp = RoundBorderBitmapUtil.createRoundedBorderBitmap(BitmapFactory.decodeResource(context.getResources(),
                            AppResources.DrawableRes2.app_page_bg), 12, Color.WHITE, 1, AppResources.ColorRes.common_color_5);
                    schoolBigIcon.setImageBitmap(temp);
                }

                @Override
                public void onLoadingComplete(String imageUrl, View view, Bitmap bitmap) {
                    // The downloaded bitmap gets the same border treatment as the local fallback.
                    Bitmap temp = RoundBorderBitmapUtil.createRoundedBorderBitmap(bitmap,
                            12, Color.WHITE, 1, AppResources.ColorRes.common_color_5);
                    schoolBigIcon.setImageBitmap(temp);
                }

                @Override
                public void onLoadingStarted(String imageUrl, View view) {

                }

                @Override
                public void onLoadingCancelled(String imageUrl, View view) {

                }
            });
        }
    }

    /**
     * Builds or refreshes the animations first, records the wanted state, and returns if already
     * there with nothing running. If a set is running nothing starts now; that set's end listener
     * sees currentState differ from targetState and starts the opposite set. Example: the keyboard
     * shows then hides at once, so the show set runs with currentState show, targetState becomes
     * hide, and on its end the hide set starts.
     */
    private void switchState(boolean isShow) {
        prepareAnimations(isShow);
        if (isShow) {
            targetState = showState;
        } else {
            targetState = hideState;
        }
        if (targetState == currentState && !AnimatorHelper.isAnimatorRunning(showAnimatorSet) && !AnimatorHelper.isAnimatorRunning(hideAnimatorSet)) {
            return;
        }
        if (isShow) {
            // A set starts only when neither set is running, so the two never run at the same
            // time.
            if (!AnimatorHelper.isAnimatorRunning(showAnimatorSet) && !AnimatorHelper.isAnimatorRunning(hideAnimatorSet)) {
                showAnimatorSet.start();
            }
        } else {
            if (!AnimatorHelper.isAnimatorRunning(showAnimatorSet) && !AnimatorHelper.isAnimatorRunning(hideAnimatorSet)) {
                hideAnimatorSet.start();
            }
        }
    }

    /**
     * 准备动画所需数据、动画、AnimatorSet 对象
     */
    private void prepareAnimations(boolean isShow) {
        // The first call comes from the post in initWidgets, after layout, so the views have real
        // sizes and screen positions.
        if (!layoutMeasured) {
            layoutMeasured = true;
            //计算登录按钮底部 y 坐标
            loginButtonBottom = ScreenUtil.getLocationOnScreen(schoolLoginButton)[1] + schoolLoginButton.getHeight();
            //"大学图标动画属性"
            int bigIconY = ScreenUtil.getLocationOnScreen(schoolBigIcon)[1];
            // The up distance is the icon's top plus its height, which moves its bottom edge to
            // the screen top; e.g. top 200 and height 300 give -500.
            int bigIconHeight = schoolBigIcon.getHeight();
            //"小图标与'选择学校‘"宽度一半
            smallIconHalfWidth = schoolSmallIcon.getWidth() / 2;
            //小图标高度的一半
            int smallIconHalfHeight = schoolSmallIcon.getHeight() / 2;
            // Left edges on screen; buildAnimations compares them with the screen center to get
            // the horizontal shift.
            smallIconX = ScreenUtil.getLocationOnScreen(schoolSmallIcon)[0];
            int smallIconY = ScreenUtil.getLocationOnScreen(schoolSmallIcon)[1];
            chooseSchoolX = ScreenUtil.getLocationOnScreen(chooseSchoolText)[0];
            chooseSchoolHalfWidth = chooseSchoolText.getWidth() / 2;
            int chooseSchoolHalfHeight = chooseSchoolText.getHeight() / 2;
            //创建"大学图标""学校名称"动画
            bigIconUpAnimator = AnimatorHelper.createTranslateYAnimator(schoolBigIcon, 0, -(bigIconY + bigIconHeight));
            // The school name uses the big icon's distance, so the two slide together; each down
            // animator replays its up animator in reverse.
            bigIconDownAnimator = AnimatorHelper.createTranslateYAnimator(schoolBigIcon, -(bigIconY + bigIconHeight), 0);
            schoolNameUpAnimator = AnimatorHelper.createTranslateYAnimator(schoolNameText, 0, -(bigIconY + bigIconHeight));
            schoolNameDownAnimator = AnimatorHelper.createTranslateYAnimator(schoolNameText, -(bigIconY + bigIconHeight), 0);
        }
        // Hiding needs only the once-made animators; the hide set from the last show is reused.
        if (!isShow) {
            return;
        }
        // Space left above the container once it has moved up by keyboardOffset; e.g. container y
        // 900 and offset 250 leave 650 px.
        buildAnimations(scrollContainer.getY() - keyboardOffset);
    }

    /**
     * 创建动画
     *
     * @param yDistance 可用的纵向空间(滚动布局平移后的顶部 y 值)
     */
    private void buildAnimations(float yDistance) {
        //小图标缩放比例与间距(dp)
        float scale = 1.5f;
        // Starting scale for the small icon and starting gap in dp, both reduced below when space
        // is short.
        float inIconOffset = 10f;
        //小图标高度
        float smallIconHeight = schoolSmallIcon.getHeight();
        float toIconHeight = this.chooseSchoolText.getHeight();
        //空间不足时逐步缩小比例与间距
        while (smallIconHeight * scale + toIconHeight + 2 * density * inIconOffset >= yDistance && (scale > 0 || inIconOffset > 0)) {
            if (scale > 0) {
                scale -= 0.1;
            }
            if (inIconOffset > 0) {
                inIconOffset--;
            }
        }
        //"选择学校"动画属性
        float iconOffsetX = chooseSchoolX - (halfScreenWidth - chooseSchoolHalfWidth);
        float iconOffsetY = this.chooseSchoolText.getY();
        //动画目标的偏移量
        float targetOffsetX = yDistance - toIconHeight - 2 * density * inIconOffset;
        float targetOffsetY = targetOffsetX - iconOffsetY;
        Animator chooseSchoolUpAnimator = AnimatorHelper.createTranslateAnimator(this.chooseSchoolText, 0, -iconOffsetX, 0, targetOffsetY);
        Animator chooseSchoolDownAnimator = AnimatorHelper.createTranslateAnimator(this.chooseSchoolText, -iconOffsetX, 0, targetOffsetY, 0);

        //"小图标动画"
        float startIconMatrixOffsetX = halfScreenWidth - smallIconHalfWidth - smallIconX;
        float startIconMatrixOffsetY = targetOffsetX - inIconOffset * density - schoolSmallIcon.getHeight() * scale - schoolSmallIcon.getY();
        Animator smallIconUpAnimator = AnimatorHelper.createTranslateScaleAnimator(schoolSmallIcon, 0, startIconMatrixOffsetX, 0, startIconMatrixOffsetY, 1, scale);
        Animator smallIconDownAnimator = AnimatorHelper.createTranslateScaleAnimator(schoolSmallIcon, startIconMatrixOffsetX, 0, startIconMatrixOffsetY, 0, scale, 1);
        //显示状态动画
        showAnimatorSet = AnimatorHelper.playSequentially(500, new Animator[]{bigIconUpAnimator, schoolNameUpAnimator, smallIconUpAnimator, chooseSchoolUpAnimator});
        // Start marks the state at once, so switchState calls made during the animation are
        // compared with it; end starts the hide set if the target changed meanwhile.
        showAnimatorSet.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                currentState = showState;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (currentState == showState && currentState != targetState) {
                    hideAnimatorSet.start();
                }
            }
        });
        //隐藏状态动画
        hideAnimatorSet = AnimatorHelper.playSequentially(500, new Animator[]{bigIconDownAnimator, schoolNameDownAnimator, smallIconDownAnimator, chooseSchoolDownAnimator});
        // Mirror of the show set: marks hide on start and on end starts the show set if the
        // keyboard came back meanwhile.
        hideAnimatorSet.addListener(new SimpleAnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                currentState = hideState;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (currentState == hideState && currentState != targetState) {
                    showAnimatorSet.start();
                }
            }
        });
    }

    private void initWidgets() {
        // Created first because listeners and resume logic call into it.
        presenter = new LoginPresenter(this, this);
        //屏幕高度、密度、半屏宽度
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenHeight = dm.heightPixels;
        density = dm.density;
        halfScreenWidth = dm.widthPixels / 2;
        //根视图
        rootLayout = (RelativeLayout) findView(AppResources.IdRes.login_rl_whole_page);
        //大图标
        schoolBigIcon = (ImageView) findView(AppResources.IdRes.school_big_icon);
        //选择学校
        chooseSchoolText = (TextView) findView(AppResources.IdRes.choose_school);
        //小图标
        schoolSmallIcon = (ImageView) findView(AppResources.IdRes.school_small_icon);
        //学校名称
        schoolNameText = (TextView) findView(AppResources.IdRes.school_name);
        //可滚动布局
        scrollContainer = (RelativeLayout) findView(AppResources.IdRes.scroll_container);
        accountEdit = (EditText) findView(AppResources.IdRes.edit_account);
        accountHint = (TextView) findView(AppResources.IdRes.account_hint);
        clearButton = (ImageView) findView(AppResources.IdRes.clean_input_btn);
        passwordEdit = (EditText) findView(AppResources.IdRes.edit_pass);
        passwordHint = (TextView) findView(AppResources.IdRes.pass_hint);
        //帮助文本
        passTip = (TextView) findView(AppResources.IdRes.pass_tip);
        //登录按钮
        schoolLoginButton = (TextView) findView(AppResources.IdRes.login_activity_school_login);
        //手机登录按钮
        phoneLoginButton = (TextView) findView(AppResources.IdRes.login_tv_login_phone_btn);
        //微信登录按钮
        wechatButton = (TextView) findView(AppResources.IdRes.login_tv_login_wechat_btn);
        //QQ登录按钮
        qqButton = (TextView) findView(AppResources.IdRes.login_tv_login_qq_btn);
        // 根据功能开关隐藏未开放的登录按钮
        hideDisabledLogins();

        // Runs after layout: restores the last account, then prepareAnimations(false) measures the
        // views and builds the once-made animators without building the sets.
        scrollContainer.post(new Runnable() {
            @Override
            public void run() {
                fillLastAccount();
                prepareAnimations(false);
            }
        });
        passTip.post(new Runnable() {
            @Override
            public void run() {
                // Measured explicitly so passTipBottom adds a measured height to the window y.
                passTip.measure(-1, -1);
                passTipBottom = ScreenUtil.getLocationInWindow(passTip)[1] + passTip.getMeasuredHeight();
            }
        });
    }

    /**
     * 根据功能开关隐藏未开放的登录按钮
     */
    private void hideDisabledLogins() {
        // Each switch hides its own button; when all three are off the whole third-party row is
        // hidden. The school switch off hides the text and disables the small icon, removing both
        // routes to school choice.
        if (!FeatureSwitches.phoneLoginEnabled) {
            phoneLoginButton.setVisibility(View.GONE);
        }
        if (!FeatureSwitches.wechatLoginEnabled) {
            wechatButton.setVisibility(View.GONE);
        }
        if (!FeatureSwitches.qqLoginEnabled) {
            qqButton.setVisibility(View.GONE);
        }
        if (!FeatureSwitches.phoneLoginEnabled && !FeatureSwitches.wechatLoginEnabled && !FeatureSwitches.qqLoginEnabled) {
            findView(AppResources.IdRes.layoutThird).setVisibility(View.GONE);
        }
        if (!FeatureSwitches.schoolSwitchEnabled) {
            chooseSchoolText.setVisibility(View.GONE);
            schoolSmallIcon.setEnabled(false);
        }
    }

    //更新提示文本
    private void updateHint(boolean hasFocus, EditText contentEditText, TextView tipTextView, String tip) {
        // Only acts on empty fields: gaining focus shows the floating label and blanks the hint,
        // losing focus hides the label and restores the hint. A field with text keeps its label.
        if (!hasFocus) {
            if (!AnimatorHelper.hasText(contentEditText)) {
                tipTextView.setVisibility(View.GONE);
                contentEditText.setHint(tip);
            }
        } else {
            if (!AnimatorHelper.hasText(contentEditText)) {
                tipTextView.setVisibility(View.VISIBLE);
                contentEditText.setHint("");
            }
        }
    }

    //填充上次登录的账号
    private void fillLastAccount() {
        // With a saved user id the label is shown and the hint blanked, since the field will hold
        // text, and the cursor goes to the end of the id.
        if (!TextUtils.isEmpty(LastLoginSp.getLastLoginUserId())) {
            accountHint.setVisibility(View.VISIBLE);
            accountHint.setText(accountTip);
            accountEdit.setHint("");
            accountEdit.setText(LastLoginSp.getLastLoginUserId());
            //光标移到结尾
            accountEdit.setSelection(LastLoginSp.getLastLoginUserId().length());
        }
    }

    @Override
    public void initListeners() {
        // The text and the small icon open ChooseSchoolActivity the same way, passing this
        // activity's simple name as lastActivityName.
        chooseSchoolText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventLogFile.recordEvent(context, "login_click_switch_school");
                Intent intent = new Intent(context, ChooseSchoolActivity.class);
                intent.putExtra("lastActivityName", NewLoginActivity.class.getSimpleName());
                openActivity(intent);
            }
        });

        schoolSmallIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventLogFile.recordEvent(context, "login_click_switch_school");
                Intent intent = new Intent(context, ChooseSchoolActivity.class);
                intent.putExtra("lastActivityName", NewLoginActivity.class.getSimpleName());
                openActivity(intent);
            }
        });
        //根布局点击
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
            }
        });
        //账号输入框内容变化监听回调
        accountEdit.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Clear button shows only while the account has text; INVISIBLE keeps its layout
                // space.
                if (s.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.INVISIBLE);
                }
            }
        });
        //账号输入框焦点变化回调
        accountEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                updateHint(hasFocus, accountEdit, accountHint, accountTip);
            }
        });
        //密码输入框焦点变化回调
        passwordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                updateHint(hasFocus, passwordEdit, passwordHint, passwordTip);
            }
        });
        //清除按钮点击回调:清空输入框,若键盘弹出存在,焦点定位至输入头,否则清除焦点
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are emptied and the password loses focus. With the keyboard up,
                // focus goes to the account field so typing continues; otherwise both lose focus
                // and their hints return.
                accountEdit.setText("");
                passwordEdit.setText("");
                passwordEdit.clearFocus();
                updateHint(false, passwordEdit, passwordHint, passwordTip);
                if (keyboardShown) {
                    accountEdit.requestFocus();
                } else {
                    accountEdit.clearFocus();
                    passwordEdit.clearFocus();
                    updateHint(false, accountEdit, accountHint, accountTip);
                    updateHint(false, passwordEdit, passwordHint, passwordTip);
                }
            }
        });
        //无法登录帮助点击回调
        passTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogFile.recordEvent(context, "login_click_can_not_log");
                Intent intent = new Intent(context, WebViewActivity.class);
                // The help page URL is formatted with the current school id.
                intent.putExtra("url", getString(AppResources.StringRes.common_qa_url, ServerConfig.getSchoolId()));
                intent.putExtra("navigationBarTitle", getString(AppResources.StringRes.login_help));
                openActivity(intent);
            }
        });
        //键盘"回车键(完成)"回调
        passwordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME Done action acts like the login button and is consumed; other actions
                // fall through.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Login runs only from onGranted; the deniedPermissions argument is not
                    // checked.
                    requestPermission(new PermissionCallback() {
                        @Override
                        public void onGranted(int requestCode, List<String> deniedPermissions) {
                            attemptLogin();
                        }
                    });
                    return true;
                }
                return false;
            }
        });
        //登录按钮点击回调
        schoolLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same permission-gated path as the Done action.
                requestPermission(new PermissionCallback() {
                    @Override
                    public void onGranted(int requestCode, List<String> deniedPermissions) {
                        attemptLogin();
                    }
                });
            }
        });
        phoneLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogFile.recordEvent(context, "login_click_log_by_phone");
                // Phone login opens its own activity, not an authorization flow.
                openActivity(PhoneLoginActivity.class);
            }
        });
        wechatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogFile.recordEvent(context, "login_click_log_by_wechat");
                // WeChat and QQ share bindThirdParty and its 3-second guard.
                bindThirdParty(ShareUtil.ThirdParty.Wechat);
            }
        });
        qqButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogFile.recordEvent(context, "login_click_log_by_qq");
                bindThirdParty(ShareUtil.ThirdParty.QQ);
            }
        });

        //监听键盘弹起与收起
        schoolLoginButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Runs on every layout pass; a visible frame shorter than the screen by over a third
            // counts as the keyboard. Example: screen 1920, visible 1100 gives 820, above 640, so
            // shown.
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                int diff = screenHeight - (rect.bottom - rect.top);
                //约定屏幕高度三分之一为键盘弹起标准
                if (diff > screenHeight / 3) {
                    // Acts only on transitions, since layout passes repeat while the keyboard
                    // stays up.
                    if (!keyboardShown) {
                        //计算平移值:登录按钮底部y坐标 - 可视区域底部y坐标 + 3
                        if (loginButtonBottom > rect.bottom) {
                            keyboardOffset = Math.abs(loginButtonBottom - rect.bottom + 3);
                        } else {
                            keyboardOffset = 0;
                        }
                        keyboardShown = true;
                        //显示图标动画
                        switchState(true);
                        //头部布局动画
                        animateTranslationY(scrollContainer, 0, -keyboardOffset);
                    }
                } else {
                    if (keyboardShown) {
                        // The container animates back from the old offset before the offset is
                        // reset to 0.
                        keyboardShown = false;
                        //显示图标动画
                        switchState(false);
                        //头部布局动画
                        animateTranslationY(scrollContainer, -keyboardOffset, 0);
                    }
                    keyboardOffset = 0;
                }
            }
        });
    }

    /**
     * 对象属性值操作封装
     *
     * @param startPoint 起始值
     * @param endPoint   结束值
     */
    public static void animateTranslationY(final View view, int startPoint, int endPoint) {
        // Animates the view's translationY as integers over 300 ms; static, so it uses only its
        // arguments.
        ValueAnimator va = ValueAnimator.ofInt(startPoint, endPoint);
        //设置目标
        va.setTarget(view);
        va.setDuration(300).start();
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is applied directly as translationY in pixels.
                int currentValue = (Integer) animation.getAnimatedValue();
                //设置此属性值到目标
                view.setTranslationY(currentValue);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title is refreshed first so the comparison uses the current school name. lastAccount
        // holds the name seen on the last resume; a changed name or missing config reloads the
        // school. On first resume it is empty, so a non-empty name always triggers a load.
        LoginPageHelper.updateLoginPageTitle(schoolNameText);
        //当前学校变化或尚无学校配置时重新加载
        if (!lastAccount.equals(schoolNameText.getText().toString().trim()) || null == LoginPageHelper.getSchoolConfig()) {
            presenter.loadSchool();
        }
        // Stored after the check so the next resume compares with this one.
        lastAccount = schoolNameText.getText().toString().trim();
    }

    //隐藏键盘
    private void hideKeyboard() {
        // Delegated to ClipboardUtil with the activity context.
        ClipboardUtil.hideKeyboard(context);
    }

    /**
     * 授权成功,跳转登录
     */
    @Override
    public void onSuccess(final ThirdPartyInfo info) {
        // Authorization callbacks are moved to the UI thread; success shows loading and starts the
        // presenter's third-party login.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoading();
                presenter.loginWithThirdParty(NewLoginActivity.this, info);
            }
        });
    }

    /**
     * 授权失败
     */
    @Override
    public void onFailure(final String message) {
        // Failure shows the message and removes the loading shown earlier.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(message, Toast.LENGTH_SHORT);
                hideLoading();
            }
        });
    }

    /**
     * 授权取消
     */
    @Override
    public void onCancel() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Cancel shows a fixed toast, logs, and removes loading.
                showToast("取消授权", Toast.LENGTH_SHORT);
                LogUtil.i(777777777, "-onAuthorizeCancel-->");
                hideLoading();
            }
        });
    }
}
