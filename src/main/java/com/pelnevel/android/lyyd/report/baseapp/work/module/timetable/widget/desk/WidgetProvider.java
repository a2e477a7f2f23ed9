/*
 * Drives a home-screen timetable widget that shows one week of courses in pages of eight periods
 * (1–8, 9–16, 17–24). Each update or received broadcast first checks the login state: logged-out
 * users get the login panel, and otherwise a TimetablePresenter is created with this object as its
 * callback view and asked for term parameters. onTermParamsLoaded turns today's date into a week
 * number and then takes one of two paths: it builds the week from a schedule cached as JSON in
 * TimeTableSp, or asks the presenter for the week, which answers through onScheduleLoaded. Both
 * paths merge same-period courses in assignOverlaps and render through showWidget and renderWeek,
 * which fill seven day columns, set the page arrows and push the shared RemoteViews mViews to
 * every placed instance of this provider. The page shown is held in mDeskMode, which is chosen
 * from the broadcast action; the arrow flags are filled while rendering and read afterwards by
 * updateArrows.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget.desk;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.google.gson.Gson;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.ColorRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.DimenRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.DrawableRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.LayoutRes;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.IntentActions;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.timetable.TimeTableSp;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.LoginStatus;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.view.NewLoginActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.BJCache;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.presenter.TimetableSaveHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.util.TimetableUtils;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view.CustomTimetableActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view.TimetableActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.view.TimetableDataView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.CourseSectionsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.ScheduleOfTermEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.ScheduleOfWeekEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.SingleDayCourseEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.TermParamsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.presenter.TimetablePresenter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.WeekUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 负责显示桌面小部件，调用服务加载数据，以及桌面小部件的生命周期监听。
 */
public class WidgetProvider extends AppWidgetProvider implements TimetableDataView {
    /**
     * 桌面小部件高度
     */
    private int mDeskHeight = 0;
    /**
     * px_to_dip_22 换算后的像素值
     */
    private int mDip22 = 0;
    /**
     * 桌面小部件每一节的高度
     */
    private int mItemHeight = 0;

    /**
     * Context of the most recent callback; each entry point stores it first, because showWidget,
     * showEmpty, showLogin and updateArrows all build intents and RemoteViews from it.
     */
    @Nullable
    private Context mContext;
    /**
     * Root layout built by whichever of showWidget, showEmpty or showLogin runs first on this
     * object, then reused, so its root click target is fixed when it is created; renderWeek clears
     * and refills its seven day containers on each pass.
     */
    private RemoteViews mViews;

    // 0，第1到8节；1，第9到16节；2，第17到24节
    private int mDeskMode = 0;
    // 第8节之后是否有课
    private boolean mHasPrevCourse = false;
    // 第16节之后是否有课
    private boolean mHasLastCourse = false;
    /**
     * Recreated in onUpdate and in each logged-in onReceive with this object as the view, so its
     * results come back through onTermParamsLoaded and onScheduleLoaded.
     */
    private TimetablePresenter mTimetablePresenter;
    private TimetableSaveHelper mTimetableSaveHelper;

    /**
     * Stored before showWidget runs, because showWidget passes it to TimetableUtils.getWeekOffset
     * to decide which weekday the first column shows.
     */
    private TermParamsEntity mTermParamsEntity;

    /**
     * Read from the cached schedule in onTermParamsLoaded and cleared in onReceive; together with
     * mWeek it picks the activity a tap on the widget opens, but it is only consulted while mViews
     * is still null.
     */
    @Nullable
    private String mClassName;
    @Nullable
    private String mWeek;

