/*
 * Checks RouterUtil's two open calls and jumpForResult against the route tables. Each started
 * intent is read back from the shadow of whatever started it, either the page or the application.
 * The test then checks the target class, the bundle's extra, the new-task flag and the request
 * code. The last test feeds unknown and malformed paths and requires a false result and no started
 * activity from either starter.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.report.modules.NewLoginedLaunchActivity;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.android.report.mobile_campus.module.app.view.LightActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * RouterUtil resolves a path through the ARouter tables (root -> group -> RouteMeta) and starts the
 * table's activity with the bundle; a path the tables don't know starts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterUtilTest {

    @Test
    public void aPathFromTheTablesOpensItsActivityWithTheBundle() {
        // A bare platform activity is enough as the starting page; only its shadow's started
        // intents are read.
        Activity from = Robolectric.buildActivity(Activity.class).create().get();
        Bundle extras = new Bundle();
        extras.putString("springboard", "switchToApp");

        // what the login page opens after a plain login
        assertTrue(RouterUtil.open(from, ActivityRoutes.LOGIN_SUCCESS, extras));

        Intent started = shadowOf(from).getNextStartedActivity();
        // The component is the route's target class, and the string extra shows the bundle reached
        // the intent.
        assertEquals(NewLoginedLaunchActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("switchToApp", started.getStringExtra("springboard"));
        // from a page: no new task
        assertEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        // for a result, as the reading pages open a book's detail
        assertTrue(RouterUtil.jumpForResult(from, ActivityRoutes.WEB_APP, extras, 0, 0, 7));
        // Only the last argument, 7, is checked, and it comes back as the request code.
        ShadowActivity.IntentForResult forResult = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(LightActivity.class.getName(), forResult.intent.getComponent().getClassName());
        assertEquals("switchToApp", forResult.intent.getStringExtra("springboard"));
        assertEquals(7, forResult.requestCode);
    }

    @Test
    public void withoutAPageItOpensInANewTask() {
        Bundle extras = new Bundle();
        extras.putString("springboard", "jumpToLogin");

        // what a push with no app data opens (JPushRouteUtil.defaultRoute)
        assertTrue(RouterUtil.open(ActivityRoutes.MAIN, extras));

        // With no page to start from, the application's shadow holds the started intent.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("jumpToLogin", started.getStringExtra("springboard"));
        // An application context needs FLAG_ACTIVITY_NEW_TASK to start an activity, so the flag
        // must be set.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aPathTheTablesDontKnowStartsNothing() {
        Activity from = Robolectric.buildActivity(Activity.class).create().get();

        // unknown group; known group ("launch") but unknown path; no leading slash; no group
        for (String path : new String[]{"/nowhere/page", "/launch/nowhere", "launch/main", "/launch", ""}) {
            // The path is the assertion message, so a failure names the path that opened
            // something.
            assertFalse(path, RouterUtil.open(from, path, new Bundle()));
        }
        // A null bundle with an unknown path must also return false.
        assertFalse(RouterUtil.jumpForResult(from, "/nowhere/page", null, 0, 0, 1));
        // Neither the page nor the application started anything across all the calls above.
        assertNull(shadowOf(from).getNextStartedActivity());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
