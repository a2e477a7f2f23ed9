/*
 * Startup callbacks for the application. onAppCreate registers lifecycle callbacks, sets up
 * libraries and debug tools, and initializes push. When a user is already logged in, it also
 * starts the background services. onAppStart broadcasts the login action and starts the screenshot
 * service. onMainCreated starts the background services again, connects chat for a logged-in user,
 * and runs the upload, score and update checks through the ReportPresenter it receives.
 * LoginStatus decides throughout which user-specific steps run. Each debug tool needs both
 * AppEnvironment.isDebugBuild and its own feature flag.
 */
package com.pelnevel.android.lyyd.report.config.startup;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.github.anrwatchdog.ANRWatchDog;
import com.github.moduth.blockcanary.BlockCanary;
import com.pelnevel.android.lyyd.base.base.Base;
import com.pelnevel.android.lyyd.feedback.widget.ScreenShotService;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.config.AppConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.AppEnvironment;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.BlockCanaryConfig;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.FeatureFlags;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.IntentActions;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.path.StoragePaths;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.BroadcastUtil;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.SessionPrefs;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.database.AppDatabaseHelper;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.HttpClient;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.signin.SignTimeSp;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.http.WebHeaderUtils;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.AppStartupCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.LoginStatus;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.main.presenter.ReportPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.presenter.TermPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.im.privatechat.ChatNavigator;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.manager.PushManager;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.accessip.AccessIpLoader;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.SubmitFileBean;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DBUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.PhotoPicker.helper.CrashHelper;
import com.pelnevel.android.report.mobile_campus.commond.jpush.JPushManager;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.squareup.leakcanary.LeakCanary;

import io.rong.imkit.RongIM;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

/**
 * 应用创建、启动及主页创建时的初始化回调
 */
class AppStartup implements AppStartupCallback {
    @Override
    public void onAppCreate(Application app) {
        // activity 生命周期回调监听
        app.registerActivityLifecycleCallbacks(Base.getInstance());
        // 初始化工程
        initAppModules(app);
        LogUtil.i(789987, "-InitConstant.Cur_APK_APPLICATIONID-->" + AppConfig.applicationId);
    }

    @Override
    public void onAppStart(Application app) {
        // 登录成功的action发送广播
        BroadcastUtil.send(IntentActions.loginAction);
        // 启动截屏服务
        app.startService(new Intent(app, ScreenShotService.class));
    }

    @Override
    public Class getMainActivityClass() {
        return MainActivity.class;
    }

    /**
     * 初始化工程
     *
     * @param application 全局上下文
     */
    private void initAppModules(Application application) {
        // Libraries are set up first, then push, then the logged-in services, and only in that
        // order.
        initLibraries(application);
        initPush(application);
        // onMainCreated calls startBackgroundServices as well. startService on a running service
        // delivers a new start request instead of a second instance.
        if (LoginStatus.isLoggedIn()) {
            startLoggedInServices(application);
        }
    }

    /**
     * 初始化配置
     */
    private void initLibraries(Application application) {
        enableWebDebugging();
        setupLeakCanary(application);
        setupBlockCanary(application);
        setupDrakeetLibrary(application);
        setupAnrWatchdog(application);
        // Directories are created before LogUtil is pointed at catchLogDir and before CrashHelper
        // gets secondaryImageDir.
        StoragePaths.createDirectories();
        LogUtil.info(AppEnvironment.isDebugBuild, StoragePaths.catchLogDir);
        DBUtil.initDb("ybg3.db", new AppDatabaseHelper(application));
        NetworkUtil.init(application);
        ImageUrlHelper.init(application);
        RongIM.init(application);
        SessionPrefs.clearUserSession(application, FeatureFlags.crashEnabled);
        CrashHelper.CreateSecondPathString(StoragePaths.secondaryImageDir);
        HttpClient.init(application);
    }

    /**
     * 初始化Push配置
     */
    private void initPush(Application application) {
        WebHeaderUtils.init();
        // The access IP list is requested only when jsAccessEnabled is set.
        if (FeatureFlags.jsAccessEnabled) {
            new AccessIpLoader().loadAccessIps();
        }
        PushManager.init2(application, FeatureFlags.pushEnabled);
        // Push identity follows login state. A logged-in user is registered with their user ID and
        // tags. A tag string such as "a,b,a" becomes the set {a, b}, with duplicates dropped. An
        // empty tag string gives null tags. A logged-out app registers with an empty alias and
        // null tags.
        if (LoginStatus.isLoggedIn()) {
            HashSet<String> hashSet = new HashSet<>();
            String tag = UserSession.getCurrentUser().getTag();
            if (!TextUtils.isEmpty(tag)) {
                Collections.addAll(hashSet, tag.split(","));
                JPushManager.initPush(application, UserSession.getCurrentUser().getUserId(), hashSet);
            } else {
                JPushManager.initPush(application, UserSession.getCurrentUser().getUserId(), null);
            }
        } else {
            JPushManager.initPush(application, "", null);
        }
        // This toast is shown on every application create, with whatever FeatureFlags.toastText
        // holds.
        YBGToastUtil.showToast(application, FeatureFlags.toastText);
    }

    /**
     * 开启登录后的相关服务
     */
    private void startLoggedInServices(Application application) {
        startBackgroundServices(application);
    }

