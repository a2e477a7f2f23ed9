/*
 * Edits an existing timetable course. parseIntent requires a course id ("xlh") and a serialized
 * CourseDetail ("bean"). initViews pre-fills the form and a WeekPattern draft from that detail,
 * and the text watchers and two picker dialogs keep the draft in step with the form. The confirm
 * button checks that name, weeks and sections are shown; submitCourse then turns the draft into
 * strings for ScheduleService.editCourse and finishes with RESULT_OK when the server answers
 * "true". The draft reuses its fields: start holds the weekday, end the first section and step the
 * last section.
 */
package com.pelnevel.android.lyyd.schedule.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.WeekPattern;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget.ChooseCourseWeekDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget.CourseSectionDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.util.TimetableUtils;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.SimpleTextWatcher;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmDialog;
import com.pelnevel.android.lyyd.schedule.ScheduleRes;
import com.pelnevel.android.lyyd.schedule.service.ScheduleService;
import com.pelnevel.android.lyyd.schedule.entity.CourseDetail;

import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * 编辑课程
 */
public class EditCourseActivity extends BaseActivity
{
    //表单区域
    private LinearLayout courseNameContainer;//课程名称容器
    private EditText courseNameEdit;//输入课程名称
    private View courseNameClearButton;//清除课程名称按钮
    private LinearLayout placeContainer;//课程上课地点容器
    private EditText placeEdit;//输入课程上课地点
    private View placeClearButton;//清除课室按钮
    private LinearLayout weekNumContainer;//课程周数容器
    private TextView weekNumText;//课程周数
    private LinearLayout sectionNumContainer;//节数容器
    private TextView sectionNumText;//节数
    //确认按钮
    private TextView confirmButton;//确认按钮

    /**
     * Sent as the first argument of editCourse to name the course being changed; parseIntent
     * refuses an empty value.
     */
    private String courseId;//课程ID
    private CourseDetail courseDetail;//课程详情（由Intent传入）
    /**
     * The only source submitCourse reads from. fillForm, the two text watchers and both picker
     * dialogs write into it, and the dialogs also take their starting values from it.
     */
    private WeekPattern courseDraft;//课程草稿
    //接口服务
    private ScheduleService courseService;

    @Override
    protected int getLayoutId()
    {
        return ScheduleRes.LayoutRes.mobile_campus_schedule_activity_add_course;
    }

