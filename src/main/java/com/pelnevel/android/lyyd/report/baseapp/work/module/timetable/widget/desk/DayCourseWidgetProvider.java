/*
 * Drives a home-screen widget that shows one of today's courses at a time, with previous and next
 * arrows and separate login and empty states. Standard widget broadcasts and the custom actions
 * handled in onReceive lead to presenter.loadTermParams. Its callback, onTermParamsLoaded, works
 * out the 1-based week and the weekday, then takes today's courses from a cached class schedule or
 * from presenter.loadDayCourses. Both routes meet in onCoursesLoaded, and every show method pushes
 * one shared RemoteViews to all instances. The arrows start DeskWidgetLaunchService with a target
 * pos, and that service rebroadcasts the action back here.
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
import com.pelnevel.android.lyyd.report.baseapp.AppResources.DrawableRes2;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.LayoutRes;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.IntentActions;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.timetable.TimeTableSp;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.LoginStatus;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.presenter.TimetableSaveHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.BJCache;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view.CustomTimetableActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view.TimetableActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.presenter.TimetablePresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.util.TimetableUtils;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.view.TimetableDataView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.CourseSectionsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.ScheduleOfTermEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.ScheduleOfWeekEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.SingleDayCourseEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.TermParamsEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 桌面当日课程小部件
 */
public class DayCourseWidgetProvider extends AppWidgetProvider implements TimetableDataView {

    /**
     * Set by every entry point before anything is shown. All PendingIntents, the RemoteViews and
     * the AppWidgetManager lookup use it.
     */
    private Context context;
    private TermParamsEntity termParams;
    /**
     * Allocated in the constructor and only cleared and refilled by onCoursesLoaded, so these
     * lists are never null.
     */
    private ArrayList<CourseSectionsEntity> sections;
    private ArrayList<ScheduleOfTermEntity> schedules;

    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    /**
     * Built lazily by the first show method that runs in this instance and reused by the others,
     * so the whole-widget click target chosen at that moment stays for the instance's life.
     */
    private RemoteViews views;

    /**
     * Index into schedules of the course on screen. It is set from the "pos" extra of the arrow
     * broadcasts and clamped in showCourseView.
     */
    private int position = 0;

    /**
     * Class name and week read from the stored BJCache. When both are non-empty, a tap on the
     * widget opens CustomTimetableActivity instead of TimetableActivity.
     */
    private String cachedBjmc;
    private String cachedWeek;
    private TimetablePresenter presenter;
    private TimetableSaveHelper widgetHelper;
    private boolean loaded = false;

    public DayCourseWidgetProvider() {
        sections = new ArrayList<>();
        schedules = new ArrayList<>();
    }

    /**
     * Runs when the first widget instance is added; it only logs the event.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        this.context = context;
        EventLogFile.recordEvent(context, "course_add_widget");
        EventLogFile.appendEventLog("course_add_widget");
    }

    /**
     * Runs when the last widget instance is removed; it only logs the event.
     */
    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        this.context = context;
        EventLogFile.recordEvent(this.context, "course_delete_widget");
        EventLogFile.appendEventLog("course_delete_widget");
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive dispatches the standard widget broadcasts to onUpdate, onEnabled,
        // onDisabled and onDeleted before the custom actions below are compared.
        super.onReceive(context, intent);
        if (context == null) return;
        this.context = context;
        //清空缓存的班级和周次
        cachedBjmc = null;
        cachedWeek = null;
        //用户未登录请求
        if (!LoginStatus.isLoggedIn()) {
            showLoginView();
            return;
        }

        String action = intent.getAction();
        // A fresh presenter with this provider as its view, so loadTermParams answers through
        // onTermParamsLoaded.
        presenter = new TimetablePresenter(this);
        widgetHelper = new TimetableSaveHelper();
        // 判断当前是前一课程还是后一课程请求
        if (IntentActions.deskPreviousCourseAction.equals(action)) {
            // The target index chosen by updateNavButtons comes back as "pos". Both arrow actions
            // only store it and reload, and showCourseView clamps it into range.
            position = intent.getIntExtra("pos", 0);
            presenter.loadTermParams("", "");
        } else if (IntentActions.deskNextCourseAction.equals(action)) {
            position = intent.getIntExtra("pos", 0);
            presenter.loadTermParams("", "");
        } else if (IntentActions.deskDataChangeAction.equals(action)) {
            // Data, time, date and login changes reload without reading "pos", so position keeps
            // its current value.
            presenter.loadTermParams("", "");
        } else if ("android.intent.action.TIME_SET".equals(action) ||
                "android.intent.action.DATE_CHANGED".equals(action)) {
            //设备时间或日期变更广播
            presenter.loadTermParams("", "");
        } else if (action.equals(IntentActions.logoutAction)) {
            // Logout shows the login prompt without loading anything.
            showLoginView();
        } else if (action.equals(IntentActions.loginAction)) {
            presenter.loadTermParams("", "");
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        final int N = appWidgetIds.length;
        this.context = context;
        // With no login, no load is started. Otherwise the same load as in onReceive refreshes
        // every instance.
        if (!LoginStatus.isLoggedIn()) {
            showLoginView();
        } else {
            presenter = new TimetablePresenter(this);
            presenter.loadTermParams("", "");
        }
        widgetHelper = new TimetableSaveHelper();

    }