    private void setupLeakCanary(Application application) {
        // Both the debug build and the leakCanaryEnabled flag are needed. If either is false,
        // nothing is installed.
        if (!AppEnvironment.isDebugBuild || !FeatureFlags.leakCanaryEnabled) {
            return;
        }
        // LeakCanary runs its analysis in a separate process, which also creates this Application.
        // Returning here keeps it from installing a second time there.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return;
        }
        LeakCanary.install(application);
    }

    private void setupBlockCanary(Application application) {
        if (!AppEnvironment.isDebugBuild || !FeatureFlags.blockCanaryEnabled) {
            return;
        }
        // Installs the block detector with BlockCanaryConfig and starts monitoring straight away.
        BlockCanary.install(application, new BlockCanaryConfig()).start();
    }

    private void setupDrakeetLibrary(Application application) {
        if (!AppEnvironment.isDebugBuild || !FeatureFlags.crashDebugEnabled) {
            return;
        }
        me.drakeet.library.CrashWoodpecker.fly().to(application);
    }

    private void setupAnrWatchdog(Application application) {
        if (!AppEnvironment.isDebugBuild || !FeatureFlags.anrDebugEnabled) {
            return;
        }
        // The watchdog reports an ANR when the main thread stays blocked for 3000 ms.
        ANRWatchDog anrWatchDog = new ANRWatchDog(3000);
        anrWatchDog.start();
    }

    /**
     * 主页创建后的回调
     */
    @Override
    public void onMainCreated(Application application, Object presenterObj) {
        // Unlike onAppCreate, this starts the background services whether or not a user is logged
        // in.
        startBackgroundServices(application);
        if (LoginStatus.isLoggedIn()) {
            // The chat connection is opened only for a logged-in user.
            ChatNavigator.getInstance().connect();
        }
        initMainByPresenter(presenterObj);
        new TermPresenter(null).loadTerm();
    }

    /**
     * 调试包允许WebView调试
     */
    private void enableWebDebugging() {
        if (!AppEnvironment.isDebugBuild) {
            return;
        }
        // setWebContentsDebuggingEnabled exists only from API 19 (KITKAT), so older devices skip
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    /**
     * 在主页创建后运行
     */
    private void initMainByPresenter(Object object) {
        ReportPresenter reportPresenter = null;
        try {
            // A non-ReportPresenter object throws ClassCastException, which is logged here, and
            // reportPresenter stays null. A null object casts to null. Either way the method
            // returns at the check below.
            reportPresenter = (ReportPresenter) object;
        } catch (Exception e) {
            String error = e.toString();
            LogUtil.e(AppStartup.class, "initAtMainByPresenter() " + error);
        }
        if (null == reportPresenter) {
            return;
        }

        // All three steps share one try block, so an exception in one step skips the steps after
        // it. For example, a failure in attachLogFile means neither date check runs.
        try {
            attachLogFile(reportPresenter);
            checkPrimaryServer(reportPresenter);
            checkSecondaryServer(reportPresenter);
        } catch (Exception e) {
            LogUtil.e(getClass(), "--部分功能初始化异常->" + e.toString());
        }
    }

    /**
     * 开启后台服务
     */
    private void startBackgroundServices(Application application) {
        Intent startIntent = new Intent(application, ScreenShotService.class);
        application.startService(startIntent);
        // Session keys are cleared on each start of the background services, before the event is
        // recorded.
        SessionPrefs.clearSessionKeys();
        EventLogFile.recordEvent(
                FeatureFlags.analysisEnabled,
                application,
                AppConfig.umengAppKey,
                UserSession.getCurrentUser().getSchoolId());
    }

    /**
     * 重新附加日志文件
     */
    private void attachLogFile(ReportPresenter reportPresenter) {
        // 上传log日志
        ArrayList<SubmitFileBean> fileList = new ArrayList<>();
        File file = EventLogFile.getEventLogFile();
        // Upload happens only when the event log file exists. The file is sent as a one-item list
        // under the form key "file".
        if (file.exists()) {
            SubmitFileBean fileBean = new SubmitFileBean();
            fileBean.setFilePath(file.getPath());
            fileBean.setFileName(file.getName());
            fileBean.setKeyName("file");
            fileList.add(fileBean);
            reportPresenter.retryUpload(fileList);
        }
    }

    /**
     * 今天与上次签到日期不同时调用 submitScores
     */
    private void checkPrimaryServer(ReportPresenter reportPresenter) {
        // Only an exact string match skips the call; a null or differently formatted stored date
        // triggers it, so the saved date must use TimeUtil.DATE_FORMAT.
        String nowDate = TimeUtil.getCurrentTime(TimeUtil.DATE_FORMAT);
        String signInDate = SignTimeSp.getLastSignInTime();
        if (!nowDate.equals(signInDate)) {
            reportPresenter.submitScores();
        }
    }

    /**
     * 今天与上次检查更新日期不同时检查更新
     */
    private void checkSecondaryServer(ReportPresenter reportPresenter) {
        // 检查更新
        String nowDate = TimeUtil.getCurrentTime(TimeUtil.DATE_FORMAT);
        String upgradeDate = SignTimeSp.getLastUpgradeInTime();
        // As in checkPrimaryServer, a null or differently formatted stored date triggers
        // checkUpdate. This method does not store the new date itself.
        if (!nowDate.equals(upgradeDate)) {
            reportPresenter.checkUpdate();
        }
    }

}
