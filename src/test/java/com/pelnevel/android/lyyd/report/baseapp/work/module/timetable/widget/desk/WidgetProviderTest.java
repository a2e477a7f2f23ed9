/*
 * Creates the week-grid widget from WidgetProvider after the stand loads the courses, then checks
 * the grid's text. It relies on WidgetManagerShadow, so updates the provider makes for all its
 * widgets land on the created id.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget.desk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;

import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.TimetableStand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The week-grid home-screen widget: the current week's courses in their days' columns.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetManagerShadow.class)
public class WidgetProviderTest {

    @Test
    public void showsTheWeeksCourses() throws Exception {
        TimetableStand.loadTodaysCourses(AppStand.signedIn());
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));

        // createWidget runs the provider's update for the new id with the grid layout.
        int id = widgets.createWidget(WidgetProvider.class, R.layout.timetable_desk);

        String texts = AppStand.texts(widgets.getViewFor(id));
        // Unlike the day and week widgets, the grid shows the whole week, so 体育 is expected here;
        // the room appears with a leading "@".
        assertTrue(texts, texts.contains("第3周") && texts.contains("高等数学") && texts.contains("@B202")
                && texts.contains("体育"));
    }
}
