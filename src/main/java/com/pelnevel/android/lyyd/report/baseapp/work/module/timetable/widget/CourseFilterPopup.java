/*
 * Full-screen popup that lets the user pick one grade and one major for filtering courses, and
 * hands the choice to a callback when it closes. The constructor loads both lists, each with an
 * extra "all" entry at index 0, then inflates the layout and binds two grids through the inner
 * adapters. The selection is kept in two position fields. The grade grid's radio buttons update
 * selectedGradePos and clicks in the major grid update selectedMajorPos. The currently highlighted
 * views are remembered in the tags of gradeGrid and chosenMajorText. Closing, by dismiss() or by
 * lifting a finger below the filter panel, reports the chosen entries, with index 0 mapped to
 * null.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.GradeEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.MajorEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.AdapterViewHolder;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.adapter.CommonAdapter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.popup.BasePopupWindow;

import java.util.ArrayList;
import java.util.List;

public class CourseFilterPopup extends BasePopupWindow implements View.OnTouchListener {

    /**
     * Invoked from dismiss() before the window closes, so it fires on every close while a listener
     * is set, whether or not the selection changed.
     */
    public interface OnFilterSelectedListener{
        /**
         * @param grade 选择的年级筛选条件，为null时表示所有年级
         * @param major 选择的专业筛选条件，为null时表示所有专业
         */
        void onFilterSelected(GradeEntity grade, MajorEntity major);
    }

    /**
     * First child of the inflated root; a touch released below its bottom edge closes the popup.
     */
    private View filterContainer;
    private ImageView showAllMajorsButton;
    private View allMajorsContainer;
    private GridView majorGrid;
    private GridView gradeGrid;
    private TextView chosenMajorText;

    /**
     * Each list always holds an "all" entry at index 0 ahead of the caller's items, so a position
     * here is the caller's index plus one.
     */
    private List<MajorEntity> majors = new ArrayList<>();
    private List<GradeEntity> grades = new ArrayList<>();

    /**
     * Positions into the lists above, 0 meaning the "all" entry; each resets to 0 whenever its
     * list is replaced.
     */
    private int selectedMajorPos = 0;
    private int selectedGradePos = 0;

    private OnFilterSelectedListener listener;

    public CourseFilterPopup(Context context, List<GradeEntity> grades, List<MajorEntity> majors, OnFilterSelectedListener onFilterSelectedListener){
        super(context);
        setGrades(grades);
        setMajors(majors);

        this.listener = onFilterSelectedListener;

        initViews();
    }

    /**
     * Refills the same list object that was handed to the major adapter, rather than assigning a
     * new one. Null or empty input leaves only the "all" entry, and two majors become [all, m1,
     * m2]. During construction the adapter is still null, so no notification happens yet.
     */
    public void setMajors(List<MajorEntity> majors){
        this.majors.clear();
        selectedMajorPos = 0;
        if(majors != null && majors.size()>0){
            this.majors.addAll(majors);
        }

        // The "all" entry has an empty code and the localized "all" label; dismiss() turns its
        // position 0 into null.
        MajorEntity first = new MajorEntity();
        first.setZydm("");
        first.setZymc(context.getString(AppResources.StringRes.all));
        this.majors.add(0, first);

        if(majorAdapter != null){
            majorAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Same scheme as setMajors: the list object is reused, the "all" entry is put at index 0 and
     * the selection goes back to it.
     */
    public void setGrades(List<GradeEntity> grades){
        this.grades.clear();
        selectedGradePos = 0;
        if(grades != null && grades.size()>0){
            this.grades.addAll(grades);
        }

        GradeEntity first = new GradeEntity();
        first.setNj("");
        first.setNjmc(context.getString(AppResources.StringRes.all));
        this.grades.add(0, first);

        if(gradeAdapter != null){
            gradeAdapter.notifyDataSetChanged();
        }
    }

    private MajorAdapter majorAdapter;
    private GradeAdapter gradeAdapter;

    /**
     * Runs once from the constructor; the grid adapters wrap the same majors and grades lists that
     * setMajors and setGrades later refill.
     */
    private void initViews(){
        ViewGroup rootView = (ViewGroup)LayoutInflater.from(context).inflate(AppResources.LayoutRes.popup_choose_course_filter, null);
        filterContainer = rootView.getChildAt(0);
        chosenMajorText = ((TextView)filterContainer.findViewById(AppResources.IdRes.popup_choose_course_filter_tv_chosen_major));
        chosenMajorText.setText(context.getString(AppResources.StringRes.all));
        showAllMajorsButton = ((ImageView)filterContainer.findViewById(AppResources.IdRes.popup_choose_course_filter_iv_show_all_majors_btn));
        allMajorsContainer = rootView.findViewById(AppResources.IdRes.popup_choose_course_filter_all_majors_container);

        //设置专业Grid
        majorGrid = (GridView)rootView.findViewById(AppResources.IdRes.popup_choose_course_filter_gv_all_majors);

        if(majorAdapter == null){
            majorAdapter = new MajorAdapter(context, majors, AppResources.LayoutRes.audit_course_choose_major_item);
            majorGrid.setAdapter(majorAdapter);
        }else{
            majorAdapter.notifyDataSetChanged();
        }

        //设置年级Grid
        gradeGrid = (GridView)rootView.findViewById(AppResources.IdRes.popup_choose_course_filter_gv_grade);

        if(gradeAdapter == null){
            gradeAdapter = new GradeAdapter(context, grades, AppResources.LayoutRes.audit_course_choose_grade_item);
            gradeGrid.setAdapter(gradeAdapter);
        }else{
            gradeAdapter.notifyDataSetChanged();
        }

        // The window covers the whole screen, so the area below the filter panel still belongs to
        // it and can be checked in onTouch.
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // Every touch on the window passes through onTouch before reaching the content.
        setTouchInterceptor(this);

        bindListeners();
    }

    /**
     * The arrow button only expands or collapses the full major grid and flips its icon; it does
     * not change the selection.
     */
    private void bindListeners(){
        showAllMajorsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(allMajorsContainer.getVisibility() == View.VISIBLE){
                    allMajorsContainer.setVisibility(View.GONE);
                    showAllMajorsButton.setImageResource(AppResources.DrawableRes2.arrow_down_blue_desk_widget);
                }else{
                    allMajorsContainer.setVisibility(View.VISIBLE);
                    showAllMajorsButton.setImageResource(AppResources.DrawableRes2.arrow_up_blue_desk_widget);
                }
            }
        });

        // The previously highlighted major view is kept in chosenMajorText's tag, so only one item
        // stays highlighted. bindMajor seeds that tag with the initial selection.
        majorGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int clickedPos, long itemId) {

                selectedMajorPos = clickedPos;

                if(chosenMajorText.getTag() != null ){
                    ((View)chosenMajorText.getTag()).setSelected(false);
                }

                chosenMajorText.setText(majors.get(clickedPos).getZymc());

                // The highlight goes on the item's first child, the same view bindMajor selects.
                View itemView = ((ViewGroup) view).getChildAt(0);
                itemView.setSelected(true);
                chosenMajorText.setTag(itemView);
            }
        });
    }

    /**
     * Only a release below the panel's bottom edge closes the popup and is consumed. Presses,
     * moves and touches on the panel return false so normal handling continues.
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
     * Reports the selection before closing, with position 0 becoming null for "no filter". For
     * example, grades [g1, g2] are held as [all, g1, g2], so position 2 reports g2.
     */
    @Override
    public void dismiss() {
        if(listener != null ) {
            listener.onFilterSelected(selectedGradePos == 0 ? null : grades.get(selectedGradePos) ,
                selectedMajorPos == 0 ? null : majors.get(selectedMajorPos));
        }

        super.dismiss();
    }

    /**
     * Grade items are RadioButtons that share no RadioGroup, so single choice is enforced here by
     * hand: gradeGrid's tag holds the currently checked button.
     */
    private class GradeAdapter extends CommonAdapter implements CompoundButton.OnCheckedChangeListener{
        public GradeAdapter(Context context, List<GradeEntity> datas, int itemLayoutResId) {
            super(context, datas, itemLayoutResId);
        }

        @Override
        public void convert(AdapterViewHolder holder, Object item, int position) {
            bindGrade(holder, (GradeEntity)item, position);
        }

        /**
         * The checked state is derived from selectedGradePos on every bind, so reused buttons are
         * corrected. The change listener is attached last, so a freshly inflated button's initial
         * setChecked is not taken as a pick.
         */
        public void bindGrade(AdapterViewHolder holder, GradeEntity grade, int pos){
            RadioButton button = (RadioButton)holder.getConvertView();
            button.setText(grade.getNjmc());
            //设置初始值
            if(grades.indexOf(grade) == selectedGradePos){
                button.setChecked(true);
                // Only the first checked button bound seeds the tag; from then on onCheckedChanged
                // keeps it current.
                if(gradeGrid.getTag() == null){
                    gradeGrid.setTag(button);
                }
            }else {
                button.setChecked(false);
            }
            button.setOnCheckedChangeListener(this);
        }

        /**
         * Unchecking also calls this and is ignored. On a check, the position comes from the
         * AdapterViewHolder held in the button's tag, and the previously checked button is
         * unchecked.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(isChecked){
                AdapterViewHolder currentHolder = (AdapterViewHolder)buttonView.getTag();
                selectedGradePos  =  currentHolder.getPosition();

                if(gradeGrid.getTag() != null){
                    ((RadioButton)gradeGrid.getTag()).setChecked(false);
                }
                buttonView.setChecked(true);
                gradeGrid.setTag(buttonView);
            }
        }
    }

    /**
     * Only highlights the item at selectedMajorPos; clicks on majors are handled by the grid
     * listener set in bindListeners.
     */
    private class MajorAdapter extends CommonAdapter{
        public MajorAdapter(Context context, List<MajorEntity> datas, int itemLayoutResId) {
            super(context, datas, itemLayoutResId);
        }

        @Override
        public void convert(AdapterViewHolder holder, Object item, int position) {
            bindMajor(holder, (MajorEntity)item, position);
        }

        public void bindMajor(AdapterViewHolder holder, MajorEntity major, int pos){
            ViewGroup itemView = (ViewGroup)holder.getConvertView();
            TextView textView = (TextView)itemView.getChildAt(0);
            textView.setText(major.getZymc());
            //设置初始值
            if(majors.indexOf(major) == selectedMajorPos){
                textView.setSelected(true);
                if(chosenMajorText.getTag() == null){
                    chosenMajorText.setTag(textView);
                }
            }else {
                textView.setSelected(false);
            }
        }
    }
}
