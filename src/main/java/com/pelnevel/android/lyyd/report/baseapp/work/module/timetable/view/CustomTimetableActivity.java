/*
 * Shows one week of a class timetable. initViews works out the current term and one-based week and
 * attaches a single week fragment, then tries the cached class and week. If the cached week
 * matches the current week, courses load straight away. Otherwise a chain of callbacks runs: term
 * params, then term title, then class list, then the term schedule (fetched only when the network
 * is up), then the courses. applyTermParams commits the term, week, sections and week-start
 * calendar only when a start date exists. Only then does showCourses redraw the date header and
 * hand the data to every fragment.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.timetable.TimeTableSp;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback2;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.BJCache;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.presenter.ScheduleTermMerger;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.presenter.StringCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.util.TimetableUtils;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view.fragment.TimeTableBaseFragment;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view.fragment.WeekCourseFragmentEx;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget.CustomFloatButton;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget.CustomTableSelector;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.Classes;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.CourseSectionsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.ScheduleOfTermEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.SingleDayCourseEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.TermParamsEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 课表主界面
 */

public class CustomTimetableActivity extends BaseActivity {

    /**
     * Created in initViews, and every query in this screen goes through it.
     */
    private ScheduleTermMerger timetableRequester;

    /**
     * showCourses feeds each entry the same data; initFragments adds only weekFragment.
     */
    private ArrayList<TimeTableBaseFragment> fragments = new ArrayList<>();
    private TimeTableBaseFragment weekFragment;

    private TermParamsEntity termParams;
    /**
     * One-based week number, shared with the selector and the cache; it stays 1 until initViews
     * computes it.
     */
    private int week = 1;
    private String className;
    private ArrayList<CourseSectionsEntity> courseSections; //列数据
    private int courseCount = 0; // 课节数目

    private float dateTextSize = 0; // 日期Texview的文字大小
    /**
     * Set on the first alignColumns call, so column widths are computed at most once per activity
     * instance.
     */
    private boolean columnsAligned = false;

    /**
     * Start date of the shown week, assigned only in applyTermParams; refreshDateHeader
     * dereferences it, so it must be set before showCourses runs.
     */
    private Calendar calendar;

    private CustomFloatButton floatButton;
    private CustomTableSelector tableSelector;

    private TextView monthText; // 显示月份的Textview
    private LinearLayout dateLayout;
    private LinearLayout underLineLayout;

    /**
     * Assigned in initTitleBar; the title callback in loadTermTitle writes through it later.
     */
    private TitleBar titleSetter;

    @Override
    public void initViews() {
        tableSelector = (CustomTableSelector) findView(AppResources.id.customTableSelector);
        floatButton = (CustomFloatButton) findView(AppResources.id.customFloatButton);
        monthText = (TextView) findView(AppResources.id.timetable_tv_month);
        dateLayout = (LinearLayout) findView(AppResources.id.ll_date);
        underLineLayout = (LinearLayout) findView(AppResources.id.ll_underLine);
        timetableRequester = new ScheduleTermMerger();
        termParams = TimetableUtils.getCurrentTerm("", "");
        // Adds one to the value from getWeekIndex to get the one-based week used by the selector
        // and the cached week comparison.
        week = TimetableUtils.getWeekIndex(termParams, new Date(System.currentTimeMillis())) + 1;
        // Fragments are attached before any load starts, so showCourses always has a fragment to
        // fill.
        initFragments();
        loadCache();
    }

    /**
     * 加载本地缓存
     */
    private void loadCache() {
        // Gson returns null when the stored string is null or empty, which sends control to the
        // network chain below.
        BJCache cache = new Gson().fromJson(TimeTableSp.getCacheBJSchedule(), BJCache.class);

        if(termParams == null || cache == null){
            loadTermParams();
            return;
        }

        String classCache = cache.cacheBJMC;
        String weekCache = cache.cacheWeek;

        // cacheWeek must hold a decimal integer, or parseInt throws NumberFormatException; a
        // cached week that differs from the current week forces a full reload.
        if (week != Integer.parseInt(weekCache)) {
            loadTermParams();
        } else {
            //如果上次使用和第一次进入均为同一周的课表，那么直接从缓存读取
            tableSelector.setWeekData(Integer.parseInt(weekCache));
            tableSelector.setCacheClassData(cache);

            // The cast picks the ResultCallback overload; both queries are issued with no
            // callback, so the cached class and week alone drive loadCourses here.
            timetableRequester.queryTermParams((ResultCallback) null);
            timetableRequester.queryTermTitle(null);
            //查询当前课表
            loadCourses(termParams.getXn(), termParams.getXq(), Integer.parseInt(weekCache), classCache);
        }
    }

