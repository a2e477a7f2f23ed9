/*
 * Shows a weekly calendar with the selected day's schedule list beneath it. Loading runs as a
 * chain: initViews calls loadCurrentDay, whose success calls loadTermParams, which fixes the
 * current week and calls loadWeekSchedule. Each week reply fills scheduleItemsByDate, keyed by
 * date string, and showDate hands the entry for the picked day to ScheduleListFragment. Pager
 * position p stands for week p+1, and swiping reloads that week together with its offset from
 * baseWeek. The add menu starts screens under request code 3417; a RESULT_OK from them reloads the
 * shown week and is passed on to this activity's caller.
 */
package com.pelnevel.android.lyyd.schedule.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.view.menu.MenuPopupHelper;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback2;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.widget.GuideView.GuideViewBuilder;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.widget.GuideView.GuideViewOverlay;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.TermParamsEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.schedule.ScheduleRes;
import com.pelnevel.android.lyyd.schedule.adapter.CalendarPagerAdapter;
import com.pelnevel.android.lyyd.schedule.service.ScheduleService;
import com.pelnevel.android.lyyd.schedule.util.ScheduleDateFormatter;
import com.pelnevel.android.lyyd.schedule.entity.CalendarItem;
import com.pelnevel.android.lyyd.schedule.entity.CurrentDay;
import com.pelnevel.android.lyyd.schedule.entity.ScheduleItem;
import com.pelnevel.android.lyyd.schedule.prefs.FirstInPrefs;
import com.pelnevel.android.lyyd.schedule.widget.ScheduleGuideProvider;
import com.pelnevel.android.lyyd.schedule.widget.WeekHeaderView;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScheduleActivity extends BaseActivity implements ScheduleListFragment.ScheduleListListener
{
    //数据存储
    private CurrentDay currentDay;//当前时间
    /**
     * Keyed by each item's rq. showDate looks up yyyy-MM-dd strings, so only entries whose rq uses
     * that pattern are ever found.
     */
    private Map<String, ScheduleItem> scheduleItemsByDate = new HashMap<>();//得到的日程
    private int currentWeek = 1;//当前的周数
    /**
     * Signed difference currentWeek - baseWeek sent with each week request; viewing week 8 while
     * the base is week 2 gives 6.
     */
    private int weekOffset = 0;//偏移周数
    //周历视图
    private FrameLayout calendarContainer;
    private WeekHeaderView calendarView;
    private LinearLayout calendarHeader;
    /**
     * Keeps showGuide to one overlay per activity instance, since every successful week load may
     * call it.
     */
    private boolean guideShown = false;

    private ScheduleListFragment scheduleListFragment;
    /**
     * The week treated as current. It stays 0 until loadCurrentDay or loadTermParams sets it, and
     * swipe offsets are measured from it.
     */
    private int baseWeek = 0;//0为未知
    private String todayDate = "";//今天日期
    /**
     * Starts empty, so a first showDate with a null or empty date takes the equal-date branch.
     */
    private String selectedDate = "";//当前选中的日期
    private ScheduleService scheduleService;

    @Override
    protected int getLayoutId()
    {
        return ScheduleRes.LayoutRes.mobile_campus_schedule_activity_schedule;
    }

    @Override
    public boolean parseIntent(Intent intent)
    {
        return true;
    }

    @Override
    public void initViews()
    {
        // Created first because every load in this activity goes through it.
        scheduleService = new ScheduleService();
        calendarContainer = (FrameLayout) findView(ScheduleRes.IdRes.calendar_container);
        calendarView = new WeekHeaderView(this, calendarContainer);
        // The header layout becomes the guide overlay's target. The date and week set next come
        // from the device clock and week 1, and are used until loadCurrentDay answers.
        calendarHeader = calendarView.getGuideLayout();
        //当前日期（格式：yyyy-MM-dd）
        todayDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        //设置当前日期
        calendarView.setDate(todayDate);
        //设置当前周数（显示的是第一周）
        calendarView.setWeekNumber(currentWeek);
        //初始化日程列表的fragment框架
        addScheduleListFragment();
        //加载当前日期
        loadCurrentDay();
    }

    /**
     * 初始化日程列表的fragment框架
     */
    private void addScheduleListFragment()
    {
        scheduleListFragment = new ScheduleListFragment();
        // replace swaps out any fragment already in schedule_container, so one list fragment is
        // shown. It is filled only after a week reply arrives.
        getSupportFragmentManager().beginTransaction().replace(ScheduleRes.IdRes.schedule_container, scheduleListFragment).commit();
    }

    /**
     * 标题栏设置
     * @param titleBar 标题栏
     */
    @Override
    public void initTitleBar(TitleBar titleBar)
    {
        super.initTitleBar(titleBar);
        //设置标题
        titleBar.setTitle("今日行程");
        //设置右边添加日程
        titleBar.setRightImage(ScheduleRes.StringRes.mobile_campus_schedule_add_schedule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                showAddMenu(v);
            }
        });
    }

    /**
     * 加载当前时间
     */
    private void loadCurrentDay()
    {
        scheduleService.withCallback(new NetCallback<CurrentDay>(CurrentDay.class)
        {
            @Override
            public void onSuccess(String errCode, String errCodeString, String errInfo, CurrentDay result, Object object)
            {
                // A null result keeps the device date and baseWeek 0 but still moves on to term
                // parameters, which then work out the week from dates.
                if (result != null)
                {
                    //存储当前日期
                    currentDay = result;
                    //基本周数
                    baseWeek = currentDay.week;
                    //今日时间
                    todayDate = currentDay.date;
                    calendarView.setDate(todayDate);
                    calendarView.setWeekNumber(baseWeek);
                }
                //加载学期参数
                loadTermParams();
            }

            @Override
            public void onFailure(String errCode, String errCodeString, String errInfo, Object object)
            {
                // Failure ends the chain here: term parameters and week data are not requested.
                showToast(errCodeString);
                hideLoading();
            }

            // Only shows loading. Hiding happens in loadWeekSchedule's onFinish or on one of the
            // failure paths.
            @Override
            public void onStart(Object object)
            {
                //显示加载中
                showLoading();
            }
        }).getCurrentDay();
    }

    /**
     * 初始化学期参数
     */
    private void loadTermParams()
    {
        scheduleService.withStringCallback(new NetCallback<String>(String.class)
        {
            @Override
            public void onSuccess(String errCode, String errCodeString, String errInfo, String result, Object object)
            {
                TermParamsEntity entity = null;
                try 
                {
                    // Parse exceptions are printed and treated like a null entity; both paths
                    // toast, hide loading and skip the week load.
                    entity = JsonUtil.fromJson(result, TermParamsEntity.class);
                    calendarView.initData(entity, todayDate);
                }catch (Exception e)
                {
                    e.printStackTrace();
                    entity = null;
                }
                if (entity == null)
                {
                    showToast("学期参数加载失败");
                    hideLoading();
                    return;
                }
                // A week from loadCurrentDay wins. Otherwise getWeekIndex's result is shifted up
                // by one (4 becomes week 5), and -1 falls back to week 1.
                if (baseWeek >= 1)
                {
                    //接口已返回当前周
                    currentWeek = baseWeek;
                }
                else
                {
                    currentWeek = ScheduleDateFormatter.getWeekIndex(entity, new Date());
                    if (currentWeek == -1)
                    {
                        currentWeek = 1;
                    }
                    else
                    {
                        currentWeek += 1;
                    }
                }
                Log.e("计算出来的当前周", "" + currentWeek);
                // From here baseWeek is the reference week and the offset restarts at 0. The page
                // then selected is currentWeek - 1, which onPageSelected maps back to the same
                // week, so that week is not loaded twice.
                baseWeek = currentWeek;
                weekOffset = 0;
                //设置显示周数
                calendarView.setWeekNumber(baseWeek);
                //获取当先所查周的日程
                loadWeekSchedule(baseWeek, weekOffset);

                //选中当前周所在的页
                calendarView.setCurrentPage(currentWeek - 1);
            }

            @Override
            public void onFailure(String errCode, String errCodeString, String errInfo, Object object)
            {
                showToast(errCodeString);
                hideLoading();
            }
        }).getTermParams();
    }

    /**
     * 获取当先所查周的日程
     * @param week  当周是第几周
     * @param colum 当周与今日所处周的差值（指今天在第2周，查到是第8周，则差为6）
     */
    private void loadWeekSchedule(final int week, int colum)
    {
        // The callbacks capture week for logging and for refreshWeekView, so each reply is drawn
        // under the week it was requested for.
        scheduleService.withListCallback(new ListCallback2<ScheduleItem>(ScheduleItem.class)
        {

            @Override
            public void onSuccess(String errCode, String errCodeString, String errInfo, ArrayList<ScheduleItem> result, Object object)
            {
                //得到了返回数据
                if (result != null && !result.isEmpty())
                {
                    Log.e("第" + week + "周数据", JsonUtil.toJson(result));
                    for (ScheduleItem item : result)
                    {
                        scheduleItemsByDate.put(item.rq, item);
                    }
                }
                else
                {
                    //如果result为空   说明本周没有数据   为全空
                    scheduleItemsByDate.clear();
                    Log.e("第" + week + "周", "本周没数据");
                }
                // Re-shows the calendar's current date so the list reflects the new data. An
                // unchanged selection is handled by showDate's equal-date branch.
                showDate(calendarView.getCurrentDate());
                calendarView.refreshWeekView(result, week);
                // On first launch only, the guide appears once data is on screen; dismissing it
                // clears the flag.
                if (FirstInPrefs.isFirstIn())
                { showGuide(calendarHeader); }
            }

            @Override
            public void onFailure(String errCode, String errCodeString, String errInfo, Object object)
            {
                // The week view is refreshed with null for this week, while the map keeps its old
                // entries.
                calendarView.refreshWeekView(null, week);
            }

            @Override
            public void onFinish(Object object)
            {
                // Hides the loading shown by loadCurrentDay once the week request ends, whether it
                // succeeded or failed.
                hideLoading();
            }
        }).getWeekSchedule(String.valueOf(week), String.valueOf(colum));
    }

    @Override
    public void initListeners()
    {
        calendarView.setOnDatePickListener(new CalendarPagerAdapter.OnItemSelectListener()
        {
            @Override
            public void onItemSelected(CalendarItem item) {
                if (item == null)
                {
                    showDate((String) null);
                }
                else
                {
                    // Uses the same yyyy-MM-dd pattern as todayDate so keys compare as plain
                    // strings. A null item clears the list instead.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String date = sdf.format(item.calendar.getTime());
                    showDate(date);
                }
            }
        });

        calendarView.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position)
            {
                // Positions are 0-based and weeks 1-based: position 0 is week 1.
                int week = position + 1;
                // Skips the reload when the page already matches currentWeek, as happens after
                // setCurrentPage in loadTermParams.
                if (currentWeek != week)
                {
                    currentWeek = week;
                    calendarView.setWeekNumber(currentWeek);
                    weekOffset = currentWeek - baseWeek;
                    loadWeekSchedule(currentWeek, weekOffset);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void showDate(String date)
    {
        if (TextUtils.isEmpty(date))
        {
            date = "";
        }
        // Same date again: the entry is looked up afresh so freshly loaded week data reaches the
        // list. A missing entry shows a null list.
        if (selectedDate.equals(date))
        {
            if (scheduleItemsByDate.get(date) != null)
            {
                Log.e("刷新fragment的数据", String.format("显示日期%s的数据：%s", date, JsonUtil.toJson(scheduleItemsByDate.get(date).detail)));
                scheduleListFragment.setScheduleList(scheduleItemsByDate.get(date).detail);
            }
            else
            {
                scheduleListFragment.setScheduleList((List) null);
            }
        }
        else
        {
            // The new date is remembered before the lookup. An empty date or an empty map both
            // give a null list.
            selectedDate = date;
            if (TextUtils.isEmpty(date))
            {
                scheduleListFragment.setScheduleList((List) null);
            }
            else if (scheduleItemsByDate == null || scheduleItemsByDate.isEmpty())
            {
                scheduleListFragment.setScheduleList((List) null);
            }
            else
            {
                if (scheduleItemsByDate.get(date) != null)
                {
                    Log.e("刷新fragment的数据", String.format("显示日期%s的数据：%s", date, JsonUtil.toJson(scheduleItemsByDate.get(date).detail)));
                    scheduleListFragment.setScheduleList(scheduleItemsByDate.get(date).detail);
                }
                else
                {
                    scheduleListFragment.setScheduleList((List) null);
                }
            }
        }
    }

    private void showGuide(View header)
    {
        // Sets the flag before building so repeated week loads cannot stack overlays.
        if (!guideShown)
        {
            guideShown = true;
            GuideViewBuilder builder = new GuideViewBuilder();
            builder.setTargetView(header)
            .setHighlightCorner(0)
            .setAlpha(125)
            .setHighlightPadding(0)
            .setOverlayTarget(false)
            .setEnterAnimation(android.R.anim.fade_in)
            .setExitAnimation(android.R.anim.fade_out)
            .setAutoDismiss(false);
            builder.setOnVisibilityChangedListener(new GuideViewBuilder.Listener() {
                @Override
                public void onShown()
                {
                }

                @Override
                public void onDismiss()
                {
                    // Records that the guide was seen, so FirstInPrefs.isFirstIn stops triggering
                    // it on later loads.
                    FirstInPrefs.setFirstIn(false);
                }
            });
            builder.addComponent(new ScheduleGuideProvider());

            GuideViewOverlay overlay = builder.build();
            overlay.setCheckLocationInWindow(false);
            overlay.show(this);
        }
    }

    /**
     * RestrictedApi is suppressed because MenuPopupHelper is restricted to the support library.
     */
    @SuppressLint("RestrictedApi")
    private void showAddMenu(View v)
    {
        PopupMenu menu = new PopupMenu(context, v);
        menu.getMenuInflater().inflate(ScheduleRes.MenuRes.mobile_campus_schedule_menu, menu.getMenu());

        //通过反射让弹出菜单显示图标
        try {
            // PopupMenu hides item icons by default. Forcing them needs its private mPopup helper;
            // if the field is missing or inaccessible, the error is printed and the menu shows
            // without icons.
            Field mFieldMPopup = menu.getClass().getDeclaredField("mPopup");
            mFieldMPopup.setAccessible(true);
            MenuPopupHelper mHelper = (MenuPopupHelper) mFieldMPopup.get(menu);
            mHelper.setForceShowIcon(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        menu.show();
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                // All three entries share request code 3417, which onActivityResult checks. Only
                // course and event log an analytics event.
                if (id == ScheduleRes.IdRes.course)
                {
                    EventLogFile.onEvent(context, "add_course");
                    EventLogFile.logEvent("add_course");
                    openActivityForResult(ScheduleActivity.this, ActivityRoutes.ADD_COURSE, null, 3417);
                }
                else if (id == ScheduleRes.IdRes.event)
                {
                    EventLogFile.onEvent(context, "add_schedule");
                    EventLogFile.logEvent("add_schedule");
                    openActivityForResult(ScheduleActivity.this, ActivityRoutes.ADD_EVENT, null, 3417);
                }
                else if (id == ScheduleRes.IdRes.meeting)
                {
                    openActivityForResult(ScheduleActivity.this, ActivityRoutes.ADD_MEETING, null, 3417);
                }
                return true;
            }
        });
        menu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Any add screen returning RESULT_OK reloads the shown week and reports RESULT_OK to this
        // activity's caller.
        if (requestCode == 3417 && resultCode == RESULT_OK)
        {
            refreshSchedule();
            setResult(RESULT_OK);
        }
        else if (scheduleListFragment != null && scheduleListFragment.isAdded())
        {
            scheduleListFragment.onActivityResult(requestCode, resultCode, data);
            setResult(RESULT_OK);
        }
    }

    @Override
    protected void onDestroy() {
        // Guarded because scheduleService is only created in initViews.
        if (scheduleService != null)
        {
            scheduleService.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void refreshSchedule()
    {
        // Called by the list fragment through ScheduleListListener. Reloads the week currently
        // shown, with its current offset.
        loadWeekSchedule(currentWeek, weekOffset);
    }

    @Override
    public String getPageName() {
        return null;
    }
}
