/*
 * Login screen that checks the account and password fields are filled and sends them to
 * LoginPresenter, whose callback either clears the task and opens home with push alias and tags
 * set, or shows the error in a dialog. A global layout listener on the login button detects the
 * soft keyboard from the visible window frame. While the keyboard is up it slides the form
 * container up and swaps logo animations so the small school icon and the choose-school text sit
 * above the form. measureLayout must first run once after layout; findViews posts that call.
 * Shared fields keyboardShown, keyboardOffset, animState and targetState tie the listener, the
 * animation sets and the clear button together.
 */
package com.pelnevel.android.report.mobile_campus.module.launch.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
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

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.FeatureSwitches;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.LastLoginSp;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.dialog.PasswordErrorTipsDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util.AnimatorHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util.LoginPageHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util.SimpleAnimatorListener;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.webviewImpl.WebViewActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.BaselibarayApplication;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.PermissionCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.SimpleTextWatcher;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ScreenUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.report.mobile_campus.MobileCampusResources;
import com.pelnevel.android.report.mobile_campus.commond.jpush.JPushManager;
import com.pelnevel.android.report.mobile_campus.module.launch.login.LoginPresenter;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 从移动校园来的登录页面
 */
@Deprecated
public class MobileCampusLoginActivity extends BaseActivity {

    /**
     * Holds stateShown or stateHidden, set when an animation set starts, so it records the last
     * state begun rather than the one finished.
     */
    private int animState;
    /**
     * Both constants are only compared with each other and with animState and targetState, so only
     * their being different matters.
     */
    private final int stateShown = 17;
    private final int stateHidden = 18;

    private RelativeLayout wholePage;

    private EditText accountInput;
    private TextView accountHint;
    private ImageView cleanInputBtn;

    private EditText passInput;
    private TextView passHint;
    private TextView passTip;

    private TextView schoolLoginBtn;

    private LoginPresenter loginPresenter;

    private String accountHintText = "学校账号登录";
    private String passHintText = "密码";

    private boolean initialized = false;
    /**
     * Guards the one-time capture of on-screen positions and of the logo and name animators in
     * measureLayout.
     */
    private boolean layoutMeasured = false;
    /**
     * Pixels the scroll container is slid up while the keyboard is shown. It is 0 when the login
     * button is already above the keyboard.
     */
    private int keyboardOffset = 0;
    /**
     * Set only by the global layout listener, so each keyboard show or hide triggers one switch
     * animation. The clear button also reads it to decide where focus goes.
     */
    private boolean keyboardShown;

    /**
     * Screen coordinates and half sizes captured once in measureLayout, before any translation
     * moves these views. Each animation rebuild uses them to compute centering distances.
     */
    private int smallIconX;
    private int chooseSchoolX;
    private int smallIconHalfWidth;
    private int halfSchoolTextWidth;

    private int screenHeight;
    private float density;
    private int centerX;

    private ImageView schoolBigIcon;
    private TextView chooseSchool;
    private ImageView schoolSmallIcon;
    private TextView schoolNameView;

    /**
     * Screen y of the login button's bottom edge, compared with the visible frame bottom to size
     * keyboardOffset.
     */
    private int loginBtnBottom = 0;
    /**
     * Window y of the bottom of the password tip. onFinish passes it to the guide overlay, so it
     * stays 0 until the posted measurement runs.
     */
    private int tipBottom;

    private RelativeLayout scrollContainer;

    /**
     * Created once from the first measurement and reused by every rebuilt show and hide set.
     */
    private Animator logoOutAnim;
    private Animator logoInAnim;
    private Animator nameOutAnim;
    private Animator nameInAnim;

    /**
     * Rebuilt on each keyboard show, so their distances reflect the current keyboardOffset.
     */
    private AnimatorSet showAnimSet;
    private AnimatorSet hideAnimSet;
    private String accountText = "";

    /**
     * The state the latest keyboard event asked for. When a set ends, its listener starts the
     * opposite set if this differs from animState.
     */
    private int targetState = stateHidden;

