/*
 * Shared helpers that bring the Robolectric tests to a given app state and read back what screens
 * show. signedIn empties the stub server and stores a signed-in user past the first run.
 * launchShell and launchUntil walk the chain of intents the launcher starts, and start builds each
 * named activity and then waits in SignInStand.settle for its first answers. Robolectric never
 * starts the next screen by itself, so each helper takes the next started intent from the
 * application shadow and builds it, and intents are consumed in order. texts, rows and collect
 * flatten visible TextView text for assertions, and drag feeds a touch gesture.
 */
package com.pelnevel.android.lyyd.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.AppEnvironment;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.FirstRunSp;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.entity.UserEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view.MyPageFragment;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.config.dispatch.DispatchActivity;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.android.report.mobile_campus.module.app.entity.YDAPPInfo;
import com.pelnevel.android.report.mobile_campus.module.app.util.AppLauncher;
import com.pelnevel.stubserver.SchoolServerStub;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;

/**
 * What the job tests share: a signed-in user on the school-server stand-in (SignInStand's one server), the
 * app started from its launcher into the main shell, the screens it opens started as Android starts them,
 * and the texts a screen shows.
 */
public final class AppStand {

    /**
     * Only static helpers; no instances.
     */
    private AppStand() {
    }

    /** The emptied stand-in, a chosen school and a signed-in user past the first run. */
    public static SchoolServerStub signedIn() throws IOException {
        // The server is returned so the caller can register answers before launching anything.
        SchoolServerStub server = SignInStand.freshServer();
        SignInStand.chooseSchool();
        // Marks the first run done so the launcher does not stop on the guide page that a first
        // run shows.
        FirstRunSp.setFirstRunUp(false);
        UserSession.setCurrentUser(JsonUtil.fromJson(SignInStand.userJson("20230001", "sess-1"), UserEntity.class));
        // Flags the cached session as changed so it is reloaded rather than one left by an earlier
        // test in the same process.
        UserSession.userInfoChanged = true;
        return server;
    }

    /** Starts the launcher and follows the screens it opens into the main shell. */
    public static MainActivity launchShell() throws InterruptedException {
        return (MainActivity) launchUntil(MainActivity.class);
    }

