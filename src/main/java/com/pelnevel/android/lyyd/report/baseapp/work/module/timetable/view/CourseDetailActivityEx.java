/*
 * Shows the details of one timetable course. parseIntent keeps a course id and a schedule entity
 * from the Intent. initViews finds the views, then fills the basic fields from that entity, and
 * again from a cached class schedule entry with the same id if one exists. showCourseDetail then
 * switches to the extended layout and fills score statistics, the classmate count and a boy/girl
 * ratio bar. Floating percent labels are placed only after layout has given the bar and label real
 * widths, by waiting on global-layout callbacks.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.timetable.TimeTableSp;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.presenter.ScheduleTermMerger;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.BJCache;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.CourseDetailEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.ScheduleOfTermEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.entity.ScheduleOfWeekEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.util.TimetableUtils;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * As a CourseDetailView it receives a CourseDetailEntity through showCourseDetail, which also sets
 * up the statistics rows that loadCourseData leaves untouched.
 */
public class CourseDetailActivityEx extends BaseActivity implements CourseDetailView{
	private LinearLayout evaluateLayout;
	/**
	 * Each statistics row below pairs with one divider View in the next field, and
	 * showCourseDetail shows or hides the two together.
	 */
	private LinearLayout gklLayout, averageScoreLayout, highestScoreLayout, highestScoreClassLayout, classmatesLayout, discipleRatioLayout;
	private View gklLine, highestScoreClassLine, averageScoreLine, highestScoreLine, discipleLine;

	@Override
	protected int getLayoutId() {
		return AppResources.LayoutRes.timetable_activity_coursedetail;
	}

	private boolean fromAuditCourse = false;
	private String courseId;

	@Override
	public boolean parseIntent(Intent intent) {
		// This "xlh" value is matched against ScheduleOfWeekEntity.xlh in loadCourseData to find
		// the cached entry.
		courseId = intent.getStringExtra("xlh");
		fromAuditCourse = intent.getBooleanExtra("fromAuditCourse", false);
		scheduleEntity = (ScheduleOfTermEntity) intent.getSerializableExtra("bean");
		fromTerm = intent.getBooleanExtra("term", false);
		// The screen accepts the Intent when it has either an id or an entity, and refuses it only
		// when both are missing, after showing a toast.
		if (TextUtils.isEmpty(courseId) && scheduleEntity == null) {
			showToast("该课程信息有误", 0);
			return false;
		}
		return true;
	}

	@Override
	public void initViews() {
		// findViews must run before loadCourseData, because bindTermEntity writes straight into
		// the view fields.
		initExtras();
		findViews();
		loadCourseData();
	}