    /**
     * Wires the arrows for a position that must already be clamped into range. With fewer than two
     * courses, both arrows are cleared and use the _g icons. Example with 3 courses: position 0
     * gives next pos 1 and no previous. Position 2 gives previous pos 1 and no next. Position 1
     * gives previous 0 and next 2.
     */
    private void updateNavButtons() {
        if (this.schedules != null && !this.schedules.isEmpty() && this.schedules.size() != 1) {

            int size = this.schedules.size();

            if (this.position == 0) {
                this.views.setOnClickPendingIntent(IdRes.previous_course_button, null);
                Intent intent = new Intent(context, DeskWidgetLaunchService.class).setAction
                        (IntentActions.deskNextCourseAction).putExtra("pos", this.position + 1);
                // Every arrow PendingIntent shares request code 0. They stay distinct because
                // their actions differ, and FLAG_UPDATE_CURRENT swaps the new pos extra into an
                // existing one.
                this.views.setOnClickPendingIntent(IdRes.next_course_button,
                        PendingIntent.getService(this.context, 0, intent,
                                PendingIntent.FLAG_UPDATE_CURRENT));
                this.views.setImageViewResource(IdRes.previous_course_icon,
                        DrawableRes2.widget_timetable_last_g);
                this.views.setImageViewResource(IdRes.next_course_icon,
                        DrawableRes2.widget_timetable_next_b);
            } else if (this.position == size - 1) {

                this.views.setOnClickPendingIntent(IdRes.next_course_button, null);

                Intent intent = new Intent(context, DeskWidgetLaunchService.class).setAction
                        (IntentActions.deskPreviousCourseAction).putExtra("pos", this.position - 1);
                this.views.setOnClickPendingIntent(IdRes.previous_course_button,
                        PendingIntent.getService(this.context, 0, intent,
                                PendingIntent.FLAG_UPDATE_CURRENT));
                this.views.setImageViewResource(IdRes.previous_course_icon,
                        DrawableRes2.widget_timetable_last_b);
                this.views.setImageViewResource(IdRes.next_course_icon,
                        DrawableRes2.widget_timetable_next_g);
            } else {
                Intent intent1 = new Intent(context, DeskWidgetLaunchService.class).setAction
                        (IntentActions.deskPreviousCourseAction).putExtra("pos", this.position - 1);
                Intent intent2 = new Intent(context, DeskWidgetLaunchService.class).setAction
                        (IntentActions.deskNextCourseAction).putExtra("pos", this.position + 1);
                this.views.setOnClickPendingIntent(IdRes.previous_course_button,
                        PendingIntent.getService(this.context, 0, intent1,
                                PendingIntent.FLAG_UPDATE_CURRENT));
                this.views.setOnClickPendingIntent(IdRes.next_course_button,
                        PendingIntent.getService(this.context, 0, intent2, PendingIntent
                                .FLAG_UPDATE_CURRENT));
                this.views.setImageViewResource(IdRes.previous_course_icon,
                        DrawableRes2.widget_timetable_last_b);
                this.views.setImageViewResource(IdRes.next_course_icon,
                        DrawableRes2.widget_timetable_next_b);
            }
        } else {
            this.views.setOnClickPendingIntent(IdRes.previous_course_button, null);
            this.views.setOnClickPendingIntent(IdRes.next_course_button, null);
            this.views.setImageViewResource(IdRes.previous_course_icon,
                    DrawableRes2.widget_timetable_last_g);
            this.views.setImageViewResource(IdRes.next_course_icon,
                    DrawableRes2.widget_timetable_next_g);
        }
    }