    /**
     * Runs when the first instance of this widget is placed; it only records an analytics event,
     * both through onEvent and in the appended event log.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);

        mContext = context;
        // 事件统计
        EventLogFile.onEvent(context, "course_add_widget");
        EventLogFile.appendEventLog("course_add_widget");
    }

    /**
     * Runs when widget instances are removed; like onEnabled it only records an event.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);

        mContext = context;
        // 事件统计
        EventLogFile.onEvent(mContext, "course_delete_widget");
        EventLogFile.appendEventLog("course_delete_widget");
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onUpdate(@NonNull Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        // getDimension returns pixels as a float and the cast drops the fraction, so 88.5 becomes
        // 88; renderWeek computes every padding and line limit from these three values.
        mDeskHeight = (int) context.getResources().getDimension(DimenRes.timetable_desk_height);
        mDip22 = (int) context.getResources().getDimension(DimenRes.px_to_dip_22);
        mItemHeight = (int) context.getResources().getDimension(DimenRes.timetable_desk_item_height);

        mContext = context;
        // When logged out, only the login panel is pushed; no presenter is made, so no timetable
        // load starts.
        if (!LoginStatus.isLoggedIn()) {
            showLogin();
        } else {
            this.mTimetablePresenter = new TimetablePresenter(this);
            // Rendering continues in onTermParamsLoaded once the presenter calls back.
            this.mTimetablePresenter.loadTermParams("", "");
        }

        this.mTimetableSaveHelper = new TimetableSaveHelper();
    }

    @Override
    public void onReceive(@Nullable Context context, @NonNull Intent intent) {
        // super runs first so the standard widget callbacks, onUpdate among them, still fire for
        // system broadcasts; the code after it handles the custom actions below.
        super.onReceive(context, intent);

        // The context is nullable here, and every later step needs it for resources and
        // RemoteViews.
        if (context == null) {
            return;
        }

        mContext = context;
        // When logged out, every action, the paging ones included, only shows the login panel.
        if (!LoginStatus.isLoggedIn()) {
            showLogin();
            return;
        }

        String action = intent.getAction();
        // A fresh presenter is made per broadcast so that its callbacks reach this object with the
        // context just stored.
        mTimetablePresenter = new TimetablePresenter(this);
        mTimetableSaveHelper = new TimetableSaveHelper();

        // The same pixel values as in onUpdate; they are set here too because this path can render
        // without onUpdate having run on this object.
        mDeskHeight = (int) context.getResources().getDimension(DimenRes.timetable_desk_height);
        mDip22 = (int) context.getResources().getDimension(DimenRes.px_to_dip_22);
        mItemHeight = (int) context.getResources().getDimension(DimenRes.timetable_desk_item_height);

        // Cleared so that if no cached schedule is found later, showWidget and showEmpty fall back
        // to TimetableActivity as the click target.
        this.mClassName = null;
        this.mWeek = null;

        // Paging actions set mDeskMode before reloading: up1 shows periods 1–8, up2 and down1 show
        // 9–16, and down2 shows 17–24. These are the actions updateArrows attaches, so each arrow
        // tap moves one page.
        if (IntentActions.deskUp1Action.equals(action)) {
            this.mDeskMode = 0;
            this.mTimetablePresenter.loadTermParams("", "");
        } else if (IntentActions.deskUp2Action.equals(action)) {
            this.mDeskMode = 1;
            this.mTimetablePresenter.loadTermParams("", "");
        } else if (IntentActions.deskDown1Action.equals(action)) {
            this.mDeskMode = 1;
            this.mTimetablePresenter.loadTermParams("", "");
        } else if (IntentActions.deskDown2Action.equals(action)) {
            this.mDeskMode = 2;
            this.mTimetablePresenter.loadTermParams("", "");
        } else if (IntentActions.deskDataChangeAction.equals(action)) {
            // Data changes and system time or date changes reload with mDeskMode left at whatever
            // the field holds, so the page stays the same.
            this.mTimetablePresenter.loadTermParams("", "");
        } else if (Intent.ACTION_TIME_CHANGED.equals(action) || Intent.ACTION_DATE_CHANGED.equals(action)) {
            this.mTimetablePresenter.loadTermParams("", "");
        } else if (action.equals(IntentActions.logoutAction)) {
            // A logout broadcast switches to the login panel without loading anything.
            showLogin();
        } else if (action.equals(IntentActions.loginAction)) {
            this.mTimetablePresenter.loadTermParams("", "");
        }
    }

    /**
     * Missing data, or a date outside the term, shows the empty panel. Otherwise, if a cache
     * object exists and has both a name and a week value, it is expanded into seven days here. If
     * there is no cache object, the presenter is asked for the week instead. A cache object that
     * lacks either value shows the empty panel and does not fall back to the presenter.
     */
    @Override
    public void onTermParamsLoaded(@Nullable TermParamsEntity termParamsEntity, @Nullable ArrayList<CourseSectionsEntity> courseSectionsList) {
        if (termParamsEntity == null || courseSectionsList == null) {
            showEmpty();
            return;
        }

        int index = TimetableUtils.getWeekIndex(termParamsEntity, new Date(System.currentTimeMillis()));

        if (index == -1) {
            // 当前日期不在本学期周次范围内
            showEmpty();
            return;
        }

        // getWeekIndex is zero-based: index 0 becomes week 1 and index 4 becomes week 5, which is
        // the number the header shows.
        int week = index + 1;

        Gson gson = new Gson();
        // A null result here takes the presenter branch at the end of this method.
        BJCache bjCache = gson.fromJson(TimeTableSp.getCacheBJSchedule(), BJCache.class);
        if (bjCache != null) {
            mClassName = bjCache.cacheBJMC;
            mWeek = bjCache.cacheWeek;
            if (!TextUtils.isEmpty(mWeek) && !TextUtils.isEmpty(mClassName)) {
                // The seven day objects are numbered 1 to 7 and added in that order, so list index
                // 0 holds the entries whose xqj is "1".
                ArrayList<SingleDayCourseEntity> list = new ArrayList<>();

                SingleDayCourseEntity day1 = new SingleDayCourseEntity();
                day1.setCurDayOfWeek(1);
                SingleDayCourseEntity day2 = new SingleDayCourseEntity();
                day2.setCurDayOfWeek(2);
                SingleDayCourseEntity day3 = new SingleDayCourseEntity();
                day3.setCurDayOfWeek(3);
                SingleDayCourseEntity day4 = new SingleDayCourseEntity();
                day4.setCurDayOfWeek(4);
                SingleDayCourseEntity day5 = new SingleDayCourseEntity();
                day5.setCurDayOfWeek(5);
                SingleDayCourseEntity day6 = new SingleDayCourseEntity();
                day6.setCurDayOfWeek(6);
                SingleDayCourseEntity day7 = new SingleDayCourseEntity();
                day7.setCurDayOfWeek(7);

                ArrayList<ScheduleOfTermEntity> scheduleOfTermEntityList1 = new ArrayList<>();
                ArrayList<ScheduleOfTermEntity> scheduleOfTermEntityList2 = new ArrayList<>();
                ArrayList<ScheduleOfTermEntity> scheduleOfTermEntityList3 = new ArrayList<>();
                ArrayList<ScheduleOfTermEntity> scheduleOfTermEntityList4 = new ArrayList<>();
                ArrayList<ScheduleOfTermEntity> scheduleOfTermEntityList5 = new ArrayList<>();
                ArrayList<ScheduleOfTermEntity> scheduleOfTermEntityList6 = new ArrayList<>();
                ArrayList<ScheduleOfTermEntity> scheduleOfTermEntityList7 = new ArrayList<>();
                // Entries are sorted into days by the string in xqj; a value other than "1" to "7"
                // matches no case and is left out. The cached entries are not filtered by week
                // here.
                for (ScheduleOfWeekEntity entity : bjCache.scheduleOfWeekEntities) {
                    switch (entity.xqj) {
                        case "1":
                            scheduleOfTermEntityList1.add(toTermSchedule(entity));
                            break;
                        case "2":
                            scheduleOfTermEntityList2.add(toTermSchedule(entity));
                            break;
                        case "3":
                            scheduleOfTermEntityList3.add(toTermSchedule(entity));
                            break;
                        case "4":
                            scheduleOfTermEntityList4.add(toTermSchedule(entity));
                            break;
                        case "5":
                            scheduleOfTermEntityList5.add(toTermSchedule(entity));
                            break;
                        case "6":
                            scheduleOfTermEntityList6.add(toTermSchedule(entity));
                            break;
                        case "7":
                            scheduleOfTermEntityList7.add(toTermSchedule(entity));
                            break;
                    }
                }
                day1.setCourseList(scheduleOfTermEntityList1);
                day2.setCourseList(scheduleOfTermEntityList2);
                day3.setCourseList(scheduleOfTermEntityList3);
                day4.setCourseList(scheduleOfTermEntityList4);
                day5.setCourseList(scheduleOfTermEntityList5);
                day6.setCourseList(scheduleOfTermEntityList6);
                day7.setCourseList(scheduleOfTermEntityList7);

                list.add(day1);
                list.add(day2);
                list.add(day3);
                list.add(day4);
                list.add(day5);
                list.add(day6);
                list.add(day7);

                // Stored before showWidget because getWeekOffset reads it there.
                this.mTermParamsEntity = termParamsEntity;
                list = assignOverlaps(list);
                try {
                    // Exceptions thrown while rendering on this path are caught and printed, and
                    // the widget keeps whatever was last pushed.
                    showWidget(list, week);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                showEmpty();
            }
        } else {
            // 使用回调onTimetableDayLoaded()处理
            mTimetablePresenter.loadWeekSchedule(termParamsEntity, courseSectionsList, week);
        }
    }

    /**
     * Copies one cached weekly entry into a term-schedule entity so the cached path can share
     * assignOverlaps and renderWeek with the presenter path. Fields the cached entry lacks are set
     * to empty strings, and skls is stored as skdx.
     */
    @NonNull
    private ScheduleOfTermEntity toTermSchedule(@NonNull ScheduleOfWeekEntity gson) {
        ScheduleOfTermEntity entity = new ScheduleOfTermEntity();
        entity.setBjmc(gson.bjmc);
        entity.setClassid("");
        entity.setDjz(gson.djz);
        entity.setDsz("");
        entity.setKsjc(gson.ksjc);
        entity.setJsjc(gson.jsjc);
        entity.setKcmc(gson.kcmc);
        entity.setSkdx(gson.skls);
        entity.setXlh(gson.xlh);
        entity.setSkdd(gson.skdd);
        entity.setXqj(gson.xqj);
        entity.setQsjsz("");
        entity.setKcdm(gson.kcdm);
        return entity;
    }

    /**
     * Presenter callback that carries the week's courses already grouped by day; it keeps the term
     * parameters for getWeekOffset and renders the requested week.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onScheduleLoaded(TermParamsEntity termParamsEntity, ArrayList<CourseSectionsEntity> courseSectionsList, int week, @NonNull ArrayList<SingleDayCourseEntity> list) {
        // 保存学期参数
        this.mTermParamsEntity = termParamsEntity;

        list = assignOverlaps(list);
        showWidget(list, week);
    }

    /**
     * Merges courses of each day that share a start period and assigns colour indexes. For each
     * day it remembers the last range in lastStart and lastEnd and compares each entry only with
     * that range, so the outcome depends on the order of the input. The colour counter runs across
     * all seven days without resetting; renderWeek then uses it modulo 14.
     */
    @NonNull
    private ArrayList<SingleDayCourseEntity> assignOverlaps(@NonNull ArrayList<SingleDayCourseEntity> list) {
        ArrayList<SingleDayCourseEntity> resultList = new ArrayList<>();
        // 课程颜色索引
        int indexColor = 0;
        for (SingleDayCourseEntity entity : list) {
            ArrayList<ScheduleOfTermEntity> coursesList = entity.getCourseList();
            ArrayList<ScheduleOfTermEntity> resultCoursesList = new ArrayList<>();

            int lastStart = -1;
            int lastEnd = -1;
            for (ScheduleOfTermEntity itemEntity : coursesList) {
                // Period numbers are held as strings; Integer.parseInt throws
                // NumberFormatException for any non-numeric value.
                int currentStart = Integer.parseInt(itemEntity.getKsjc());
                int currentEnd = Integer.parseInt(itemEntity.getJsjc());
                // 判断是否占位符
                if (currentStart == -1 && currentEnd == -1) {
                    // A -1 to -1 entry is a placeholder: it is kept with its own colour and resets
                    // the range, so the next real course is treated as new.
                    lastStart = currentStart;
                    lastEnd = currentEnd;

                    itemEntity.setColorIndex(indexColor);
                    resultCoursesList.add(itemEntity);
                    indexColor++;
                    continue;
                }

                // 当前条目与前面条目无时间重叠
                if (currentStart > lastEnd) {
                    // A course starting after the remembered range ends is kept with a new colour;
                    // for example, after 1–2, a course 3–4 passes because 3 > 2.
                    lastStart = currentStart;
                    lastEnd = currentEnd;

                    itemEntity.setColorIndex(indexColor);
                    resultCoursesList.add(itemEntity);
                    indexColor++;
                    continue;
                }

                // 当前条目与前面条目开始时间相同，结束时间比前面条目大
                if (currentStart == lastStart && currentEnd > lastEnd) {
                    // Same start but a later end: the longer course replaces the previously kept
                    // one, inherits its colour and shows the overlap icon, so 1–2 followed by 1–4
                    // leaves one 1–4 box. The counter still advances, which shifts the colours of
                    // later courses.
                    lastStart = currentStart;
                    lastEnd = currentEnd;

                    itemEntity.setColorIndex(resultCoursesList.get(resultCoursesList.size() - 1).getColorIndex());
                    itemEntity.setOverlay(true);
                    resultCoursesList.set(resultCoursesList.size() - 1, itemEntity);
                    indexColor++;
                    continue;
                }

                // 当前条目与前面条目开始时间相同，结束时间比前面条目小
                if (currentStart == lastStart && currentEnd <= lastEnd) {
                    // Same start and no later end: the new course is dropped and the kept one is
                    // marked as overlapping, so 1–4 followed by 1–2 keeps 1–4 with the icon.
                    ScheduleOfTermEntity existCourse = resultCoursesList.get(resultCoursesList.size() - 1);
                    existCourse.setOverlay(true);
                    indexColor++;
                    continue;
                }

                // 其余情况只记录当前条目的起止节次
                lastStart = currentStart;
                // A course starting inside the remembered range at a different period is not
                // added; only the range moves. For example, after 1–4, a course 3–5 is dropped and
                // the range becomes 3–5.
                lastEnd = currentEnd;
            }

            // New day objects are returned and the input course lists are left as they were; only
            // the course entities themselves receive colour and overlap flags.
            SingleDayCourseEntity singleDayCourseEntity = new SingleDayCourseEntity();
            singleDayCourseEntity.setCurDayOfWeek(entity.getCurDayOfWeek());
            singleDayCourseEntity.setCourseList(resultCoursesList);
            resultList.add(singleDayCourseEntity);
        }
        return resultList;
    }

    /**
     * 显示小部件课程表的总控制方法。
     *
     * @param list       一周每天的课程
     * @param targetWeek 周次
     */
    private void showWidget(@NonNull ArrayList<SingleDayCourseEntity> list, int targetWeek) {
        // 第一步，创建RemoteViews
        if (this.mViews == null) {
            // 给课程表（总布局）添加点击监听
            Intent intent1;
            // Without a cached name and week, a tap opens TimetableActivity; with both, it opens
            // CustomTimetableActivity.
            if (TextUtils.isEmpty(mClassName) || TextUtils.isEmpty(mWeek)) {
                intent1 = new Intent(mContext, TimetableActivity.class);
            } else {
                intent1 = new Intent(mContext, CustomTimetableActivity.class);
            }

            PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent1, 0);
            // The root layout is inflated only once per object; later calls change only visibility
            // and contents.
            this.mViews = new RemoteViews(mContext.getPackageName(), LayoutRes.timetable_desk);
            this.mViews.setOnClickPendingIntent(IdRes.timitable_desk_layout, pendingIntent);
        }
        // 第二步，显示状态
        int weekOffset = TimetableUtils.getWeekOffset(mTermParamsEntity);
        // 显示周次
        renderWeek(weekOffset, list, targetWeek);
    }

