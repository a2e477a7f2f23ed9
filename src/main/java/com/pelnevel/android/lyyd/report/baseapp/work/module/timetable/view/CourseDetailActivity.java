/*
 * Shows the details of one timetable course, reached by one of three entry paths that the intent
 * extras select: the listen-in or audit screen, the whole-class term timetable, or the user's own
 * course list. parseIntent stores the extras. initViews then builds the presenter, finds the views
 * and lets loadData pick the path. Local ScheduleOfTermEntity data is shown at once, while the
 * presenter loads a CourseDetailEntity and returns it through showCourseDetail. The title bar
 * offers deletion on the audit and term paths: it confirms, calls CourseListRequest, clears a
 * term's schedule cache, notifies the timetable and closes. A gender-ratio bar is weighted by the
 * two percentages, and its larger share's label is centred once layout gives real widths.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.TimetableNotifier;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.CourseDetailEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.WeekPattern;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.presenter.CourseDetailPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.request.CourseListRequest;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.ScheduleOfTermEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.TermParamsEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.util.TimetableUtils;
import com.pelnevel.android.lyyd.report.baselibrary.framework.BaselibarayApplication;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmDialog;

import java.util.Set;
import java.util.TreeSet;

/**
 * 功能描述：课程详情
 */
public class CourseDetailActivity extends BaseActivity implements CourseDetailView {
    /**
     * Serial number from the "xlh" extra; the presenter loads details by it on the audit and term
     * paths, so it may be empty only when a schedule bean was passed instead.
     */
    private String courseXlh;//课程序列号
    private CourseDetailPresenter presenter;
    /**
     * Checked before fromTerm in both loadData and initTitleBar, so when both extras are true the
     * audit path wins.
     */
    private boolean fromAudit = false;//是否是我要听课跳转过来的
    private boolean fromTerm = false;//是否是从全班课表处跳转过来的
    /**
     * Bean from the "bean" extra; it is shown directly and, on the term path, supplies the id used
     * for deletion.
     */
    private ScheduleOfTermEntity scheduleOfTerm;
    /**
     * Entity from the "course" extra; its isAdded flag decides whether a delete button appears,
     * and its xn/xq pick which schedule cache is cleared after deletion.
     */
    private CourseDetailEntity courseDetail;//审核课程传递的课程实体
    private TextView courseNameText;//课程名称
    private TextView weekTimeText;//周次
    private TextView sessionText;//节次
    private TextView placeText;//上课地点
    private LinearLayout classNameLayout;//班级LinearLayout
    private TextView classText;//班级
    private TextView classTimeText;//上课时间段
    private TextView noPassRateText;//挂科率Text
    private TextView averageScoreText;//平均分Text
    private TextView highestScoreText;//历史最高分Text
    private TextView highestScorePeopleText;//最高分班同学Text
    private TextView teacherText;//老师Text
    private LinearLayout teacherLayout;//教师LinearLayout
    private LinearLayout teacherContainerLayout;//教师容器LinearLayout
    private TextView attendanceText;//出勤Text
    private TextView classStudentText;//同门弟子Text
    private LinearLayout courseExtraLayout;//课程额外信息容器LinearLayout
    private TextView extraTeacherText;//排课教师
    private TextView rollcallHaveText;//已点名
    private TextView rollcallNotText;//未点名
    private RelativeLayout perlineFloatLayout;//性别比例
    private LinearLayout perlineLayout;//性别比例
    private TextView boyNumText;//男生比例文字
    private TextView girlNumText;//女生比例文字
    private TextView perlineBoyText;//男生比例
    private TextView perlineGirlText;//女生比例
    /**
     * Created with the activity; used only by deleteCourse to send the delete request.
     */
    private CourseListRequest courseManager = new CourseListRequest();
    private LinearLayout evaluateLayout;//教学评价
    private LinearLayout gklLayout;//挂科率
    private LinearLayout pjfLayout;//平均分
    private LinearLayout lszgfLayout;//历史最高分
    private LinearLayout zgfbczLayout;//最高分班同学
    private LinearLayout tongmendiziLayout;//同门弟子
    private LinearLayout tongmendiziBiliLayout;//同门弟子比例
    /**
     * Separator views below each statistics row; each is shown or hidden together with its row so
     * no stray divider remains.
     */
    private View gklLine;
    private View zgfbczLine;
    private View pjfLine;
    private View lszgfLine;
    private View tongmendiziLine;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.timetable_activity_coursedetail;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // Every extra is read before any check, so the flags are set even when the method then
        // rejects the intent.
        courseXlh = intent.getStringExtra("xlh");//课程序列号
        fromAudit = intent.getBooleanExtra("fromAuditCourse", false);//表明是从我要听课界面或审核界面跳转过来
        scheduleOfTerm = (ScheduleOfTermEntity) intent.getSerializableExtra("bean");//从课程列表跳转过来的
        fromTerm = intent.getBooleanExtra("term", false);//表明是从全班课表界面跳转过来
        courseDetail = (CourseDetailEntity) intent.getSerializableExtra("course");//被审核课程的实体
        // The intent is usable when it has either a serial number or a schedule bean; with
        // neither, a toast is shown and false reports the intent as unusable.
        if (TextUtils.isEmpty(courseXlh) && scheduleOfTerm == null) {
            showToast("该课程信息有误", Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }

    @Override
    public void initViews() {
        // Order matters: loadData uses both the presenter and the views.
        initPresenter();
        findViews();
        loadData();
    }

    @Override
    public void initListeners() {

    }

    /**
     * 初始化presenter
     */
    private void initPresenter() {
        // The presenter gets this activity as its CourseDetailView, so its results arrive back in
        // showCourseDetail.
        presenter = new CourseDetailPresenter(this);
    }

    /**
     * 找View
     */
    private void findViews() {
        // Each lookup casts to the widget type the later code uses; a layout id bound to a
        // different widget type would fail here with a ClassCastException.
        courseExtraLayout = (LinearLayout) findView(AppResources.IdRes.course_detail_extra);
        teacherLayout = (LinearLayout) findView(AppResources.IdRes.course_detail_teacher);
        extraTeacherText = (TextView) findView(AppResources.IdRes.extra_teacher);
        rollcallHaveText = (TextView) findView(AppResources.IdRes.tv_rollcall_havecall);
        rollcallNotText = (TextView) findView(AppResources.IdRes.tv_rollcall_notcall);
        courseNameText = (TextView) findView(AppResources.IdRes.tv_coursename);
        weekTimeText = (TextView) findView(AppResources.IdRes.tv_weektime);
        sessionText = (TextView) findView(AppResources.IdRes.tv_session);
        placeText = (TextView) findView(AppResources.IdRes.tv_place);
        classNameLayout = (LinearLayout) findView(AppResources.IdRes.linear_course_item_class_name);
        classText = (TextView) findView(AppResources.IdRes.tv_class);
        classTimeText = (TextView) findView(AppResources.IdRes.tv_classtime);
        noPassRateText = (TextView) findView(AppResources.IdRes.tv_no_pass_rate);
        averageScoreText = (TextView) findView(AppResources.IdRes.tv_average_score);
        highestScoreText = (TextView) findView(AppResources.IdRes.tv_courese_highestscore);
        highestScorePeopleText = (TextView) findView(AppResources.IdRes.tv_course_highestscorepeople);
        teacherText = (TextView) findView(AppResources.IdRes.tv_teacher);
        teacherContainerLayout = (LinearLayout) findView(AppResources.IdRes.timetable_course_detail_ll_teacher_container);
        attendanceText = (TextView) findView(AppResources.IdRes.class_attendance);
        classStudentText = (TextView) findView(AppResources.IdRes.tv_classstudent);
        perlineFloatLayout = (RelativeLayout) findView(AppResources.IdRes.rl_perfloatview);
        perlineLayout = (LinearLayout) findView(AppResources.IdRes.ll_perlineview);
        boyNumText = (TextView) findView(AppResources.IdRes.tv_boynum);
        girlNumText = (TextView) findView(AppResources.IdRes.tv_girlnum);
        perlineBoyText = (TextView) findView(AppResources.IdRes.tv_perlineboy);
        perlineGirlText = (TextView) findView(AppResources.IdRes.tv_perlinegirl);
        evaluateLayout = (LinearLayout) findView(AppResources.IdRes.ll_evaluate);
        gklLayout = (LinearLayout) findView(AppResources.IdRes.ll_gkl);
        pjfLayout = (LinearLayout) findView(AppResources.IdRes.ll_pjf);
        lszgfLayout = (LinearLayout) findView(AppResources.IdRes.ll_lszgf);
        zgfbczLayout = (LinearLayout) findView(AppResources.IdRes.ll_zgfbcz);
        tongmendiziLayout = (LinearLayout) findView(AppResources.IdRes.ll_tongmendizi);
        tongmendiziBiliLayout = (LinearLayout) findView(AppResources.IdRes.ll_tongmendizibili);
        gklLine = findView(AppResources.IdRes.ll_gkv_line);
        pjfLine = findView(AppResources.IdRes.ll_pjf_line);
        lszgfLine = findView(AppResources.IdRes.ll_lszgf_line);
        zgfbczLine = findView(AppResources.IdRes.ll_zgfbcz_line);
        tongmendiziLine = findView(AppResources.IdRes.ll_tongmendizi_line);
    }

    /**
     * 初始化数据
     */
    private void loadData() {
        // The audit path shows nothing local and waits for the presenter. The term path shows the
        // bean first and then asks for full details, which showCourseDetail writes over the same
        // text views.
        if (fromAudit) {
            presenter.loadAuditCourseDetail(courseXlh);
        } else if (fromTerm) {
            showScheduleInfo(scheduleOfTerm);
            presenter.loadCourseDetail(courseXlh);
        } else {//从"我的课程"跳转过来的
            // The own-course path never calls the presenter, so only the bean's fields appear and
            // the statistics block stays hidden. showScheduleInfo may hide teacherLayout again for
            // non-students.
            courseExtraLayout.setVisibility(View.GONE);
            teacherLayout.setVisibility(View.VISIBLE);
            showScheduleInfo(scheduleOfTerm);
        }
    }

    /**
     * 格式化周次：解析如"1-8,10"的周次字符串并生成周次描述
     */
    private String formatWeeks(String weeks) {
        // Splits the string on commas, expands each "a-b" range into every week from a to b
        // inclusive, and collects the numbers in a TreeSet so duplicates merge and the weeks come
        // out sorted. For example, "1-3,2,5" gives {1,2,3,5}.
        WeekPattern weekPattern = new WeekPattern();
        // For null or empty input the pattern is described with no week set assigned.
        if (!TextUtils.isEmpty(weeks)) {
            String[] arrayWeeks = weeks.split(",");
            Set<Integer> weekSet = new TreeSet<>();
            if (arrayWeeks.length > 0) {
                for (String weekStr : arrayWeeks) {
                    if (weekStr.contains("-")) {
                        String[] str = weekStr.split("-");
                        // A piece that is not a number, or a range missing its second part, throws
                        // NumberFormatException or ArrayIndexOutOfBoundsException out of this
                        // method.
                        int start = Integer.parseInt(str[0]);
                        int end = Integer.parseInt(str[1]);
                        if (start == end) {
                            weekSet.add(start);
                        } else {
                            // A reversed range such as "8-3" fails this test at once and adds no
                            // weeks.
                            while (start <= end) {
                                weekSet.add(start);
                                start++;
                            }
                        }
                    } else {
                        weekSet.add(Integer.parseInt(weekStr));
                    }
                }
                weekPattern.setWeekSet(weekSet);
            }
        }
        return weekPattern.describeWeeks();
    }

    /**
     * 显示全班课表和"我的课程"传过来的课程信息
     *
     * @param bean 课程
     */
    private void showScheduleInfo(ScheduleOfTermEntity bean) {
        // A null bean leaves every view untouched; this happens on the term or own-course path
        // when only "xlh" was passed.
        if (bean == null) {
            return;
        }
        courseNameText.setText(bean.getKcmc() == null ? "" : bean.getKcmc());//课程名称
        weekTimeText.setText(bean.getQsjsz() == null ? "" : formatWeeks(bean.getQsjsz()));//周次
        // The session text is built from the start and end session numbers, e.g. 3 and 4 give
        // "3-4", followed by "节".
        String timeSection = bean.getKsjc() + "-" + bean.getJsjc();
        sessionText.setText("周" + TimeUtil.formatWeekDay(bean.getXqj()) + " "
                + (TextUtils.isEmpty(timeSection) ? "" : timeSection + "节"));//节次
        placeText.setText(bean.getSkdd() == null ? "" : bean.getSkdd());//上课地点
        // The class row is made visible and filled only when the mobile_api string resource is not
        // "mobileapi".
        if (!getApplication().getString(AppResources.StringRes.mobile_api).equals("mobileapi")) {//非mobileapi的情况下显示班级信息
            classNameLayout.setVisibility(View.VISIBLE);
            classText.setText(bean.getBjmc() == null ? "" : bean.getBjmc());//班级
        }
        // The time span is derived by TimetableUtils from the same start and end session numbers
        // used for the session text.
        String classTime = TimetableUtils.getClassTime(bean.getKsjc(), bean.getJsjc());//上课时间段
        classTimeText.setText(TextUtils.isEmpty(classTime) ? "" : classTime);
        // Students see the teacher block, filled with the bean's skdx value; any other user type
        // gets it hidden.
        if (UserSession.getCurrentUser().getUserType().equals("1")) {//学生
            teacherLayout.setVisibility(View.VISIBLE);
            extraTeacherText.setText(bean.getSkdx());//排课老师
        } else {//老师
            teacherLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 确认是否删除该课程
     *
     * @param courseId 课程Id
     */
    private void confirmDelete(final String courseId) {
        // Deletion runs only from the dialog's confirm callback; dismissing the dialog sends no
        // request.
        new ConfirmDialog(context, "确认删除本课程？", new ConfirmCallback() {
            @Override
            public void onConfirm() {
                deleteCourse(courseId);
            }
        }).show();
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle("课程详情");
        // No delete button is added on the own-course path. On the audit path one appears only
        // when the passed entity is non-null and marked as added.
        if (fromAudit) {//被审核课程
            if (courseDetail != null && courseDetail.isAdded()) {
                titleBar.setRightText("删除").setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The null check is repeated inside the listener because courseDetail is a
                        // mutable field read at click time.
                        if (courseDetail != null) {
                            confirmDelete(courseDetail.getCourseId());
                        }
                    }
                });
            }
        } else if (fromTerm) {//全班课表传递过来的
            titleBar.setRightText("删除").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (scheduleOfTerm != null) {
                        // For term-timetable courses the class id takes precedence, and the serial
                        // number is used only when the class id is empty.
                        if (!TextUtils.isEmpty(scheduleOfTerm.getClassid())) {//有classId时按classId删除
                            confirmDelete(scheduleOfTerm.getClassid());
                        } else {
                            confirmDelete(scheduleOfTerm.getXlh());
                        }
                    }
                }
            });
        }
    }
    
    /**
     * 通知首页刷新课表
     *
     */
    private void notifyTimetableChanged() {
        // Lets the home timetable reload after a deletion changes the stored courses.
        TimetableNotifier.notifyChanged(context);
    }
    
    /**
     * 删除我的课程
     *
     * @param courseId 课程Id
     */
    private void deleteCourse(final String courseId) {

        // Loading is shown in onStart and hidden in onFinish around the request; the result is
        // judged by the status string, not the callback type.
        courseManager.deletePersonalCourse(courseId, true, new NetCallback<String>(String.class) {
            @Override
            public void onSuccess(String loadType, String code, String message, String status, Object obj) {
                // A status of "1" means success; any other status takes one of the failure toasts
                // below and keeps the screen open.
                if (status.equals("1")) {
                    //成功就清理缓存，重新加载课程表
                    if (courseDetail != null) {//被审核课程
                        TimetableUtils.clearScheduleCache(courseDetail.getXn(), courseDetail.getXq());
                    } else if (scheduleOfTerm != null) {//全班课表传递过来的
                        TermParamsEntity entity = TimetableUtils.getCurrentTerm("", "");
                        TimetableUtils.clearScheduleCache(entity.getXn(), entity.getXq());
                    }
                    YBGToastUtil.showToast(context, "删除成功", Toast.LENGTH_SHORT);
                    notifyTimetableChanged();
                    // On the audit path the local entity is marked as no longer added, and
                    // RESULT_OK tells the caller that a deletion happened before the activity
                    // finishes.
                    if (fromAudit) {//被审核课程
                        if (courseDetail != null) {//修改isAdded字段
                            courseDetail.setIsAdded(false);
                        }
                        setResult(Activity.RESULT_OK);
                    }
                    finish();
                } else if (BaselibarayApplication.getApplication().getString(AppResources.StringRes.mobile_api).equals("mobileapi")) {//mobileapi下使用固定提示
                    YBGToastUtil.showToast(context, "删除失败", Toast.LENGTH_SHORT);
                } else {
                    YBGToastUtil.showToast(context, message, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(String loadType, String code, String message, Object obj) {
                // A transport failure always shows the fixed "删除失败" text, whatever message the
                // server returned.
                super.onFailure(loadType, code, message, obj);
                YBGToastUtil.showToast(context, "删除失败", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFinish(Object object) {
                super.onFinish(object);
                hideLoading();
            }

            @Override
            public void onStart(Object object) {
                super.onStart(object);
                showLoading();
            }
        });
    }

    @Override
    public void showCourseDetail(final CourseDetailEntity entity) {
        // Reached through the CourseDetailView interface. It shows the extra statistics block and
        // hides the bean-based teacher block, overwriting whatever showScheduleInfo wrote on the
        // term path.
        courseExtraLayout.setVisibility(View.VISIBLE);
        teacherLayout.setVisibility(View.GONE);
        courseNameText.setText(entity.getKcmc() == null ? "" : entity.getKcmc());//课程名称
        weekTimeText.setText(entity.getQsjsz() == null ? "" : formatWeeks(entity.getQsjsz()));//周次
        // Here the session text uses the entity's djj string directly instead of building it from
        // start and end numbers.
        sessionText.setText("周" + TimeUtil.formatWeekDay(entity.getXqj()) + " " + (TextUtils.isEmpty(entity.getDjj()) ? "" : entity.getDjj() + "节"));//节次
        placeText.setText(entity.getSkdd() == null ? "" : entity.getSkdd());//上课地点
        if (!getApplication().getString(AppResources.StringRes.mobile_api).equals("mobileapi")) {//非mobileapi的情况下显示班级信息
            classNameLayout.setVisibility(View.VISIBLE);//班级
            // A literal "null" string from the server is treated the same as a missing class name.
            classText.setText((entity.getSkbj() == null || entity.getSkbj().equals("null")) ? "" : entity.getSkbj());//班级
        }
        classTimeText.setText(entity.getSksj() == null ? "" : entity.getSksj());//上课时间段

        // Each statistic row and its divider appear only when the value is non-empty, so an empty
        // field removes the whole row.
        if (!TextUtils.isEmpty(entity.getGkl())) {
            gklLayout.setVisibility(View.VISIBLE);
            gklLine.setVisibility(View.VISIBLE);
            noPassRateText.setText(formatPercent(entity.getGkl()));//挂科率
        } else {
            gklLayout.setVisibility(View.GONE);
            gklLine.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(entity.getPjf())) {
            pjfLayout.setVisibility(View.VISIBLE);
            pjfLine.setVisibility(View.VISIBLE);
            averageScoreText.setText(entity.getPjf());//平均分
        } else {
            pjfLayout.setVisibility(View.GONE);
            pjfLine.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(entity.getLszgf())) {
            lszgfLayout.setVisibility(View.VISIBLE);
            lszgfLine.setVisibility(View.VISIBLE);
            highestScoreText.setText(entity.getLszgf());//最高分
        } else {
            lszgfLayout.setVisibility(View.GONE);
            lszgfLine.setVisibility(View.GONE);
        }

        // The top-scorer row is clickable only when a count exists; the click opens
        // ClassmatesListActivity with pagetype 2, passing the course name and top score.
        if (!TextUtils.isEmpty(entity.getZgfbczrs())) {
            zgfbczLayout.setVisibility(View.VISIBLE);
            zgfbczLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//最高分班同学
                    openActivity(new Intent(context, ClassmatesListActivity.class)
                            .putExtra("xn", entity.getXn())
                            .putExtra("xq", entity.getXq())
                            .putExtra("kcmc", entity.getKcmc())
                            .putExtra("zgfzscj", entity.getZgfzscj())
                            .putExtra("num", entity.getZgfbczrs())
                            .putExtra("pagetype", 2));//分数最高的班同学
                }
            });
            zgfbczLine.setVisibility(View.VISIBLE);
            highestScorePeopleText.setText(entity.getZgfbczrs() + "人");
        } else {
            zgfbczLayout.setVisibility(View.GONE);
            zgfbczLine.setVisibility(View.GONE);
        }

        // Students see the teacher name and one label text; other users have the teacher container
        // hidden and a different label resource.
        if (UserSession.getCurrentUser().getUserType().equals("1")) {//学生
            teacherText.setText(entity.getSkls() == null ? "" : entity.getSkls());//老师
            attendanceText.setText(getString(AppResources.StringRes.biconditional_gate_disciple));
        } else {//老师
            teacherContainerLayout.setVisibility(View.GONE);
            attendanceText.setText(getString(AppResources.StringRes.biconditional_gate_disciple_for_teacher));
        }

        // A non-empty head count shows the classmates row. Only a purely numeric count above zero
        // also enables the click, the divider and the gender-ratio bar, so "0" shows "0人" without
        // them.
        if (!TextUtils.isEmpty(entity.getSkrs())) {
            tongmendiziLayout.setVisibility(View.VISIBLE);
            classStudentText.setText(entity.getSkrs() == null ? "" : entity.getSkrs() + "人");
            // The click opens ClassmatesListActivity with pagetype 1 and the course's dm, unlike
            // the top-scorer click.
            if (TextUtils.isDigitsOnly(entity.getSkrs()) && Integer.parseInt(entity.getSkrs()) > 0) {
                tongmendiziLine.setVisibility(View.VISIBLE);
                tongmendiziLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {//同门弟子
                        openActivity(new Intent(context, ClassmatesListActivity.class)
                                .putExtra("xn", entity.getXn())
                                .putExtra("xq", entity.getXq())
                                .putExtra("dm", entity.getDm())
                                .putExtra("num", entity.getSkrs())
                                .putExtra("pagetype", 1));
                    }
                });
                tongmendiziBiliLayout.setVisibility(View.VISIBLE);
                boyNumText.setText(entity.getNansbl() == null ? "" : entity.getNansbl() + "%");//男生比例
                girlNumText.setText(entity.getNvsbl() == null ? "" : entity.getNvsbl() + "%");//女生比例
                // The two percentages become layout weights, so 60 and 40 split the bar 3:2. A
                // non-numeric value leaves that side's existing weight unchanged.
                if (!TextUtils.isEmpty(entity.getNansbl()) && TextUtils.isDigitsOnly(entity.getNansbl())) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) perlineBoyText.getLayoutParams();
                    layoutParams.weight = Integer.parseInt(entity.getNansbl());
                    perlineBoyText.setLayoutParams(layoutParams);
                }
                if (!TextUtils.isEmpty(entity.getNvsbl()) && TextUtils.isDigitsOnly(entity.getNvsbl())) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) perlineGirlText.getLayoutParams();
                    layoutParams.weight = Integer.parseInt(entity.getNvsbl());
                    perlineGirlText.setLayoutParams(layoutParams);
                }
                // Label positions need measured widths. If the bar has not been laid out yet, a
                // one-shot global layout listener waits, removing itself so the work runs only
                // once.
                if (perlineLayout.getWidth() != 0) {
                    positionGenderLabelsWhenReady(entity);
                } else {
                    perlineLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            perlineLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            positionGenderLabelsWhenReady(entity);
                        }
                    });
                }
            } else {
                tongmendiziLine.setVisibility(View.GONE);
                tongmendiziBiliLayout.setVisibility(View.GONE);
            }
        } else {
            tongmendiziLayout.setVisibility(View.GONE);
            tongmendiziLine.setVisibility(View.GONE);
            tongmendiziBiliLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Values below 1 are read as fractions and scaled to one decimal place, so "0.125" gives
     * "12.5%". Values of 1 or more, e.g. "12", are suffixed as they are, giving "12%". Unparseable
     * text such as "abc" is logged and returned as "abc%".
     */
    private String formatPercent(String str) {
        try {
            double percentDouble = Double.parseDouble(str);
            if (percentDouble < 1) {
                // String.format uses the default locale here, so the decimal separator follows the
                // device locale.
                return String.format("%.1f", (percentDouble * 100)) + "%";
            } else {
                return str + "%";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return str + "%";
        }
    }

    /**
     * Second layout gate: even after the bar has a width, the boy label may not be measured yet,
     * and its width is needed to centre it.
     */
    private void positionGenderLabelsWhenReady(final CourseDetailEntity entity) {
        if (boyNumText.getWidth() != 0) {//界面绘制完成再去计算数字控件跟从属控件的关系
            positionGenderLabels(entity);
        } else {
            boyNumText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    boyNumText.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    positionGenderLabels(entity);
                }
            });
        }
    }

    private void positionGenderLabels(CourseDetailEntity entity) {
        // Positioning is skipped unless both percentages are present and purely numeric; in that
        // case the labels stay where the layout put them.
        if (TextUtils.isEmpty(entity.getNansbl()) || TextUtils.isEmpty(entity.getNvsbl()) || !TextUtils.isDigitsOnly(entity.getNansbl()) || !TextUtils.isDigitsOnly(entity.getNvsbl())) {
            return;
        }
        float boyScale = Float.parseFloat(entity.getNansbl()) / 100;
        float girlScale = Float.parseFloat(entity.getNvsbl()) / 100;
        // 6dp is taken off the bar width and treated as the space between the two segments. For
        // example, a 306px bar with 6dp at 6px leaves 300px, so 60% and 40% give segments of 180px
        // and 120px.
        int boyScaleWidth = (int) ((perlineLayout.getWidth() - DensityUtil.dp2px(context, 6)) * boyScale);
        int girlScaleWidth = (int) ((perlineLayout.getWidth() - DensityUtil.dp2px(context, 6)) * girlScale);
        // Only the label of the larger share is shown, and on a tie the boy label wins. For the
        // 60/40 example with a 40px label, the left margin is 180/2 - 40/2 = 70px, centring it
        // over the boy segment.
        if (boyScale >= girlScale) {
            int leftMargin = (boyScaleWidth / 2) - (boyNumText.getWidth() / 2);
            RelativeLayout.LayoutParams boyLayoutParams = (RelativeLayout.LayoutParams) boyNumText.getLayoutParams();
            boyLayoutParams.leftMargin = leftMargin;
            boyNumText.setLayoutParams(boyLayoutParams);
            boyNumText.setVisibility(View.VISIBLE);
            girlNumText.setVisibility(View.GONE);
        } else {
            // The girl label is centred over the girl segment, which starts after the boy segment
            // plus the 6dp gap. For 30/70 on 300px with a 40px label, that is 90 + 6 + 105 - 20 =
            // 181px.
            int leftMargin = boyScaleWidth + DensityUtil.dp2px(context, 6) + (girlScaleWidth / 2) - (girlNumText.getWidth() / 2);
            RelativeLayout.LayoutParams girlLayoutParams = (RelativeLayout.LayoutParams) girlNumText.getLayoutParams();
            girlLayoutParams.leftMargin = leftMargin;
            girlNumText.setLayoutParams(girlLayoutParams);
            girlNumText.setVisibility(View.VISIBLE);
            boyNumText.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a fixed key for this screen, the same whichever entry path opened it.
     */
    @Override
    public String getPageName() {
        return "course_detail";
    }
}
