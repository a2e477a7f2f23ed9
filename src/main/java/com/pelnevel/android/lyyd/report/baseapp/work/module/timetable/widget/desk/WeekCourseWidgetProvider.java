/*
 * Drives a home-screen widget that shows one day's courses for a week, a page at a time. Left and
 * right arrows change the day, and up and down arrows page through that day's courses. onReceive
 * reseeds currentPage and currentDay from the page and today extras of each action, steps them for
 * the four desk actions, and redraws. The arrow intents built during drawing put the current
 * position back into those extras. updateWidgetViews checks login, loads the week through
 * TimetableDataLoader and, in its callback, hands the per-day lists to populateCourses, which adds
 * the course rows and wires the page arrows.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget.desk;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.google.gson.Gson;
import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.IntentActions;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.timetable.TimeTableSp;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.LoginStatus;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view.NewLoginActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.BJCache;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.presenter.TimetableDataLoader;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view.CustomTimetableActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view.TimetableActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.util.TimetableUtils;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.ScheduleOfTermEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.SingleDayCourseEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.TermParamsEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WeekCourseWidgetProvider extends AppWidgetProvider {
    /**
     * Index into the pages that populateCourses splits the day's courses into; 0 is the first
     * page.
     */
    private int currentPage = 0;
    /**
     * 0-based day index into weekNames and the per-day course list; -1 means not chosen yet, and
     * updateWidgetViews replaces it with today's index.
     */
    private int currentDay = -1;
    /**
     * Weekday characters shown after 星期 in the day label, from 一 at index 0 to 日 at index 6.
     */
    public static final char[] weekNames = {'一', '二', '三', '四', '五', '六', '日'};

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (!TextUtils.isEmpty(action)) {
            // Any non-empty action, including standard widget broadcasts already handled by
            // super.onReceive, reseeds both fields. Missing extras give page 0 and day -1, so a
            // left or right tap, whose intent carries only today, returns to the first page.
            currentPage = intent.getIntExtra("page", 0);
            currentDay = intent.getIntExtra("today", -1);
            if (action.equals(IntentActions.deskLeftAction)) {
                // Day steps are clamped to the 0..6 range of weekNames.
                if (currentDay > 0) {
                    currentDay--;
                }
                LogUtil.d(WeekCourseWidgetProvider.class, String.valueOf(currentDay));
            } else if (action.equals(IntentActions.deskRightAction)) {
                if (currentDay < 6) {
                    currentDay++;
                }
                LogUtil.d(WeekCourseWidgetProvider.class, String.valueOf(currentDay));
            } else if (action.equals(IntentActions.deskUpAction)) {
                // Up stops at page 0. Down has no bound here and relies on the bottom arrow being
                // wired only while a later page exists.
                if (currentPage > 0) {
                    currentPage--;
                } else {
                    currentPage = 0;
                }
                LogUtil.i(WeekCourseWidgetProvider.class, String.valueOf(currentPage));
            } else if (action.equals(IntentActions.deskDownAction)) {
                currentPage++;
                LogUtil.i(WeekCourseWidgetProvider.class, String.valueOf(currentPage));
            }
            refreshWidget(context);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Runs inside super.onReceive, before onReceive reads any extras, so it draws with the
        // current field values; onReceive then redraws once more.
        refreshWidget(context);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    private void addChildView(int viewId, RemoteViews parent, RemoteViews child) {
        parent.addView(viewId, child);
    }

    private void refreshWidget(Context context) {
        updateWidgetViews(context);
    }

    /**
     * Builds a full RemoteViews from the layout on each call and, at the end, pushes it to every
     * instance of this provider through its component name.
     */
    private void updateWidgetViews(final Context context) {
        final RemoteViews updateViews = new RemoteViews(context.getPackageName(), AppResources.LayoutRes.timetable_desk_week);
        // Empties the container before populateCourses adds one child per course.
        updateViews.removeAllViews(AppResources.IdRes.layoutContainer);
        // Placeholder click intent for the four arrows; an arrow that is not rewired below keeps
        // it instead of a navigation intent.
        PendingIntent nullIntent = PendingIntent.getService(context, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
        updateViews.setOnClickPendingIntent(AppResources.IdRes.imgTop, nullIntent);
        updateViews.setOnClickPendingIntent(AppResources.IdRes.imgBottom, nullIntent);
        updateViews.setOnClickPendingIntent(AppResources.IdRes.imgLeft, nullIntent);
        updateViews.setOnClickPendingIntent(AppResources.IdRes.imgRight, nullIntent);
        updateViews.setOnClickPendingIntent(AppResources.IdRes.layoutContainer, PendingIntent.getActivity(context, 0, new Intent(), 0));
        // Logged out: the tvLogin text shows and a tap on the list opens NewLoginActivity; no
        // courses load and the arrows keep the placeholder.
        if (!LoginStatus.isLoggedIn()) {
            updateViews.setViewVisibility(AppResources.IdRes.tvLogin, View.VISIBLE);
            PendingIntent pi = PendingIntent.getActivity(context, 0, new Intent(context, NewLoginActivity.class), 0);
            updateViews.setOnClickPendingIntent(AppResources.IdRes.layoutContainer, pi);
        } else {
            updateViews.setViewVisibility(AppResources.IdRes.tvLogin, View.GONE);
            if (currentDay == -1) {
                // getCurrentDayOfWeek is treated as 1-based, so subtracting 1 gives the index used
                // for weekNames and the groupByDay list.
                currentDay = TimetableUtils.getCurrentDayOfWeek() - 1;
            }
            // Gson yields null when no JSON is stored. A non-null cache changes which activity
            // opens below and, when its fields are filled, replaces the loaded courses.
            final BJCache cache = new Gson().fromJson(TimeTableSp.getCacheBJSchedule(), BJCache.class);
            final TimetableDataLoader loader = new TimetableDataLoader();
            loader.loadCourses(new TimetableDataLoader.WeekNumberProvider() {
                @Override
                public int getWeekNumber(TermParamsEntity termParamsEntity) {
                    return TimetableUtils.getWeekOfTerm(termParamsEntity, new Date(System.currentTimeMillis()));
                }
            }, new TimetableDataLoader.CourseLoadCallback() {
                @Override
                public void onCoursesLoaded(int weekNumber, ArrayList<SingleDayCourseEntity> courseData) {
                    LogUtil.i(WeekCourseWidgetProvider.class, "");
                    int myWeek = weekNumber;
                    // A cache with both cacheWeek and cacheBJMC non-empty overrides the load. Its
                    // records are regrouped into seven days, and cacheWeek is parsed as the shown
                    // week, which throws NumberFormatException if it is not numeric. courseData is
                    // cleared and refilled in place.
                    if (cache != null) {
                        String cacheBJMC = cache.cacheBJMC;
                        String cacheWeek = cache.cacheWeek;
                        if (!TextUtils.isEmpty(cacheWeek) && !TextUtils.isEmpty(cacheBJMC)) {
                            List<SingleDayCourseEntity> cacheData = WeekCourseConverter.groupByDay(cache.scheduleOfWeekEntities);
                            courseData.clear();
                            courseData.addAll(cacheData);
                            myWeek = Integer.parseInt(cacheWeek);
                        }
                    }
                    // Fills the same updateViews object that the end of updateWidgetViews pushes.
                    populateCourses(myWeek, courseData, updateViews, loader, context);
                }
            });
            PendingIntent contentPendingIntent;
            // Only the presence of the cache is checked here, not whether its fields are filled as
            // in the callback.
            if (cache != null) {
                contentPendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, CustomTimetableActivity.class), 0);
            } else {
                contentPendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, TimetableActivity.class), 0);
            }
            updateViews.setOnClickPendingIntent(AppResources.IdRes.layoutContainer, contentPendingIntent);
            Intent intentLast = new Intent(context, DeskWidgetLaunchService.class).setAction(IntentActions.deskLeftAction);
            intentLast.putExtra("today", currentDay);
            Intent intentNext = new Intent(context, DeskWidgetLaunchService.class).setAction(IntentActions.deskRightAction);
            intentNext.putExtra("today", currentDay);
            // On days 1 to 5 both day arrows get the _b images. At day 0 or 6 only the arrow at
            // that end is set to its _g image, and its intent stays wired while onReceive clamps
            // the day.
            if (currentDay > 0 && currentDay < 6) {

                updateViews.setImageViewResource(AppResources.IdRes.imgLeft, AppResources.DrawableRes2.widget_timetable_last_s_b);
                updateViews.setImageViewResource(AppResources.IdRes.imgRight, AppResources.DrawableRes2.widget_timetable_nest_s_b);
            } else if (currentDay == 0) {
                updateViews.setImageViewResource(AppResources.IdRes.imgLeft, AppResources.DrawableRes2.widget_timetable_last_s_g);
            } else if (currentDay == 6) {
                updateViews.setImageViewResource(AppResources.IdRes.imgRight, AppResources.DrawableRes2.widget_timetable_nest_s_g);
            }
            // The service PendingIntents all use request code 0 but differ in action, so they stay
            // distinct; FLAG_UPDATE_CURRENT refreshes their extras on each draw.
            PendingIntent pendingLeft = PendingIntent.getService(context, 0, intentLast, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pendingRight = PendingIntent.getService(context, 0, intentNext, PendingIntent.FLAG_UPDATE_CURRENT);
            updateViews.setOnClickPendingIntent(AppResources.IdRes.imgLeft, pendingLeft);
            updateViews.setOnClickPendingIntent(AppResources.IdRes.imgRight, pendingRight);
        }
        AppWidgetManager.getInstance(context).updateAppWidget(new ComponentName(context, WeekCourseWidgetProvider.class), updateViews);
    }

    /**
     * Expects currentDay in 0..6 and courseData in groupByDay order, with day 1 at index 0; a
     * currentPage past the last page makes groups.get throw.
     */
    private void populateCourses(int weekNumber, ArrayList<SingleDayCourseEntity> courseData,
                                 RemoteViews updateViews, TimetableDataLoader loader, Context context) {
        // Example: week 5 with currentDay 2 gives 第5周 and 星期三.
        updateViews.setTextViewText(AppResources.IdRes.tvWeek, "第" + String.valueOf(weekNumber) + "周");
        updateViews.setTextViewText(AppResources.IdRes.tvDay, "星期" + weekNames[currentDay]);

        ArrayList<ScheduleOfTermEntity> courses = courseData.get(currentDay).getCourseList();

        if (!courses.isEmpty()) {
            // Pages the day's courses with a size argument of 3; the check below treats a page
            // with fewer than 3 rows as not full.
            List<List<ScheduleOfTermEntity>> groups = loader.splitIntoGroups(courses, 3);
            int targetCount = groups.get(currentPage).size();

            for (ScheduleOfTermEntity course : groups.get(currentPage)) {
                RemoteViews itemViews = createCourseView(context, course);
                addChildView(AppResources.IdRes.layoutContainer, updateViews, itemViews);
            }
            int weekTarget = TimetableUtils.getCurrentDayOfWeek();

            int todayWeek = weekTarget - 1;

            // A blank row follows the courses only on the last page, when it is not full and the
            // shown day is today. Example: pages of 3, 3 and 1 put one blank row on the third page
            // for today.
            if (currentPage == groups.size() - 1 && targetCount < 3 && currentDay == todayWeek) {
                addChildView(AppResources.IdRes.layoutContainer, updateViews, createEmptyView(context));
            }

            // With several pages, page 0 greys the top image and the last page greys the bottom
            // one; a single page greys both.
            if (groups.size() > 1) {
                if (currentPage > 0 && currentPage < groups.size() - 1) {
                    updateViews.setImageViewResource(AppResources.IdRes.imgTop, AppResources.DrawableRes2.widget_timetable_last_b);
                    updateViews.setImageViewResource(AppResources.IdRes.imgBottom, AppResources.DrawableRes2.widget_timetable_next_b);
                } else if (currentPage == 0) {
                    updateViews.setImageViewResource(AppResources.IdRes.imgTop, AppResources.DrawableRes2.widget_timetable_last_g);
                    updateViews.setImageViewResource(AppResources.IdRes.imgBottom, AppResources.DrawableRes2.widget_timetable_next_b);
                } else if (currentPage == groups.size() - 1) {
                    updateViews.setImageViewResource(AppResources.IdRes.imgTop, AppResources.DrawableRes2.widget_timetable_last_b);
                    updateViews.setImageViewResource(AppResources.IdRes.imgBottom, AppResources.DrawableRes2.widget_timetable_next_g);
                }
            } else {
                updateViews.setImageViewResource(AppResources.IdRes.imgTop, AppResources.DrawableRes2.widget_timetable_last_g);
                updateViews.setImageViewResource(AppResources.IdRes.imgBottom, AppResources.DrawableRes2.widget_timetable_next_g);
            }

            Intent intentTop = new Intent(context, DeskWidgetLaunchService.class).setAction(IntentActions.deskUpAction);
            intentTop.putExtra("page", currentPage);
            intentTop.putExtra("today", currentDay);
            Intent intentBottom = new Intent(context, DeskWidgetLaunchService.class).setAction(IntentActions.deskDownAction);
            intentBottom.putExtra("page", currentPage);
            intentBottom.putExtra("today", currentDay);
            // Both page arrows are wired only while a later page exists. The last page wires only
            // up, and a single page wires neither and keeps the placeholder, which keeps down taps
            // within range.
            if (groups.size() > 1 && currentPage < groups.size() - 1) {
                PendingIntent pendingTop = PendingIntent.getService(context, 0, intentTop, PendingIntent.FLAG_UPDATE_CURRENT);
                PendingIntent pendingBottom = PendingIntent.getService(context, 0, intentBottom, PendingIntent.FLAG_UPDATE_CURRENT);
                updateViews.setOnClickPendingIntent(AppResources.IdRes.imgTop, pendingTop);
                updateViews.setOnClickPendingIntent(AppResources.IdRes.imgBottom, pendingBottom);
            } else if (groups.size() > 1 && currentPage == groups.size() - 1) {
                PendingIntent pendingTop = PendingIntent.getService(context, 0, intentTop, PendingIntent.FLAG_UPDATE_CURRENT);
                updateViews.setOnClickPendingIntent(AppResources.IdRes.imgTop, pendingTop);
            }
        } else {
            // With no courses that day, tvLogin shows a no-classes message in common_color_1
            // instead of rows, and the page arrows keep their placeholder intent.
            updateViews.setTextColor(AppResources.IdRes.tvLogin, context.getResources().getColor(AppResources.ColorRes.common_color_1));
            updateViews.setTextViewText(AppResources.IdRes.tvLogin, "没有课了！！！");
            updateViews.setViewVisibility(AppResources.IdRes.tvLogin, View.VISIBLE);
        }
    }

    /**
     * Section text is start-end, such as 1-2; tvTeacher shows skdx, which toTermEntity copies from
     * skls.
     */
    private RemoteViews createCourseView(Context context, ScheduleOfTermEntity course) {
        RemoteViews RV = new RemoteViews(context.getPackageName(), AppResources.LayoutRes.view_weekcourse);
        String weekClass = course.getKsjc() + "-" + course.getJsjc();
        RV.setTextViewText(AppResources.IdRes.tvCourseSection, weekClass);
        RV.setTextViewText(AppResources.IdRes.tvTitle, course.getKcmc());
        RV.setTextViewText(AppResources.IdRes.tvLocation, course.getSkdd());
        RV.setTextViewText(AppResources.IdRes.tvTeacher, course.getSkdx());
        return RV;
    }

    /**
     * Row with no course data, added after the courses on today's last page when that page is not
     * full.
     */
    private RemoteViews createEmptyView(Context context) {
        RemoteViews RV = new RemoteViews(context.getPackageName(), AppResources.LayoutRes.view_weekcourse_empty);
        return RV;
    }
}