    /**
     * 每周，填充数据进RemoteViews
     *
     * @param weekOffset 周偏移，有模式，即一周从周几开始
     * @param weekDay    第几周
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void renderWeek(int weekOffset, @NonNull ArrayList<SingleDayCourseEntity> list, int weekDay) {
        // 重置
        resetContainers();
        // 根据情况，显示时间条目（1-8、9-16 或 17-24）
        int startItem;
        // mDeskMode selects the first period label: 0 gives 1, 1 gives 9, 2 gives 17, and any
        // other value falls back to 1.
        if (mDeskMode == 1) { // 下面1/2
            startItem = 9;
        } else if (mDeskMode == 2) { // 下面2/2
            startItem = 17;
        } else { // 上面1/2
            startItem = 1;
        }

        // Labels the eight rows; startItem 9, for example, gives 9 through 16.
        for (int i = 0; i < 8; i++) {
            this.mViews.setTextViewText(this.timeItemIds[i], startItem + i + "");
        }
        this.mViews.setTextViewText(IdRes.timetable_desk_head_view, "第" + weekDay + "周");

        // With no current schedule or no course on any day, the empty panel replaces the grid and
        // the arrows are left untouched.
        if (TimetableUtils.getCurrentSchedule() == null || !TimetableUtils.hasCourses(list)) {
            // 没有课
            showEmpty();
            return;
        }

        // 依次处理周一至周日的课程
        for (int dayOfWeek = 0; dayOfWeek < 7; dayOfWeek++) {
            // thisDayOfWeek is (weekOffset + column) mod 7; weekOffset 1 gives 1 to 6 and then 0
            // for the last column. Zero is written as 周日 directly rather than asked of WeekUtil.
            int thisDayOfWeek = (weekOffset + dayOfWeek) % 7;
            // 设置日期
            this.mViews.setTextViewText(this.headIds[dayOfWeek], "周" + (thisDayOfWeek == 0 ? "日" : WeekUtil.getWeekdayName(thisDayOfWeek)));

            // 取出课程
            ArrayList<ScheduleOfTermEntity> osoEntityList = list.get(dayOfWeek).getCourseList();
            // 遍历每天的课程
            if (list == null || osoEntityList == null || osoEntityList.size() == 0) {
                // A day without courses leaves its column empty, as resetContainers cleared it.
                continue;
            }

            for (ScheduleOfTermEntity entity : osoEntityList) {
                // These local copies are clamped per page below; the entity itself keeps its
                // values.
                int kcstart = Integer.parseInt(entity.getKsjc());
                int kcend = Integer.parseInt(entity.getJsjc());

                // Both flags are set from every course of the week before page filtering, so the
                // down arrows reflect later periods even while an earlier page is shown.
                if (kcstart > 8 || kcend > 8) {
                    mHasPrevCourse = true;
                }
                if (kcstart > 16 || kcend > 16) {
                    this.mHasLastCourse = true;
                }

                // 添加课程
                int paddingTop = 0;
                // Each course becomes a box that fills the day column, with top and bottom padding
                // leaving only its rows visible. With mItemHeight 50 and mDeskHeight 400, a course
                // 3–4 on page 1 gets top 100 and bottom 200.
                int paddingBottom = 0;
                if (mDeskMode == 0) {    // 显示第1到8节
                    // 第8节之后开始的课，不处理
                    if (kcstart > 8) {
                        continue;
                    }

                    // A course running to period 8 or later is cut at 8 on this page and lights
                    // the down arrow.
                    if (kcend >= 8) {
                        mHasPrevCourse = true;
                        kcend = 8;
                    }
                    paddingTop = (kcstart - 1) * mItemHeight;
                    paddingBottom = mDeskHeight - mItemHeight * kcend;
                } else if (mDeskMode == 1) {     // 显示第9到16节
                    // 显示第1-8节课，不处理
                    if (kcend <= 8 || kcstart > 16) {
                        continue;
                    }

                    // On page 2, courses lying wholly in 1–8 or starting after 16 are skipped, and
                    // one crossing from 8 to 9 starts at row 9. For example, 7–10 becomes 9–10,
                    // with top 0 and bottom mDeskHeight − 2·mItemHeight.
                    int delta = 1 + 8; // 第9节位于顶部
                    if (kcstart <= 8) {
                        kcstart = 9;
                    }
                    if (kcend >= 16) {
                        this.mHasLastCourse = true;
                        kcend = 16;
                    }
                    paddingTop = (kcstart - delta) * mItemHeight;
                    paddingBottom = mDeskHeight - (kcend - 8) * mItemHeight;
                } else {    // 显示第17到24节
                    // 显示第1-16节课，不处理
                    if (kcend <= 16) {
                        continue;
                    }

                    // On page 3, courses ending by 16 are skipped and an earlier start is drawn
                    // from row 17; the end is not clamped here, so 17–18 gives top 0 and bottom
                    // mDeskHeight − 2·mItemHeight.
                    if (kcstart <= 16) {
                        kcstart = 17;
                    }
                    paddingTop = (kcstart - 1 - 16) * mItemHeight;
                    paddingBottom = mDeskHeight - (kcend - 16) * mItemHeight;
                }

                // The line limit comes from the rows covered times how many mDip22 heights fit in
                // one row, using integer division. With mItemHeight 66 and mDip22 22, three fit
                // per row, so a two-row course gets 2·3−1 = 5 lines; when exactly two fit, nothing
                // is subtracted and two rows give 4.
                int maxLines = mItemHeight / mDip22 == 2 ? (kcend - kcstart + 1) * (mItemHeight / mDip22) : (kcend - kcstart + 1) * (mItemHeight / mDip22) - 1;
                RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(), LayoutRes.timetable_desk_course_box);
                remoteViews.setViewPadding(IdRes.timetable_desk_view_course_box_linerr, 0, paddingTop, 0, paddingBottom);
                // The course name goes in the first span, whose inline style sets its line height
                // to mDip22 and its height to three times that, and the location, prefixed with
                // "@", goes in the second.
                remoteViews.setTextViewText(IdRes.timetable_desk_view_course_box, Html.fromHtml(String.format(Locale.getDefault(), "<span style=\"line-height:%dpx; height:%dpx; overflow:hidden;\n" +
                                "word-break:keep-all;\n" +
                                "white-space:nowrap;\n" +
                                "text-overflow:ellipsis;\">%s</span><br/><span style=\"overflow:hidden;\">%s</span>",
                        mDip22, 3 * mDip22, entity.getKcmc(), "@" + entity.getSkdd())));
                // The colour index modulo 14 picks one of the 14 courseColors entries, so index 15
                // reuses the second colour.
                remoteViews.setInt(IdRes.timetable_desk_view_course_box, "setBackgroundResource", courseColors[entity.getColorIndex() % 14]);
                remoteViews.setInt(IdRes.timetable_desk_view_course_box, "setMaxLines", maxLines);
                // The overlap icon is shown only on boxes that assignOverlaps merged.
                if (entity.isOverlay()) {
                    remoteViews.setViewVisibility(IdRes.timetable_desk_view_course_box_iv, View.VISIBLE);
                } else {
                    remoteViews.setViewVisibility(IdRes.timetable_desk_view_course_box_iv, View.GONE);
                }

                // 根据xqj，将课程加入到对应的LinearLayout
                int xqj = TimetableUtils.weekdayOffset(weekOffset, Integer.parseInt(entity.getXqj()));
                // The container comes from the course's own xqj through weekdayOffset, not from
                // the loop column, so that result must lie in 0 to 6 to index containerIds.
                this.mViews.addView(this.containerIds[xqj], remoteViews);
            }
        }

        // Arrows are set after the loop because the loop is what fills mHasPrevCourse and
        // mHasLastCourse.
        updateArrows();

        // 更新桌面小部件
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(mContext);
        // Pushes the same views to every placed instance of this provider.
        appWidgetManager.updateAppWidget(new ComponentName(mContext, WidgetProvider.class), this.mViews);
    }

    /**
     * Sets the arrow images and click targets for the current page. Each target is a service
     * PendingIntent carrying a paging action that onReceive maps to a page, so a tap moves one
     * page: from page 3 up to 2, from page 2 up to 1 or down to 3, and from page 1 down to 2. All
     * of them use request code 0 with FLAG_UPDATE_CURRENT, and because the Intents differ in
     * action they remain separate PendingIntents.
     */
    private void updateArrows() {
        // Page 3 gets a blue up arrow and always a grey down arrow, with no new down target.
        if (this.mDeskMode == 2) {
            Intent upIntent = new Intent(this.mContext, DeskWidgetLaunchService.class).setAction(IntentActions.deskUp2Action);
            this.mViews.setOnClickPendingIntent(IdRes.timetable_desk_up_layout,
                    PendingIntent.getService(this.mContext, 0, upIntent, PendingIntent.FLAG_UPDATE_CURRENT));
            this.mViews.setImageViewResource(IdRes.timetable_desk_up, DrawableRes.arrow_up_blue_desk_widget);
            this.mViews.setImageViewResource(IdRes.timetable_desk_down, DrawableRes.arrow_down_grey_desk_widget);
        } else if (this.mDeskMode == 1) {
            Intent upIntent = new Intent(this.mContext, DeskWidgetLaunchService.class).setAction(IntentActions.deskUp1Action);
            Intent downIntent = new Intent(this.mContext, DeskWidgetLaunchService.class).setAction(IntentActions.deskDown2Action);
            this.mViews.setOnClickPendingIntent(IdRes.timetable_desk_up_layout,
                    PendingIntent.getService(this.mContext, 0, upIntent, PendingIntent.FLAG_UPDATE_CURRENT));
            this.mViews.setImageViewResource(IdRes.timetable_desk_up, DrawableRes.arrow_up_blue_desk_widget);
            // On page 2, the down arrow is enabled only when some course of the week reaches past
            // period 16.
            if (this.mHasLastCourse) {
                // 蓝色箭头
                this.mViews.setImageViewResource(IdRes.timetable_desk_down, DrawableRes.arrow_down_blue_desk_widget);
                this.mViews.setOnClickPendingIntent(IdRes.timetable_desk_down_layout,
                        PendingIntent.getService(this.mContext, 0, downIntent, PendingIntent.FLAG_UPDATE_CURRENT));
            } else {
                // 浅灰色箭头
                this.mViews.setImageViewResource(IdRes.timetable_desk_down, DrawableRes.arrow_down_grey_desk_widget);
            }
        } else {
            Intent downIntent = new Intent(this.mContext, DeskWidgetLaunchService.class).setAction(IntentActions.deskDown1Action);
            // Page 1 gets a grey up arrow with no click target; the down arrow is enabled when any
            // course reaches past period 8.
            this.mViews.setImageViewResource(IdRes.timetable_desk_up, DrawableRes.arrow_up_grey_desk_widget);
            if (mHasPrevCourse) {
                // 蓝色箭头
                this.mViews.setImageViewResource(IdRes.timetable_desk_down, DrawableRes.arrow_down_blue_desk_widget);
                this.mViews.setOnClickPendingIntent(IdRes.timetable_desk_down_layout,
                        PendingIntent.getService(this.mContext, 0, downIntent, PendingIntent.FLAG_UPDATE_CURRENT));
            } else {
                // 灰色箭头
                this.mViews.setImageViewResource(IdRes.timetable_desk_down, DrawableRes.arrow_down_grey_desk_widget);
            }
        }
    }

