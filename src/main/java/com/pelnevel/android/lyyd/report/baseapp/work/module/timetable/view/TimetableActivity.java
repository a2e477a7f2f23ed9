/*
 * Shows a week-by-week timetable: a header with week number, month and seven day columns, a
 * fragment that draws the courses, and an add button that fans out two more buttons. Loading is a
 * chain. termPresenter hands term parameters to onTermParamsLoaded, which works out the current
 * week and asks for that week's schedule. onScheduleLoaded then stores term, sections, week and
 * week-start date through applyTerm and refreshes the header and every fragment. Course loads go
 * through coursePresenter and are repeated with the update flag after the edit screen returns OK
 * or an update broadcast arrives. The term dialog and the week picker feed new choices back into
 * the same chain.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.FeatureSwitches;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.login.util.SimpleAnimatorListener;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.util.TimetableUtils;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view.fragment.TimeTableBaseFragment;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view.fragment.WeekCourseFragment;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget.ChooseTermDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget.OnWeekSelectedListener;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget.UpdateTimetableBroadcastReceiver;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget.WeekPopupWindow;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.CourseSectionsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.ScheduleOfTermEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.SingleDayCourseEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.TermParamsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.presenter.TermPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.presenter.TimetablePresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.view.TimetableCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.view.TimetableDataView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 显示课程信息的Activity
 */
public class TimetableActivity extends BaseActivity implements TimetableCallback, TimetableDataView {

    /**
     * Header views: the day-label row and the underline row are styled in step by child index in
     * refreshHeader, so they must hold matching children.
     */
    private TextView monthText;
    private LinearLayout dateLayout;
    private LinearLayout underlineLayout;
    /**
     * openClassButton toggles the menu; the custom and audit buttons are moved by translationY
     * animations when it opens and closes.
     */
    private ImageView customClassButton;
    private ImageView auditClassButton;
    private ImageView openClassButton;
    /**
     * Resting bottom margins read once from the layout in readMargins so that resetButtons can
     * write them back.
     */
    private int customButtonMargin;
    private int auditButtonMargin;
    private int openButtonMargin;

    /** 主显示区域 */
    private ArrayList<TimeTableBaseFragment> fragments = new ArrayList<>();

    private Toolbar toolbar;
    private TextView termText;
    private ImageView termButton;

    /**
     * Most recent fragment added by showWeekFragment; it is also held in fragments, which is what
     * refreshFragments iterates.
     */
    private TimeTableBaseFragment currentFragment;

    /** 周选择弹框view */
    private WeekPopupWindow weekPopup;

    // 向下箭头
    private Drawable arrowDownIcon;
    // 向上箭头
    private Drawable arrowUpIcon;
    // 学期信息
    private TermParamsEntity termParams;
    private ArrayList<CourseSectionsEntity> courseSections;

    /**
     * Registered at the end of initViews and unregistered in onDestroy; its listener reloads
     * courses for the applied term.
     */
    private UpdateTimetableBroadcastReceiver timetableReceiver;

    // 行课节数
    private int sectionCount = 0;
    // 当前周
    private int currentWeek;
    // 当前周的日期
    private Calendar termCalendar;

    /**
     * termPresenter loads term parameters and week schedules; coursePresenter loads the term on
     * start and course data through loadCourses.
     */
    private TimetablePresenter termPresenter;
    private TermPresenter coursePresenter;

    private float defaultDateTextSize = 0;
    /**
     * Set on the first adjustColumnWidths call so column widths are computed and any layout
     * listener is added only once per activity.
     */
    private boolean columnsAligned = false;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.timetable_activity_index;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        // The title shows a placeholder until refreshHeader writes the week; if arrowDownIcon is
        // still null here, setTermIcon takes its null branch and shows no icon.
        toolbar = titleBar.getToolbar();
        termText = titleBar.setTitle("--");
        termText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        setTermIcon(termText, arrowDownIcon);