    @Override
    public boolean parseIntent(Intent intent)
    {
        if (intent == null)
        {
            YBGToastUtil.showToast(this, "课程信息出错，请重试", Toast.LENGTH_SHORT);
            return false;
        }
        this.courseId = intent.getStringExtra("xlh");
        this.courseDetail = (CourseDetail) intent.getSerializableExtra("bean");
        // Both extras are needed: the id names the course to update and the detail supplies every
        // pre-filled value. If either is missing, the same error toast shows and false is
        // returned.
        if (TextUtils.isEmpty(courseId) || courseDetail == null)
        {
            YBGToastUtil.showToast(this, "课程信息出错，请重试", Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }

    @Override
    public void initViews()
    {
        courseNameEdit = (EditText) findView(ScheduleRes.IdRes.edit_course_et_input_coursename);
        courseNameClearButton = findView(ScheduleRes.IdRes.edit_course_iv_delete_coursename_btn);
        placeEdit = (EditText) findView(ScheduleRes.IdRes.edit_course_et_input_place);
        placeClearButton = findView(ScheduleRes.IdRes.edit_course_iv_delete_place_btn);
        weekNumText = (TextView) findView(ScheduleRes.IdRes.edit_course_tv_week_num);
        sectionNumText = (TextView) findView(ScheduleRes.IdRes.edit_course_tv_section_num);
        courseNameContainer = (LinearLayout) findView(ScheduleRes.IdRes.linear_course_ll_input_coursename);
        placeContainer = (LinearLayout) findView(ScheduleRes.IdRes.linear_course_ll_input_place);
        weekNumContainer = (LinearLayout) findView(ScheduleRes.IdRes.edit_course_week_num_container);
        sectionNumContainer = (LinearLayout) findView(ScheduleRes.IdRes.edit_course_section_num_container);
        confirmButton = (TextView) findView(ScheduleRes.IdRes.edit_course_tv_confirm_btn);
        // Must exist before fillForm, which writes into it.
        courseDraft = new WeekPattern();
        //接口服务
        courseService = new ScheduleService();
        //填充表单（点击编辑课程需要显示原本数据）
        fillForm();
        courseService.getTermParams();
        courseService.loadSectionTimes();
    }

    /**
     * 重写返回键的处理,点击后退键的时候如果有编辑过则提示是否取消编辑
     */
    @Override
    public void onBackPressed()
    {
        // fillForm pre-fills the fields from the passed course, so this prompt appears whenever
        // any of them still holds text, changed or not. Only when all four are empty does back
        // leave without asking.
        if (hasUnsavedInput())
        {
            showCancelDialog();
        }
        else
        {
            super.onBackPressed();
        }
    }

    /**
     * 有无未保存的编辑
     * @return true表示有未保存的编辑
     */
    private boolean hasUnsavedInput()
    {
        // Weeks and sections are judged by their label texts. The week label is emptied when the
        // week dialog returns no weeks, while the section label is only ever set.
        return !TextUtils.isEmpty(courseNameEdit.getText().toString())
                || !TextUtils.isEmpty(placeEdit.getText().toString())
                || !TextUtils.isEmpty(weekNumText.getText().toString())
                || !TextUtils.isEmpty(sectionNumText.getText().toString());
    }


    /**
     * 填充表单
     */
    private void fillForm()
    {
        if (courseDetail != null)
        {
            //草稿存入课程名称
            courseDraft.setName(courseDetail.KCMC);
            //草稿存入上课地点
            courseDraft.setCode(courseDetail.SKDD);

            // Stays -1 when DJJ is empty; in that case the weekday is not parsed and no section
            // label is shown.
            int weekDay = -1;

            //草稿存入星期和节数（如 1-2）
            if (!TextUtils.isEmpty(courseDetail.DJJ))
            {
                // XQJ is read only when DJJ is present. Both XQJ and DJJ's parts must be decimal
                // integers, since Integer.parseInt throws otherwise.
                weekDay = Integer.parseInt(courseDetail.XQJ);
                courseDraft.setStart(weekDay);
                // A DJJ such as "3-4" gives end=3 and step=4 in the draft and the label from
                // formatSectionLabel(weekDay, 3, 4). A value without exactly one dash leaves the
                // draft's sections unset and the label empty.
                String[] section = courseDetail.DJJ.split("-");
                if (section.length == 2)
                {
                    int start = Integer.parseInt(section[0]);
                    int end = Integer.parseInt(section[1]);
                    courseDraft.setEnd(start);
                    courseDraft.setStep(end);
                    sectionNumText.setText(formatSectionLabel(weekDay, start, end));
                }
            }

            //草稿存入上课周数（逗号分隔，区间用“-”连接）
            if (!TextUtils.isEmpty(courseDetail.QSJSZ))
            {
                // QSJSZ mixes single weeks and inclusive ranges; for example "1-3,5,7-7" expands
                // to {1,2,3,5,7}. The TreeSet drops repeats and keeps weeks ascending, which fixes
                // the order submitCourse joins them in.
                String[] weeks = courseDetail.QSJSZ.split(",");
                Set<Integer> week = new TreeSet<>();
                // String.split drops trailing empty strings, so input made only of commas gives an
                // empty array and the draft's weeks stay untouched.
                if (weeks.length > 0)
                {
                    for (String str : weeks)
                    {
                        if (str.contains("-"))
                        {
                            String[] weeks1 = str.split("-");
                            int week1 = Integer.parseInt(weeks1[0]);
                            int week2 = Integer.parseInt(weeks1[1]);
                            if (week1 == week2)
                            {
                                week.add(week1);
                            }
                            else
                            {
                                // A range whose start exceeds its end adds nothing, because this
                                // loop never runs.
                                while (week1 <= week2)
                                {
                                    week.add(week1);
                                    week1 ++;
                                }
                            }
                        }
                        else
                        {
                            week.add(Integer.parseInt(str));
                        }
                    }

                    courseDraft.setWeekSet(week);
                    weekNumText.setText(courseDraft.describeWeeks());
                }
            }

            // Name and place were already copied into the draft above, so the draft holds them
            // even if these boxes are never edited.
            if (!TextUtils.isEmpty(courseDetail.KCMC))
            {
                courseNameEdit.setText(courseDetail.KCMC);
            }
            if (!TextUtils.isEmpty(courseDetail.SKDD))
            {
                placeEdit.setText(courseDetail.SKDD);
            }
        }
    }

    /**
     * 提交课程
     */
    private void submitCourse()
    {
        // Joins the sorted week set into a comma list, e.g. {1,2,5} gives "1,2,5". An empty set
        // gives "", and the trailing-comma removal below is skipped.
        StringBuilder sb = new StringBuilder();
        for (int item : courseDraft.getWeekSet())
        {
            sb.append(item);
            sb.append(",");
        }

        // editCourse then receives the id, name and this week list, plus the section range built
        // as end + "-" + step (e.g. "3-4"), the weekday from start and the place from code.
        if (!TextUtils.isEmpty(sb))
        {
            //去掉最后一个,号
            sb.deleteCharAt(sb.length() - 1);
        }

        //提交课程修改
        courseService.withStringCallback(new NetCallback<String>(String.class)
        {
            @Override
            public void onSuccess(String errCode, String errCodeString, String errInfo, String result, Object object) {
                // Only a literal "true" result closes the screen with RESULT_OK so the caller can
                // reload. Any other result leaves the form open, with the loading indicator
                // dismissed by onFinish.
                if ("true".equals(result))
                {
                    ClipboardUtil.dismissLoading();
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onStart(Object object)
            {
                super.onStart(object);
                // Loading is shown as the request starts; onFinish hides it after both success and
                // failure.
                ClipboardUtil.showLoading(context, false);
            }

            @Override
            public void onFailure(String errCode, String errCodeString, String errInfo, Object object)
            {
                super.onFailure(errCode, errCodeString, errInfo, object);
                showToast(errCodeString);
            }

            @Override
            public void onFinish(Object object)
            {
                super.onFinish(object);
                ClipboardUtil.dismissLoading();
            }
        }).editCourse(courseId, courseDraft.getName(), sb.toString(), courseDraft.getEnd() + "-" + courseDraft.getStep(), String.valueOf(courseDraft.getStart()), courseDraft.getCode());
    }


    @Override
    public void initListeners()
    {
        //给上课地点输入框内容变化监听
        placeEdit.addTextChangedListener(new SimpleTextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                super.onTextChanged(s, start, before, count);
                // Keeps the draft's place in step with every keystroke, so submitCourse never
                // reads the EditText itself.
                courseDraft.setCode(placeEdit.getText().toString());
            }
        });
        //给课程输入框内容变化监听
        courseNameEdit.addTextChangedListener(new SimpleTextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                super.onTextChanged(s, start, before, count);
                // Same as the place watcher, for the course name.
                courseDraft.setName(courseNameEdit.getText().toString());
            }
        });
        //保存按钮点击监听
        confirmButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The checks read the visible texts, not the draft. An empty week label, set when
                // the week dialog returns nothing, stops submission here.
                if (TextUtils.isEmpty(courseNameEdit.getText().toString()))
                {
                    showToast("请输入课程名称");
                    return;
                }
                if (TextUtils.isEmpty(weekNumText.getText().toString()))
                {
                    showToast("请输入课程周数");
                    return;
                }
                if (TextUtils.isEmpty(sectionNumText.getText().toString()))
                {
                    showToast("请输入课程节数");
                    return;
                }
                submitCourse();
            }
        });
        //课程周数容器的点击监听
        weekNumContainer.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) 
            {
                //弹窗显示周数
                ChooseCourseWeekDialog dialog = new ChooseCourseWeekDialog(context, (courseDraft.getWeekSet() == null ? new HashSet<Integer>() : courseDraft.getWeekSet()), new ChooseCourseWeekDialog.OnWeeksChosenListener()
                {
                    @Override
                    public void onWeeksChosen(Set<Integer> weeks)
                    {
                        // No weeks clears the label and restores the hint, so the confirm check
                        // rejects the form until weeks are chosen again.
                        if (weeks == null || weeks.isEmpty())
                        {
                            courseDraft.setWeekSet(weeks);
                            weekNumText.setText("");
                            weekNumText.setHint("点击修改上课周数");
                        }
                        else
                        {
                            courseDraft.setWeekSet(weeks);
                            weekNumText.setText(courseDraft.describeWeeks());
                        }
                    }
                });
                dialog.show();
            }
        });
        //课程节数容器的点击监听
        sectionNumContainer.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v){
                //弹窗显示节数
                CourseSectionDialog dialog = new CourseSectionDialog(context, TimetableUtils.getCourseSectionList().size(), courseDraft.getStart(), courseDraft.getEnd(), courseDraft.getStep(), new CourseSectionDialog.OnSectionChosenListener()
                {
                    @Override
                    public void onSectionChosen(int day, int start, int end)
                    {
                        // Storing day in start, the first section in end and the last in step
                        // matches how fillForm and submitCourse read the draft.
                        sectionNumText.setText(formatSectionLabel(day, start, end));
                        courseDraft.setStart(day);
                        courseDraft.setEnd(start);
                        courseDraft.setStep(end);
                    }
                });
                dialog.show();
            }

        });
        //标题返回监听
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Going through onBackPressed applies the same unsaved-input prompt as the back
                // key.
                onBackPressed();
            }
        });
    }

    /**
     * 取消编辑课程的弹框（带提示是否放弃编辑）
     */
    private void showCancelDialog()
    {
        ConfirmDialog cancelDialog = new ConfirmDialog(this, "是否取消编辑课程？", new ConfirmCallback() {
            @Override
            public void onConfirm() {
                // Only confirming leaves. finish does not pass through onBackPressed, so the
                // prompt is not shown a second time.
                finish();
            }
        });
        cancelDialog.show();
    }

    /**
     * 格式化星期标签，如“周一 1-2”
     */
    private String formatWeekLabel(int weekIndex, String rightContent)
    {
        // An index outside 0..6 falls back to 0; for example, formatSectionLabel(9, 1, 2) uses
        // weekNames[0] and yields "周" + weekNames[0] + " 1-2".
        String weekDay = TimeUtil.weekNames[weekIndex >= 0 && weekIndex < 7 ? weekIndex : 0];
        return "周" + weekDay + " " + rightContent;
    }

    private String formatSectionLabel(int weekIndex, int startNum, int endNum)
    {
        return formatWeekLabel(weekIndex, startNum + "-" + endNum);
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setTitle(getString(ScheduleRes.TextRes.course_custom));
    }

    @Override
    protected void onDestroy() {
        // Guarded because courseService is only created in initViews.
        if (courseService != null)
        {
            courseService.cancel();
        }
        super.onDestroy();
    }

    @Override
    public String getPageName() {
        return null;
    }
}
