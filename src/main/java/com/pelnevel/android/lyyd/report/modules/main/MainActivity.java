/*
 * Main screen that hosts four page fragments in one container and switches between them from the
 * bottom BadgeLayout tabs. initViews creates the fragments; for a signed-in user it shows the
 * shell page, loads the unread badge, registers the push refresh receiver, routes any push extra,
 * loads banners and may redirect to phone binding or log out an unverified device. A signed-out
 * user gets the work page instead. A version check runs either way. Push refresh broadcasts, like
 * onActivityResult, are passed on to fragments through their onActivityResult, and onDestroy
 * unregisters the receiver and dismisses dialogs still open.
 */
package com.pelnevel.android.lyyd.report.modules.main;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;

import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.veltelio.VelteLioHelper;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.base.dialog.CallConfirmDialog;
import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.view.ContactFragment;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.LoginStatus;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.PushActionUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback;
import com.pelnevel.android.report.mobile_campus.commond.RequestCallback;
import com.pelnevel.android.report.mobile_campus.commond.jpush.JPushExtraBean;
import com.pelnevel.android.report.mobile_campus.commond.jpush.JPushRefreshReceiver;
import com.pelnevel.android.report.mobile_campus.commond.jpush.JPushRouteUtil;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.manager.PushMessageHandler;
import com.pelnevel.android.report.mobile_campus.commond.prefs.DeviceVerifyPrefs;
import com.pelnevel.android.report.mobile_campus.commond.widget.BadgeLayout;
import com.pelnevel.android.report.mobile_campus.commond.widget.BannerDialog;
import com.pelnevel.android.report.mobile_campus.commond.widget.MessageDialog;
import com.pelnevel.android.report.mobile_campus.module.app.entity.UnreadNum;
import com.pelnevel.android.report.mobile_campus.module.app.request.AppRequest;
import com.pelnevel.android.report.mobile_campus.module.app.view.WorkFragment;
import com.pelnevel.android.report.mobile_campus.module.main.entity.MainMessageItem;
import com.pelnevel.android.report.mobile_campus.module.main.model.MainMessagePresenter;
import com.pelnevel.android.report.mobile_campus.module.my.entity.NewestVersioin;
import com.pelnevel.android.report.mobile_campus.module.my.requests.NewestVersionRequest;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view.MyPageFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    private ShellMainFragment shellMainFragment;

    private WorkFragment workFragment;
    private ContactFragment contactFragment;//通讯录
    private MyPageFragment myPageFragment;

    private BadgeLayout badgeLayout;
    private BannerDialog popupDialog;
    /**
     * Loads banner items; loadBanners shows them in popupDialog.
     */
    private MainMessagePresenter bannerManager;

    private LocalBroadcastManager localBroadcastManager;
    /**
     * Registered only on the signed-in path of initViews; otherwise both fields stay null, which
     * onDestroy checks.
     */
    private JPushRefreshReceiver jpushRefreshReceiver;

    /**
     * Set in parseIntent; initViews routes to it only if it is non-null by then.
     */
    private JPushExtraBean jpushExtra;

    /**
     * One instance is reused by every loadUnreadNum call.
     */
    private AppRequest appRequest = new AppRequest();

    private NewestVersionRequest versionChecker;
    /**
     * Created only when the version check returns a URL; onDestroy dismisses it if still showing.
     */
    private CallConfirmDialog updateDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.mobile_campus_activity_main;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void initViews() {
        badgeLayout = findView(R.id.badgeLayout);

        // New instances are made on each initViews, but switchFragment looks pages up by class
        // simple name, so a fragment already added under that tag is shown instead of the new one.
        workFragment = WorkFragment.newInstance();
        shellMainFragment = ShellMainFragment.newInstance();
        myPageFragment = MyPageFragment.newInstance();
        contactFragment = ContactFragment.newInstance();

        popupDialog = new BannerDialog(context);
        bannerManager = new MainMessagePresenter();

        versionChecker = new NewestVersionRequest();

        // 登录应用后检查是否绑定手机号
        if (LoginStatus.isLoggedIn()) {
            // 状态栏颜色
            setStatusBarColor(getResources().getColor(R.color.colorPrimary));
            switchFragment(shellMainFragment);
            loadUnreadNum();//未读
            registerJpushReceiver();//注册jpush接收广播
            // Routing happens only when parseIntent has already stored a push extra.
            if (jpushExtra != null) {
                JPushRouteUtil.INSTANCE.route(context,jpushExtra);//进行跳转
            }
            loadBanners();
            // The device check is switched on by a string resource equal to "true"; any other
            // value skips it.
            if(BaseApplication.getApplication().getResources().getString(R.string.switch_device_verify).equals("true")){
                // A user with no bound mobile number is sent to the bind page and this screen is
                // finished.
                if (TextUtils.isEmpty(UserSession.getCurrentUser().getBindMobile())) {
                    Bundle bundle = new Bundle();
                    openActivity(context, ActivityRoutes.BIND_MOBILE, bundle);
                    finish();
                } else if (!DeviceVerifyPrefs.isVerifyDevice()) {

                    ((BaseApplication) BaseApplication.getApplication()).logout("", false);
                    // Reached for a user with a bound number on an unverified device: the session
                    // is logged out just before, and the main route is opened again without
                    // finishing this screen.
                    openActivity(context, ActivityRoutes.MAIN, null);
                }
            }

        } else {
            // Signed-out users land on the work page, and its tab is marked selected in the bar.
            switchFragment(workFragment);//home页面
            badgeLayout.setTabBackground(R.id.layoutMain);
        }
        // Runs for both signed-in and signed-out users.
        checkVersion();
    }

    private void checkVersion(){
        // onStart shows a loading indicator and onFinish hides it again.
        versionChecker.setCallback(new NetCallback<NewestVersioin>(NewestVersioin.class) {
            @Override
            public void onSuccess(String errorCode, String errorMsg, String extra, final NewestVersioin newestVersioin, Object o) {
                // Only a non-empty url counts as a newer version; newestVersioin is final so the
                // confirm callback can capture it and open the url with ACTION_VIEW.
                if(!TextUtils.isEmpty(newestVersioin.url)){
                    updateDialog = new CallConfirmDialog(MainActivity.this.context, new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            Uri uri = Uri.parse(newestVersioin.url);
                            Intent openLinkIntent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(openLinkIntent);
                        }
                    });
                    updateDialog.setMessage("发现新版本，是否更新？");
                    updateDialog.show();
                }
            }

            @Override
            public void onStart(Object o) {
                ClipboardUtil.showLoading(MainActivity.this.context,false);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, String extra, Object o) {
                // A failure only shows the error message; no dialog is created and updateDialog
                // keeps its previous value.
                showToast(errorMsg);
            }

            @Override
            public void onFinish(Object o) {
                ClipboardUtil.dismissLoading();
            }
        }).checkVersion(context);
    }

    //获取Banner图片
    private void loadBanners() {
        // The RequestCallback is cast to ListCallback to fit setBannerCallback; the popup is shown
        // only for a non-null, non-empty list, so no banners means no dialog.
        bannerManager.setBannerCallback((ListCallback) new RequestCallback<MainMessageItem.DataBannerBean>(MainMessageItem.DataBannerBean.class) {

            @Override
            public void onSuccess(String errorCode, String errorMsg, String extra, ArrayList<MainMessageItem.DataBannerBean> items, Object o) {

                if (items != null && !items.isEmpty()) {
                    popupDialog.setBanners(items);
                    popupDialog.show();
                }
            }
        }).loadBanners();
    }

    private void registerJpushReceiver() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        jpushRefreshReceiver = new JPushRefreshReceiver();
        // The action comes from PushActionUtil for this context, and LocalBroadcastManager
        // delivers only in-process broadcasts sent with that same action.
        IntentFilter intentFilter = new IntentFilter(
                PushActionUtil.getRefreshAction(context));
        localBroadcastManager.registerReceiver(jpushRefreshReceiver, intentFilter);
        jpushRefreshReceiver.setOnRefreshListener(new JPushRefreshReceiver.OnRefreshListener() {
            @Override
            public void onRefresh(Context context, Intent callbackIntent) {
                // Each push refresh reloads the unread badge, then nudges the shell and work
                // fragments through onActivityResult with fixed request codes, RESULT_OK and no
                // data; isAdded skips a fragment not yet attached, e.g. the work fragment before
                // its tab has been opened.
                loadUnreadNum();
                if (shellMainFragment != null && shellMainFragment.isAdded()) {
                    shellMainFragment.onActivityResult(3417, RESULT_OK, null);
                }

                if (workFragment != null && workFragment.isAdded()) {
                    workFragment.onActivityResult(5467, RESULT_OK, null);
                }
            }
        });
    }

    /**
     * Turns the app badge on when the returned list is non-empty; a null or empty list leaves it
     * as it was, and in this class only the main tab click turns it off.
     */
    private void loadUnreadNum() {
        appRequest.setUnreadNumCallback(new RequestCallback<UnreadNum>(UnreadNum.class) {
            @Override
            public void onSuccess(String errorCode, String errorMsg, String extra, ArrayList<UnreadNum> unreadNums, Object o) {
                if (unreadNums != null) {
                    if (!unreadNums.isEmpty()) {
                        badgeLayout.setAppNum(true);
                    }
                }
            }
        }).loadUnreadNum();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        //push广播注销
        if (localBroadcastManager != null && jpushRefreshReceiver != null) {
            // Both fields are set together in registerJpushReceiver, so a signed-out session that
            // never registered skips this.
            localBroadcastManager.unregisterReceiver(jpushRefreshReceiver);
            localBroadcastManager = null;
            jpushRefreshReceiver = null;
        }

        // A dialog still showing when its activity is destroyed leaks its window, so open dialogs
        // are dismissed here.
        if (popupDialog != null) {
            if (popupDialog.isShowing()) {
                popupDialog.dismiss();
            }
        }

        if(updateDialog != null){
            if (updateDialog.isShowing()){
                updateDialog.dismiss();
            }
        }
    }

    @Override
    public void initListeners() {

        // Needs workFragment and badgeLayout from initViews, so initListeners must run after it.
        // Tab 0 hides the bottom bar and forces a redraw of the window's root view, tab 1 shows
        // the bar, and other positions change nothing.
        workFragment.setTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        getWindow().getDecorView().getRootView().invalidate();
                        badgeLayout.showAndHide(false);
                        break;
                    case 1:
                        badgeLayout.showAndHide(true);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        badgeLayout.setOnTabClickListener(new BadgeLayout.OnTabClickListener() {
            @Override
            public boolean onTabClick(View tab, int position) {

                // Every tab click first sets the title colour; the message tab then replaces it
                // with the primary colour when signed in.
                setStatusBarColor(getResources().getColor(R.color.mobile_campus_title_color));
                if (tab.getId() == R.id.layoutMessage) {
                    // A signed-out user gets the login prompt and false is returned, the same as
                    // for an unknown tab.
                    if (LoginStatus.isLoggedIn()) {
                        setStatusBarColor(getResources().getColor(R.color.colorPrimary));
                        switchFragment(shellMainFragment);
                    } else {
                        showLoginTips();
                        return false;
                    }
                } else if (tab.getId() == R.id.layoutMain) {
                    // Opening the work page clears the unread badge set by loadUnreadNum.
                    badgeLayout.setAppNum(false);
                    switchFragment(workFragment);
                } else if (tab.getId() == R.id.layoutContact) {
                    // The contact tab event is recorded twice, once through onEvent and once
                    // appended to the event log.
                    EventLogFile.onEvent(context, "address_number");
                    EventLogFile.appendEventLog("address_number");

                    switchFragment(contactFragment);

                } else if (tab.getId() == R.id.layoutMyPage) {
                    switchFragment(myPageFragment);
                } else if (tab.getId() == R.id.layoutClass) {
                    // the click is consumed without switching pages
                } else {
                    return false;
                }

                // True for every handled tab, including the class tab that switches nothing.
                return true;
            }
        });
    }

    private void showLoginTips() {
        // Confirming opens the login route and then closes the prompt.
        MessageDialog msgDialog = new MessageDialog(context) {

            @Override
            public void onConfirmClick() {
                MainActivity.this.openActivity(MainActivity.this.context, ActivityRoutes.LOGIN, null);
                dismiss();
            }
        };
        msgDialog.setMessage(getString(R.string.mobile_campus_login_tips));
        msgDialog.show();
    }

    @Override
    public boolean parseIntent(Intent intent) {

        // Read here and used later by initViews, which routes to it when non-null.
        jpushExtra = intent.getParcelableExtra("jpush_extra");
        PushMessageHandler.handleIntent(this, intent);
        // the link the app was opened with, handed on by the splash (LaunchActivity): open its page
        Uri uri = intent.getParcelableExtra("uri");
        if (uri != null) {
            VelteLioHelper.openUri(this, uri);
        }
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only the springboard extra is read here, and an empty or unknown action is ignored;
        // jumpToLogin opens login only for a signed-out user and otherwise acts like switchToApp.
        String action = intent.getStringExtra("springboard");
        if (!TextUtils.isEmpty(action)) {
            switch (action) {
                case "jumpToLogin":
                    if (LoginStatus.isLoggedIn()) {
                        badgeLayout.performAppClick();
                    } else {
                        openActivity(context, ActivityRoutes.LOGIN, null);
                    }
                    break;
                case "switchToApp":
                    badgeLayout.performAppClick();
                    break;
            }
        }
    }

    /**
     * 底部栏显示或隐藏
     */
    public void setBottomBarVisible(boolean visible) {
        badgeLayout.showAndHide(visible);
    }

    /**
     * 我的页面显示时：底部栏可见，选中“我的”
     */
    public void onMyPageShown() {
        badgeLayout.showAndHide(true);
        badgeLayout.setTabBackground(R.id.layoutMyPage);
    }

    /**
     * 社区页面显示时：底部栏可见
     */
    public void onSocialPageShown() {
        badgeLayout.showAndHide(true);
    }

    /**
     * 首页 Fragment 开始时：底部栏可见
     */
    public void onFragmentStart() {
        badgeLayout.showAndHide(true);
    }

    /**
     * Hides every fragment the manager holds, then shows the target found by its class simple name
     * or adds it under that tag; e.g. the first switch to ContactFragment adds it with tag
     * "ContactFragment", and later switches only show it. The tag must stay unique per page class.
     */
    private void switchFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fmTransaction = fm.beginTransaction();
        List<Fragment> flist = fm.getFragments();
        if (flist != null) {
            for (Fragment f : flist) {
                fmTransaction.hide(f);
            }
        }

        Fragment fromedFrag = fm.findFragmentByTag(fragment.getClass().getSimpleName());
        if (fromedFrag != null) {
            fmTransaction.show(fromedFrag);
        } else {
            fmTransaction.add(R.id.layoutContainer, fragment,
                    fragment.getClass().getSimpleName());
            fmTransaction.show(fragment);
        }

        // commit schedules the transaction rather than running it at once, so an added fragment is
        // attached only when it executes.
        fmTransaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Each result goes to all four fragments whenever they exist, even if not added, so each
        // fragment must ignore request codes that are not its own.
        super.onActivityResult(requestCode, resultCode, data);
        if (shellMainFragment != null) {
            shellMainFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (workFragment != null) {
            workFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (contactFragment != null) {
            contactFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (myPageFragment != null) {
            myPageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