    /**
     * 加载同步周学期信息
     */
    private void loadTermParams() {
        // Start of the network chain; each step's success callback triggers the next.
        timetableRequester.queryTermParams(new StringCallback<String>(String.class) {
            @Override
            public void onSuccess(Object msg) {
                super.onSuccess(msg);
                //同步周学期信息成功后立即获取学期title
                loadTermTitle();
                //更新未使用本地数据时的周学期信息
                termParams = TimetableUtils.getCurrentTerm("", "");
                week = TimetableUtils.getWeekIndex(termParams, new Date(System.currentTimeMillis())) + 1;
            }
        });
    }

    /**
     * 加载学期信息
     */
    private void loadTermTitle() {
        timetableRequester.queryTermTitle(new StringCallback<String>(String.class) {
            @Override
            public void onSuccess(Object msg) {
                super.onSuccess(msg);

                termParams = TimetableUtils.getCurrentTerm("", "");

                List<TermParamsEntity> terms = TimetableUtils.getTermList();
                if (terms != null && !terms.isEmpty()) {
                    TermParamsEntity term = terms.get(0);
                    // Builds the title from the first term's year and semester, in the same
                    // pattern initTitleBar uses.
                    titleSetter.setTitle(term.getXn() + "学年第" + term.getXq() + "学期");
                }
                //获取班级列表 开启学期查询下属班级 课表链
                if (termParams != null) {
                    loadClasses();
                }
            }
        });
    }

    /**
     * 获取班级列表加载课程表
     */
    private void loadClasses() {
        timetableRequester.queryClasses(new ListCallback2<Classes>(Classes.class) {
            @Override
            public void onSuccess(String code, String msg, String count, ArrayList<Classes> list, Object tag) {
                // An empty or missing class list ends the chain and leaves the timetable blank.
                if (list == null || list.isEmpty()) {
                    return;
                }
                //设置班级列表
                tableSelector.setClassData(UserSession.getCurrentUser().getClassName(), list);
                //设置周数
                tableSelector.setWeekData(week);

                String xn = termParams.getXn();
                String xq = termParams.getXq();
                // The first class in the returned list becomes the shown class, whatever the
                // user's own class is.
                className = list.get(0).bjmc;
                loadSchedule(xn, xq, className, String.valueOf(week));
            }
        });
    }

    /**
     * 根据班级加载对应课表，如果有网络则刷新课表
     */
    private void loadSchedule(final String xn, final String xq, final String bj, final String week) {
        // Online, the term schedule is fetched first and loadCourses runs in its callback whatever
        // the list holds; offline, loadCourses runs at once. Both paths pass the field week, not
        // the string parameter; every caller sets the two to the same value.
        if (NetworkUtil.isNetworkAvailable(context)) {
            timetableRequester.queryScheduleOfTerm(xn, xq, bj, week, new ListCallback2<ScheduleOfTermEntity>(ScheduleOfTermEntity.class) {
                @Override
                public void onSuccess(String s, String s1, String s2, ArrayList<ScheduleOfTermEntity> list, Object o) {
                    loadCourses(xn, xq, CustomTimetableActivity.this.week, bj);
                }
            });
        } else {
            loadCourses(xn, xq, this.week, bj);
        }
    }

    /**
     * 查询并显示学期课表内容
     *
     * @param xn   学年
     * @param xq   学期
     * @param week 周数
     * @param bj   班级名称
     */
    private void loadCourses(final String xn, final String xq, final int week, final String bj) {
        // The requested week is captured so applyTermParams can commit it only on success.
        timetableRequester.queryTermSchedule(xn, xq, week, bj,
                new ScheduleTermMerger.ScheduleCallback() {
                    @Override
                    public void onSuccess(TermParamsEntity term, ArrayList<CourseSectionsEntity> scs, ArrayList<SingleDayCourseEntity> sds) {
                        //课表请求成功后才更新当前周数和学期参数
                        if (applyTermParams(term, scs, week)) {
                            //显示日程到课表
                            showCourses(sds);
                        }
                    }
                });
    }

    /**
     * 更新日历，课表
     */
    private void showCourses(ArrayList<SingleDayCourseEntity> sds) {
        // today is matched against column indices, so a value of 2 highlights the third column and
        // a value outside the column range highlights none.
        int today = refreshDateHeader();
        for (TimeTableBaseFragment fragment : fragments) {
            fragment.setTimetableData(termParams, week, courseSections, sds, today);
        }

    }

