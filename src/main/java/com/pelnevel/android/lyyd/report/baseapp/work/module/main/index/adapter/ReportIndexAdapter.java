/*
 * Builds the report views for the home page from a list of home-page entities: two kinds of
 * background image, a timetable card, a network-fail notice or, for any other APPID, a web-view
 * container, each given layout params chosen by its position. Its caller reaches it through
 * ListItemContainer: the scroll offset sets the toolbar's transparency, and views passed to it
 * load their web page at most once. The timetable card is filled in steps through two presenters
 * built with this adapter as their view: term parameters, then the week's schedule, then today's
 * courses, ending in a horizontal course list or a no-data area showing the week or 假期. Item
 * clicks are logged and then launched according to the entity's APPTYPE. Shared state is the
 * single tracked timetable view with its presenters, and the toolbar icon's tag, which holds the
 * id of the drawable shown.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.http.WebHeaderUtils;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.launcher.AppLauncher;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.entity.GetHomePageListEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.course.CourseIndexHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.widget.ReportScrollView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.widget.ReportViewTag;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.widget.ReportWebView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.widget.ReportWebViewClient;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view.TimetableActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.CourseSectionsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.ScheduleOfTermEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.SingleDayCourseEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.TermParamsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.presenter.TermPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.presenter.TimetablePresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.util.TimetableUtils;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.view.TimetableCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.view.TimetableDataView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ScreenUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.WebViewHelper;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 首页报表项adapter
 */

public class ReportIndexAdapter implements ListItemContainer, TimetableCallback, TimetableDataView {
    /**
     * Used to inflate layouts, read resources and density, and start activities; item clicks cast
     * it to BaseActivity, so it must be one.
     */
    private Context context;//context
    private Toolbar toolbar;//toolbar
    private TitleBar host;//宿主
    private ArrayList<View> itemViews;//item
    /**
     * Both presenters get this adapter as their view; they are created in initTimetable, recreated
     * on demand by loadTimetableData, and stay null when no timetable entity exists.
     */
    private TimetablePresenter timetableDataLoader;
    private TermPresenter timetableRequester;
    /**
     * If more than one entity has APPID timetable, only the last one built is kept here and
     * updated by the callbacks.
     */
    private View timetableView;
    private CourseIndexHelper scheduleConverter;//schedule解析工具
    /**
     * Its tag must already hold an Integer drawable id, because updateToolbarAlpha unboxes it
     * during construction; afterwards the tag records which icon is shown.
     */
    private ImageView toolbarIcon;

    public ReportIndexAdapter(Context context, TitleBar host, ArrayList<GetHomePageListEntity> datas) {
        this.context = context;
        this.host = host;
        this.toolbar = host.getToolbar();
        this.toolbarIcon = host.getToolbarIcon();
        scheduleConverter = new CourseIndexHelper();
        // Must run after toolbar and toolbarIcon are assigned; the toolbar starts at alpha 0,
        // fully transparent.
        updateToolbarAlpha(0);
        // All items are built here, so a timetable entity starts its data requests during
        // construction.
        itemViews = createItemViews(context, datas);
    }

    @Override
    public int getChildCount() {
        return itemViews.size();
    }

    @Override
    public View getChildAt(int index) {
        return itemViews.get(index);
    }

    @Override
    public void setChildViews(ArrayList<View> itemViews) {
        // Only loads content into the given views; the list is not stored, so getChildAt still
        // returns the views built in the constructor.
        for (View item : itemViews) {
            loadItemWebView(item);
        }
    }

    @Override
    public void layoutChildren(int topChildIndex, int transY, boolean hasScrollUp, boolean is2Bottom) {
        // Only transY is used: it is clamped to the 0..255 alpha range, so 300 becomes 255 (opaque
        // toolbar) and -20 becomes 0; the other arguments are ignored.
        if (transY > 255) {
            transY = 255;
        } else if (transY < 0) {
            transY = 0;
        }
        updateToolbarAlpha(transY);
    }

    @Override
    public void attachChildView(int index, int direction, View view) {
        // loadItemWebView marks a page as loaded, so attaching the same view again does not reload
        // it.
        loadItemWebView(view);
    }

