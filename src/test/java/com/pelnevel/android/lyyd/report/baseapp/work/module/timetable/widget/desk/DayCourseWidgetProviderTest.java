/*
 * Exercises DayCourseWidgetProvider by creating its widget through Robolectric's app-widget
 * shadow. WidgetManagerShadow is installed so that updates made for the whole provider reach the
 * created id. After the stand loads today's courses, the test reads the widget's texts and taps
 * the next arrow. It then checks the intent that went to the widget service and reads the view
 * again after the service updated it.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget.desk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.IntentActions;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.TimetableStand;
import com.pelnevel.stubserver.SchoolServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The today's-courses home-screen widget: the courses the timetable loaded, one at a time with its arrows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetManagerShadow.class)
public class DayCourseWidgetProviderTest {

    private SchoolServerStub server;
    /**
     * Creates widgets and returns each id's current view as the latest update left it.
     */
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
        widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void showsTodaysCoursesAndStepsThroughThem() throws Exception {
        // Courses must be loaded before createWidget, since the widget fills itself from them when
        // it is created.
        TimetableStand.loadTodaysCourses(server);

        // Creating the widget runs the provider's update for the new id with this layout.
        int id = widgets.createWidget(DayCourseWidgetProvider.class, R.layout.layout_day_course_appwidget);
        View widget = widgets.getViewFor(id);
        // "1-2节" is the first course's section range as the widget writes it.
        String texts = AppStand.texts(widget);
        assertTrue(texts, texts.contains("高等数学") && texts.contains("A101") && texts.contains("1-2节"));

        // the next arrow goes through the widget service to the second course
        Intent service = TimetableStand.tapWidget(widget, R.id.next_course_button);
        assertEquals(IntentActions.deskNextCourseAction, service.getAction());
        // Position 1 is the second course, counting from 0; the default of 0 would mean the extra
        // was missing.
        assertEquals(1, service.getIntExtra("pos", 0));
        texts = AppStand.texts(widgets.getViewFor(id));
        // Only the course at position 1 is expected on the widget, so another course's name, 体育,
        // must be absent.
        assertTrue(texts, texts.contains("大学英语") && !texts.contains("体育"));
    }
}
