package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.adapter.MultiCoursesAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view.CourseDetailActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.ScheduleOfTermEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;

import java.io.Serializable;
import java.util.List;

/**
 * 多门课程对话框，显示时间相冲突的课程
 *
 */
public class MultiCoursesDialog extends BaseDialog {
    private View rootView;
    private GridView gridView;

    private boolean showTerm = false;
    private List<ScheduleOfTermEntity> courses;
    private int boxColor;

    @Override
    protected View createView() {
        rootView = getLayoutInflater().inflate(AppResources.LayoutRes.timetable_multi_courses_dialog, null);
        gridView = (GridView) rootView.findViewById(AppResources.IdRes.timetable_multi_courses_dialog_gv_courses_container);
        return rootView;
    }

    /**
     * 构造
     *
     * @param context           context
     * @param courses       需要展示的课程集合
     * @param boxColor      格子的颜色
     * @param showTerm      是否显示课程的学期
     */
    public MultiCoursesDialog(Context context, List<ScheduleOfTermEntity> courses, int boxColor, boolean showTerm) {
        super(context);
        this.showTerm = showTerm;
        this.courses = courses;
        // Any non-zero value is kept. Zero falls back to the first CourseBox background colour;
        // ARGB colours with the top alpha bit set, such as 0xFF000000, are kept as given.
        if (boxColor != 0) {
            this.boxColor = boxColor;
        } else {
            this.boxColor = context.getResources().getColor(CourseBox.boxBgColorResIdArray[0]);
        }
        // bindListeners uses rootView and gridView, which createView sets, so createView must have
        // run by then.
        initViews();
        initData();
        bindListeners();
    }

    // Steps the constructor runs before bindListeners. The views come from the create hook and
    // the grid is filled in bindListeners, so these have nothing of their own to prepare.
    private void initViews() {
    }

    private void initData() {
    }

    private void bindListeners() {
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        gridView.setAdapter(new MultiCoursesAdapter(context, courses, boxColor, AppResources.LayoutRes.course_box_item));

        // 课程条目点击事件
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 添加事件统计
                EventLogFile.onEvent(context, "course_click_detail");
                EventLogFile.appendEventLog("course_click_detail");

                Intent intent = new Intent(context, CourseDetailActivity.class);
                // position indexes straight into courses, the same list the adapter was given.
                intent.putExtra("xlh", courses.get(position).getXlh());
                intent.putExtra("bean", (Serializable) courses.get(position));
                intent.putExtra("term", showTerm);
                // 如果Activity不是BaseActivity的子类，将会抛ClassCastException
                try {
                    ((BaseActivity) context).startActivityWithAnim(intent);
                } catch (ClassCastException e) {
                    context.startActivity(intent);
                }
                // The dialog closes after the detail screen is launched, whichever start path was
                // used.
                dismiss();
            }
        });
    }
}
