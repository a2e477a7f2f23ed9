/*
 * Starts two screens directly by intent after signing in, then checks that each comes up.
 * TestActivity must stay open after a click on its button. DemoActivity must show both expected
 * texts and a visible list.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.test.MvcDemo.view.DemoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The first commit's demo screens: nothing in the app opens them, so they are started by their
 * manifest entries, in a signed-in session, as a developer's intent would.
 */
@RunWith(RobolectricTestRunner.class)
public class DemoScreensTest {

    @Test
    public void bothDemoScreensComeUpWithTheirViews() throws Exception {
        // Signs in before either start, since the screens are opened in a signed-in session.
        AppStand.signedIn();
        TestActivity test = AppStand.start(new Intent(RuntimeEnvironment.getApplication(), TestActivity.class));
        assertFalse(test.isFinishing());
        // Calling isFinishing again after the click shows that the button's handler does not close
        // the screen.
        test.findViewById(R.id.bt_1111).performClick();
        assertFalse(test.isFinishing());

        DemoActivity demo = AppStand.start(new Intent(RuntimeEnvironment.getApplication(), DemoActivity.class));
        String texts = AppStand.texts(demo);
        assertTrue(texts, texts.contains("标题") && texts.contains("哈哈"));
        // The list view must be shown, not only present in the layout.
        assertTrue(demo.findView(R.id.common_refresh_lv).isShown());
    }
}
