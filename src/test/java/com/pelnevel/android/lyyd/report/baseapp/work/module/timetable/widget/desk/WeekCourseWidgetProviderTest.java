/*
 * Creates WeekCourseWidgetProvider's widget with the same shadow setup and checks that it shows
 * week 3 with today's courses. It then taps a day arrow and checks that the view moved off today.
 * Which arrow is tapped depends on the real day of the week, so the last check has two accepted
 * outcomes.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget.desk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.TimetableStand;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.util.TimetableUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The week home-screen widget: the current week's day with its courses, and the day arrows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetManagerShadow.class)
public class WeekCourseWidgetProviderTest {

    @Test
    public void showsTodayAndMovesToTheNextDay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Courses are loaded before the widget is created, because creation draws from them.
        TimetableStand.loadTodaysCourses(AppStand.signedIn());
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

        int id = widgets.createWidget(WeekCourseWidgetProvider.class, R.layout.timetable_desk_week);
        String texts = AppStand.texts(widgets.getViewFor(id));
        // 体育 must be missing because it is not on today's page; it belongs to the day after.
        assertTrue(texts, texts.contains("第3周") && texts.contains("高等数学") && texts.contains("B202")
                && !texts.contains("体育"));

        // the day arrow (left on a Sunday, which has no next day) goes through the widget service
        boolean sunday = TimetableUtils.getCurrentDayOfWeek() == 7;
        // The tap goes through the widget service, which updates the widget, so the view is read
        // again afterwards.
        TimetableStand.tapWidget(widgets.getViewFor(id), sunday ? R.id.imgLeft : R.id.imgRight);
        texts = AppStand.texts(widgets.getViewFor(id));
        // On any moved-to day, today's 高等数学 must be gone; 体育 is only required when moving forward,
        // since on a Sunday the arrow goes back a day instead.
        assertTrue(texts, !texts.contains("高等数学") && (sunday || texts.contains("体育")));
    }
}