    /**
     * 创建被滑动到的item
     */
    private ArrayList<View> createItemViews(Context context, ArrayList<GetHomePageListEntity> datas) {
        // Produces one view per entity in the same order; an empty list gives an empty item list.
        ArrayList<View> itemViews = new ArrayList<View>();

        for (int i = 0; i < datas.size(); i++) {
            GetHomePageListEntity entity = datas.get(i);

            // For [local_report_image_bg_first, timetable, gradeReport,
            // local_report_image_bg_last] this yields first/last, translation, normal and
            // first/last params. A local_report_image_bg_last at index 1 skips the translation
            // branch; in a two-entry list it then matches the last-item branch.
            if (i == 0) {
                View firstItemView = createItemView(entity);
                // computeItemHeight also stores the pixel height on the entity, so each entity
                // carries its height before the view is laid out.
                firstItemView.setLayoutParams(ReportScrollView.getFirstAndLastLayoutParams(computeItemHeight(entity)));
                itemViews.add(firstItemView);

            } else if (i == 1 && !"local_report_image_bg_last".equals(entity.getAPPID())) {
                View newItemView = createItemView(entity);
                newItemView.setLayoutParams(ReportScrollView.getTransLationLayoutParams(context, entity.getAPPID(), 18, computeItemHeight(entity)));
                itemViews.add(newItemView);

            } else if (i == datas.size() - 1 && "local_report_image_bg_last".equals(entity.getAPPID())) {
                View lastItemView = createItemView(entity);
                lastItemView.setLayoutParams(ReportScrollView.getFirstAndLastLayoutParams(computeItemHeight(entity)));
                itemViews.add(lastItemView);
            } else {
                View hideItemView = createItemView(entity);
                hideItemView.setLayoutParams(ReportScrollView.getNorMalLayoutParams(context, entity.getAPPID(), computeItemHeight(entity)));
                itemViews.add(hideItemView);
            }

        }

        return itemViews;
    }

    /**
     * Chooses the view by APPID; only the fallback web-view container gets a click listener on the
     * whole item, while the timetable card listens on its ll_timetable cell only, and no page is
     * loaded here.
     */
    private View createItemView(GetHomePageListEntity entity) {
        if ("local_report_image_bg_first".equals(entity.getAPPID())) {//静态背景图
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setTag(new ReportViewTag(0, 0, entity));

            // The first background's ICON goes through getPictureUrl, while the last background
            // passes ICON unchanged.
            ImageUrlHelper.displayImage(0, ImageUrlHelper.getPictureUrl(entity.getICON()), imageView, ImageUrlHelper.buildImageOptions(0, AppResources.DrawableRes2.app_page_bg, AppResources.DrawableRes2.app_page_bg, AppResources.DrawableRes2.app_page_bg, true));

            LogUtil.i(789874, "--getTheShowView-->" + ImageUrlHelper.getPictureUrl(entity.getICON()));

            return imageView;
        } else if ("local_report_image_bg_last".equals(entity.getAPPID())) {//静态背景图
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setTag(new ReportViewTag(0, 3, entity));

            ImageUrlHelper.displayImage(3, entity.getICON(), imageView, ImageUrlHelper.buildImageOptions(0, AppResources.DrawableRes2.report_bottom_image_bg, AppResources.DrawableRes2.report_bottom_image_bg, AppResources.DrawableRes2.report_bottom_image_bg, true));

            return imageView;
        } else if ("timetable".equals(entity.getAPPID())) {//课表
            View indextimetable = LayoutInflater.from(context).inflate(AppResources.LayoutRes.report_item_indextimetable, null);

            View ll_timetable = indextimetable.findViewById(AppResources.IdRes.ll_timetable);
            ll_timetable.setOnClickListener(new ItemClickListener(context, entity));

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_timetable.getLayoutParams();
            // Sets the cell to a fifth of the screen width minus 8dp; on a 1080px screen at
            // density 3, (1080 - 24) / 5 = 211px.
            layoutParams.width = (ScreenUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 8)) / 5;
            ll_timetable.setLayoutParams(layoutParams);

            //課表列表
            RecyclerView rv = (RecyclerView) indextimetable.findViewById(AppResources.IdRes.rv_recyclerview_horizontal);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv.setLayoutManager(layoutManager);

            indextimetable.setTag(new ReportViewTag(0, 2, entity));

            //加载課表数据
            initTimetable(indextimetable);

            return indextimetable;
        } else if ("local_report_image_bg_network_fail".equals(entity.getAPPID())) {//网络错误页面
            // This view gets no ReportViewTag, so loadItemWebView returns early for it, and it has
            // no click listener.
            View indeximagemsg = LayoutInflater.from(context).inflate(AppResources.LayoutRes.index_network_fail, null);
            ImageView indeximg = (ImageView) indeximagemsg.findViewById(AppResources.IdRes.repoer_index_img);
            TextView indextext = (TextView) indeximagemsg.findViewById(AppResources.IdRes.repoer_index_text);
            indextext.setText(entity.getTITLE());
            ImageUrlHelper.displayImage(3, entity.getICON(), indeximg, ImageUrlHelper.buildImageOptions(0, AppResources.DrawableRes2.empty_error, AppResources.DrawableRes2.empty_error, AppResources.DrawableRes2.empty_error, true));

            return indeximagemsg;
        }