	private LinearLayout extraLayout, teacherLayout;
	private TextView extraTeacherText, courseNameText, weekTimeText, sessionText, placeText, classTimeText,
			noPassRateText, averageScoreText, highestScoreText, highestScorePeopleText, teacherText;
	private LinearLayout teacherContainer;
	private TextView attendanceText, studentCountText;
	private RelativeLayout percentFloatLayout;
	private LinearLayout percentLineLayout;
	private TextView boyNumText, girlNumText, boyPercentBar, girlPercentBar;
	private TextView rollCallDoneText, rollCallNotDoneText;
	private void findViews() {
		extraLayout = findView(AppResources.IdRes.course_detail_extra);
		teacherLayout = findView(AppResources.IdRes.course_detail_teacher);
		extraTeacherText = findView(AppResources.IdRes.extra_teacher);

		courseNameText = findView(AppResources.IdRes.tv_coursename);
		weekTimeText = findView(AppResources.IdRes.tv_weektime);
		sessionText = findView(AppResources.IdRes.tv_session);
		placeText = findView(AppResources.IdRes.tv_place);
		classTimeText = findView(AppResources.IdRes.tv_classtime);
		noPassRateText = findView(AppResources.IdRes.tv_no_pass_rate);//不及格率
		averageScoreText = findView(AppResources.IdRes.tv_average_score);
		highestScoreText = findView(AppResources.IdRes.tv_courese_highestscore);
		highestScorePeopleText = findView(AppResources.IdRes.tv_course_highestscorepeople);
		teacherText = findView(AppResources.IdRes.tv_teacher);
		teacherContainer = findView(AppResources.IdRes.timetable_course_detail_ll_teacher_container);
		attendanceText = findView(AppResources.IdRes.class_attendance);
		studentCountText = findView(AppResources.IdRes.tv_classstudent);
		percentFloatLayout = findView(AppResources.IdRes.rl_perfloatview);
		percentLineLayout = findView(AppResources.IdRes.ll_perlineview);
		boyNumText = findView(AppResources.IdRes.tv_boynum);
		girlNumText = findView(AppResources.IdRes.tv_girlnum);
		boyPercentBar = findView(AppResources.IdRes.tv_perlineboy);
		girlPercentBar = findView(AppResources.IdRes.tv_perlinegirl);
		rollCallDoneText = findView(AppResources.IdRes.tv_rollcall_havecall);
		rollCallNotDoneText = findView(AppResources.IdRes.tv_rollcall_notcall);
		//综合评价
		evaluateLayout = (LinearLayout) findView(AppResources.IdRes.ll_evaluate);
		gklLayout = (LinearLayout) findView(AppResources.IdRes.ll_gkl);
		averageScoreLayout = (LinearLayout) findView(AppResources.IdRes.ll_pjf);
		highestScoreLayout = (LinearLayout) findView(AppResources.IdRes.ll_lszgf);
		highestScoreClassLayout = (LinearLayout) findView(AppResources.IdRes.ll_zgfbcz);
		classmatesLayout = (LinearLayout) findView(AppResources.IdRes.ll_tongmendizi);
		discipleRatioLayout = (LinearLayout) findView(AppResources.IdRes.ll_tongmendizibili);

		gklLine = findView(AppResources.IdRes.ll_gkv_line);
		averageScoreLine = findView(AppResources.IdRes.ll_pjf_line);
		highestScoreLine = findView(AppResources.IdRes.ll_lszgf_line);
		highestScoreClassLine = findView(AppResources.IdRes.ll_zgfbcz_line);
		discipleLine = findView(AppResources.IdRes.ll_tongmendizi_line);
	}

	private ScheduleOfTermEntity scheduleEntity;
	private boolean fromTerm = false;
	/**
	 * Binds in two passes: first the entity from the Intent, then, if the cached class schedule
	 * holds a matching entry, the merged version of that entry, which overwrites the first pass.
	 */
	private void loadCourseData() {
		// Starts in basic mode with the extended block hidden; bindTermEntity may hide
		// teacherLayout again depending on the user type.
		extraLayout.setVisibility(View.GONE);
		teacherLayout.setVisibility(View.VISIBLE);

		// Binding the Intent entity first means the screen has content even when the cache has no
		// match; a null entity is skipped inside bindTermEntity.
		bindTermEntity(scheduleEntity);
		// The cached schedule is stored as JSON; a null result or a null list is handled by the
		// check below.
		BJCache scheduleCache = new Gson().fromJson(TimeTableSp.getCacheBJSchedule(),BJCache.class);
		List<ScheduleOfWeekEntity> tableDatas = new ArrayList<>();
		if (scheduleCache != null && scheduleCache.scheduleOfWeekEntities != null) {
			for (ScheduleOfWeekEntity weekEntity: scheduleCache.scheduleOfWeekEntities) {
				if (weekEntity.xlh.equals(courseId)) {
					tableDatas.add(weekEntity);
					// Stops at the first matching entry, so the merger receives at most one week
					// entity.
					break;
				}
			}
		}
		// With no cached match, the fields from the Intent entity stay as they are.
		if (tableDatas.isEmpty()) {
			return;
		}
		ScheduleTermMerger termMerger = new ScheduleTermMerger();
		List<ScheduleOfTermEntity> scheduleTermEntities = termMerger.merge(tableDatas);
		// Only the first merged term entity is shown.
		ScheduleOfTermEntity firstEntity = scheduleTermEntities.get(0);
		bindTermEntity(firstEntity);
	}

