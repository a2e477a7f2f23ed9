/*
 * Lets the user pick a weekday and a start and end lesson section from wheels, then reports all
 * three as 1-based numbers. The constructor stores the starting values and sets each wheel to that
 * value minus one; the done button adds one back to each index. Scroll callbacks from the two
 * section wheels keep the end no earlier than the start and block the button until scrolling
 * stops. The weekday wheel has no scroll listener, so it never blocks the button.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget;

import android.content.Context;
import android.view.View;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.WeekUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.wheelview.adapters.ArrayWheelAdapter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.wheelview.OnWheelScrollListener;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.wheelview.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程分节选择对话框
 *
 */
public class CourseSectionDialog extends BaseDialog implements OnWheelScrollListener {
    /**
     * 节次选择完成监听
     *
     */
    public interface OnSectionChosenListener {
        /**
         * 节次选择完成时的回调方法
         *
         * @param dayOfWeek     周几
         * @param startSection  开始节次
         * @param endSection    结束节次
         */
        void onSectionChosen(int dayOfWeek, int startSection, int endSection);
    }

    private OnSectionChosenListener listener;

    private View rootView;

    private View doneButton;
    private WheelView dayOfWeekWheel;
    private WheelView startSectionWheel;
    private WheelView betweenSectionWheel;
    private WheelView endSectionWheel;

    /**
     * 需要设置的值
     */
    private int dayOfWeek = 1;
    private int startSection = 1;
    private int endSection = 1;

    /**
     * wheel滚动结束标识
     */
    private boolean scrollSettled = true;

    @Override
    protected View createView() {
        // Inflation and lookups happen once; initWheels uses these wheels in the constructor, so
        // they must exist before it runs.
        if (rootView == null) {
            rootView = getLayoutInflater().inflate(AppResources.LayoutRes.choose_course_section, null);

            doneButton = rootView.findViewById(AppResources.IdRes.choose_course_section_tv_done_btn);
            dayOfWeekWheel = (WheelView) rootView.findViewById(AppResources.IdRes.choose_course_section_wheelview_day_of_week);
            startSectionWheel = (WheelView) rootView.findViewById(AppResources.IdRes.choose_course_section_wheelview_start_section);
            betweenSectionWheel = (WheelView) rootView.findViewById(AppResources.IdRes.choose_course_section_wheelview_between_start_end_section);
            endSectionWheel = (WheelView) rootView.findViewById(AppResources.IdRes.choose_course_section_wheelview_end_section);
        }
        return rootView;
    }

    /**
     * 构造
     *
     * @param context   context
     * @param courseSectionSizeOfDay    每天课程的节次
     * @param dayOfWeek     周几
     * @param startSection  开始节次
     * @param endSection    结束节次
     * @param listener      监听
     */
    public CourseSectionDialog(Context context, int courseSectionSizeOfDay, int dayOfWeek, int startSection, int endSection, OnSectionChosenListener listener) {
        super(context);
        // Expected to be 1-based: dayOfWeek 3 puts the weekday wheel on index 2.
        this.dayOfWeek = dayOfWeek;
        this.startSection = startSection;
        this.endSection = endSection;
        this.listener = listener;

        initWheels(courseSectionSizeOfDay);
    }

    /**
     * 初始化数据
     *
     * @param courseSectionSizeOfDay    每天课程的节次
     */
    private void initWheels(int courseSectionSizeOfDay) {
        setBackgroundAlpha(1.0f);
        setupWindow();
        setAnimationStyle(AppResources.StyleRes.ExpressionPopupAnim);

        // 显示星期
        List<String> weekNames = new ArrayList<String>();
        // Entries from index 1 onward come first and entry 0 is appended last, so with seven names
        // entry 0 sits at wheel index 6, which dayOfWeek 7 selects.
        for (int i = 1; i < TimeUtil.weekNames.length; i++) {
            weekNames.add("周" + TimeUtil.weekNames[i]);
        }
        weekNames.add("周" + TimeUtil.weekNames[0]);

        ArrayWheelAdapter dayOfWeekAdapter = new ArrayWheelAdapter(context, weekNames);
        dayOfWeekWheel.setViewAdapter(dayOfWeekAdapter);
        dayOfWeekWheel.setVisibleItems(7);
        dayOfWeekWheel.setCurrentItem(dayOfWeek - 1);

        // 显示节次
        List<String> chineseSectionNumbers = new ArrayList<String>();
        for (int i = 1; i <= courseSectionSizeOfDay; i++) {
            String chineseNum = WeekUtil.toChineseNumber(i);
            // For 10 to 19 the first character of the converted number is dropped; the label for
            // section n stays at index n - 1.
            if (i > 9 && i < 20)    chineseNum = chineseNum.substring(1);
            chineseSectionNumbers.add("第" + chineseNum + "节");
        }
        ArrayWheelAdapter sectionAdapter = new ArrayWheelAdapter(context, chineseSectionNumbers);
        startSectionWheel.setViewAdapter(sectionAdapter);
        startSectionWheel.setCurrentItem(startSection - 1);
        startSectionWheel.addScrollingListener(this);
        // Both section wheels share one adapter, so they offer the same labels.
        endSectionWheel.setViewAdapter(sectionAdapter);
        endSectionWheel.setCurrentItem(endSection - 1);
        endSectionWheel.addScrollingListener(this);

        List<String> between = new ArrayList<String>();
        between.add("到");
        betweenSectionWheel.setViewAdapter(new ArrayWheelAdapter(context, between));
        // The middle wheel holds a single label, is not focusable and gets no scroll listener.
        betweenSectionWheel.setFocusable(false);


        // 完成按钮
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 当节次滚动完成后，才可点击确定
                if (scrollSettled) {
                    // Wheel indexes are 0-based, so start index 0 and end index 3 are reported as
                    // sections 1 and 4.
                    if (listener != null) {
                        // 注：节次应选择从 1 开始的
                        listener.onSectionChosen(dayOfWeekWheel.getCurrentItem() + 1,
                                startSectionWheel.getCurrentItem() + 1,
                                endSectionWheel.getCurrentItem() + 1);
                    }
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
        scrollSettled = false;
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        // The moved wheel wins and the other is animated to meet it: moving start to index 5 while
        // end is on 2 moves end to 5, and the end wheel pulls start down the same way.
        if (wheel.getId() == AppResources.IdRes.choose_course_section_wheelview_start_section) {
            // 滚动开始节次，结束节次应大于等于开始节次
            if (endSectionWheel.getCurrentItem() < wheel.getCurrentItem()) {
                endSectionWheel.setCurrentItem(wheel.getCurrentItem(), true);
            }
        } else if (wheel.getId() == AppResources.IdRes.choose_course_section_wheelview_end_section) {
            // 滚动结束节次，开始节次应小于等于结束节次
            if (wheel.getCurrentItem() < startSectionWheel.getCurrentItem()) {
                startSectionWheel.setCurrentItem(wheel.getCurrentItem(), true);
            }
        }

        // Set after any correction has been started, so the button accepts taps again once the
        // moved wheel stops.
        scrollSettled = true;
    }

}
