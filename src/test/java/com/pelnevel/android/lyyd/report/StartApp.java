/*
 * Boots the app under Robolectric from its launcher against the stub server and prints each screen
 * it reaches. It loads every path-to-data pair from a JSON file into the stub, builds
 * DispatchActivity, and then for up to eight screens waits, prints the visible texts and builds
 * the next started activity from its intent. It ends by printing the requests the stub recorded
 * and stopping it. Unlike AppStand it prepares no user, no first-run flag and no clock jumps.
 */
package com.pelnevel.android.lyyd.report;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelnevel.android.lyyd.report.config.dispatch.DispatchActivity;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/**
 * The start command (README): boots the app under Robolectric from its launcher, against the school-server
 * stand-in answering from a data file (-Dstart.data, default src/test/resources/start/school-data.json: a JSON
 * object of path -> data), follows the screens the app opens and prints what each shows. Not a test: surefire
 * runs it only when named (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        SchoolServerStub server = SchoolServerStub.start().pointAppAtMe();
        String dataFile = System.getProperty("start.data", "src/test/resources/start/school-data.json");
        // The whole file is read as UTF-8 and must be a JSON object, or getAsJsonObject throws.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(new File(dataFile).toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            // toString writes the value back out as JSON text, so key "/a" with value [1] makes
            // the stub answer "/a" with "[1]".
            server.answerData(e.getKey(), e.getValue().toString());
        }
        Activity activity = Robolectric.buildActivity(DispatchActivity.class).setup().get();
        // Stops after eight screens even if the app keeps opening more.
        for (int screen = 0; screen < 8 && activity != null; screen++) {
            settle();
            print(activity);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The walk ends when nothing was started or the intent names no class to build.
            if (next == null || next.getComponent() == null) break;
            // asSubclass throws if the named class is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
        System.out.println("== requests the server received: " + server.requests());
        server.stop();
    }

    /**
     * Ten rounds of 100 ms real sleep, each followed by running the main looper's due work, give
     * about one second for answers from other threads to arrive.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        // A screen that has already called finish is still printed, marked as finishing.
        System.out.println("== screen " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.println(texts.length() == 0 ? "   (no visible text)" : texts.toString());
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty and blank texts are dropped, unlike AppStand.collect, which keeps them as
            // blank lines.
            if (text != null && text.toString().trim().length() > 0) out.append("   ").append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
