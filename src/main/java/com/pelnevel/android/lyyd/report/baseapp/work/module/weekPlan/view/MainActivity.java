/*
 * Shows one week, Sunday to Saturday, as seven swipeable pages, each holding a list of that day's
 * plans, with a day tab strip and previous/next week controls. initViews computes the seven dates
 * first and then requests the week info. showDateInfo builds the pages, tabs and pager, and starts
 * loading plans. Plans are fetched one day at a time: each showPlans response fills the current
 * day and requests the next, until all seven are done. Changing week moves weekOffset, recomputes
 * the dates, relabels the week, and restarts that chain at day 0.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.weekPlan.view;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.weekPlan.adapter.WeekPlanAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.weekPlan.entity.DateInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.weekPlan.entity.PlanInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.weekPlan.presenter.WeekPlanPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.weekPlan.view.contract.WeekPlanView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.weekPlan.widget.TypeTabLayout_New;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 周程会议主界面
 */
public class MainActivity extends BaseActivity implements WeekPlanView {
    private WeekPlanPresenter presenter;
    private MultiStateView stateView;
    /**
     * Holds yyyy-MM-dd strings ordered Sunday to Saturday. They are used as request keys and for
     * matching responses in showPlans.
     */
    private String[] dates = new String[7];//日期集合
    /**
     * Two-digit day-of-month labels for the tab strip, in the same order as dates.
     */
    private String[] dayNumbers = new String[7];//每月中的某天
    /**
     * Index 0 is Sunday, matching the order updateWeekDates uses to fill dates.
     */
    private String[] weekDayNames = {"日", "一", "二", "三", "四", "五", "六"};//星期集合，固定
    private Context context;
    /**
     * Stays 1 until the server week is known. Because the previous-week handlers require a value
     * greater than 1, going back is blocked until then.
     */
    private int weekNumber = 1;//周数
    private Calendar calendar = Calendar.getInstance();//日历对象
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");//日期格式化
    private SimpleDateFormat dayFormat = new SimpleDateFormat("dd");//每月天数格式化
    private SimpleDateFormat monthFormat = new SimpleDateFormat("MM");//月份格式化
    /**
     * 0 means the current week, -1 the previous week, +1 the next. Every recomputation in
     * updateWeekDates adds weekOffset * 7 days.
     */
    private int weekOffset = 0;//周偏移量
    private ImageView lastWeekIcon;
    private TextView lastWeekText;
    private TextView thisWeekText;
    private TextView nextWeekText;
    private ImageView nextIcon;
    private TextView monthText;
    private List<View> pageViews = new ArrayList<>();//页卡组件view
    private ViewPager viewPager;
    private AppInfo appInfo;
    private String currentWeek;
    private ListView[] listViews = new ListView[7];//ListView集合
    /**
     * Index of the next day whose plans are awaited. It runs from 0 to 7 as the sequential load in
     * showPlans advances.
     */
    private int currentIndex = 0;//当前星期
    private WeekPlanAdapter[] adapters = new WeekPlanAdapter[7];//adapter集合
    private TypeTabLayout_New typeTabLayout;
    private ViewStub typeTabStub;
    private int todayIndex;
    private int todayPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.weekplan_layout_main;
    }

    /**
     * 初始化控件并加载数据
     */
    @Override
    public void initViews() {
        this.context = this;
        this.presenter = new WeekPlanPresenter(this);
        this.stateView = (MultiStateView) findView(R.id.common_multi_state_view);
        this.appInfo = (AppInfo) getIntent().getSerializableExtra("appInfo");
        this.typeTabStub = (ViewStub) findView(R.id.common_ll_type_tab_new);
        this.viewPager = (ViewPager) findView(R.id.common_ll_v4vp);
        this.lastWeekIcon = (ImageView) findView(R.id.last_icon);
        this.lastWeekText = (TextView) findView(R.id.last_week_txt);
        this.thisWeekText = (TextView) findView(R.id.this_week_txt);
        this.nextWeekText = (TextView) findView(R.id.next_week_txt);
        this.nextIcon = (ImageView) findView(R.id.next_icon);
        this.monthText = (TextView) findView(R.id.tab_this_month_txt);

        // The dates must be filled before the week-info request, because showDateInfo immediately
        // requests plans for dates[currentIndex].
        this.updateWeekDates();
        this.presenter.loadWeekDates();
    }

    /**
     * 初始化标题
     *
     * @param titleBar
     */
    @Override
    public void initTitleBar(TitleBar titleBar) {
        // Falls back to the fixed title when no appInfo extra was passed. The close button is
        // added only when OPENAPPLICATION equals "1".
        titleBar.setTitle(this.appInfo == null ? "周程会议" : this.appInfo.getYYMC());
        if (this.appInfo != null) {
            if (!TextUtils.isEmpty(this.appInfo.getOPENAPPLICATION()) && "1".equals(this.appInfo.getOPENAPPLICATION())) {
                TextView rightTextView = titleBar.setRightText("关闭");
                rightTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
            }
        }
    }

    /**
     * 绑定事件
     */
    @Override
    public void initListeners() {
        lastWeekIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back is allowed only while the shown week number is above 1, so the label
                // never drops below week 1. Going forward has no limit.
                if (weekNumber > 1) {//大于1
                    weekOffset--;
                    refreshWeek();
                }
            }
        });
        lastWeekText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (weekNumber > 1) {//大于1
                    weekOffset--;
                    refreshWeek();
                }
            }
        });
        nextIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weekOffset++;
                refreshWeek();
            }
        });
        nextWeekText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weekOffset++;
                refreshWeek();
            }
        });
    }

    /**
     * 刷新星期
     */
    public void refreshWeek() {
        updateWeekDates();
        typeTabStub = (ViewStub) findView(R.id.common_ll_type_tab_new);//初始化ViewStub
        // Relies on typeTabLayout having been inflated by showDateInfo. It refreshes the tab
        // labels with the new day numbers.
        typeTabLayout.ChangeData(Arrays.asList(dayNumbers), Arrays.asList(weekDayNames));
        if (!"--".equals(currentWeek)) {
            // Example: a server week of "10" with weekOffset -1 gives week 9, labelled "8周" for
            // previous and "10周" for next. At week 1 the previous label shows "--周".
            weekNumber = Integer.valueOf(currentWeek) + weekOffset;
            thisWeekText.setText(weekNumber + "周");
            lastWeekText.setText((weekNumber - 1 > 0 ? weekNumber - 1 : "--") + "周");
            nextWeekText.setText(weekNumber + 1 + "周");
        }
        // Restarts the sequential load at Sunday of the new week. Responses still in flight for
        // the old week carry old dates, so showPlans ignores them.
        currentIndex = 0;
        presenter.loadPlans(dates[currentIndex]);
    }

    /**
     * 显示日期信息
     *
     * @param dateInfo
     */
    @Override
    public void showDateInfo(DateInfo dateInfo) {
        if (dateInfo != null) {
            // A null week becomes "--", which skips the numeric labels below and leaves weekNumber
            // at its current value.
            currentWeek = dateInfo.getWeek() == null ? "--" : dateInfo.getWeek() + "";
            if (currentWeek != null && currentWeek.length() > 0 && !"--".equals(currentWeek)) {
                weekNumber = Integer.valueOf(currentWeek) + weekOffset;
                thisWeekText.setText(weekNumber + "周");
                lastWeekText.setText((weekNumber - 1 > 0 ? weekNumber - 1 : "--") + "周");
                nextWeekText.setText(weekNumber + 1 + "周");
            }

            //初始化ListView
            for (int i = 0; i < dates.length; i++) {//7个ListView
                // Each inflated page is kept in pageViews so that DatePagerAdapter can add and
                // remove the same view instances.
                View pageView = getLayoutInflater().inflate(R.layout.common_single_lv, null);
                this.listViews[i] = (ListView) pageView.findViewById(R.id.common_lv);
                pageViews.add(pageView);
            }
            // Starts the one-day-at-a-time chain. showPlans requests the following day after each
            // matching response.
            this.presenter.loadPlans(dates[currentIndex]);

            // A ViewStub can be inflated only once, so this path depends on showDateInfo running
            // once per activity. Later week changes reuse typeTabLayout through ChangeData.
            this.typeTabLayout = (TypeTabLayout_New) typeTabStub.inflate();//初始化ViewStub
            this.typeTabLayout.setData(Arrays.asList(this.dayNumbers), Arrays.asList(weekDayNames));
            this.typeTabLayout.setSelectedPosition(todayPosition);//选择今天
            this.typeTabLayout.setOnTypeSelectedListener(new TypeTabLayout_New.OnTypeSelectedListener() {
                @Override
                public void onTypeSelected(String typeCode, int position) {
                    viewPager.setCurrentItem(position);
                }
            });
            ((LinearLayout.LayoutParams) viewPager.getLayoutParams()).setMargins(0, getResources().getDimensionPixelOffset(R.dimen.px_to_dip_30), 0, 0);//设置contentView与tab之间的间距
            this.viewPager.setAdapter(new DatePagerAdapter());
            // Opens on today's page. todayPosition was set from the day-of-week index in
            // updateWeekDates.
            this.viewPager.setCurrentItem(todayPosition);//viewpager滑动到今天
            this.viewPager.setOnPageChangeListener(new PageChangeSyncListener());//监听页面改变


            this.showContent(this.stateView);
        } else {
            // A null DateInfo, either from a failed request or no data, shows the empty state and
            // builds no pages.
            this.showEmpty(this.stateView);
        }
    }

    /**
     * 显示计划信息
     *
     * @param planInfos
     */
    @Override
    public void showPlans(List<PlanInfo> planInfos, String date) {
        // Only the response for the day currently awaited is used. A mismatched date, for example
        // from a previous week, is dropped without advancing the chain.
        if (date.equalsIgnoreCase(dates[currentIndex])) {//是否同一天
            if (planInfos != null && planInfos.size() > 0) {
                listViews[currentIndex].setVisibility(View.VISIBLE);
                adapters[currentIndex] = new WeekPlanAdapter(this, planInfos, R.layout.weekplan_item_planlist);
                listViews[currentIndex].setAdapter(adapters[currentIndex]);
            } else {
                // A day with a null or empty list hides its ListView, and the adapter slot keeps
                // whatever it held before.
                listViews[currentIndex].setVisibility(View.GONE);
            }
            this.showContent(this.stateView);
            // After Saturday is handled (index 6), currentIndex becomes 7 and no further request
            // is made.
            currentIndex++;
            if (currentIndex < 7) {
                this.presenter.loadPlans(dates[currentIndex]);
            }
        }
    }

    /**
     * 更新星期数据
     */
    public void updateWeekDates() {
        calendar.setTime(new Date());
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, so this gives 0 to 6 with 0 for Sunday.
        // Example: Wednesday gives 4 - 1 = 3.
        todayIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1;//当前星期索引，0~6，0代表星期天
        todayIndex = todayIndex < 0 ? 6 : todayIndex;//处理索引错误情况
        todayPosition = todayIndex;//初始化ViewPager位于今天
        for (int i = 0; i < dates.length; i++) {
            calendar = new GregorianCalendar();
            calendar.setTime(new Date());
            // Example: on a Wednesday (todayIndex 3) with weekOffset 0, i = 0 gives -3 days
            // (Sunday) and i = 6 gives +3 (Saturday). With weekOffset 1 the same days are shifted
            // by 7.
            calendar.add(Calendar.DATE, -todayIndex + i + weekOffset * 7);//向前或者向后添加天数
            Date theDate = calendar.getTime();
            String date = dateFormat.format(theDate);//日期
            String day = dayFormat.format(theDate);//每月中的某天
            String month = monthFormat.format(theDate);//月份
            dates[i] = date;
            dayNumbers[i] = day;
            // Overwritten on each iteration, so the label ends up showing Saturday's month when a
            // week spans two months.
            monthText.setText(month + "月");
        }
    }


    /*========================================适配并同步ViewPager区域==============================================*/

    /**
     * ViewPager事件监听（作用：同步ViewPager与顶部指示器的当前项--保持同步）
     */
    public class PageChangeSyncListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int position) {
            //同步顶部类别指示器的当前项--保持同步
            if (null != typeTabLayout) {
                typeTabLayout.setSelectedPosition(position);
            }
        }
    }

    /**
     * PagerAdapter：如果传入ViewPager的是View，则通过该适配器填充页卡
     */
    public class DatePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageViews.size();
        }

        /**
         * Removes the exact stored view for the position. The pages are never recreated, only
         * detached and reattached.
         */
        @Override
        public void destroyItem(View arg0, int arg1, Object arg2) {
            ((ViewPager) arg0).removeView(pageViews.get(arg1));
        }

        @Override
        public void finishUpdate(View arg0) {
        }

        /**
         * Returns the page view itself as the key object, which is why isViewFromObject can
         * compare by identity.
         */
        @Override
        public Object instantiateItem(View arg0, int arg1) {
            ((ViewPager) arg0).addView(pageViews.get(arg1), 0);
            return pageViews.get(arg1);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        @Override
        public Parcelable saveState() {
            // Nothing is saved, and restoreState ignores its input, so the pager's adapter state
            // is not kept across recreation.
            return null;
        }

    }


    ///*****************************************基础API 区*******************************************/

    @Override
    public boolean parseIntent(Intent intent) {
        // Returns true without reading the intent. The appInfo extra is read in initViews instead.
        return true;
    }

    @Override
    public String getPageName() {
        return null;
    }

}