    /**
     * 初始化 星期，月份
     */
    private int refreshDateHeader() {
        int today = TimetableUtils.getDaysBetween(calendar, new Date(System.currentTimeMillis()));

        int month = calendar.get(Calendar.MONTH) + 1;
        // Calendar.MONTH is zero-based, so one is added; single digits are padded, giving "03月"
        // for March and "11月" for November.
        monthText.setText((month < 10 ? "0" : "") + month + "月");

        //使日历下划线和课表对齐
        alignColumns(dateLayout, underLineLayout);
        for (int i = 0; i < dateLayout.getChildCount(); i++) {
            String label = TimetableUtils.formatDayLabel(calendar, i);
            TextView tv = (TextView) dateLayout.getChildAt(i);
            tv.setText(label);
            // Records the first label's size before setTextSize below overwrites it.
            if (dateTextSize == 0) {
                dateTextSize = tv.getTextSize();
            }
            // 高亮显示当天的日期，当天日期下方添加一条下划线
            if (today == i) {
                // Every column is restyled on each refresh, so the highlight and underline move
                // when a different week is shown.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                tv.setTextColor(getResources().getColor(AppResources.color.common_color_7));
                underLineLayout.getChildAt(i).setBackgroundColor(getResources().getColor(AppResources.color.common_color_7));
            } else {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                tv.setTextColor(getResources().getColor(AppResources.color.common_color_3));
                underLineLayout.getChildAt(i).setBackgroundColor(getResources().getColor(android.R.color.transparent));
            }
        }

        return today;
    }

    /**
     * 确保日历下划板与课表列对齐
     */
    private void alignColumns(final LinearLayout columnsLayout, final LinearLayout headerLayout) {
        if (columnsAligned) {
            return;
        }
        // The flag is set before the layout wait, so a second call cannot register another
        // listener.
        columnsAligned = true;

        // A width of zero means the header has not been laid out yet, so sizing waits for the next
        // global layout pass.
        if (headerLayout.getWidth() != 0) {
            setColumnWidths(columnsLayout, headerLayout);
        } else {
            ViewTreeObserver vto = headerLayout.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself before sizing, so it fires only once even though
                    // layout passes repeat.
                    headerLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                    setColumnWidths(columnsLayout, headerLayout);
                }
            });
        }
    }

    /**
     * 设置日历下划按钮位宽与课表一致
     */
    private void setColumnWidths(final LinearLayout columnsLayout, final LinearLayout headerLayout) {
        // Integer division into seven equal columns, e.g. 1080 px gives 154 px each with 2 px left
        // over. The loop indexes headerLayout by columnsLayout's child count, so the header needs
        // at least as many children.
        final int w = headerLayout.getWidth() / 7;
        for (int i = 0; i < columnsLayout.getChildCount(); i++) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) columnsLayout.getChildAt(i).getLayoutParams();
            lp.width = w;
            columnsLayout.getChildAt(i).setLayoutParams(lp);

            lp = (LinearLayout.LayoutParams) headerLayout.getChildAt(i).getLayoutParams();
            lp.width = w;
            headerLayout.getChildAt(i).setLayoutParams(lp);
        }
    }

    /**
     * 应用学期参数
     */
    private boolean applyTermParams(TermParamsEntity term, ArrayList<CourseSectionsEntity> scs, int weeks) {

        // This local shadows the field; the field is assigned only after the null check passes.
        Calendar calendar = TimetableUtils.getWeekStartDate(term, weeks);
        if (calendar == null) {
            return false;
        }

        this.termParams = term;
        this.courseSections = scs;
        // A null section list keeps the previous courseCount.
        if (scs != null) {
            this.courseCount = scs.size();
        }
        this.week = weeks;
        this.calendar = calendar;
        // Caps the selector's week choices at this term's week count.
        int maxWeeks = TimetableUtils.getWeekCount(term);
        tableSelector.setMaxWeek(maxWeeks);
        return true;
    }

    /**
     * 初始化表格
     */
    private void initFragments() {
        weekFragment = new WeekCourseFragmentEx();
        fragments.add(weekFragment);

        // The fragment is added and shown in one committed transaction.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(AppResources.id.timetable_content_container, weekFragment);
        transaction.show(weekFragment);
        transaction.commit();
    }

    @Override
    public void initListeners() {
        tableSelector.setOnGetScheduleListener(new CustomTableSelector.OnGetScheduleListener() {
            @Override
            public boolean onGetSchedule(String bj, int weeks) {
                week = weeks;
                className = bj;
                // Uses the first entry of the stored term list rather than termParams, so this
                // requires a non-empty term list.
                TermParamsEntity term = TimetableUtils.getTermList().get(0);
                // week and className are updated before loading, and loadSchedule relies on the
                // field week matching the weeks passed here.
                loadSchedule(term.getXn(), term.getXq(), bj, String.valueOf(weeks));
                return false;
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public String getPageName() {
        return "course";
    }

    @Override
    protected int getLayoutId() {
        return AppResources.layout.activity_custom_timetable;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        this.titleSetter = titleBar;

        // Sets an initial title from the stored term list; loadTermTitle replaces it after the
        // network sync.
        List<TermParamsEntity> terms = TimetableUtils.getTermList();
        if (terms != null && !terms.isEmpty()) {
            TermParamsEntity term = terms.get(0);
            titleBar.setTitle(term.getXn() + "学年第" + term.getXq() + "学期");
        }
    }
}
