/*
 * Checks every route path the app uses in one test. It gathers three literal paths plus every
 * static String field of ActivityRoutes, then opens each through RouterUtil.open from a bare
 * activity with a "from" extra. Problems are collected rather than thrown, so a single failure
 * lists every broken path. Paths in UNHELD must start nothing. Every other path must resolve to a
 * manifest-registered activity that still carries its extras.
 */
package com.pelnevel.android.lyyd.base.route;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pelnevel.android.lyyd.report.baselibrary.framework.util.RouterUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every route the app names opens, through the ARouter tables, a screen the manifest registers; the
 * paths no table holds (their modules' tables are not in the sources) start nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityRoutesTest {

    /** Paths that no route table of the sources holds. */
    private static final List<String> UNHELD = Arrays.asList("/scan/qrcode", "/apply/main", "/apply/edit", "/meeting/create",
            "/schedule/addcourse", "/schedule/addevent", "/score/studentsearch");

    @Test
    public void everyRouteOpensARegisteredScreenWithTheCallersExtras() throws Exception {
        // A bare activity whose shadow records the intents that RouterUtil.open starts.
        Activity from = Robolectric.buildActivity(Activity.class).create().get();
        List<String> broken = new ArrayList<>();
        // the constants, and the paths the home feed and the lists write out
        List<String> paths = new ArrayList<>(Arrays.asList("/main/notification", "/reading/search", "/todo/detail"));
        // getFields sees only public fields, inherited ones included; the filter keeps static
        // String constants.
        for (Field field : ActivityRoutes.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
                paths.add((String) field.get(null));
            }
        }
        for (String path : paths) {
            // A fresh bundle for each path, holding the path itself, lets a lost extra be traced
            // to the route that dropped it.
            Bundle extras = new Bundle();
            extras.putString("from", path);
            if (UNHELD.contains(path)) {
                // An unheld path fails if open reports success or if anything was started anyway.
                if (RouterUtil.open(from, path, extras) || shadowOf(from).getNextStartedActivity() != null) {
                    broken.add(path + ": opened a screen");
                }
                continue;
            }
            // A false result from open counts as no route table holding the path.
            if (!RouterUtil.open(from, path, extras)) {
                broken.add(path + ": no table holds it");
                continue;
            }
            Intent started = shadowOf(from).getNextStartedActivity();
            // resolveActivity returns null when the manifest has no entry for the target
            // component.
            if (from.getPackageManager().resolveActivity(started, 0) == null) {
                broken.add(path + ": " + started.getComponent().getClassName() + " not registered");
            } else if (!path.equals(started.getStringExtra("from"))) {
                broken.add(path + ": extras lost");
            }
        }
        // The message lists every broken path with its reason.
        assertTrue(broken.toString(), broken.isEmpty());
    }
}