    /**
     * Builds the root the same way showWidget does if none exists yet, then swaps the grid for the
     * empty-state panel and pushes it.
     */
    private void showEmpty() {
        if (this.mViews == null) {
            Intent intent1;
            if (TextUtils.isEmpty(mClassName) || TextUtils.isEmpty(mWeek)) {
                intent1 = new Intent(mContext, TimetableActivity.class);
            } else {
                intent1 = new Intent(mContext, CustomTimetableActivity.class);
            }
            PendingIntent pendingIntent = PendingIntent.getActivity(this.mContext, 0, intent1, 0);
            this.mViews = new RemoteViews(this.mContext.getPackageName(), LayoutRes.timetable_desk);
            this.mViews.setOnClickPendingIntent(IdRes.timitable_desk_layout, pendingIntent);
        }
        // After each push exactly one panel is visible: the empty one here, the login one in
        // showLogin, or the grid after resetContainers.
        this.mViews.setViewVisibility(IdRes.desk_widget_timetable_empty, View.VISIBLE);
        this.mViews.setViewVisibility(IdRes.desk_widget_timetable_login, View.GONE);
        this.mViews.setViewVisibility(IdRes.timetable_desk_container_box, View.GONE);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this.mContext);
        appWidgetManager.updateAppWidget(new ComponentName(this.mContext, WidgetProvider.class), this.mViews);
    }

    /**
     * 重置七天的RemoteViews, 在renderWeek()开始调用
     */
    private void resetContainers() {
        // Because mViews is reused, removing the children of all seven containers keeps boxes from
        // an earlier render from piling up.
        this.mViews.setViewVisibility(IdRes.desk_widget_timetable_login, View.GONE);
        this.mViews.setViewVisibility(IdRes.desk_widget_timetable_empty, View.GONE);
        this.mViews.setViewVisibility(IdRes.timetable_desk_container_box, View.VISIBLE);
        for (int i = 0; i < 7; i++) {
            this.mViews.removeAllViews(this.containerIds[i]);
        }
    }

    /**
     * Only a freshly built root gets NewLoginActivity as its click target; a root already built by
     * showWidget or showEmpty keeps its timetable target while the login panel shows.
     */
    private void showLogin() {
        if (mViews == null) {
            Intent intent = new Intent(mContext, NewLoginActivity.class);

            PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, 0);
            mViews = new RemoteViews(mContext.getPackageName(), LayoutRes.timetable_desk);
            mViews.setOnClickPendingIntent(IdRes.timitable_desk_layout, pendingIntent);
        }
        mViews.setViewVisibility(IdRes.desk_widget_timetable_login, View.VISIBLE);
        mViews.setViewVisibility(IdRes.desk_widget_timetable_empty, View.GONE);
        mViews.setViewVisibility(IdRes.timetable_desk_container_box, View.GONE);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(mContext);
        appWidgetManager.updateAppWidget(new ComponentName(mContext, WidgetProvider.class), mViews);
    }

    @Override
    public void onCoursesLoaded(TermParamsEntity termParamsEntity, ArrayList<CourseSectionsEntity> courseSectionsList, int week, ArrayList<ScheduleOfTermEntity> list) {
    }

    /**
     * 课程背景色Id列表
     */
    @NonNull
    private static int[] courseColors = new int[]{ColorRes.timetable_showcolor1, ColorRes.timetable_showcolor2, ColorRes.timetable_showcolor3, ColorRes.timetable_showcolor4, ColorRes.timetable_showcolor5,
            ColorRes.timetable_showcolor6, ColorRes.timetable_showcolor7, ColorRes.timetable_showcolor8, ColorRes.timetable_showcolor9, ColorRes.timetable_showcolor10,
            ColorRes.timetable_showcolor11, ColorRes.timetable_showcolor12, ColorRes.timetable_showcolor13, ColorRes.timetable_showcolor14};
    /**
     * 七个LinearLayout的Id列表
     */
    @NonNull
    private int[] containerIds = new int[]{IdRes.timetable_desk_container_1, IdRes.timetable_desk_container_2, IdRes.timetable_desk_container_3, IdRes.timetable_desk_container_4, IdRes.timetable_desk_container_5, IdRes.timetable_desk_container_6, IdRes.timetable_desk_container_7};
    /**
     * 日期Id列表（一周七天的表头）
     */
    @NonNull
    private int[] headIds = new int[]{IdRes.timetable_desk_head_name1, IdRes.timetable_desk_head_name2, IdRes.timetable_desk_head_name3, IdRes.timetable_desk_head_name4, IdRes.timetable_desk_head_name5, IdRes.timetable_desk_head_name6, IdRes.timetable_desk_head_name7};
    /**
     * 标注节次的Id列表
     */
    @NonNull
    private int[] timeItemIds = new int[]{IdRes.timetable_desk_time_item_name1, IdRes.timetable_desk_time_item_name2, IdRes.timetable_desk_time_item_name3, IdRes.timetable_desk_time_item_name4, IdRes.timetable_desk_time_item_name5, IdRes.timetable_desk_time_item_name6, IdRes.timetable_desk_time_item_name7, IdRes.timetable_desk_time_item_name8};
}