    /** Starts the launcher and follows the screens it opens until one of this type is up. */
    public static Activity launchUntil(Class<? extends Activity> target) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(DispatchActivity.class).setup().get();
        // At most six hops; a chain longer than that leaves a non-target screen and fails the
        // check below.
        for (int i = 0; i < 6 && !target.isInstance(activity); i++) {
            // the splash waits before it moves on
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            Intent next = nextStarted();
            // A null intent means the current screen started nothing, so the walk cannot go on.
            if (next == null) {
                throw new AssertionError("nothing opened after " + activity.getClass().getSimpleName());
            }
            activity = start(next);
        }
        if (!target.isInstance(activity)) {
            throw new AssertionError("landed on " + activity.getClass().getName());
        }
        // Lets the target screen's own requests answer before the caller inspects it.
        SignInStand.settle();
        return activity;
    }

    /** Starts the screen an intent names, as Android would, and lets its first requests answer. */
    public static <T extends Activity> T start(Intent intent) throws InterruptedException {
        try {
            // The intent must name its component; the action intents from openFromAppsTab and
            // openNative get an explicit class before they reach here.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup takes the activity through its creation and resume steps, so its views exist
            // and its first requests have been sent.
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            SignInStand.settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Starts a page as another app does: an explicit intent naming this app's package and the class, resolved
     * through the package manager, which must find the page exported.
     */
    public static <T extends Activity> T startFromOutside(String className, Intent extras) throws InterruptedException {
        // setClassName changes and returns the caller's extras intent itself. NEW_TASK is added as
        // for a start from outside an activity.
        Intent intent = extras.setClassName(RuntimeEnvironment.getApplication().getPackageName(), className)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ResolveInfo page = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // This fails when the manifest does not export the page, which is what a start by another
        // app needs.
        assertTrue(className + " is not exported", page.activityInfo.exported);
        return start(intent);
    }

    /** Waits for the next screen the app opens and starts it. */
    public static <T extends Activity> T startNext() throws InterruptedException {
        return start(SignInStand.awaitNextScreen());
    }

    /**
     * Opens a native app as a user does: the shell's apps tab lists it under a group, a tap sends the app's
     * action, and the screen that takes the action (of the expected type, where one is given) is started.
     */
    public static <T extends Activity> T openFromAppsTab(SchoolServerStub server, String group, String appId,
            String appName, Class<? extends Activity> expected) throws InterruptedException {
        // One group holding one native app (LX "1") is the whole list the apps tab gets, so its
        // first row and first cell are that app.
        String appList = "/mobileapi/api/app/getAppList";
        server.answerData(appList, "[{\"YYFL\":\"" + group + "\",\"DATA\":[{\"YYID\":\"" + appId + "\",\"YYMC\":\""
                + appName + "\",\"LX\":\"1\"}]}]");
        MainActivity shell = launchShell();
        // The layoutMain tab opens the apps page, and the wait below blocks until the stub has
        // recorded the list request.
        shell.findViewById(R.id.layoutMain).performClick();
        SignInStand.awaitRequest(appList);
        ExpandableListView apps = (ExpandableListView) shell.findViewById(R.id.exListView);
        // Child 0 of the expandable list is the single group, and its grid holds the app cells.
        GridView grid = (GridView) apps.getChildAt(0).findViewById(R.id.appage_apppage_gridview);
        grid.getChildAt(0).performClick();

        Intent intent = nextStarted();
        // The tap must send an action made of the app prefix and the app id, for example the
        // prefix followed by "42" for app id "42".
        assertEquals(AppEnvironment.actionPrefix + appId, intent.getAction());
        ResolveInfo screen = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // With no expected type given, the check is only that some activity takes the action.
        if (expected == null) {
            assertNotNull("nothing takes " + intent.getAction(), screen);
        } else {
            assertEquals(expected.getName(), screen.activityInfo.name);
        }
        // The resolved class makes the action intent explicit, which start needs to load it.
        intent.setClassName(screen.activityInfo.packageName, screen.activityInfo.name);
        return start(intent);
    }

    /** Opens a native app (LX "1", the name where one is given) the way the app list does, by its action. */
    public static <T extends Activity> T openNative(String appId, String appName) throws InterruptedException {
        MainActivity shell = launchShell();
        // Builds the entry the app list would hold; the name is left unset when none is given.
        YDAPPInfo.DATABean app = new YDAPPInfo.DATABean();
        app.setYYID(appId);
        app.setLX("1");
        if (appName != null) {
            app.setYYMC(appName);
        }
        AppLauncher.launchApp(shell, app);
        Intent intent = SignInStand.awaitNextScreen();
        // MATCH_DEFAULT_ONLY only finds activities whose filter has the default category, as an
        // implicit start needs. openFromAppsTab resolves with flags 0 instead.
        ResolveInfo target = shell.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        assertNotNull("no activity takes " + intent.getAction(), target);
        intent.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        return start(intent);
    }

    /** Opens the shell's "my" tab and lets its requests answer. */
    public static MyPageFragment myPage(MainActivity shell) throws InterruptedException {
        // The "my" tab's fragment is found by its simple class name, the tag this lookup expects.
        shell.findViewById(R.id.layoutMyPage).performClick();
        SignInStand.settle();
        return (MyPageFragment) shell.getSupportFragmentManager()
                .findFragmentByTag(MyPageFragment.class.getSimpleName());
    }

    /**
     * Takes the next started intent off Robolectric's queue, so a second call returns the one
     * after it, or null when none is left.
     */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Every visible text under a view, a line each. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /**
     * Same as texts(View) over the whole window, dialogs excepted.
     */
    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** A finger put down on a view at fromY, dragged to toY and lifted there (a pull of a refresh layout). */
    public static void drag(View view, float fromY, float toY) {
        // All four events share down time t and sit 50 ms apart at x 100. The finger jumps the
        // whole way in the first move and holds there for a second move before lifting.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    /** The texts of every row of a list, laid out or not. */
    public static String rows(ListView list) {
        StringBuilder out = new StringBuilder();
        // getView with no view to reuse builds each row afresh, so rows off screen are counted
        // too.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.append(texts(list.getAdapter().getView(i, null, list)));
        }
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Every TextView subclass counts, and an empty text still adds a blank line.
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