    //平移动画
    public static void translateViewY(final View view, int start, int end) {
        // Animates an integer from start to end over 300 ms and applies each value as the view's
        // translationY in pixels.
        ValueAnimator transAnimator = ValueAnimator.ofInt(start, end);
        transAnimator.setTarget(view);
        transAnimator.setDuration(300).start();
        transAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setTranslationY((Integer) animation.getAnimatedValue());
            }
        });
    }

    /**
     * 开始登录，如果输入不正确则提示输入不正确
     */
    private void attemptLogin() {
        // Both fields must be non-empty. Only then is the keyboard hidden and the loading
        // indicator shown before the presenter request, otherwise a toast explains the rule.
        String account = getInputText(accountInput);
        String password = getInputText(passInput);

        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
            hideKeyboard();
            ClipboardUtil.showLoading(context, false);
            loginPresenter.login(account, password);
        } else {
            showToast(getString(MobileCampusResources.StringRes.username_and_password_are_not_allowed_to_be_empty),
                    Toast.LENGTH_SHORT);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //重写返回键
        if (LoginPageHelper.handleBackKey(this, keyCode)) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return MobileCampusResources.LayoutRes.mobile_campus_activity_login;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // Shows any toast message carried by the intent and always accepts the intent.
        LoginPageHelper.showLoginToastFromIntent(this, intent);
        return true;
    }

    @Override
    public void initViews() {
        initBaseViews();
        findViews();
    }

    private void playSwitchAnimation(boolean isShow) {
        // Runs first so the logo animators exist, and on show the sets are rebuilt with the
        // current keyboardOffset.
        measureLayout(isShow);
        if (isShow) {
            targetState = stateShown;
        } else {
            targetState = stateHidden;
        }
        // Nothing to do when the last started state already matches the target and neither set is
        // still running.
        if ((targetState == animState) && (!AnimatorHelper.isAnimatorRunning(showAnimSet) &&
                !AnimatorHelper.isAnimatorRunning(hideAnimSet))) {
            return;
        }

        // A new set starts only when neither is running. Otherwise the running set's end listener
        // sees animState differ from targetState and starts the opposite set. For example, if the
        // keyboard hides during the show set, targetState becomes hidden, and when the show set
        // ends it starts hideAnimSet.
        if (isShow) {
            if (!AnimatorHelper.isAnimatorRunning(showAnimSet) && !AnimatorHelper.isAnimatorRunning(hideAnimSet)) {
                showAnimSet.start();
            }
        } else {
            if (!AnimatorHelper.isAnimatorRunning(showAnimSet) && !AnimatorHelper.isAnimatorRunning(hideAnimSet)) {
                hideAnimSet.start();
            }
        }
    }

    /**
     * Positions are captured only once. The first call is posted from findViews, so it runs after
     * layout and before any translation moves these views.
     */
    private void measureLayout(boolean isShow) {
        if (!layoutMeasured) {
            layoutMeasured = true;
            // Screen coordinates of the bottom edge of the login button, taken before the
            // container is translated.
            loginBtnBottom = ScreenUtil.getLocationOnScreen(schoolLoginBtn)[1] + schoolLoginBtn.getHeight();

            int logoY = ScreenUtil.getLocationOnScreen(schoolBigIcon)[1];
            int logoHeight = schoolBigIcon.getHeight();

            smallIconHalfWidth = schoolSmallIcon.getWidth() / 2;
            int smallIconHalfHeight = schoolSmallIcon.getHeight() / 2;
            smallIconX = ScreenUtil.getLocationOnScreen(schoolSmallIcon)[0];
            int smallIconY = ScreenUtil.getLocationOnScreen(schoolSmallIcon)[1];

            chooseSchoolX = ScreenUtil.getLocationOnScreen(chooseSchool)[0];
            halfSchoolTextWidth = chooseSchool.getWidth() / 2;

            int schoolButtonHeight = chooseSchool.getHeight();

            // Moving up by logoY plus logoHeight puts the logo's bottom at the screen top. With
            // logoY 200 and height 120, the translation runs from 0 to -320.
            logoOutAnim = AnimatorHelper.createTranslateYAnimator(schoolBigIcon, 0, -(logoHeight + logoY));
            logoInAnim = AnimatorHelper.createTranslateYAnimator(
                    schoolBigIcon, -(logoHeight + logoY), 0);
            nameOutAnim = AnimatorHelper.createTranslateYAnimator(schoolNameView, 0, -(logoHeight + logoY));
            nameInAnim = AnimatorHelper.createTranslateYAnimator(schoolNameView, -(logoHeight + logoY), 0);
        }

        // The hide path reuses the sets from the last show, so only a show needs the available
        // height recomputed.
        if (!isShow) {
            return;
        }

        // Top of the container after it slides up by keyboardOffset; the icon and text must fit
        // above this.
        float position = scrollContainer.getY() - keyboardOffset;
        buildSwitchAnimations(position);
    }

    private void buildSwitchAnimations(float position) {
        float scale = 1.5f;
        float margin = 10f;

        // 缩小校徽和边距，直到能放进可用高度
        while (schoolSmallIcon.getHeight() * scale + chooseSchool.getHeight() + margin * 2 * density >= position
                && (scale > 0 || margin > 0)) {
            if (scale > 0) {
                scale -= 0.1;
            }
            if (margin > 0) {
                margin--;
            }
        }

        //选择学校移动到底部
        float moveOutXSchool = chooseSchoolX - (centerX - halfSchoolTextWidth);
        float chooseNowY = chooseSchool.getY();
        // Target top for the choose-school text, so that its bottom sits two margins (in dp) above
        // position.
        float schoolTargetY = position - chooseSchool.getHeight() - (margin * 2) * density;
        float moveOutYSchool = schoolTargetY - chooseNowY;

        Animator chooseSchoolOutAnim = AnimatorHelper.createTranslateAnimator(chooseSchool,
                0, -moveOutXSchool, 0, moveOutYSchool);
        Animator chooseSchoolInAnim = AnimatorHelper.createTranslateAnimator(chooseSchool,
                -moveOutXSchool, 0, moveOutYSchool, 0);
        //小校徽移动到底部
        float moveOutXIcon = (centerX - smallIconHalfWidth) - smallIconX;
        // Places the scaled icon one margin above the text's target top, offset from the icon's
        // current y.
        float moveOutYIcon = schoolTargetY - margin * density - schoolSmallIcon.getHeight() * scale - schoolSmallIcon.getY();

        Animator smallIconOutAnim = AnimatorHelper.createTranslateScaleAnimator(schoolSmallIcon,
                0, moveOutXIcon, 0, moveOutYIcon, 1, scale);

        Animator smallIconInAnim = AnimatorHelper.createTranslateScaleAnimator(schoolSmallIcon,
                moveOutXIcon, 0, moveOutYIcon, 0, scale, 1);

        // Both sets are created and given listeners together, so each set's listener can start the
        // other.
        showAnimSet = AnimatorHelper.playSequentially(500,
                new Animator[]{logoOutAnim, nameOutAnim, smallIconOutAnim, chooseSchoolOutAnim});
        showAnimSet.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Recorded at start, so a reversal requested mid-animation is caught when this set
                // ends.
                animState = stateShown;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if ((animState == stateShown) && (animState != targetState)) {
                    hideAnimSet.start();
                }
            }
        });

        hideAnimSet = AnimatorHelper.playSequentially(500,
                new Animator[]{logoInAnim, nameInAnim, smallIconInAnim, chooseSchoolInAnim});
        hideAnimSet.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animState = stateHidden;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if ((animState == stateHidden) && (animState != targetState)) {
                    showAnimSet.start();
                }
            }
        });
    }

    private void findViews() {
        loginPresenter = new LoginPresenter();
        // centerX is half the screen width in pixels and is the horizontal target for centering
        // the icon and the text.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenHeight = dm.heightPixels;
        density = dm.density;
        centerX = dm.widthPixels / 2;

        wholePage = (RelativeLayout) findView(MobileCampusResources.IdRes.login_rl_whole_page);

        schoolBigIcon = (ImageView) findView(MobileCampusResources.IdRes.school_big_icon);
        chooseSchool = (TextView) findView(MobileCampusResources.IdRes.choose_school);
        schoolSmallIcon = (ImageView) findView(MobileCampusResources.IdRes.school_small_icon);
        schoolNameView = (TextView) findView(MobileCampusResources.IdRes.school_name);

        scrollContainer = (RelativeLayout) findView(MobileCampusResources.IdRes.scroll_container);

        accountInput = (EditText) findView(MobileCampusResources.IdRes.edit_account);
        accountHint = (TextView) findView(MobileCampusResources.IdRes.account_hint);
        cleanInputBtn = (ImageView) findView(MobileCampusResources.IdRes.clean_input_btn);

        passInput = (EditText) findView(MobileCampusResources.IdRes.edit_pass);
        passHint = (TextView) findView(MobileCampusResources.IdRes.pass_hint);
        passTip = (TextView) findView(MobileCampusResources.IdRes.pass_tip);

        schoolLoginBtn = (TextView) findView(MobileCampusResources.IdRes.login_activity_school_login);

        // Runs before the posted measurement, so hidden views are already gone when positions are
        // captured.
        hideUnsupportedViews();

        // Posting delays the work until after the first layout, so positions are real. With false,
        // measureLayout only captures positions and builds the logo animators, without building
        // the switch sets.
        scrollContainer.post(new Runnable() {
            @Override
            public void run() {
                fillSavedAccount();
                measureLayout(false);
            }
        });

        passTip.post(new Runnable() {
            @Override
            public void run() {
                passTip.measure(-1, -1);
                // Bottom of the tip in window coordinates, used as the anchor for the guide
                // overlay.
                tipBottom = ScreenUtil.getLocationInWindow(passTip)[1] + passTip.getMeasuredHeight();
            }
        });

    }

    private void hideUnsupportedViews() {
        // The third-party login row is hidden only when all three login switches are off.
        if (!FeatureSwitches.qqLoginEnabled && !FeatureSwitches.wechatLoginEnabled
                && !FeatureSwitches.weiboLoginEnabled) {
            findView(MobileCampusResources.IdRes.layoutThird).setVisibility(View.GONE);
        }
        if (!FeatureSwitches.switchSchoolEnabled) {
            chooseSchool.setVisibility(View.GONE);
            schoolSmallIcon.setEnabled(false);
        }
    }

    /**
     * Acts only on an empty field. Focus shows the floating label and clears the inline hint,
     * while losing focus hides the label and restores the hint. A field with text keeps its
     * current label state.
     */
    private void updateHintState(boolean hasFocus, EditText editText, TextView textView, String hint) {
        if (!hasFocus) {
            if (!AnimatorHelper.hasText(editText)) {
                textView.setVisibility(View.GONE);
                editText.setHint(hint);
            }
        } else {
            if (!AnimatorHelper.hasText(editText)) {
                textView.setVisibility(View.VISIBLE);
                editText.setHint("");
            }
        }
    }

    /**
     * 帮助用户填写最近一次登录的账号
     */
    private void fillSavedAccount() {
        // Shows the label, fills the last logged-in account and puts the caret after its last
        // character so typing appends.
        if (!TextUtils.isEmpty(LastLoginSp.getLastLoginUserId())) {
            accountHint.setVisibility(View.VISIBLE);
            accountHint.setText(accountHintText);
            accountInput.setHint("");
            accountInput.setText(LastLoginSp.getLastLoginUserId());
            accountInput.setSelection(LastLoginSp.getLastLoginUserId().length());
        }
    }

    @Override
    public void initListeners() {
        loginPresenter.setView(new LoginCallback(UserEntity.class) {
            @Override
            public void onSuccess(String verifyCode, String errorMessage, String errorCode, UserEntity obj, Object position) {
                // All activities are finished before home opens, so back does not return to this
                // login screen.
                BaselibarayApplication.getApplication().finishAllActivities();
                JPushManager.setAliasAndResume(BaselibarayApplication.getApplication(), obj.getUserId());
                Set<String> tags = new HashSet<>();
                // The comma-separated tag string becomes a set, so "a,b,a" gives {"a","b"}.
                tags.addAll(Arrays.asList(obj.getTag().split(",")));
                JPushManager.setTagsAndResume(BaselibarayApplication.getApplication(), tags);
                openActivity(context, ActivityRoutes.HOME, null);
            }

            @Override
            public void onFailure(String verifyCode, String errorMessage, String errorCode, Object position) {
                // Inside the callback this resolves to its own showToast, which routes to
                // showMessage and so shows a dialog rather than a toast.
                showToast(errorMessage);
            }

            @Override
            public void showMessage(String message) {
                LoginPageHelper.showMessageDialog((Activity) context, message);
            }

            @Override
            public void showConfirmDialog() {
                LoginPageHelper.showChoiceDialog((Activity) context, new PasswordErrorTipsDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String specialClassAccount, String specialClassPassword) {

                    }
                });
            }

            @Override
            public void onFinish() {
                // Anchors the guide overlay at tipBottom, which is 0 if the posted tip measurement
                // has not run yet.
                LoginPageHelper.showGuideOverlay((Activity) context, passTip, tipBottom);
            }

            @Override
            public void clearPassword() {
                passInput.setText("");
                updateHintState(false, passInput, passHint, passHintText);
            }

            @Override
            public void showToast(String message) {
                showMessage(message);
            }

            @Override
            public void onFinish(Object position) {
                //登录结束后关闭等待弹窗
                ClipboardUtil.dismissLoading();
            }

            @Override
            public void onStart(Object position) {
                super.onStart(position);
                ClipboardUtil.showLoading(context, false);
            }
        });

        chooseSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogFile.onEvent(context, "login_click_switch_school");
            }
        });

        schoolSmallIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogFile.onEvent(context, "login_click_switch_school");
            }
        });

        wholePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
            }
        });

        accountInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE keeps the clear button's space, so the field layout does not shift as
                // text appears.
                if (s.length() > 0) {
                    cleanInputBtn.setVisibility(View.VISIBLE);
                } else {
                    cleanInputBtn.setVisibility(View.INVISIBLE);
                }
            }
        });

        accountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                updateHintState(hasFocus, accountInput, accountHint, accountHintText);
            }
        });

        passInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                updateHintState(hasFocus, passInput, passHint, passHintText);
            }
        });

        cleanInputBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are emptied. If the keyboard is up, focus returns to the account
                // field so it stays open; otherwise both fields lose focus and get their inline
                // hints back.
                accountInput.setText("");
                passInput.setText("");
                passInput.clearFocus();
                updateHintState(false, passInput, passHint, passHintText);
                if (keyboardShown) {
                    accountInput.requestFocus();
                } else {
                    accountInput.clearFocus();
                    passInput.clearFocus();
                    updateHintState(false, accountInput, accountHint, accountHintText);
                    updateHintState(false, passInput, passHint, passHintText);
                }
            }
        });

        passTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogFile.onEvent(context, "login_click_can_not_log");
                Intent intent = new Intent(context, WebViewActivity.class);
                // The help page address is the base URL string joined with the help path string.
                intent.putExtra("url", getString(MobileCampusResources.StringRes.base_url) + getString(MobileCampusResources.StringRes.common_qa_url));
                intent.putExtra("navigationBarTitle", getString(MobileCampusResources.StringRes.feedback));
                openActivity(intent);
            }
        });

        passInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Done action follows the login button's path: permission first,
                // then login only when granted.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    requestPermission(new PermissionCallback() {
                        @Override
                        public void onGranted(int requestCode, List<String> perms) {
                            attemptLogin();
                        }
                    });
                    return true;
                }
                return false;
            }
        });
        schoolLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermission(new PermissionCallback() {
                    @Override
                    public void onGranted(int requestCode, List<String> perms) {
                        attemptLogin();
                    }
                });
            }
        });

        schoolLoginBtn.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //判断窗口可见性
                Rect r = new Rect();
                //获取当前界面可视部分
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                //当前可视的高度
                int visibleHeight = r.bottom - r.top;
                // The keyboard counts as shown when more than a third of the screen height is
                // hidden. With height 1920 and visible 1000, 920 exceeds 640.
                if (screenHeight - visibleHeight > screenHeight / 3) {
                    if (!keyboardShown) {
                        if (loginBtnBottom > r.bottom) {
                            // Slides the form so the button's bottom sits 3 px above the visible
                            // frame. With loginBtnBottom 1300 and r.bottom 1000, the offset is
                            // 303.
                            keyboardOffset = Math.abs(loginBtnBottom - r.bottom + 3);
                        } else {
                            keyboardOffset = 0;
                        }
                        keyboardShown = true;
                        // keyboardOffset is set before this call, so measureLayout rebuilds the
                        // sets against the shifted container.
                        playSwitchAnimation(true);
                        translateViewY(scrollContainer, 0, -keyboardOffset);
                    }
                } else {
                    if (keyboardShown) {
                        keyboardShown = false;
                        playSwitchAnimation(false);
                        // Slides back from the stored offset before it is reset to 0 below.
                        translateViewY(scrollContainer, -keyboardOffset, 0);
                    }
                    keyboardOffset = 0;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (loginPresenter != null) {
            // Detaches the callback view set in initListeners.
            loginPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void hideKeyboard() {
        ClipboardUtil.hideKeyboard(context);
    }

    @Override
    public String getPageName() {
        return "login";
    }
}
