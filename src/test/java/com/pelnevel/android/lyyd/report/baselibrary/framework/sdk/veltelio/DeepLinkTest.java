/*
 * Follows a link from the first page to the main shell and checks what the shell starts next.
 * followToShell puts the link in the uri extra of the first page's intent. It then advances the
 * main looper clock and starts whatever was launched, until it reaches the shell or has made three
 * hops. One test resolves the started intent through the package manager to show it lands on a
 * page of this app. The other shows a link no page handles starts nothing and leaves the shell
 * open.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.veltelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index.FirstActivity;
import com.pelnevel.android.lyyd.report.modules.common.im.rongyun.RYConversationListActivity;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * A link the app is opened with: the first page hands it through the splash to the main shell,
 * which opens the app's page for it (VelteLioHelper.openUri).
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @Before
    public void setUp() throws Exception {
        // Only the sign-in matters here; the returned server is not used.
        AppStand.signedIn();
    }

    @Test
    public void linkOpensItsPageOverTheShell() throws Exception {
        Uri link = Uri.parse("rong://com.pelnevel.android.lyyd.report/conversationlist");
        followToShell(link);

        Intent page = AppStand.nextStarted();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(link, page.getData());
        // the app's own page answers it
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(page, 0);
        assertEquals(RYConversationListActivity.class.getName(), info.activityInfo.name);
        // The package is set on the intent, so it can only resolve inside this app.
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), page.getPackage());
    }

    @Test
    public void linkNoPageAnswersOpensNothing() throws Exception {
        MainActivity shell = followToShell(Uri.parse("rong://com.pelnevel.android.lyyd.report/nothing-here"));

        assertNull(AppStand.nextStarted());
        assertFalse(shell.isFinishing());
    }

    /** Opens the first page with the link, as a link opens the app, and follows it to the shell. */
    private static MainActivity followToShell(Uri link) throws InterruptedException {
        Intent first = new Intent(RuntimeEnvironment.getApplication(), FirstActivity.class).putExtra("uri", link);
        Activity activity = AppStand.start(first);
        // Each hop idles four seconds of looper time so delayed launches can fire, then starts the
        // intent they sent. If the shell is not reached within three hops, the cast below fails
        // the test.
        for (int i = 0; i < 3 && !(activity instanceof MainActivity); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            activity = AppStand.start(AppStand.nextStarted());
        }
        return (MainActivity) activity;
    }
}
