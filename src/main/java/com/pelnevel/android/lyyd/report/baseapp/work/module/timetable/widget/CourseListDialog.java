/*
 * Dialog that lists several courses in a grid and opens the detail screen for the course that is
 * tapped. The constructor stores the courses and resolves the box color. bindListeners then
 * attaches a MultiCoursesAdapter and the click handlers to the views that createContentView built.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.LayoutRes;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.adapter.MultiCoursesAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view.CourseDetailActivityEx;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.ScheduleOfTermEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;

import java.io.Serializable;
import java.util.List;

public class CourseListDialog extends BaseDialog {

    private View contentView;
    /**
     * Color int handed to MultiCoursesAdapter for every course box.
     */
    private int boxColor;
    private GridView coursesGrid;
    private List<ScheduleOfTermEntity> courses;
    /**
     * Forwarded unchanged as the "term" extra of the detail intent.
     */
    private boolean isTerm = false;

    public CourseListDialog(Context context, List<ScheduleOfTermEntity> courses, int boxColor,
                            boolean isTerm) {
        super(context);
        this.isTerm = isTerm;
        this.courses = courses;
        // Any non-zero color value is kept. Zero falls back to the first entry of
        // CourseBox.boxBgColorResIdArray.
        if (boxColor != 0) {
            this.boxColor = boxColor;
        } else {
            this.boxColor = context.getResources().getColor(CourseBox.boxBgColorResIdArray[0]);
        }
        initData();
        initViews();
        bindListeners();
    }

    @Override
    protected View createContentView() {
        // bindListeners dereferences contentView and coursesGrid, so this hook must have run
        // before the constructor reaches that call.
        contentView = getLayoutInflater().inflate(LayoutRes.timetable_multi_courses_dialog, null);
        coursesGrid = (GridView) contentView.findViewById(IdRes
                .timetable_multi_courses_dialog_gv_courses_container);
        return contentView;
    }

    // Steps the constructor runs before bindListeners. The views come from the create hook and
    // the grid is filled in bindListeners, so these have nothing of their own to prepare.
    private void initViews() {
    }

    private void initData() {
    }

    private void bindListeners() {
        // A tap on the content view itself closes the dialog.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        coursesGrid.setAdapter(new MultiCoursesAdapter(context, courses, boxColor, LayoutRes
                .course_box_item));
        coursesGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EventLogFile.recordEvent(context, "course_click_detail");
                EventLogFile.appendEventLog("course_click_detail");
                Intent intent = new Intent(context, CourseDetailActivityEx.class);
                // The tapped position indexes courses, the same list given to the adapter, so the
                // adapter's order must match this list.
                intent.putExtra("xlh", courses.get(position).getXlh());
                //把Bean对象通过intent传递过去
                intent.putExtra("bean", (Serializable) courses.get(position));
                intent.putExtra("term", isTerm);
              // Activities that extend BaseActivity open through openActivity. Any other context
              // makes the cast throw, and the catch falls back to a plain startActivity.
              try{
                  ((BaseActivity)context).openActivity(intent);
              }catch (ClassCastException e){
                  context.startActivity(intent);
              }
                // The dialog closes after either launch path.
                dismiss();
            }
        });
    }
}