    @Override
    public void onTermParamsLoaded(TermParamsEntity termParamsEntity, final ArrayList<CourseSectionsEntity> arrayList) {
        // Missing term data or a missing section list ends in the empty view.
        if (termParamsEntity == null || arrayList == null) {
            showEmptyView();
            return;
        }
        int weeksIndex = TimetableUtils.getWeekIndex(termParamsEntity, new Date(System.currentTimeMillis()));
        Calendar systemCalendar = Calendar.getInstance();
        // Calendar numbers the days Sunday 1 through Saturday 7. This remaps them to Monday 1
        // through Sunday 7, so Sunday 1 becomes 7 and Wednesday 4 becomes 3.
        int dayIndex = systemCalendar.get(Calendar.DAY_OF_WEEK);
        if (dayIndex == Calendar.SUNDAY) {
            dayIndex = 7;
        } else {
            dayIndex -= 1;
        }
        // When getWeekIndex returns -1, nothing is loaded and the empty view is shown.
        if (weeksIndex == -1) {
            showEmptyView();
            return;
        }
        // 1-based week passed on to loadDayCourses and onCoursesLoaded.
        int week = weeksIndex + 1;
        Gson gson = new Gson();
        // Gson yields null when there is no stored JSON, and that case falls through to the
        // presenter path at the bottom.
        BJCache bjCache = gson.fromJson(TimeTableSp.getCacheBJSchedule(),
                BJCache.class);
        if (bjCache != null) {
            // These are stored before any view is built, so the show method that first builds the
            // views picks CustomTimetableActivity when both values are non-empty.
            cachedBjmc = bjCache.cacheBJMC;
            cachedWeek = bjCache.cacheWeek;
            // An incomplete cache is ignored, and today's courses come from the presenter instead.
            if (TextUtils.isEmpty(cachedBjmc) || TextUtils.isEmpty(cachedWeek)) {
                this.presenter.loadDayCourses(termParamsEntity, arrayList, week, dayIndex);
                return;
            }
            List<ScheduleOfWeekEntity> termEntities = bjCache.scheduleOfWeekEntities;
            // The cached week is filtered to today's weekday, passed as a string. This path skips
            // the presenter and calls onCoursesLoaded directly.
            final ArrayList<ScheduleOfTermEntity> cache = WeekCourseConverter.filterByWeekday
                    (termEntities, String.valueOf(dayIndex));
            // When the cache has no course on this weekday, the empty view is shown.
            if (cache == null || cache.size() <= 0) {
                showEmptyView();
            } else {
                onCoursesLoaded(termParamsEntity, arrayList, week, cache);
            }
        } else {
            this.presenter.loadDayCourses(termParamsEntity, arrayList, week, dayIndex);
        }
    }

    /**
     * This widget ignores single-day results and only uses onCoursesLoaded.
     */
    @Override
    public void onScheduleLoaded(TermParamsEntity termParamsEntity,
                                         ArrayList<CourseSectionsEntity> arrayList, int i,
                                         ArrayList<SingleDayCourseEntity> arrayList1) {

    }

    @Override
    public void onCoursesLoaded(TermParamsEntity termParamsEntity, ArrayList<CourseSectionsEntity>
            arrayList, int week, ArrayList<ScheduleOfTermEntity> schedules) {
        // The callback lists are copied into the provider's own lists rather than kept.
        this.termParams = termParamsEntity;
        this.sections.clear();
        this.sections.addAll(arrayList);
        this.schedules.clear();
        this.schedules.addAll(schedules);
        this.showCourses(this.schedules, this.sections, week);
    }

    /**
     * Shows the course view only when both today's courses and the section list are non-empty;
     * otherwise it shows the empty view.
     */
    private void showCourses(ArrayList<ScheduleOfTermEntity> designedDateCourses, ArrayList<CourseSectionsEntity> allSections, int weeksIndex) {
        if (designedDateCourses == null || designedDateCourses.isEmpty() || allSections == null || allSections.isEmpty()) {
            showEmptyView();
        } else {
            showCourseView();
        }
    }

    private void showCourseView() {
        // The first show in this instance builds the RemoteViews and its whole-widget click target
        // from the cached class state.
        if (this.views == null) {
            Intent intent = null;
            PendingIntent pi = null;
            if (TextUtils.isEmpty(cachedBjmc) || TextUtils.isEmpty(cachedWeek)) {
                intent = new Intent(context, TimetableActivity.class);
                pi = PendingIntent.getActivity(context, 0, intent, 0);
            } else {
                intent = new Intent(context, CustomTimetableActivity.class);
                pi = PendingIntent.getActivity(context, 0, intent, 0);
            }
            views = new RemoteViews(context.getPackageName(), LayoutRes.layout_day_course_appwidget);
            views.setOnClickPendingIntent(IdRes.day_course_appwidget_container, pi);
        }
        views.setViewVisibility(IdRes.day_course_appwidget_content, View.VISIBLE);
        views.setViewVisibility(IdRes.day_course_appwidget_login, View.GONE);
        views.setViewVisibility(IdRes.day_course_appwidget_empty, View.GONE);

        int size = schedules.size();

        // Clamps position into range: below 0 becomes 0, and at or past the end becomes the last
        // index. With 2 courses, a pos of 5 shows index 1.
        if (this.position < 0) {
            this.position = 0;
        } else {
            if (schedules != null && schedules.size() > 0 && position >= schedules.size())
                position = size - 1;
        }

        if (size > 0 && position < size) {
            ScheduleOfTermEntity currentCourse = schedules.get(position);
            if (currentCourse != null) {
                // The section label joins the start and end sections as "start-end节".
                views.setTextViewText(IdRes.day_course_appwidget_section, String.format
                        ("%s-%s节", currentCourse.getKsjc(), currentCourse.getJsjc()));
                views.setTextViewText(IdRes.day_course_appwidget_course, currentCourse.getKcmc());
                views.setTextViewText(IdRes.day_course_appwidget_location, currentCourse.getSkdd());
                views.setTextViewText(IdRes.day_course_appwidget_teacher, currentCourse.getSkdx());
            }
        }
        // The arrows are wired after the clamp, so their pos extras are one step from a valid
        // index.
        updateNavButtons();
        AppWidgetManager manger = AppWidgetManager.getInstance(context);
        ComponentName component = new ComponentName(context, DayCourseWidgetProvider.class);
        // Updating by ComponentName applies these views to every instance of this widget.
        manger.updateAppWidget(component, this.views);
    }