	private void bindTermEntity(ScheduleOfTermEntity localBean) {
		if (localBean == null) {
			return ;
		}
		courseNameText.setText(localBean.getKcmc() == null ? "" : localBean.getKcmc());
		String dsz = "";
		// dsz "1" adds an odd-week marker and "2" an even-week marker; for example, week range
		// "1-16" with dsz "1" shows "1-16 (单周)". Any other value adds nothing.
		if ("1".equals(localBean.getDsz())) {
			dsz = "("+"单周"+")";
		} else if ("2".equals(localBean.getDsz())) {
			dsz ="("+"双周"+")";
		}
		// If the week range is null, the whole text is empty, so the week marker is dropped too.
		weekTimeText.setText(localBean.getQsjsz() == null ? "" : localBean.getQsjsz()+" "+dsz);
		// The start and end periods are joined with a dash, for example 3 and 4 give "3-4节". The
		// day label comes from TimeUtil.formatWeekDay.
		String session = localBean.getKsjc() + "-" + localBean.getJsjc();
		sessionText.setText("周" + TimeUtil.formatWeekDay(localBean.getXqj()) + " " +(TextUtils.isEmpty(session) ? "" : (session + "节")));
		placeText.setText(localBean.getSkdd() == null ? "" : localBean.getSkdd());
		String classTime = TimetableUtils.getClassTime(localBean.getKsjc(),localBean.getJsjc());
		classTimeText.setText(TextUtils.isEmpty(classTime) ? "" : classTime);
		// User type "1" keeps teacherLayout visible with the skdx text; every other type hides it,
		// which overrides the VISIBLE set in loadCourseData.
		if (UserSession.getCurrentUser().getUserType().equals("1")) {
			teacherLayout.setVisibility(View.VISIBLE);
			extraTeacherText.setText(localBean.getSkdx());
		}else {
			teacherLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void initTitleBar(TitleBar titleBar) {
		titleBar.setTitle("课程详情");
	}

	@Override
	public void showCourseDetail(final CourseDetailEntity detail) {
		// This is the reverse of loadCourseData's visibility choice: the extended block is shown
		// and the basic teacher block is hidden.
		extraLayout.setVisibility(View.VISIBLE);
		teacherLayout.setVisibility(View.GONE);

		courseNameText.setText(detail.getKcmc() == null ? "" : detail.getKcmc());
		String dsz = "";
		if ("1".equals(detail.getDsz())) {
			dsz = "("+"单周"+")";
		} else if ("2".equals(detail.getDsz())) {
			dsz ="("+"双周"+")";
		}
		weekTimeText.setText(detail.getQsjsz() == null ? "" : detail.getQsjsz()+" "+dsz);
		sessionText.setText("周" + TimeUtil.formatWeekDay(detail.getXqj()) + " " + (TextUtils.isEmpty(detail.getDjj()) ? "" : (detail.getDjj() + "节")));
		placeText.setText(detail.getSkdd() == null ? "" : detail.getSkdd());
		classTimeText.setText(detail.getSksj() == null ? "" : detail.getSksj());

		// Each statistic below follows the same rule: an empty or null value hides both the row
		// and its divider, and any other value shows both.
		if (!TextUtils.isEmpty(detail.getGkl())){//不及格率
			gklLayout.setVisibility(View.VISIBLE);
			gklLine.setVisibility(View.VISIBLE);
			// The fail rate goes through formatPercent, so a fraction and a whole percentage both
			// display as a percent.
			noPassRateText.setText(formatPercent(detail.getGkl()));
		}else{
			gklLayout.setVisibility(View.GONE);
			gklLine.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(detail.getPjf())){//平均分
			averageScoreLayout.setVisibility(View.VISIBLE);
			averageScoreLine.setVisibility(View.VISIBLE);
			averageScoreText.setText(detail.getPjf());
		}else{
			averageScoreLayout.setVisibility(View.GONE);
			averageScoreLine.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(detail.getLszgf())){//历史最高分
			highestScoreLayout.setVisibility(View.VISIBLE);
			highestScoreLine.setVisibility(View.VISIBLE);
			highestScoreText.setText(detail.getLszgf());
		}else{
			highestScoreLayout.setVisibility(View.GONE);
			highestScoreLine.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(detail.getZgfbczrs())){//最高分人数
			highestScoreClassLayout.setVisibility(View.VISIBLE);
			// A tap opens ClassmatesListActivity in pagetype 2, passing the top score and the
			// number of people who reached it. The classmates row uses pagetype 1 with the course
			// code instead.
			highestScoreClassLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					openActivity(new Intent(context, ClassmatesListActivity.class)
							.putExtra("xn", detail.getXn())
							.putExtra("xq", detail.getXq())
							.putExtra("kcmc", detail.getKcmc())
							.putExtra("zgfzscj", detail.getZgfzscj())
							.putExtra("num", detail.getZgfbczrs())
							.putExtra("pagetype", 2));
				}
			});
			highestScoreClassLine.setVisibility(View.VISIBLE);
			// The count is shown with a people suffix, for example "3" becomes "3人".
			highestScorePeopleText.setText(detail.getZgfbczrs()+"人");
		}else{
			highestScoreClassLayout.setVisibility(View.GONE);
			highestScoreClassLine.setVisibility(View.GONE);
		}
		// User type "1" shows the teacher name and one attendance label; other types hide the
		// teacher container and use the "_for_teacher" string.
		if (UserSession.getCurrentUser().getUserType().equals("1")) {
			teacherText.setText(detail.getSkls() == null ? "" : detail.getSkls());
			attendanceText.setText(getString(AppResources.StringRes.biconditional_gate_disciple));
		} else {
			teacherContainer.setVisibility(View.GONE);
			attendanceText.setText(getString(AppResources.StringRes.biconditional_gate_disciple_for_teacher));
		}
		// The row is shown whenever skrs is non-empty. The tap handler, divider and ratio bar
		// appear only when skrs is all digits and above zero, so "0" shows "0人" with none of them.
		if (!TextUtils.isEmpty(detail.getSkrs())) {//同门弟子
			classmatesLayout.setVisibility(View.VISIBLE);
			studentCountText.setText(detail.getSkrs() == null ? "" : detail.getSkrs()+"人");
			if (TextUtils.isDigitsOnly(detail.getSkrs()) && Integer.parseInt(detail.getSkrs()) > 0) {
				discipleLine.setVisibility(View.VISIBLE);
				classmatesLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						openActivity(new Intent(context, ClassmatesListActivity.class)
								.putExtra("xn", detail.getXn())
								.putExtra("xq", detail.getXq())
								.putExtra("dm", detail.getDm())
								.putExtra("num", detail.getSkrs())
								.putExtra("pagetype", 1));
					}
				});
				discipleRatioLayout.setVisibility(View.VISIBLE);
				boyNumText.setText(detail.getNansbl() == null ? "" : detail.getNansbl()+"%");
				girlNumText.setText(detail.getNvsbl() == null ? "" : detail.getNvsbl()+"%");
				// Integer percentages become layout weights, so the two bars split the line in
				// proportion, for example 60 and 40 give a 60:40 split. A non-digit value leaves
				// that bar's weight as set in the layout.
				if (!TextUtils.isEmpty(detail.getNansbl()) && TextUtils.isDigitsOnly(detail.getNansbl())) {
					LinearLayout.LayoutParams boyPercentBarParams = (LinearLayout.LayoutParams) boyPercentBar.getLayoutParams();
					boyPercentBarParams.weight = Integer.parseInt(detail.getNansbl());
					boyPercentBar.setLayoutParams(boyPercentBarParams);
				}
				if (!TextUtils.isEmpty(detail.getNvsbl()) && TextUtils.isDigitsOnly(detail.getNvsbl())) {
					LinearLayout.LayoutParams girlPercentBarParams = (LinearLayout.LayoutParams) girlPercentBar.getLayoutParams();
					girlPercentBarParams.weight = Integer.parseInt(detail.getNvsbl());
					girlPercentBar.setLayoutParams(girlPercentBarParams);
				}
				// A width of 0 means the line is not yet laid out. The listener removes itself on
				// its first call, so showPercentBars runs once, after measurement.
				if (percentLineLayout.getWidth() != 0) {
					showPercentBars(detail);
				}else {
					percentLineLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
						@Override
						public void onGlobalLayout() {
							percentLineLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
							showPercentBars(detail);
						}
					});
				}
			}else{
				discipleLine.setVisibility(View.GONE);
				discipleRatioLayout.setVisibility(View.GONE);
			}
		}else {
			classmatesLayout.setVisibility(View.GONE);
			discipleLine.setVisibility(View.GONE);
			discipleRatioLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Values below 1 are read as fractions and scaled, for example "0.125" gives "12.5%". Values
	 * of 1 or more are read as percentages already, for example "15" gives "15%". Unparseable text
	 * gets "%" appended unchanged.
	 */
	private String formatPercent(String gkl) {
		String result = "";
		try {
			double percent = Double.parseDouble(gkl);
			if (percent < 1) {
				result =  String.format("%.1f", percent * 100) + "%";
			}else {
				result =  gkl + "%";
			}
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			result =  gkl + "%";
			return result;
		}
	}

	/**
	 * layoutPercentLabels centres the label using the label's own width, so it also waits for
	 * boyNumText to be measured, and again removes the listener after one call.
	 */
	private void showPercentBars(final CourseDetailEntity detail) {
		if (boyNumText.getWidth() != 0) {
			layoutPercentLabels(detail);
		}else {
			boyNumText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					boyNumText.getViewTreeObserver().removeGlobalOnLayoutListener(this);
					layoutPercentLabels(detail);
				}
			});
		}
	}

	/**
	 * Only the label for the larger share is shown, centred over that share's segment. The 6dp
	 * subtracted from the line width is the gap between the two bars. For example, with 606px
	 * width and 6dp at 6px, 600px is usable; 60 and 40 give 360px and 240px, and a 40px label gets
	 * a margin of 180 - 20 = 160.
	 */
	private void layoutPercentLabels(CourseDetailEntity detail) {
		// Both ratios must be non-empty and all digits, matching the checks used when setting the
		// bar weights.
		if (TextUtils.isEmpty(detail.getNansbl()) || TextUtils.isEmpty(detail.getNvsbl())
				|| !TextUtils.isDigitsOnly(detail.getNansbl()) || !TextUtils.isDigitsOnly(detail.getNvsbl())) {
			return ;
		}
		float boyPercent = Float.parseFloat(detail.getNansbl())/100.f;
		float girlPercent = Float.parseFloat(detail.getNvsbl())/100.f;
		int boyPercentWidth = (int) (boyPercent * (percentLineLayout.getWidth() - DensityUtil.dp2px(context, 6.0F)));
		int girlPercentWidth = (int) (girlPercent * (percentLineLayout.getWidth() - DensityUtil.dp2px(context, 6.0F)));
		// Equal shares fall to the boy label because of the >= comparison.
		if (boyPercent >= girlPercent) {
			int boyNumLeftMargin = boyPercentWidth / 2 - boyNumText.getWidth()/2;
			RelativeLayout.LayoutParams boyFloatParams = (RelativeLayout.LayoutParams) boyNumText.getLayoutParams();
			boyFloatParams.leftMargin = boyNumLeftMargin;
			boyNumText.setLayoutParams(boyFloatParams);
			boyNumText.setVisibility(View.VISIBLE);
			girlNumText.setVisibility(View.GONE);
		}else {
			// The girl segment starts after the boy segment plus the 6dp gap, so its centre is
			// boyWidth + gap + girlWidth/2. For example, 30 and 70 of 600px with a 6px gap and a
			// 40px label give 180 + 6 + 210 - 20 = 376.
			int girlNumLeftMargin = boyPercentWidth + DensityUtil.dp2px(context, 6.0F) + girlPercentWidth/2 - girlNumText.getWidth()/2;
			RelativeLayout.LayoutParams girlFloatParams = (RelativeLayout.LayoutParams) girlNumText.getLayoutParams();
			girlFloatParams.leftMargin = girlNumLeftMargin;
			girlNumText.setLayoutParams(girlFloatParams);
			girlNumText.setVisibility(View.VISIBLE);
			boyNumText.setVisibility(View.GONE);
		}
	}

	public void release() {

	}

	@Override
	public String getPageName() {
		// Returns a fixed page key for this screen.
		return "course_detail";
	}

	/**
	 * Called first by initViews and has an empty body, so it changes nothing before findViews
	 * runs.
	 */
	private void initExtras() {

	}
}