        //webview
        View wvContainer = LayoutInflater.from(context).inflate(AppResources.LayoutRes.report_item_wv, null);
        // loadItemWebView later reads the entity's URL from this tag.
        wvContainer.setTag(new ReportViewTag(0, 1, entity));

        ReportWebView wv = (ReportWebView) wvContainer.findViewById(AppResources.IdRes.common_rl_wv);
        MultiStateView msv = (MultiStateView) wvContainer.findViewById(AppResources.IdRes.msv_wb);
        // The container starts in the loading state; the web view client is given the whole
        // container, not just the web view.
        msv.setViewState(MultiStateView.ViewState.LOADING);
        wv.setWebViewClient(new ReportWebViewClient(context, wvContainer));
        wvContainer.setOnClickListener(new ItemClickListener(context, entity));

        return wvContainer;
    }

    /**
     * 计算当前itemview的显示高度
     */
    public int computeItemHeight(GetHomePageListEntity entity) {
        // Returns pixels. Timetable is fixed at 160dp; otherwise ANDROID_HEIGHT in dp times
        // density, truncated, e.g. "200" at density 2.0 gives 400px.
        int itemHeight = 0;

        if ("timetable".equals(entity.getAPPID())) {//課表的高度
            itemHeight = DensityUtil.dp2px(context, 160);
        } else {
            try {
                // Any parse failure, such as a null, empty or non-numeric ANDROID_HEIGHT, falls to
                // the 100dp default.
                itemHeight = (int) (Integer.parseInt(entity.getANDROID_HEIGHT()) * context.getResources().getDisplayMetrics().density);
            } catch (Exception e) {
                //没有可用的高度时默认为100dp
                itemHeight = (int) (100 * context.getResources().getDisplayMetrics().density);
            }
        }

        // Stores the pixel height on the entity, so each call also changes the entity.
        entity.setLocalPXHeight(itemHeight);
        return itemHeight;

    }

    /**
     * 課表数据
     *
     * @param indextimetable
     */
    private void initTimetable(View indextimetable) {
        // Starts the two requests in order: term parameters through loadTimetableData, then the
        // timetable through timetableRequester, both with empty term arguments.
        timetableView = indextimetable;
        timetableDataLoader = new TimetablePresenter(this);
        timetableRequester = new TermPresenter(this);
        loadTimetableData("", "");

        //加载课程表数据
        requestTimetable("", "", false);
    }

    /*******************************************加载課表******************************************************/
    public void loadTimetableData(String xn, String xq) {
        // Does nothing until a timetable item exists; otherwise recreates any missing presenter
        // before asking for term parameters.
        if (timetableView != null) {
            if (timetableDataLoader == null) {
                timetableDataLoader = new TimetablePresenter(this);
            }
            if (timetableRequester == null) {
                timetableRequester = new TermPresenter(this);
            }

            timetableDataLoader.loadTermParams(xn, xq);
        }
    }

    /**
     * Relies on initTimetable having created timetableRequester, as it is not null-checked here.
     */
    private void requestTimetable(String xn, String xq, boolean needRefresh) {
        timetableRequester.loadTimetable(xn, xq, needRefresh);
    }

    /**
     * Assumes timetableView is set. Weekday and date come from the device clock before the term
     * check, and the course list is shown again in case an earlier call switched to the no-data
     * area.
     */
    @Override
    public void onTermParamsLoaded(TermParamsEntity termParams, ArrayList<CourseSectionsEntity> allSectionsInDay) {
        TextView tv_curweek = (TextView) timetableView.findViewById(AppResources.IdRes.tv_curweek);
        TextView tv_week = (TextView) timetableView.findViewById(AppResources.IdRes.tv_week);
        TextView tv_date = (TextView) timetableView.findViewById(AppResources.IdRes.tv_date);


        tv_week.setText("周" + TimeUtil.getWeekDay(TimeUtil.DATE_FORMAT, TimeUtil.DATE_FORMAT.format(Calendar.getInstance().getTime())));
        tv_date.setText(TimeUtil.getCurrentTime(TimeUtil.DISPLAY_DATE_FORMAT));

        timetableView.findViewById(AppResources.IdRes.rv_recyclerview_horizontal).setVisibility(View.VISIBLE);
        timetableView.findViewById(AppResources.IdRes.fl_nodata).setVisibility(View.GONE);
        if (termParams != null) {
            // A zero-based week index of 2 gives showweek 3 and "03周"; an index of 9 gives "10周"
            // with no padding. The one-based week is what loadWeekSchedule receives.
            int week = TimetableUtils.getWeekIndex(termParams, new Date(System.currentTimeMillis()));
            if (-1 != week) {
                int showweek = week + 1;
                tv_curweek.setText((showweek < 10 ? ("0" + showweek) : (showweek)) + "周");
                timetableDataLoader.loadWeekSchedule(termParams, allSectionsInDay, showweek);
            } else {
                showWeekOrVacation(-1);//当前假期
            }
        } else {
            // With no term parameters, week 1 is shown, so the label reads "01周" above the no-data
            // area.
            showWeekOrVacation(1);//没有学期参数
        }
    }

    /**
     * The id and term arguments are ignored; the reload always starts again from the
     * term-parameter step.
     */
    @Override
    public void onReloadRequested(int id, String xn, String xq) {
        loadTimetableData("", "");
    }

    @Override
    public void onScheduleLoaded(TermParamsEntity termParams, ArrayList<CourseSectionsEntity> allSectionsInDay, int week, ArrayList<SingleDayCourseEntity> smartSchedules) {
        // A null schedule and a day with no courses end the same way: the week label with the
        // no-data area.
        if (smartSchedules != null) {
            ArrayList<ScheduleOfTermEntity> schedules = scheduleConverter.filterTodayCourses(smartSchedules);

            if (schedules.size() > 0) {
                // The index from getCurrentIndex is both the adapter's position argument and the
                // scroll target in showSchedule.
                int currentStartSection = scheduleConverter.getCurrentIndex(allSectionsInDay, schedules);

                showSchedule(currentStartSection, schedules, termParams);
            } else {
                showWeekOrVacation(week);
            }
        } else {
            showWeekOrVacation(week);
        }
    }

    @Override
    public void onCoursesLoaded(TermParamsEntity termParams, ArrayList<CourseSectionsEntity> allSectionsInDay, int showweek, ArrayList<ScheduleOfTermEntity> schedules) {

    }

    @Override
    public void onTimetableFailed(int id, String url) {
    }

    /**
     * 显示课表缩略图
     *
     * @param width 当前课程所在的位置
     */
    private void showSchedule(int width, ArrayList<ScheduleOfTermEntity> schedules, TermParamsEntity termParams) {
        // width is used as a list position, not a size: it goes to ScheduleAdapter and to
        // scrollToPosition.
        if (timetableView != null) {
            // With exactly one course, an entry whose start and end sections are both "-1" is
            // appended to the caller's list, so the adapter gets two items.
            if (schedules.size() == 1) {
                ScheduleOfTermEntity fakeSchedule = new ScheduleOfTermEntity();
                fakeSchedule.setKsjc("-1");
                fakeSchedule.setJsjc("-1");
                schedules.add(fakeSchedule);
            }

            RecyclerView rv = (RecyclerView) timetableView.findViewById(AppResources.IdRes.rv_recyclerview_horizontal);

            // termParams is dereferenced here and must not be null.
            boolean isCurrentTerm = TimetableUtils.isCurrentTerm(termParams.getXn(), termParams.getXq());
            ScheduleAdapter scheduleAdapter = new ScheduleAdapter(context, width, schedules, isCurrentTerm);
            rv.setAdapter(scheduleAdapter);
            rv.scrollToPosition(width);
        }
    }

    /**
     * Negative week shows 假期 in ybg_blue; otherwise the week is padded to two digits, e.g. 5 gives
     * "05周" and 12 gives "12周", in common_color_2.
     */
    private void showWeekOrVacation(int week) {
        if (week < 0) {//当前是假期
            TextView tv_curweek = (TextView) timetableView.findViewById(AppResources.IdRes.tv_curweek);
            tv_curweek.setTextColor(context.getResources().getColor(AppResources.ColorRes.ybg_blue));
            tv_curweek.setText("假期");
        } else {
            TextView tv_curweek = (TextView) timetableView.findViewById(AppResources.IdRes.tv_curweek);
            tv_curweek.setTextColor(context.getResources().getColor(AppResources.ColorRes.common_color_2));
            tv_curweek.setText((week < 10 ? ("0" + week) : (week)) + "周");
        }

        timetableView.findViewById(AppResources.IdRes.rv_recyclerview_horizontal).setVisibility(View.GONE);
        timetableView.findViewById(AppResources.IdRes.fl_nodata).setVisibility(View.VISIBLE);
        // Each call replaces the previous listener; tapping the no-data area opens
        // TimetableActivity.
        timetableView.findViewById(AppResources.IdRes.fl_nodata).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent timeTableIntent = new Intent(context, TimetableActivity.class);
                context.startActivity(timeTableIntent);
            }
        });
    }

    /***********************************各个item点击事件******************************************************/
    public class ItemClickListener implements View.OnClickListener {
        private Context context;
        private GetHomePageListEntity entity;

        public ItemClickListener(Context context, GetHomePageListEntity entity) {
            this.context = context;
            this.entity = entity;
        }

        /**
         * Shared by the timetable cell and web-view items; it reads only the entity given at
         * construction.
         */
        @Override
        public void onClick(View v) {
            // A null entity makes the click a no-op, with nothing logged or launched.
            if (entity == null) {
                return;
            }
            LogUtil.d(getClass(), "Data:" + JsonUtil.toJson(entity));

            // The AppInfo carries TITLE, APPID and JUMP_TARGET; no other entity field reaches the
            // launcher.
            AppInfo app = new AppInfo();
            app.setYYMC(entity.getTITLE());
            app.setYYID(entity.getAPPID());
            app.setURL(entity.getJUMP_TARGET());

            // Logging comes before the type check, so clicks are recorded even when APPTYPE
            // matches none of the branches.
            recordItemClick(entity);

            // APPTYPE "1", "2" and "4" go to launchApp, openLightApp and openH5App; any other
            // value only logs. Each launch casts the context to BaseActivity.
            if ("1".equals(entity.getAPPTYPE())) {
                AppLauncher.launchApp((BaseActivity) context, app);
            } else if ("2".equals(entity.getAPPTYPE())) {
                AppLauncher.openLightApp((BaseActivity) context, app);
            } else if ("4".equals(entity.getAPPTYPE())) {
                AppLauncher.openH5App((BaseActivity) context, app);
            }
        }
    }

    /**********************************log**************************************/
    private void recordItemClick(GetHomePageListEntity entity) {
        // A timetable click is sent to onEvent and appended to the event log in this block,
        // separately from the chain below.
        if ("timetable".equals(entity.getAPPID())) {//课表
            EventLogFile.onEvent(context, "inform_click_timetable");
            EventLogFile.appendEventLog("inform_click_timetable");

        }

        // Each branch yields inform_click_ followed by the APPID, so for any APPID x the event
        // name is inform_click_x; each name goes to both onEvent and appendEventLog.
        if ("oneCard".equals(entity.getAPPID())) {//一卡通
            EventLogFile.onEvent(context, "inform_click_oneCard");
            EventLogFile.appendEventLog("inform_click_oneCard");

        } else if ("onecardReport".equals(entity.getAPPID())) {//本月消费报表
            EventLogFile.onEvent(context, "inform_click_onecardReport");
            EventLogFile.appendEventLog("inform_click_onecardReport");

        } else if ("gradeReport".equals(entity.getAPPID())) {//上个学期成绩报表
            EventLogFile.onEvent(context, "inform_click_gradeReport");
            EventLogFile.appendEventLog("inform_click_gradeReport");

        } else if ("libraryReport".equals(entity.getAPPID())) {//上个学期图书馆报表
            EventLogFile.onEvent(context, "inform_click_libraryReport");
            EventLogFile.appendEventLog("inform_click_libraryReport");

        } else {
            EventLogFile.onEvent(context, "inform_click_" + entity.getAPPID());
            EventLogFile.appendEventLog("inform_click_" + entity.getAPPID());
        }
    }

    /**
     * 根据背景图Alpha值修改toolbar显示
     *
     * @param alpha
     */
    private void updateToolbarAlpha(int alpha) {
        // Alpha runs 0 (transparent) to 255 (opaque); layoutChildren clamps to this range before
        // calling.
        toolbar.getBackground().setAlpha(alpha);
        try {
            // The status bar takes the background color read after the alpha change; if the
            // background is not a ColorDrawable or the context is not a BaseActivity, the
            // exception is printed and the title and icon updates below still run.
            ColorDrawable colorDrawable = (ColorDrawable) toolbar.getBackground();
            ((BaseActivity) context).setStatusBarColor(colorDrawable.getColor());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //title
        if (alpha > 150) {
            ((TextView) toolbar.findViewById(AppResources.IdRes.toolBar_title)).setTextColor(context.getResources().getColor(AppResources.ColorRes.ybg_blue));
            // Above 150 the title turns ybg_blue and the icon turns blue. The two "have"
            // drawables, report_new_hava and report_blue_have, map to each other; any other tag
            // maps to the plain pair. E.g. alpha 200 with tag report_new_hava shows
            // report_blue_have.
            if ((((Integer) toolbarIcon.getTag()).intValue()) == AppResources.DrawableRes2.report_new_hava || (((Integer) toolbarIcon.getTag()).intValue()) == AppResources.DrawableRes2.report_blue_have) {
                toolbarIcon.setImageResource(AppResources.DrawableRes2.report_blue_have);
                toolbarIcon.setTag(AppResources.DrawableRes2.report_blue_have);
            } else {
                toolbarIcon.setImageResource(AppResources.DrawableRes2.report_blue);
                toolbarIcon.setTag(AppResources.DrawableRes2.report_blue);
            }
        } else {
            ((TextView) toolbar.findViewById(AppResources.IdRes.toolBar_title)).setTextColor(context.getResources().getColor(AppResources.ColorRes.ybg_white));
            // At 150 or below the mapping reverses: report_blue_have becomes report_new_hava, and
            // any other tag becomes report_new, with a ybg_white title.
            if ((((Integer) toolbarIcon.getTag()).intValue()) == AppResources.DrawableRes2.report_new_hava || (((Integer) toolbarIcon.getTag()).intValue()) == AppResources.DrawableRes2.report_blue_have) {
                toolbarIcon.setImageResource(AppResources.DrawableRes2.report_new_hava);
                toolbarIcon.setTag(AppResources.DrawableRes2.report_new_hava);
            } else {
                toolbarIcon.setImageResource(AppResources.DrawableRes2.report_new);
                toolbarIcon.setTag(AppResources.DrawableRes2.report_new);
            }
        }

    }

    /**
     * 加载一个内容到itemview中
     *
     * @param item 被显示的item
     */
    public void loadItemWebView(View item) {
        // Views without a ReportViewTag, such as the network-fail notice, are skipped, as are null
        // views.
        if (item == null || item.getTag() == null || !(item.getTag() instanceof ReportViewTag)) {
            return;
        }
        ReportViewTag tag = ((ReportViewTag) item.getTag());
        if (tag.getViewType() == -1) {
            return;
        }
        // Only a view with view type 1 and state 0 is loaded; the web view is configured, the
        // entity's URL is loaded with the headers from buildHeaders, and state becomes 1, so a
        // second setChildViews or attachChildView call for the same view does nothing.
        if (tag.getViewType() == 1 && tag.getState() == 0) {
            GetHomePageListEntity entity = tag.getEntity();
            ReportWebView wv = (ReportWebView) item.findViewById(AppResources.IdRes.common_rl_wv);
            WebViewHelper.configure(wv);
            LogUtil.i(8887, "entity.getURL()=" + entity.getURL());
            wv.loadUrl(entity.getURL(), WebHeaderUtils.buildHeaders());
            tag.setState(1);
        }

    }

}