    /**
     * Shows the login pane with both arrows disabled. Like the other show methods, it may build
     * the RemoteViews first and then pushes them to every instance.
     */
    private void showLoginView() {
        Intent intent = null;
        PendingIntent pi = null;
        if (this.views == null) {
            if (TextUtils.isEmpty(cachedBjmc) || TextUtils.isEmpty(cachedWeek)) {
                intent = new Intent(context, TimetableActivity.class);
                pi = PendingIntent.getActivity(context, 0, intent, 0);
            } else {
                intent = new Intent(context, CustomTimetableActivity.class);
                pi = PendingIntent.getActivity(context, 0, intent, 0);
            }
            this.views = new RemoteViews(this.context.getPackageName(), LayoutRes.layout_day_course_appwidget);
            views.setOnClickPendingIntent(IdRes.day_course_appwidget_container, pi);
        }
        // Content is made INVISIBLE rather than GONE, and the arrows get the
        // arrow_*_grey_desk_widget icons.
        this.views.setViewVisibility(IdRes.day_course_appwidget_content, View.INVISIBLE);
        this.views.setViewVisibility(IdRes.day_course_appwidget_login, View.VISIBLE);
        this.views.setViewVisibility(IdRes.day_course_appwidget_empty, View.GONE);
        // 登录的时候直接设置点击方法为null
        this.views.setOnClickPendingIntent(IdRes.next_course_button, null);
        this.views.setOnClickPendingIntent(IdRes.previous_course_button, null);
        this.views.setImageViewResource(IdRes.previous_course_icon,
                DrawableRes2.arrow_up_grey_desk_widget);
        this.views.setImageViewResource(IdRes.next_course_icon,
                DrawableRes2.arrow_down_grey_desk_widget);
        AppWidgetManager manger = AppWidgetManager.getInstance(context);
        ComponentName component = new ComponentName(context, DayCourseWidgetProvider.class);
        manger.updateAppWidget(component, this.views);
    }

    /**
     * Same as showLoginView, except that the empty pane is shown instead of the login pane.
     */
    private void showEmptyView() {
        Intent intent = null;
        PendingIntent pi = null;
        if (this.views == null) {
            if (TextUtils.isEmpty(cachedBjmc) || TextUtils.isEmpty(cachedWeek)) {
                intent = new Intent(context, TimetableActivity.class);
                pi = PendingIntent.getActivity(context, 0, intent, 0);
            } else {
                intent = new Intent(context, CustomTimetableActivity.class);
                pi = PendingIntent.getActivity(context, 0, intent, 0);
            }
            this.views = new RemoteViews(this.context.getPackageName(), LayoutRes
                    .layout_day_course_appwidget);
            views.setOnClickPendingIntent(IdRes.day_course_appwidget_container, pi);
        }
        this.views.setViewVisibility(IdRes.day_course_appwidget_content, View.INVISIBLE);
        this.views.setViewVisibility(IdRes.day_course_appwidget_login, View.GONE);
        this.views.setViewVisibility(IdRes.day_course_appwidget_empty, View.VISIBLE);
        // 无课程时直接设置点击方法为null
        this.views.setOnClickPendingIntent(IdRes.next_course_button, null);
        this.views.setOnClickPendingIntent(IdRes.previous_course_button, null);
        this.views.setImageViewResource(IdRes.previous_course_icon,
                DrawableRes2.arrow_up_grey_desk_widget);
        this.views.setImageViewResource(IdRes.next_course_icon,
                DrawableRes2.arrow_down_grey_desk_widget);
        AppWidgetManager manger = AppWidgetManager.getInstance(context);
        ComponentName component = new ComponentName(context, DayCourseWidgetProvider.class);
        manger.updateAppWidget(component, this.views);
    }

}
