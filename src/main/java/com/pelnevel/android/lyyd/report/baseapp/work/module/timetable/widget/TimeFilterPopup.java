/*
 * Full-screen popup with one radio group for choosing a course time period, which reports the
 * choice to a callback as it closes. The "all periods" button is checked at creation. Lifting a
 * finger below the panel closes the window. dismiss() maps the checked button to 1 for free
 * periods or 0 for all periods.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.popup.BasePopupWindow;

/**
 * 添加课程界面的时段筛选弹窗。
 */
public class TimeFilterPopup extends BasePopupWindow implements View.OnTouchListener{

    public interface OnPeriodSelectedListener{
        /**
         * @param period 选择的时段：“0”为“全时段”；“1”为“空闲时段”。
         */
        void onPeriodSelected(int period);
    }

    private OnPeriodSelectedListener listener;
    private RadioGroup filterGroup;
    /**
     * First child of the inflated root; a touch released below its bottom edge closes the popup.
     */
    private View filterContainer;

    public TimeFilterPopup(Context context, OnPeriodSelectedListener onPeriodSelectedListener) {
        super(context);
        this.listener = onPeriodSelectedListener;

        initView();
    }

    private void initView(){
        ViewGroup rootView = (ViewGroup)LayoutInflater.from(context).inflate(AppResources.LayoutRes.popup_add_course_filter, null);
        filterContainer = rootView.getChildAt(0);
        filterGroup = (RadioGroup) rootView.findViewById(AppResources.IdRes.popup_add_course_filter_rg_course_time);
        ((RadioButton)rootView.findViewById(AppResources.IdRes.popup_add_course_filter_rg_all_course_period)).setChecked(true);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setTouchInterceptor(this);
        filterGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        });
    }

    /**
     * Returns true only for the closing release; every other touch goes on to the content.
     */
    @Override
    public boolean onTouch(View v, final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && event.getY() > filterContainer.getBottom()) {
            dismiss();
            return true;
        }
        return false;
    }

    /**
     * Calls the listener once per dismissal with the current choice. If neither known button is
     * checked, nothing is reported but the window still closes.
     */
    @Override
    public void dismiss() {
        if (listener != null) {
            if (filterGroup.getCheckedRadioButtonId() == AppResources.IdRes.popup_add_course_filter_rg_free_course_period) {//选择空闲时段
                listener.onPeriodSelected(1);
            }else if(filterGroup.getCheckedRadioButtonId() == AppResources.IdRes.popup_add_course_filter_rg_all_course_period){//选择全时段
                listener.onPeriodSelected(0);
            }
        }

        super.dismiss();
    }
}
