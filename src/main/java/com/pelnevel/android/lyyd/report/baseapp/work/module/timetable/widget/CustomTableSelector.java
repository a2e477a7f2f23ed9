/*
 * A two-part header for the timetable: one box picks the teaching week and one picks the class.
 * Tapping either box opens a drop-down popup, and a pick updates the stored selection and the
 * label, then reports the class name and week to the registered OnGetScheduleListener. Callers
 * must feed data first: setMaxWeek enables the week box, and setClassData or setCacheClassData
 * fill the class list that the class box reads. Class picks are 1-based positions, so entry
 * curClass - 1 of the list is read. Each label's arrow points up while its popup shows and flips
 * back down on dismiss.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.widget.ChooseYearPopup;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.BJCache;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.Classes;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.TermParamsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.util.TimetableUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CustomTableSelector extends FrameLayout{

    private TermParamsEntity curTermParamsEntity;

    private WeekPopupWindow mChooseWeekPopup;
    private FrameLayout layoutWeek;
    private FrameLayout layoutClass;
    private TextView tvWeek;
    private TextView tvClass;

    private Drawable arrow_down;
    private Drawable arrrow_up;

    private OnGetScheduleListener onGetScheduleListener;

    /**
     * Starts at 0 until setWeekData or a pick sets it, and is passed to the week popup as its
     * initial selection.
     */
    private int curWeek = 0;
    private int maxWeek;
    /**
     * 1-based position in classesArrayList, so the default 1 points at the first entry.
     */
    private int curClass = 1;

    private List<Classes> classesArrayList;

    private ChooseYearPopup classPopup;



    public CustomTableSelector(@NonNull Context context) {
        super(context);
        init();
    }

    public CustomTableSelector(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setMaxWeek(int maxWeek){
        this.maxWeek = maxWeek;
    }

    private void init(){
        inflate(getContext(), AppResources.LayoutRes.view_custom_table_selector, this);
        // The term is read once at construction; showWeekPopWindow uses it to mark the current
        // week.
        curTermParamsEntity = TimetableUtils.getCurrentTerm("", "");

        layoutWeek = (FrameLayout) findViewById(AppResources.IdRes.layoutWeek);
        layoutClass = (FrameLayout) findViewById(AppResources.IdRes.layoutClass);
        tvWeek = (TextView) findViewById(AppResources.IdRes.tvWeek);
        tvClass = (TextView) findViewById(AppResources.IdRes.tvClass);


        // The getDrawable overload that takes a theme exists only from API 21, so older devices
        // use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            arrow_down = getResources().getDrawable(AppResources.DrawableRes2.schedule_down_btn, null);
            arrrow_up = getResources().getDrawable(AppResources.DrawableRes2.schedule_up_btn, null);
        } else {
            arrow_down = getResources().getDrawable(AppResources.DrawableRes2.schedule_down_btn);
            arrrow_up = getResources().getDrawable(AppResources.DrawableRes2.schedule_up_btn);
        }

        layoutWeek.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // maxWeek is 0 by default, so taps are ignored until setMaxWeek supplies a
                // positive count.
                if (maxWeek > 0){
                    showWeekPopWindow(maxWeek);
                }

            }
        });

        layoutClass.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showClassPopWindow();
            }
        });
    }

    /**
     * Does nothing until setClassData or setCacheClassData has filled classesArrayList, which the
     * loop below reads. A new popup is built on every tap.
     */
    private void showClassPopWindow() {
        if (classesArrayList == null) {
            return;
        }
        Context mContext = getContext();
        ArrayList<String> bjmcData = new ArrayList<>();
        for (Classes c : classesArrayList){
            bjmcData.add(c.bjmc);
        }
        classPopup = new ChooseYearPopup(mContext, classesArrayList.size(), curClass, bjmcData, new ChooseYearPopup.OnYearSelectedListener() {
            @Override
            public void onYearSelected(int class_num) {
                // The popup reports a 1-based number: picking the third class gives 3, and list
                // index 2 is read.
                curClass = class_num;
                // Without a listener the index still changes, but neither the callback nor the
                // label update runs.
                if (onGetScheduleListener != null){
                    onGetScheduleListener.onGetSchedule(classesArrayList.get(curClass -1).bjmc, curWeek);
                    tvClass.setText(classesArrayList.get(curClass -1).bjmc);
                }
            }
        });
        classPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setTimetableTitleDrawable(tvClass, arrow_down);
            }
        });
        if (!classPopup.isShowing()){
            // curClass is passed again so the popup marks the current class.
            classPopup.setSelectedPosition(curClass);
            classPopup.showAsDropDown(this, 0,
                    getResources().getDimensionPixelOffset(AppResources.DimenRes.divider_normal_size));
            setTimetableTitleDrawable(tvClass, arrrow_up);
        }
    }

    /**
     * 加载周数选择界面
     */
    private void showWeekPopWindow(int weekNum) {
        Context mContext = getContext();
        // getWeekIndex gives a 0-based index, or -1 when today falls outside the term; a real
        // index is shifted to the 1-based numbering shown (index 4 becomes week 5) and -1 stays as
        // it is.
        int todayWeek = TimetableUtils.getWeekIndex(curTermParamsEntity, new Date(System.currentTimeMillis()));
        if (-1 != todayWeek) {
            todayWeek++;
        }

        // The same event name goes both to the analytics call and to the appended event log.
        EventLogFile.onEvent(mContext, "course_select_week");
        EventLogFile.appendEventLog("course_select_week");
        mChooseWeekPopup = new WeekPopupWindow(mContext, weekNum, curWeek,
                todayWeek,
                new OnWeekSelectedListener() {
                    @Override
                    public void onWeekSelected(int weekNum) {
                        curWeek = weekNum;
                        if (onGetScheduleListener != null){
                            // The class name comes from the label, so it is whatever setClassData,
                            // setCacheClassData or the last class pick wrote there.
                            onGetScheduleListener.onGetSchedule(tvClass.getText().toString(), curWeek);
                            tvWeek.setText("第" + weekNum + "周");
                        }
                    }
                });
        mChooseWeekPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                setTimetableTitleDrawable(tvWeek, arrow_down);
            }
        });
        if (!mChooseWeekPopup.isShowing()) {
            // Scrolls to the current week before showing, so the selected row is visible.
            mChooseWeekPopup.scrollToWeek(curWeek);
            mChooseWeekPopup.showAsDropDown(this, 0,
                    getResources().getDimensionPixelOffset(AppResources.DimenRes.divider_normal_size));
            setTimetableTitleDrawable(tvWeek, arrrow_up);
        }
    }

    /**
     * setCompoundDrawables draws nothing unless bounds are set, so they come from the drawable's
     * minimum size; null removes the arrow and its padding.
     */
    private void setTimetableTitleDrawable(TextView textView, Drawable drawable) {
        if (drawable == null) {
            textView.setCompoundDrawables(null, null, null, null);
            textView.setCompoundDrawablePadding(0);
        } else {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
            textView.setCompoundDrawablePadding(15);
        }
    }


    /**
     * The list must be non-empty, since its first entry is read before the loop. If bjmc matches
     * entry i, curClass becomes i + 1 and the label shows bjmc; if nothing matches, the label
     * keeps the first entry and curClass keeps its previous value.
     */
    public void setClassData(String bjmc, List<Classes> classesArrayList) {
        tvClass.setText(classesArrayList.get(0).bjmc);
        this.classesArrayList = classesArrayList;
        for (int i = 0; i < classesArrayList.size(); i++){
            if (bjmc.equals(classesArrayList.get(i).bjmc)){
                // The loop breaks right after, so ++i only converts to 1-based: a match at index 2
                // gives curClass 3.
                curClass = ++i;
                tvClass.setText(bjmc);
                break;
            }
        }
    }

    /**
     * Works like setClassData, but the label always shows the cached name, even when no entry
     * matches it.
     */
    public void setCacheClassData(BJCache bjCache) {
        String bjmc = bjCache.cacheBJMC;
        classesArrayList = bjCache.classes;
        for (int i = 0; i < bjCache.classes.size(); i++){
            if (bjmc.equals(bjCache.classes.get(i).bjmc)){
                curClass = ++i;
                break;
            }
        }
        tvClass.setText(bjmc);
    }

    /**
     * No check against maxWeek is made here.
     */
    public void setWeekData(int curWeek) {
        this.curWeek = curWeek;
        tvWeek.setText("第" + curWeek + "周");
    }

    public void setOnGetScheduleListener(OnGetScheduleListener onGetScheduleListener) {
        this.onGetScheduleListener = onGetScheduleListener;
    }

    /**
     * The boolean returned is not read by this class.
     */
    public interface OnGetScheduleListener{

        /**
         * 选择班级或周数后的回调
         */
        boolean onGetSchedule(String bjmc, int week);

    }
}
