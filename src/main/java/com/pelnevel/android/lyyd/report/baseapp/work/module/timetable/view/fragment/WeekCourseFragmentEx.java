/*
 * Shows one week of a term's timetable, with section rows in a ListView and courses drawn by a
 * CourseBox. It follows WeekCourseFragment step for step, except that a tapped course opens
 * CourseDetailActivityEx and folded courses open a CourseListDialog. setTimetableData stores the
 * data and calls refreshCourses, and initListeners calls refreshCourses again. Each call returns
 * early until the views and all the data are present, so data delivered before the views exist is
 * drawn once they are found.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.ListView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.adapter.CourseSectionAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view.CourseDetailActivityEx;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget.CourseBox;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget.CourseListDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.util.TimetableUtils;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.CourseSectionsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.ScheduleOfTermEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.SingleDayCourseEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.TermParamsEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *
 * 周课程表视图
 */
public class WeekCourseFragmentEx extends TimeTableBaseFragment {
    private ListView weekListView;
    private CourseBox courseBox;
    private CourseSectionAdapter sectionAdapter;
    private TermParamsEntity termParams;
    /**
     * Set in setTimetableData and passed as the "term" value to CourseDetailActivityEx and as an
     * argument to CourseListDialog.
     */
    private boolean isCurrentTerm;
    private int weekIndex;
    private ArrayList<CourseSectionsEntity> sections;
    private ArrayList<SingleDayCourseEntity> dayCourses;
    /**
     * Given to setCourses as received; enumerating sections for an empty list does not change it.
     */
    private int maxSection;
    /**
     * Holds the list the adapter was built from, compared by reference to decide whether the
     * ListView needs a new adapter.
     */
    private ArrayList<CourseSectionsEntity> adapterSections;
    /**
     * Records each term and week already drawn; a week without an entry animates on its next draw.
     */
    private HashMap<String, String> shownKeys = new HashMap<>();

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.timetable_activity_weekcourse;
    }

    @Override
    public boolean parseArguments(Bundle savedInstanceState) {
        // Always returns true without reading the Bundle.
        return true;
    }

    @Override
    public void initViews() {
        findViews();
    }

    @Override
    public void initListeners() {
        courseBox.setOnCourseBoxClickListener(new CourseBox.OnCourseBoxClickListener() {
            @Override
            public void onCourseClick(ScheduleOfTermEntity bean) {
                // A null course is ignored, so no event is logged and no screen opens.
                if(bean == null){
                    return;
                }
                EventLogFile.onEvent(context, "course_click_detail");
                EventLogFile.appendEventLog("course_click_detail");
                // The extras carry the course object, whether its term is current, and its xlh.
                Intent intent = new Intent(getActivity(),CourseDetailActivityEx.class);
                intent.putExtra("bean", bean);
                intent.putExtra("term", isCurrentTerm);
                intent.putExtra("xlh", bean.getXlh());
                // A BaseActivity host opens the intent through openActivity; for any other host
                // the cast throws ClassCastException and startActivity is used instead.
                try {
                    ((BaseActivity)getActivity()).openActivity(intent);
                } catch (ClassCastException e) {
                    getActivity().startActivity(intent);
                }
            }

            @Override
            public void onFoldCourseClick(List<ScheduleOfTermEntity> beans, int currentWeek) {
                // The dialog opens only for a non-empty list; a null or empty list does nothing.
                if (beans != null && beans.size() > 0) {
                    CourseListDialog courseListDialog = new CourseListDialog(getActivity(), beans, currentWeek, isCurrentTerm);
                    courseListDialog.show();
                } else {
                    return;
                }
            }
        });
        // Draws data that setTimetableData stored before the views were found, since that earlier
        // call returned early.
        refreshCourses();
    }

    private void findViews(){
        weekListView = (ListView) findView(AppResources.IdRes.timetable_week_view_lv);
        courseBox = (CourseBox) findView(AppResources.IdRes.timetable_week_view_course_box);
        // No divider and a transparent selector leave pressed rows unhighlighted.
        weekListView.setDivider(null);
        weekListView.setSelector(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        // Each row in the course box is 55dp, converted to pixels for this screen.
        courseBox.setSingleBoxHeight(DensityUtil.dp2px(getActivity(),55.0F));
    }



    @Override
    public void setTimetableData(TermParamsEntity termParams, int weekIndex, ArrayList<CourseSectionsEntity> sections, ArrayList<SingleDayCourseEntity> dayCourses, int maxSection) {
        // Taken from the incoming term's xn and xq before the stored fields change.
        isCurrentTerm = isCurrentTerm(termParams.getXn(), termParams.getXq());
        this.termParams = termParams;
        this.weekIndex = weekIndex;
        this.sections = sections;
        this.dayCourses = dayCourses;
        this.maxSection = maxSection;
        refreshCourses();
    }

    private boolean isCurrentTerm(String year, String term) {
        return TimetableUtils.isCurrentTerm(year, term);
    }

    private void refreshCourses(){
        // Drawing needs the views plus the term, sections and day courses; until all are set, this
        // returns.
        if(weekListView == null || courseBox == null || termParams == null || sections == null || dayCourses == null){
            return;
        }


        // An empty section list becomes numbered sections. For example, "8" from
        // getScheduleMaxClassNum gives djj "1" to "8". A null or unparsable value is caught and 15
        // is kept, and zero or below yields no sections.
        if(sections.isEmpty() && termParams != null){
            LogUtil.logWarning(getClass(), "course Section List is empty, that is very sad,need to calculate the size");
            //Enumerate All Course Section
            int maxSection = 15;
            ArrayList<CourseSectionsEntity> enumerateSections = new ArrayList<>();
            try{
                maxSection = Integer.parseInt(termParams.getScheduleMaxClassNum());
            }catch (Exception e){
                e.printStackTrace();
            }
            for(int i = 1 ; i <= maxSection ; i++){
                CourseSectionsEntity sectionsEntity = new CourseSectionsEntity();
                sectionsEntity.setDjj(String.valueOf(i));
                enumerateSections.add(sectionsEntity);
            }
            // Once stored, the list is non-empty and equals adapterSections, so later refreshes
            // skip this branch and keep the adapter.
            sections = enumerateSections;
        }

        // The adapter is bound again whenever a different section list is set.
        if(sectionAdapter ==  null || adapterSections != sections){
            adapterSections = sections;
            sectionAdapter = new CourseSectionAdapter(getActivity(), AppResources.LayoutRes.timetable_week_view_section_item,sections);
            weekListView.setAdapter(sectionAdapter);
        }

        boolean isShowAnim = false;

        String shownKey = formatShownKey(termParams,weekIndex);

        // The first draw of a term and week animates; the stored value only has to be non-empty.
        if(TextUtils.isEmpty(shownKeys.get(shownKey))){
            isShowAnim = true;
            shownKeys.put(shownKey,"isShow");
        }

        // Width 0 means the box is not laid out yet, so the call waits for the next global layout.
        if(courseBox.getWidth() != 0){
            courseBox.setCourses(dayCourses, isShowAnim, TimetableUtils.getWeekOffset(termParams),maxSection,sections.size());
        }else{
            final boolean finalIsShowAnim = isShowAnim;
            courseBox.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing itself first makes the listener run once. It reads dayCourses,
                    // sections and maxSection at layout time but keeps the animation flag from
                    // registration. Each refresh made while the width is still 0 adds its own
                    // listener.
                    courseBox.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    courseBox.setCourses(dayCourses, finalIsShowAnim, TimetableUtils.getWeekOffset(termParams),maxSection,sections.size());
                }
            });
        }
    }

    private String formatShownKey(TermParamsEntity termParams, int weekIndex){
        // For example, xn "B", xq "2" and weekIndex 5 give "B_2_5".
        return termParams.getXn() + "_" + termParams.getXq() + "_" + weekIndex;
    }
}