        termButton = titleBar.setRightImage(AppResources.DrawableRes2.timetable_termbtn);
    }

    @Override
    public void initViews() {
        // The getDrawable overload that takes a theme exists from API 21 on; older devices use the
        // one-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // 使用api21的新方法
            arrowDownIcon = getResources().getDrawable(AppResources.DrawableRes2.schedule_down_btn, null);
            arrowUpIcon = getResources().getDrawable(AppResources.DrawableRes2.schedule_up_btn,
                    null);
        } else {
            arrowDownIcon = getResources().getDrawable(AppResources.DrawableRes2.schedule_down_btn);
            arrowUpIcon = getResources().getDrawable(AppResources.DrawableRes2.schedule_up_btn);
        }

        //广播接收器
        IntentFilter intentFilter = new IntentFilter();
        // Both actions are delivered to the listener below.
        intentFilter.addAction("com.pelnevel.android.lyyd.report.action.UPDATE_TIMETABLE");
        intentFilter.addAction("com.pelnevel.android.lyyd.report.action.UPDATE_TIMESELECT");

        // 课程更新广播：收到后重新加载当前学期的课程
        timetableReceiver = new UpdateTimetableBroadcastReceiver(new UpdateTimetableBroadcastReceiver.UpdateListener() {
            @Override
            public void onTimetableUpdate() {
                // Before any term is known there is nothing to reload. Otherwise it passes true
                // for bUpdate, as onActivityResult does, unlike the false of the first load in
                // loadTimetable.
                if (termParams == null)
                    return;
                // 重新加载课表
                loadCourses(termParams.getXn(), termParams.getXq(), true);
            }

            @Override
            public void onTimeSelectUpdate() {

            }
        });

        // Presenters must exist before any callback or load runs. The views must be found before
        // readMargins, resetButtons and the visibility line below touch them, or these would hit
        // null.
        initPresenters();
        findViews();

        // 获取当前时间对应的学期信息
        termParams = TimetableUtils.getCurrentTerm("", "");
        // readMargins must run before resetButtons, which writes the captured margins back.
        readMargins();
        resetButtons();
        showWeekFragment();

        // Paired with the unregister call in onDestroy.
        registerReceiver(timetableReceiver, intentFilter);

        customClassButton.setVisibility(FeatureSwitches.hideCustomClass ?
                View.GONE : View.VISIBLE);
    }

    /**
     * coursePresenter starts loading its term at once, before the views are found.
     */
    private void initPresenters() {
        termPresenter = new TimetablePresenter(this);
        coursePresenter = new TermPresenter(this);
        coursePresenter.loadTerm();
    }

    private void findViews() {
        monthText = (TextView) findView(AppResources.IdRes.timetable_tv_month);
        dateLayout = (LinearLayout) findView(AppResources.IdRes.ll_date);
        underlineLayout = (LinearLayout) findView(AppResources.IdRes.ll_underLine);

        customClassButton = (ImageView) findView(AppResources.IdRes.timetable_iv_custom_class_btn);
        auditClassButton = (ImageView) findView(AppResources.IdRes.timetable_iv_audit_class_btn);
        openClassButton = (ImageView) findView(AppResources.IdRes.timetable_iv_open_class_btn);
    }

    /**
     * The casts require each button to sit in a RelativeLayout.
     */
    private void readMargins() {
        RelativeLayout.LayoutParams lp;
        lp = (RelativeLayout.LayoutParams) customClassButton.getLayoutParams();
        customButtonMargin = lp.bottomMargin;
        lp = (RelativeLayout.LayoutParams) auditClassButton.getLayoutParams();
        auditButtonMargin = lp.bottomMargin;
        lp = (RelativeLayout.LayoutParams) openClassButton.getLayoutParams();
        openButtonMargin = lp.bottomMargin;
    }

    /**
     * Returns the menu to its closed state: expanded false, margins restored, the custom button
     * shown unless switched off, and the audit button hidden but still taking space (INVISIBLE,
     * not GONE).
     */
    private void resetButtons() {
        expanded = false;
        RelativeLayout.LayoutParams clp;
        clp = (RelativeLayout.LayoutParams) customClassButton.getLayoutParams();
        clp.bottomMargin = customButtonMargin;
        RelativeLayout.LayoutParams alp;
        alp = (RelativeLayout.LayoutParams) auditClassButton.getLayoutParams();
        alp.bottomMargin = auditButtonMargin;
        RelativeLayout.LayoutParams olp;
        olp = (RelativeLayout.LayoutParams) openClassButton.getLayoutParams();
        olp.bottomMargin = openButtonMargin;

        customClassButton.setLayoutParams(clp);
        auditClassButton.setLayoutParams(alp);
        openClassButton.setLayoutParams(olp);

        customClassButton.setVisibility(FeatureSwitches.hideCustomClass ?
                View.GONE : View.VISIBLE);
        auditClassButton.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timetableReceiver != null) {
            unregisterReceiver(timetableReceiver);
        }
    }

    /**
     * True only when the flag is exactly the string "1". A null termParams or null flag throws
     * inside the try and yields false, as does any other value.
     */
    private boolean isAddClassEnabled() {
        boolean enableAddClass = false;
        try {
            enableAddClass = termParams.getScheduleEnableAddClass().equals("1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return enableAddClass;
    }

    /** 显示weekFragment */
    private void showWeekFragment() {
        // Each call adds one more fragment to the list and puts it in the container in place of
        // the one there (a fragment restored after a recreation too); refreshFragments feeds data
        // to every fragment in the list.
        currentFragment = new WeekCourseFragment();
        fragments.add(currentFragment);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment shown = manager.findFragmentById(AppResources.IdRes.timetable_content_container);
        if (shown != null) {
            transaction.remove(shown);
        }
        transaction.add(AppResources.IdRes.timetable_content_container, currentFragment);
        transaction.show(currentFragment);
        transaction.commit();
    }

    @Override
    public void initListeners() {
        // 选择学期
        termButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogFile.recordEvent(context, "course_select_semester");
                EventLogFile.appendEventLog("course_select_semester");

                // The dialog opens only when there is at least one term; a null or empty list
                // leaves the click with just the event logging above.
                List<TermParamsEntity> t_list = TimetableUtils.getTermList();
                if (t_list != null && t_list.size() > 0) {
                    ChooseTermDialog chooseTermDialog = new ChooseTermDialog(context, t_list, termParams, new ChooseTermDialog.OnTermChosenListener() {
                        @Override
                        public void onTermChosen(TermParamsEntity termParamsEntity) {
                            // A chosen term restarts both chains: term data through termPresenter
                            // and courses through coursePresenter.
                            loadTimetable(termParamsEntity.getXn(), termParamsEntity.getXq());
                        }
                    });
                    chooseTermDialog.show();
                }
            }
        });

        customClassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are ignored unless the button is VISIBLE, so a hidden or switched-off
                // button does nothing.
                if (customClassButton.getVisibility() != View.VISIBLE) {
                    return;
                }

                //自定义课程
                Intent intent = new Intent(context, EditCourseActivity.class);
                // sectionCount is 0 until a schedule has been applied through applyTerm.
                intent.putExtra("max_section", sectionCount);
                intent.putExtra("reuseflag", 2);
                // The literal 10001 equals editCourseRequestCode, which onActivityResult checks
                // before reloading courses; the two must stay equal.
                openActivityForResult(intent, 10001);

                //添加课程
                EventLogFile.recordEvent(context, "course_select_userdefined");
                EventLogFile.appendEventLog("course_select_userdefined");
            }
        });

        auditClassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (auditClassButton.getVisibility() != View.VISIBLE) {
                    return;
                }
                // Started without a result, so returning from it triggers no reload here.
                openActivity(ChooseAcademyActivity.class);

                EventLogFile.recordEvent(context, "course_click_addclass");
                EventLogFile.appendEventLog("course_click_addclass");
            }
        });

        openClassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (openClassButton.getVisibility() != View.VISIBLE) {
                    return;
                }

                // Cancelling first stops a running set before the other starts. expanded is set at
                // the start of a set, so it picks the direction: a tap during the opening run
                // turns into a close.
                cancelAnimations();
                if (expanded) {
                    hideMenu();
                } else {
                    showMenu();
                }

                //添加课程
                EventLogFile.recordEvent(context, "course_click_add");
                EventLogFile.appendEventLog("course_click_add");
            }
        });

        // First load, made once the listeners are in place.
        loadTimetable("", "");
    }

    private void cancelAnimations() {
        // Only one of the two sets may run at a time, since both animate the same translationY and
        // rotation properties.
        if (hideAnimator != null && hideAnimator.isRunning()) {
            hideAnimator.cancel();
        }

        if (showAnimator != null && showAnimator.isRunning()) {
            showAnimator.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads only for an OK result from the edit screen, and only if a term is known.
        if (resultCode == RESULT_OK
                && requestCode == editCourseRequestCode) {
            if (termParams != null) {
                loadCourses(termParams.getXn(), termParams.getXq(), true);
            }
        }
    }

    private final int editCourseRequestCode = 10001;

    /**
     * Pivot at the centre so the button turns in place; integer division, so a 57 px wide button
     * pivots at 28.
     */
    private Animator rotateOpen(View child) {
        child.setPivotX(child.getWidth() / 2);
        child.setPivotY(child.getHeight() / 2);
        return ObjectAnimator.ofPropertyValuesHolder(child, PropertyValuesHolder.ofFloat("rotation", 0.0f, 45.0f));
    }

    private Animator moveUp(View child) {
        // Lifts the child by its own height as measured now; a child not yet laid out has height 0
        // and does not move.
        return ObjectAnimator.ofPropertyValuesHolder(child, PropertyValuesHolder.ofFloat("translationY", 0.0f, -child.getHeight()));
    }

    /**
     * With the audit button shown, the custom button rises past both heights, for example 120 +
     * 120 = 240 px, and otherwise only its own 120 px.
     */
    private Animator slideButton(View child, boolean audit) {
        return ObjectAnimator.ofPropertyValuesHolder(child,
                PropertyValuesHolder.ofFloat("translationY", 0.0f, audit ?
                        -(auditClassButton.getHeight() + customClassButton.getHeight())
                        : -(customClassButton.getHeight())));
    }

    // 动画集合
    private AnimatorSet showAnimator;
    // 动画集合
    private AnimatorSet hideAnimator;

    /**
     * Set from the start listener of each animation set, so it reflects the last set started, even
     * if that set was cancelled.
     */
    private boolean expanded = false;

    /**
     * The first animator anchors the builder and every other one is added with with(), so all run
     * together for 500 ms with deceleration; every caller passes two or three.
     */
    private AnimatorSet playAnimators(final boolean open, Animator... animators) {
        AnimatorSet animatorSet = new AnimatorSet();
        AnimatorSet.Builder b = null;
        for (int i = 0; i < animators.length; i++) {
            if (i == 0) {
                b = animatorSet.play(animators[0]);
            } else {
                b.with(animators[i]);
            }
        }
        animatorSet.setDuration(500);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        // On the closing set's end, the audit button is hidden and the custom button's visibility
        // is restored from the feature switch.
        animatorSet.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                expanded = open;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!open) {
                    auditClassButton.setVisibility(View.INVISIBLE);
                    customClassButton.setVisibility(FeatureSwitches.hideCustomClass ?
                            View.GONE : View.VISIBLE);
                }
            }
        });
        return animatorSet;
    }

    /**
     * Reverse of rotateOpen, from 45 degrees back to 0, around the same centre pivot.
     */
    private Animator rotateClose(View child) {
        child.setPivotX(child.getWidth() / 2);
        child.setPivotY(child.getHeight() / 2);
        return ObjectAnimator.ofPropertyValuesHolder(child, PropertyValuesHolder.ofFloat("rotation", 45.0f, 0.0f));
    }

    /**
     * Always starts from the full raised offset, whatever the button's current position, so a
     * close after a cancelled open first jumps to the fully open spot.
     */
    private Animator slideInAuditButton() {
        PropertyValuesHolder slideIn = PropertyValuesHolder.ofFloat("translationY", -auditClassButton.getHeight(), 0f);
        return ObjectAnimator.ofPropertyValuesHolder(auditClassButton, slideIn);
    }

    /**
     * Mirrors slideButton: it starts at the same offset (both heights or only the custom height)
     * and returns to 0.
     */
    private Animator slideInCustomButton(boolean audit) {
        PropertyValuesHolder slideIn = PropertyValuesHolder.ofFloat("translationY", audit ?
                -(auditClassButton.getHeight() + customClassButton.getHeight())
                : -customClassButton.getHeight(), 0f);
        return ObjectAnimator.ofPropertyValuesHolder(customClassButton, slideIn);
    }

    /**
     * Nothing opens until a term is known. The audit button is GONE rather than shown when adding
     * classes is disabled for the term.
     */
    private void showMenu() {
        if (termParams == null) {
            return;
        }

        if (isAddClassEnabled()) {
            auditClassButton.setVisibility(View.VISIBLE);
        } else {
            auditClassButton.setVisibility(View.GONE);
        }
        customClassButton.setVisibility(FeatureSwitches.hideCustomClass ?
                View.GONE : View.VISIBLE);

        Animator rotateOpen = rotateOpen(openClassButton);
        Animator moveUp = moveUp(auditClassButton);
        // The flag selects the longer slide that also covers the audit button's height.
        Animator slideButton = slideButton(customClassButton, isAddClassEnabled());
        // moveUp is built in both cases but joins the set only when the audit button is enabled.
        if (isAddClassEnabled()) {
            showAnimator = playAnimators(true, rotateOpen, slideButton, moveUp);
        } else {
            showAnimator = playAnimators(true, rotateOpen, slideButton);
        }
        showAnimator.start();
    }

    /**
     * Like showMenu, does nothing without a term; the flag again decides whether the audit button
     * takes part.
     */
    private void hideMenu() {
        if (termParams == null) {
            return;
        }

        Animator rotateClose = rotateClose(openClassButton);
        Animator slideInAuditButton = slideInAuditButton();
        Animator slideInCustomButton = slideInCustomButton(isAddClassEnabled());
        if (isAddClassEnabled()) {
            hideAnimator = playAnimators(false, rotateClose, slideInCustomButton, slideInAuditButton);
        } else {
            hideAnimator = playAnimators(false, rotateClose, slideInCustomButton);
        }
        hideAnimator.start();
    }

    /**
     * 请求数据
     *
     * @param xn 学年
     * @param xq 学期
     */
    private void loadTimetable(String xn, String xq) {
        //展示学期信息
        loadTermData(xn, xq);
        //展示课程信息  在回调中根据加载的termParamsEntity更新条目
        loadCourses(xn, xq, false);
    }

    /**
     * 展示日程
     *
     * @param xn 学年
     * @param xq 学期
     */
    private void loadTermData(String xn, String xq) {
        //加载学期
        termPresenter.loadTermParams(xn, xq);
    }

    /**
     * 学期数据回调
     *
     * @param termParamsEntity 学期信息
     * @param sections         行课节数
     */
    @Override
    public void onTermParamsLoaded(TermParamsEntity termParamsEntity, ArrayList<CourseSectionsEntity> sections) {
        // An invalid term or missing sections ends the chain silently, with no schedule request
        // and no message.
        if (!TimetableUtils.isTermValid(termParamsEntity) || sections == null) {
            return;
        }

        //计算当前周，周数从第一周开始
        int curWeek = TimetableUtils.getWeekIndex(termParamsEntity, new Date(System.currentTimeMillis()));
        // getWeekIndex is zero-based and gives -1 when today falls outside the term. -1 becomes
        // week 1; for example, index 4 becomes week 5.
        if (curWeek == -1) {
            curWeek = 0;
        }
        curWeek++;
        LogUtil.i(19, "termParamsEntity=" + termParamsEntity.toString() + ",curWeek=" + curWeek);

        // The schedule arrives in onScheduleLoaded, which stores the term state and refreshes the
        // screen.
        termPresenter.loadWeekSchedule(termParamsEntity, sections, curWeek);
    }

    /**
     * 周数据回调
     *
     * @param termParamsEntity     学期信息
     * @param sections             行课节数
     * @param curWeek              当前展示的周类型，从1开始
     * @param courseDetailEntities 课程信息
     */
    @Override
    public void onScheduleLoaded(TermParamsEntity termParamsEntity, ArrayList<CourseSectionsEntity> sections, int curWeek, ArrayList<SingleDayCourseEntity> courseDetailEntities) {

        // A null course list leaves the stored term state and the screen unchanged.
        if (courseDetailEntities == null) {
            return;
        }

        // The fragments refresh only if applyTerm could compute the week's start date; otherwise
        // nothing changes.
        if (applyTerm(termParamsEntity, sections, curWeek)) {
            refreshFragments(courseDetailEntities);
        }
    }

    @Override
    public void onCoursesLoaded(TermParamsEntity termParamsEntity, ArrayList<CourseSectionsEntity> sections, int curWeek, ArrayList<ScheduleOfTermEntity> scheduleOfTermEntities) {

    }

    /**
     * Reloads term data only; the schedule follows through onTermParamsLoaded, but courses are not
     * requested again here.
     */
    @Override
    public void onReloadRequested(int type, String xn, String xq) {
        loadTermData(xn, xq);
    }

    @Override
    public void onTimetableFailed(int type, String msg) {
        // Failures surface only as a toast; the stored state and the views keep their last values.
        showToast(msg);
    }

    /**
     * 按日期显示课程信息
     *
     * @return true 有效
     */
    private boolean applyTerm(TermParamsEntity termParamsEntity, ArrayList<CourseSectionsEntity> sections,
                              int curWeek) {
        // When no start date can be computed for the week, it returns before storing anything, so
        // the previous term, sections and week stay in place.
        Calendar calendar = TimetableUtils.getWeekStartDate(termParamsEntity, curWeek);
        if (calendar == null) {
            return false;
        }
        termParams = termParamsEntity;
        courseSections = sections;
        // A null sections list keeps the previous sectionCount.
        if (courseSections != null) {
            sectionCount = courseSections.size();
        }
        currentWeek = curWeek;
        termCalendar = calendar;

        // A non-negative week count makes the title open the week picker with that count; a
        // negative one removes the click listener.
        int weekCount = TimetableUtils.getWeekCount(termParamsEntity);
        if (weekCount >= 0) {
            termText.setOnClickListener(new WeekPickerClickListener(weekCount));
        } else {
            termText.setOnClickListener(null);
        }
        return true;
    }

    private void refreshFragments(ArrayList<SingleDayCourseEntity> courseDetailEntities) {
        // The header runs first because it computes the todayIndex that every fragment receives.
        int todayIndex = refreshHeader();

        for (TimeTableBaseFragment fragment : fragments) {
            fragment.setTimetableData(termParams, currentWeek, courseSections, courseDetailEntities, todayIndex);
        }
    }

    /**
     * 刷新顶部区域显示内容
     */
    private int refreshHeader() {
        // Compared with each column index below; any value outside 0 to childCount-1 leaves no
        // column highlighted.
        int todayIndex = TimetableUtils.getDaysBetween(termCalendar, new Date(System.currentTimeMillis()));

        termText.setText("第" + currentWeek + "周");
        // Calendar months are zero-based, hence the +1; single digits are padded, so March gives
        // "03月" and November "11月".
        int month = termCalendar.get(Calendar.MONTH) + 1;
        monthText.setText((month < 10 ? "0" : "") + month + "月");

        //调整各个星期的宽度显示 --- 基于星期下划线对齐
        adjustColumnWidths(dateLayout, underlineLayout);

        for (int i = 0; i < dateLayout.getChildCount(); i++) {
            String dayLabel = TimetableUtils.formatDayLabel(termCalendar, i);
            TextView textView = (TextView) dateLayout.getChildAt(i);
            textView.setText(dayLabel);
            if (defaultDateTextSize == 0) {
                defaultDateTextSize = textView.getTextSize();
            }
            // Today's column gets the larger 17dip text and the accent colour on both label and
            // underline. The others reset to 13dip with a transparent underline, which clears a
            // highlight left from another week.
            if (todayIndex == i) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                textView.setTextColor(getResources().
                        getColor(AppResources.ColorRes.common_color_7));

                // Requires the underline row to have at least as many children as the date row.
                underlineLayout.getChildAt(i).setBackgroundColor(
                        getResources().getColor(AppResources.ColorRes.common_color_7));
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                textView.setTextColor(getResources().
                        getColor(AppResources.ColorRes.common_color_3));

                underlineLayout.getChildAt(i).setBackgroundColor(
                        getResources().getColor(android.R.color.transparent));
            }
        }
        return todayIndex;
    }

    private void adjustColumnWidths(final LinearLayout dates, final LinearLayout underline) {
        if (!columnsAligned) {
            columnsAligned = true;

            // A width of 0 means the underline row has not been laid out yet, so the work waits
            // for the next global layout pass.
            if (underline.getWidth() != 0) {
                setColumnWidths(dates, underline);
            } else {
                underline.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // The listener is removed first, so it runs only once.
                                underline.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                setColumnWidths(dates, underline);
                            }
                        });
            }
        }
    }

    private void setColumnWidths(LinearLayout dates, LinearLayout underline) {
        // Integer division into seven equal columns, for example 1080 / 7 = 154 px, leaving 2 px
        // unused.
        final int columnWidth = underline.getWidth() / 7;
        for (int i = 0; i < dates.getChildCount(); i++) {
            LinearLayout.LayoutParams lp;

            lp = (LinearLayout.LayoutParams) dates.getChildAt(i).getLayoutParams();
            lp.width = columnWidth;
            dates.getChildAt(i).setLayoutParams(lp);

            lp = (LinearLayout.LayoutParams) underline.getChildAt(i).getLayoutParams();
            lp.width = columnWidth;
            underline.getChildAt(i).setLayoutParams(lp);
        }
    }

    /**
     * 请求课程信息
     */
    private void loadCourses(String xn, String xq, boolean bUpdate) {
        // Courses are loaded apart from term data; the first load passes false, while reloads
        // after an edit or a broadcast pass true.
        coursePresenter.loadTimetable(xn, xq, bUpdate);
    }

    /**
     * 设置termText图标
     */
    private void setTermIcon(TextView termTextView, Drawable icon) {
        // With a null icon, the drawables are cleared and the padding is set to 0 so no gap
        // remains.
        if (icon == null) {
            termTextView.setCompoundDrawables(null, null, null, null);
            termTextView.setCompoundDrawablePadding(0);
        } else {
            // setCompoundDrawables uses the drawable's own bounds, so they are set here from the
            // minimum size before it is placed on the right.
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            termTextView.setCompoundDrawables(null, null, icon, null);
            termTextView.setCompoundDrawablePadding(15);
        }
    }

    /**
     * The week field holds the term's total week count from applyTerm, not a selected week.
     */
    private class WeekPickerClickListener implements View.OnClickListener {
        private int week;

        public WeekPickerClickListener(int week) {
            this.week = week;
        }

        @Override
        public void onClick(View view) {
            // One-based like currentWeek, but -1 is kept as is when today is outside the term,
            // unlike onTermParamsLoaded, which maps it to week 1.
            int realCurWeek = TimetableUtils.getWeekIndex(termParams, new Date(System.currentTimeMillis()));
            if (realCurWeek != -1) {
                realCurWeek++;
            }

            EventLogFile.recordEvent(context, "course_select_week");
            EventLogFile.appendEventLog("course_select_week");

            OnWeekSelectedListener weekSelectedListener = new OnWeekSelectedListener() {
                @Override
                public void onWeekSelected(int week) {
                    termText.setText("第" + week + "周");
                    // The offset must use the old currentWeek, so the order matters; for example,
                    // going from week 3 to 5 moves the date 14 days. applyTerm later replaces
                    // termCalendar when the schedule loads.
                    termCalendar.add(Calendar.DAY_OF_YEAR, (week - currentWeek) * 7);
                    currentWeek = week;
                    termPresenter.loadWeekSchedule(termParams, courseSections, currentWeek);
                }
            };

            // A new popup is built on each click, with the week count, the shown week and today's
            // week.
            weekPopup = new WeekPopupWindow(context, week, currentWeek, realCurWeek, weekSelectedListener);
            weekPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setTermIcon(termText, arrowDownIcon);
                }
            });

            // Scrolls to the shown week, drops the popup below the toolbar offset by the divider
            // size, and flips the arrow up; the dismiss listener flips it back.
            if (!weekPopup.isShowing()) {
                weekPopup.scrollToWeek(currentWeek);
                weekPopup.showAsDropDown(toolbar, 0, getResources().getDimensionPixelOffset(
                        AppResources.DimenRes.divider_normal_size));
                //向上箭头
                setTermIcon(termText, arrowUpIcon);
            }

        }
    }

    @Override
    public String getPageName() {
        return "course";
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // Accepts every launch intent without reading any extras.
        return true;
    }
}
