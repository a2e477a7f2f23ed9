/*
 * Shows a grid of teaching weeks and returns the weeks the user chose. Weeks can be toggled one at
 * a time or set in bulk with the odd, even and all check boxes. The constructor hands the caller's
 * set to the grid adapter, syncs the boxes to the adapter's state and wires the listeners. After
 * that, grid taps and box clicks change the adapter's selection, and the done button passes the
 * adapter's chosen weeks to the listener and closes the dialog. The boxes and the callback both
 * read the selection from the adapter.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.adapter.ChooseCourseWeekAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.util.TimetableUtils;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.TermParamsEntity;

import java.util.Set;
import java.util.TreeSet;

/**
 * 课程周数选择对话框
 *
 */
public class ChooseCourseWeekDialog extends BaseDialog {
    /**
     * 周数选择完成监听
     *
     */
    public interface OnWeeksChosenListener {
        /**
         * 周数选择完成时的回调方法
         *
         * @param weeks     选择完成后的周数集合
         */
        void onWeeksChosen(Set<Integer> weeks);
    }

    /**
     * May be null; the done button then only closes the dialog without reporting anything.
     */
    private OnWeeksChosenListener listener;

    private View rootView;
    private CheckBox oddWeekBox;
    private CheckBox evenWeekBox;
    private CheckBox allWeekBox;
    private GridView weekGrid;
    private TextView doneButton;

    private ChooseCourseWeekAdapter weekAdapter;

    /**
     * 需要设置的值
     */
    private Set<Integer> selectedWeeks;

    @Override
    protected View createView() {
        // The root view is inflated once; later calls reuse it and look the child views up again
        // from it.
        if (rootView == null) {
            rootView = getLayoutInflater().inflate(AppResources.LayoutRes.choose_course_week, null);
        }
        oddWeekBox = (CheckBox) rootView.findViewById(AppResources.IdRes.choose_course_week_cb_odd_week);
        evenWeekBox = (CheckBox) rootView.findViewById(AppResources.IdRes.choose_course_week_cb_even_week);
        allWeekBox = (CheckBox) rootView.findViewById(AppResources.IdRes.choose_course_week_cb_all_week);
        weekGrid = (GridView) rootView.findViewById(AppResources.IdRes.choose_course_week_gv_select_week);
        doneButton = (TextView) rootView.findViewById(AppResources.IdRes.choose_course_week_tv_done_btn);

        return rootView;
    }

    /**
     * 构造
     *
     * @param context   context
     * @param selectedWeeks     需要设置的已选择周数集合
     * @param listener      监听
     */
    public ChooseCourseWeekDialog(Context context, Set<Integer> selectedWeeks, OnWeeksChosenListener listener) {
        super(context);

        // Kept as given and handed to the adapter; a null set is replaced with an empty sorted set
        // in setUpAdapter.
        this.selectedWeeks = selectedWeeks;
        this.listener = listener;
        // Runs inside the constructor and uses weekGrid and the check boxes, so createView must
        // already have looked them up by this point.
        setUpAdapter();
    }

    /**
     * 初始化数据
     */
    private void setUpAdapter() {
        setBackgroundAlpha(1.0f);
        setupWindow();
        setAnimationStyle(AppResources.StyleRes.ExpressionPopupAnim);
        if (selectedWeeks == null) {
            selectedWeeks = new TreeSet<>();
        }

        // 读取每学期周数从而动态设置周数列表
        TermParamsEntity currentTerm = TimetableUtils.getCurrentTerm("", "");
        // The value 25 stays if getWeekCount throws, so the grid still shows weeks 1 to 25 when
        // the term data can't be read; the failure is only printed and logged.
        int weekCount = 25;    // 默认一学期25周
        try {
            weekCount = TimetableUtils.getWeekCount(currentTerm);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(getClass(), e.toString());
        }
        weekAdapter = new ChooseCourseWeekAdapter(context, 5, weekCount, selectedWeeks);
        weekGrid.setAdapter(weekAdapter);

        // Syncs the boxes with the selection passed in, so a preset set that matches a pattern
        // shows its box checked.
        refreshCheckBoxes();
        bindListeners();
    }

    private void bindListeners() {
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (weekAdapter != null && listener != null) {
                    // Reports the adapter's chosen weeks rather than the selectedWeeks field;
                    // dismiss runs even when there is no listener.
                    listener.onWeeksChosen(weekAdapter.getChosenWeeks());
                }
                dismiss();
            }
        });

        weekGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Flips one week, redraws the grid and re-reads the pattern state, so the boxes
                // follow a pattern that single taps complete or break.
                weekAdapter.reverseWeekChosenState(position);
                weekAdapter.notifyDataSetChanged();
                refreshCheckBoxes();
            }
        });
        allWeekBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checking a box applies its pattern and clears the other two boxes, so at most
                // one is checked; unchecking any box clears the whole selection, not only that
                // pattern's weeks.
                if (allWeekBox.isChecked()) {
                    weekAdapter.selectAllWeeks();
                    oddWeekBox.setChecked(false);
                    evenWeekBox.setChecked(false);
                } else {
                    weekAdapter.selectNoneWeek();
                }
            }
        });
        evenWeekBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule as the all-weeks box, applied to even weeks.
                if (evenWeekBox.isChecked()) {
                    weekAdapter.selectAllEvenWeeks();
                    oddWeekBox.setChecked(false);
                    allWeekBox.setChecked(false);
                } else {
                    weekAdapter.selectNoneWeek();
                }
            }
        });
        oddWeekBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule as the all-weeks box, applied to odd weeks.
                if (oddWeekBox.isChecked()) {
                    weekAdapter.selectAllOddWeeks();
                    evenWeekBox.setChecked(false);
                    allWeekBox.setChecked(false);
                } else {
                    weekAdapter.selectNoneWeek();
                }
            }
        });
    }

    private void refreshCheckBoxes() {
        // Without an adapter nothing can be chosen, so all three boxes are cleared.
        if (weekAdapter == null) {
            oddWeekBox.setChecked(false);
            evenWeekBox.setChecked(false);
            allWeekBox.setChecked(false);
            return;
        }

        // A pattern state only checks its own box and leaves the other two as they were; a mixed
        // selection clears all three.
        switch (weekAdapter.getOddEvenState()) {
            case ALL_ODD_WEEK:
                oddWeekBox.setChecked(true);
                break;
            case ALL_EVEN_WEEK:
                evenWeekBox.setChecked(true);
                break;
            case ALL_WEEK:
                allWeekBox.setChecked(true);
                break;
            case MESS_WEEK:
                oddWeekBox.setChecked(false);
                evenWeekBox.setChecked(false);
                allWeekBox.setChecked(false);
                break;
            default:
                break;
        }
    }

}
