/*
 * Drives a form for manually adding or editing a term-end or level exam, together with a list of
 * recommended entries for the same subject, each showing its submitter, that can be adopted or
 * flagged. parseIntent must run before initViews, because fillForm and most handlers read
 * handleExamType without a null check; initListeners also needs postButton, which only
 * initTitleBar creates. Field edits switch postButton on or off, and posting validates the form,
 * builds a SumbitHandleExamEntity and hands it to RecommendExamPresenter. Presenter callbacks
 * render the recommendations, switch the button or close the page, and setResultChanged marks the
 * result so the caller knows to refresh.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.AddExamEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.ComingExamEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.ExamCourseInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.RecommentListEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.entity.SumbitHandleExamEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.presenter.RecommendExamPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.widget.SetExamTimeDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.widget.OnItemPickedListener;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.widget.TimeEditConfirmDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.examination.widget.WeekPopupWindow;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.SimpleTextWatcher;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ScreenUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 期末考试-手动添加/编辑、等级考试-手动添加/编辑
 */
public class HandleExamCourseActivity extends BaseActivity implements View.OnClickListener, RecommendListView {
	private TextView alarmTimeText, timeText;
	private EditText subjectInput, placeInput, seatInput, numberInput;
	/**
	 * Assigned in initTitleBar; enabled once a subject is typed and an exam time has been picked
	 * (held as the time text's tag), or from the start when editing a ComingExamEntity.
	 */
	private TextView postButton;

	/**
	 * Supplies the add/edit mode string and the page title; fillForm, the title bar and the event
	 * logging all read it without a null check, so the intent must carry it.
	 */
	private HandleExamCourseType handleExamType; // 页面类型
	/**
	 * Null when adding; when editing it is an AddExamEntity (only the subject is prefilled) or a
	 * ComingExamEntity (the whole form is prefilled).
	 */
	private ExamCourseInfo examCourseInfo; // 科目信息

	private LinearLayout headlineContainer, examContainer, alarmTimeContainer, timeContainer,
			numberContainer, attentionContainer;

	private RecommendExamPresenter presenter;

	/**
	 * Position in this list is the reminder code: fillForm reads TXLX as an index and submitForm
	 * writes back the index of the shown text, e.g. the third option gives "2" and text not in the
	 * list gives "-1".
	 */
	private ArrayList<String> alarmTimeOptions = new ArrayList<>();

	/**
	 * Subjects already added; posting a subject equal to any of them is refused. The intent extra
	 * replaces this list and is null when that key is absent.
	 */
	private List<AddExamEntity> addedExams = new ArrayList<>(); // 已添加的考试

	@Override
	protected int getLayoutId() {
		return AppResources.LayoutRes.examination_handleexamcourse;
	}

	@Override
	public boolean parseIntent(Intent intent) {
		// A non-List extra throws ClassCastException here, which is printed and leaves the empty
		// default list; the element type is not checked by this cast.
		try {
			addedExams = (List<AddExamEntity>) intent.getSerializableExtra("handleExamData");
		} catch (Exception e) {
			e.printStackTrace();
		}
		handleExamType = (HandleExamCourseType) intent.getSerializableExtra("handleExamType");
		examCourseInfo = (ExamCourseInfo) intent.getSerializableExtra("examCourseInfo");
		// The intent is always accepted, even when the type or course extras are missing.
		return true;
	}

	/**
	 * Order matters: bindViews must come before anything that touches views, and
	 * loadAlarmTimeOptions must fill the options before fillForm indexes into them.
	 */
	@Override
	public void initViews() {
		initPresenter();
		bindViews();
		loadAlarmTimeOptions();
		fillForm();
		bindEditState();
	}

	private void initPresenter() {
		presenter = new RecommendExamPresenter(this);
	}

	private void bindViews() {
		headlineContainer = (LinearLayout) findView(AppResources.IdRes.linear_classmateedit_headline);
		examContainer = (LinearLayout) findView(AppResources.IdRes.linear_classmateedit_exam);
		alarmTimeText = (TextView) findView(AppResources.IdRes.tv_course_tv_alarmtime);
		timeText = (TextView) findView(AppResources.IdRes.edit_course_tv_time);
		alarmTimeContainer = (LinearLayout) findView(AppResources.IdRes.edit_course_alarmtime_container);
		alarmTimeContainer.setOnClickListener(this);
		timeContainer = (LinearLayout) findView(AppResources.IdRes.edit_course_time_container);
		timeContainer.setOnClickListener(this);
		subjectInput = (EditText) findView(AppResources.IdRes.edit_course_et_input_subject);
		placeInput = (EditText) findView(AppResources.IdRes.edit_course_et_input_place);
		seatInput = (EditText) findView(AppResources.IdRes.edit_course_et_input_seat);
		numberContainer = (LinearLayout) findView(AppResources.IdRes.linear_course_ll_input_number);
		numberInput = (EditText) findView(AppResources.IdRes.edit_course_et_input_number);
		attentionContainer = (LinearLayout) findView(AppResources.IdRes.linear_attention);
	}

	private void loadAlarmTimeOptions() {
		alarmTimeOptions.addAll(presenter.getAlarmTimeOptions(this));
	}

	private void fillForm() {
		// Default reminder label, kept unless an edited ComingExamEntity supplies a reminder code.
		alarmTimeText.setText(getResources().getString(AppResources.StringRes.my_alarmtime_onehour));
		if ("edit".equals(handleExamType.getHandleExamCourseType()) && examCourseInfo != null) {
			// An AddExamEntity only supplies a subject, so just that field is filled and locked;
			// the time stays empty and the post button stays off.
			if (examCourseInfo instanceof AddExamEntity) {
				subjectInput.setText(((AddExamEntity) examCourseInfo).getKMMC() == null ? "" : ((AddExamEntity) examCourseInfo).getKMMC());
				subjectInput.setEnabled(false);
			} else if (examCourseInfo instanceof ComingExamEntity) {
				subjectInput.setText(((ComingExamEntity) examCourseInfo).getKMMC() == null ? "" : ((ComingExamEntity) examCourseInfo).getKMMC());
				subjectInput.setEnabled(false);
				// The visible text is the formatted time, while the tag keeps the raw KSSJ string,
				// which submitForm sends and the subject watcher checks before enabling posting.
				timeText.setText(TextUtils.isEmpty(((ComingExamEntity) examCourseInfo).getKSSJ()) ? "" : presenter.formatRecommendTime(((ComingExamEntity) examCourseInfo).getKSSJ()));
				timeText.setTag(((ComingExamEntity) examCourseInfo).getKSSJ());
				placeInput.setText(((ComingExamEntity) examCourseInfo).getKSDD() == null ? "" : ((ComingExamEntity) examCourseInfo).getKSDD());
				seatInput.setText(((ComingExamEntity) examCourseInfo).getZWH() == null ? "" : ((ComingExamEntity) examCourseInfo).getZWH());
				numberInput.setText(((ComingExamEntity) examCourseInfo).getZKZH() == null ? "" : ((ComingExamEntity) examCourseInfo).getZKZH());
				// TXLX is an index into alarmTimeOptions; a null, non-numeric or out-of-range
				// value falls back to option 1, e.g. "3" shows option 3 but "x" shows option 1.
				try {
					alarmTimeText.setText(alarmTimeOptions.get(Integer.parseInt(((ComingExamEntity) examCourseInfo).getTXLX())));
				} catch (Exception e) {
					alarmTimeText.setText(alarmTimeOptions.get(1));
				}
				// The attention row is shown only when the entry has no TGRXH value.
				if (TextUtils.isEmpty(((ComingExamEntity) examCourseInfo).getTGRXH())) {
					attentionContainer.setVisibility(View.VISIBLE);
				}
			}
			ClipboardUtil.showKeyboard(this, subjectInput);
		}
		// Only the level-exam title shows the admission-number row, in both add and edit modes;
		// when the row is hidden, numberInput's text is still submitted as zkzh.
		if ("等级考试".equals(handleExamType.getHandleExamCourseTitle())) {
			numberContainer.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * In edit mode, asks the presenter for recommendations matching the subject, with exam kind
	 * "0" for the term-end title and "1" otherwise, and sets RESULT_OK at once so the caller
	 * refreshes even if nothing is saved.
	 */
	private void bindEditState() {
		if ("edit".equals(handleExamType.getHandleExamCourseType()) && examCourseInfo != null) {
			if (examCourseInfo instanceof AddExamEntity) {
				presenter.loadRecommendExams("期末考试".equals(handleExamType.getHandleExamCourseTitle()) ? "0" : "1", ((AddExamEntity) examCourseInfo).getKMMC());
			} else if (examCourseInfo instanceof ComingExamEntity) {
				presenter.loadRecommendExams("期末考试".equals(handleExamType.getHandleExamCourseTitle()) ? "0" : "1", ((ComingExamEntity) examCourseInfo).getKMMC());
			}
			setResultChanged();
		}
	}

	/**
	 * Presenter callback; each call rebuilds the recommendation rows from scratch.
	 */
	@Override
	public void showRecommendList(ArrayList<RecommentListEntity> recommendExams) {
		renderRecommendations(recommendExams);
	}

	/**
	 * The right button reads add or save depending on the mode. It starts enabled only when
	 * editing a ComingExamEntity, whose prefilled subject and time already satisfy the form;
	 * adding, or editing an AddExamEntity, waits for user input.
	 */
	@Override
	public void initTitleBar(TitleBar titleBar) {
		titleBar.setTitle(handleExamType.getHandleExamCourseTitle());
		postButton = titleBar.setRightText(handleExamType.getHandleExamCourseType().equals("add") ?
				getResources().getString(AppResources.StringRes.add2) :
				getResources().getString(AppResources.StringRes.save));
		postButton.setTextColor(getResources().getColor(AppResources.ColorRes.navigation_bar_font_color));
		if (handleExamType.getHandleExamCourseType().equals("edit")) {
			if (examCourseInfo instanceof AddExamEntity) {
				postButton.setEnabled(false);
			} else if (examCourseInfo instanceof ComingExamEntity) {
				postButton.setEnabled(true);
			} else {
				postButton.setEnabled(false);
			}
		} else {
			postButton.setEnabled(false);
		}
		// This colour state list replaces the plain colour set above, so the enabled and disabled
		// states look different.
		postButton.setTextColor(context.getResources().getColorStateList(AppResources.ColorRes.selector_post_color));
		postButton.setBackgroundDrawable(getResources().getDrawable(AppResources.DrawableRes.selector_post));
		postButton.setGravity(Gravity.CENTER);
		postButton.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
		postButton.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
	}

	@Override
	public void initListeners() {
		// Posting needs both a non-empty subject and a picked time (non-null tag); a
		// whitespace-only subject passes here but submitForm rejects it after trimming.
		subjectInput.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				super.onTextChanged(s, start, before, count);
				if (timeText.getTag() != null && !TextUtils.isEmpty(subjectInput.getText().toString())) {
					postButton.setEnabled(true);
				} else {
					postButton.setEnabled(false);
				}
			}
		});
		postButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				boolean isAdd = "add".equals(handleExamType.getHandleExamCourseType());
				// The trimmed subject is compared exactly, case included, with each added exam's
				// KMMC, and the first match stops the post with a toast.
				if (addedExams != null && !addedExams.isEmpty()) {
					String courseName = subjectInput.getText().toString().trim();
					for (AddExamEntity exam : addedExams) {
						if (exam.getKMMC().equals(courseName)) {
							YBGToastUtil.showToast(context, "已存在相同的考试科目");
							return;
						}
					}
				}
				submitForm();
			}
		});
	}

	/**
	 * Routes the two form rows wired in bindViews and the adopt and flag containers of each
	 * recommendation row built in renderRecommendations; every row container carries its
	 * RecommentListEntity as the view tag.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == AppResources.IdRes.edit_course_alarmtime_container) {
			showAlarmTimePicker();
		} else if (id == AppResources.IdRes.edit_course_time_container) {
			showTimePicker();
		} else if (id == AppResources.IdRes.fl_notagree_exam) {
			toggleDisagree(v);
		} else if (id == AppResources.IdRes.fl_agree_exam) {
			showAgreeDialog(v);
		}
	}

	private void showAlarmTimePicker() {
		// Hides the keyboard, then opens the popup just under the row, offset by a divider height,
		// passing it the current label and the space below the row; the picked label replaces the
		// text, and submitForm later turns it back into an index.
		ClipboardUtil.hideKeyboard(this);
		// 提醒时间选择器
		new WeekPopupWindow(context, alarmTimeOptions, alarmTimeText.getText().toString(), new OnItemPickedListener() {
			@Override
			public void onPicked(String value) {
				alarmTimeText.setText(value);
			}
		}, ScreenUtil.getSpaceBelow(context, alarmTimeContainer)).showAsDropDown(alarmTimeContainer, 0, getResources().getDimensionPixelOffset(AppResources.DimenRes.divider_normal_size));
	}

	private void showTimePicker() {
		// 考试时间
		String time = timeText.getTag() == null ? TimeUtil.getCurrentTime(TimeUtil.DATE_TIME_FORMAT) : timeText.getTag().toString();
		new SetExamTimeDialog(context, time, new SetExamTimeDialog.OnExamTimeSetListener() {
			@Override
			public void onTimeSet(String timeString, String formatTime) {
				timeText.setText(timeString);
				// The tag keeps the machine-format time that submitForm sends; the text is only
				// for display.
				timeText.setTag(formatTime);
				// 判断页面类型
				if (handleExamType.getHandleExamCourseType().equals("add")) {
					if (TextUtils.isEmpty(subjectInput.getText().toString())) {
						postButton.setEnabled(false);
					} else {
						postButton.setEnabled(true);
					}
				} else {
					postButton.setEnabled(true);
				}
			}
		}).show();
	}

	/**
	 * Flags or unflags a recommendation. The presenter gets the state from before the toggle ("0"
	 * if not yet flagged), then the entity and row flip locally, e.g. ISOPPOSE "0" with OPPOSENUM
	 * "4" becomes "1", "已报错" and "(5人)". A missing tag or a non-numeric count is printed and ends
	 * the update early, but the event is still logged for the current mode.
	 */
	private void toggleDisagree(View v) {
		try {
			RecommentListEntity recommentInfo = (RecommentListEntity) v.getTag();
			TextView disagreeImage = (TextView) v.findViewById(AppResources.IdRes.tv_noagreestr);
			TextView disagreeString = (TextView) v.findViewById(AppResources.IdRes.tv_notagree_exam);
			presenter.confirmRecommendExam(recommentInfo.getXLH(), "0".equals(recommentInfo.getISOPPOSE()) ? "0" : "1");
			if ("0".equals(recommentInfo.getISOPPOSE())) {
				recommentInfo.setISOPPOSE("1");
				disagreeImage.setText("已报错");
				recommentInfo.setOPPOSENUM(Integer.parseInt(recommentInfo.getOPPOSENUM()) + 1 + "");
			} else {
				recommentInfo.setISOPPOSE("0");
				disagreeImage.setText("报错");
				recommentInfo.setOPPOSENUM(Integer.parseInt(recommentInfo.getOPPOSENUM()) - 1 + "");
			}
			disagreeString.setText("(" + recommentInfo.getOPPOSENUM() + "人)");
		} catch (Exception e) {
			e.printStackTrace();
		}
		if ("edit".equals(handleExamType.getHandleExamCourseType())) {
			EventLogFile.onEvent(context, "exam_detail_click_wrong");
			EventLogFile.appendEventLog("exam_detail_click_wrong");
		} else {
			EventLogFile.onEvent(context, "exam_new_click_wrong");
			EventLogFile.appendEventLog("exam_new_click_wrong");
		}
	}

	/**
	 * The confirm dialog shows the submitter's name. On confirm, the adopt count rises by one
	 * locally, the result is marked changed, and the presenter submits the entry with the edited
	 * exam's seat number, which is empty unless a ComingExamEntity is being edited. The event is
	 * logged when the dialog opens, not on confirm.
	 */
	private void showAgreeDialog(final View v) {
		new TimeEditConfirmDialog(context, ((RecommentListEntity) v.getTag()).getXM(), new TimeEditConfirmDialog.ConfirmListener() {
			@Override
			public void onConfirm() {
				// 采纳
				RecommentListEntity recommentInfo = (RecommentListEntity) v.getTag();
				try {
					// A non-numeric count is printed and left as it is, and the label shows it
					// unchanged.
					recommentInfo.setAGREENUM(Integer.parseInt(recommentInfo.getAGREENUM()) + 1 + "");
				} catch (Exception e) {
					e.printStackTrace();
				}
				((TextView) v.findViewById(AppResources.IdRes.tv_agree_exam)).setText("(" + recommentInfo.getAGREENUM() + "人)");
				setResultChanged();
				if (examCourseInfo != null && examCourseInfo instanceof ComingExamEntity) {
					presenter.submitRecommendExam(recommentInfo, ((ComingExamEntity) examCourseInfo).getZWH());
				} else {
					presenter.submitRecommendExam(recommentInfo, "");
				}
			}

			@Override
			public void onCancel() {
			}
		}).show();
		if ("edit".equals(handleExamType.getHandleExamCourseType())) {
			EventLogFile.onEvent(context, "exam_detail_click_adopt");
			EventLogFile.appendEventLog("exam_detail_click_adopt");
		} else {
			EventLogFile.onEvent(context, "exam_new_click_adopt");
			EventLogFile.appendEventLog("exam_new_click_adopt");
		}
	}

	/**
	 * Checks in order: a non-empty subject; at most 30 characters while the subject is still
	 * editable, so a locked edit subject skips this check; a non-empty time text. The first
	 * failure shows its toast, e.g. a 31-character subject typed in add mode fails the second
	 * check. The click event is logged for the mode whether or not validation passed.
	 */
	private void submitForm() {
		if (TextUtils.isEmpty(subjectInput.getText().toString().trim())) {
			showToast(getString(AppResources.StringRes.my_exam_inputexamname));
		} else if (subjectInput.isEnabled() && subjectInput.getText().toString().trim().length() > 30) {
			showToast(getString(AppResources.StringRes.my_exam_inputexamnamelength));
		} else if (TextUtils.isEmpty(timeText.getText().toString().trim())) {
			showToast(getString(AppResources.StringRes.my_exam_inputexamtime));
		} else {
			SumbitHandleExamEntity exam = new SumbitHandleExamEntity();
			exam.setKmmc(subjectInput.getText().toString().trim());
			// The raw time from the tag, not the displayed text.
			exam.setKssj((String) timeText.getTag());
			exam.setKsdd(placeInput.getText().toString().trim());
			exam.setZwh(seatInput.getText().toString().trim());
			exam.setZkzh(numberInput.getText().toString().trim());
			exam.setTxlx(alarmTimeOptions.indexOf(alarmTimeText.getText().toString()) + "");
			// Exam kind: "0" for the term-end title, "1" for any other title.
			exam.setKslx("期末考试".equals(handleExamType.getHandleExamCourseTitle()) ? "0" : "1");
			// The result is marked before submitting, so the caller gets RESULT_OK even if the
			// request then fails.
			setResultChanged();
			presenter.submitHandleExam(exam);
		}
		if ("edit".equals(handleExamType.getHandleExamCourseType())) {
			EventLogFile.onEvent(context, "exam_detail_click_save");
			EventLogFile.appendEventLog("exam_detail_click_save");
		} else {
			EventLogFile.onEvent(context, "exam_new_click_add");
			EventLogFile.appendEventLog("exam_new_click_add");
		}
	}

	/**
	 * 已经提交了数据成功了
	 */
	@Override
	public void onSubmitSuccess() {
		// Sets RESULT_OK with the change flag before closing, so the caller sees it on return.
		setResultChanged();
		closePage(true);
	}

	/**
	 * 已经采纳一个推荐
	 */
	@Override
	public void showRecommend(RecommentListEntity recommentInfo) {
		// Same close path as a successful submit.
		setResultChanged();
		closePage(true);
	}

	/**
	 * Lets the presenter override the button state set by the form listeners.
	 */
	@Override
	public void enableSubmit() {
		postButton.setEnabled(true);
	}

	@Override
	public void disableSubmit() {
		postButton.setEnabled(false);
	}

	/**
	 * 作标记，通知刷新
	 */
	private void setResultChanged() {
		// Each call replaces the pending result with RESULT_OK and a boolean "dataischange" extra
		// set to true, so repeated calls are harmless.
		Intent intent = new Intent();
		intent.putExtra("dataischange", true);
		setResult(Activity.RESULT_OK, intent);
	}

	/**
	 * 渲染考试推荐
	 *
	 * @param recommentInfos 考试推荐列表
	 */
	private void renderRecommendations(ArrayList<RecommentListEntity> recommentInfos) {
		// 清空
		examContainer.removeAllViews();
		LayoutInflater inflater = LayoutInflater.from(context);
		// Each item inflates one row. Its time reads "<date> (周<weekday>) <time>", with all three
		// parts derived from the same KSSJ in DATE_TIME_FORMAT.
		for (RecommentListEntity recommentInfo : recommentInfos) {
			// 考试推荐条目
			View recommentView = inflater.inflate(AppResources.LayoutRes.examination_handleexam_classmateedit, null);
			// 考试时间
			String time = TimeUtil.convertFormat(TimeUtil.DATE_TIME_FORMAT, TimeUtil.DATE_FORMAT, recommentInfo.getKSSJ()) +
					" (周" + TimeUtil.getWeekDay(TimeUtil.DATE_TIME_FORMAT, recommentInfo.getKSSJ()) + ") " +
					TimeUtil.convertFormat(TimeUtil.DATE_TIME_FORMAT, TimeUtil.TIME_FORMAT, recommentInfo.getKSSJ());
			((TextView) recommentView.findViewById(AppResources.IdRes.tv_examtime)).setText(time);
			// 考试地点
			((TextView) recommentView.findViewById(AppResources.IdRes.tv_examplace)).setText(recommentInfo.getKSDD());
			// 提交人
			((TextView) recommentView.findViewById(AppResources.IdRes.tv_editbyname)).setText(recommentInfo.getXM());
			// 报错人数
			((TextView) recommentView.findViewById(AppResources.IdRes.tv_notagree_exam)).setText("(" + recommentInfo.getOPPOSENUM() + "人)");
			// 采纳
			((TextView) recommentView.findViewById(AppResources.IdRes.tv_agree_exam)).setText("(" + recommentInfo.getAGREENUM() + "人)");
			// 报错按钮
			View disagreeContainer = recommentView.findViewById(AppResources.IdRes.fl_notagree_exam);
			// Both buttons carry the entity as their tag, which the click handlers read and
			// mutate.
			disagreeContainer.setOnClickListener(this);
			disagreeContainer.setTag(recommentInfo);
			// 采纳按钮
			final View agreeContainer = recommentView.findViewById(AppResources.IdRes.fl_agree_exam);
			agreeContainer.setOnClickListener(this);
			agreeContainer.setTag(recommentInfo);
			// Any value other than "0", including null, counts as already adopted: the button gets
			// the adopted style and loses its click listener, so the entry cannot be adopted
			// twice.
			if (!"0".equals(recommentInfo.getISAGREE())) {
				// 已采纳
				agreeContainer.setBackgroundResource(AppResources.DrawableRes.round_shape_normal_round_coner_normal_danblue_stroke_transparent_bg);
				agreeContainer.setOnClickListener(null);
				TextView agreeImage = (TextView) agreeContainer.findViewById(AppResources.IdRes.tv_agreestr);
				agreeImage.setTextColor(getResources().getColor(AppResources.ColorRes.common_color_14));
				((TextView) recommentView.findViewById(AppResources.IdRes.tv_agree_exam)).setTextColor(getResources().getColor(AppResources.ColorRes.common_color_14));
				Drawable haveadopt_drawable = getResources().getDrawable(AppResources.DrawableRes2.adopt_haveadopt);
				haveadopt_drawable.setBounds(0, 0, haveadopt_drawable.getMinimumWidth(), haveadopt_drawable.getMinimumHeight());
				agreeImage.setText("已采纳");
				agreeImage.setCompoundDrawables(haveadopt_drawable, null, null, null);
			}
			// Likewise, any ISOPPOSE other than "0" shows the flagged label, but the button stays
			// clickable so the flag can be withdrawn.
			if (!"0".equals(recommentInfo.getISOPPOSE())) {
				((TextView) disagreeContainer.findViewById(AppResources.IdRes.tv_noagreestr)).setText("已报错");
			}
			// -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full-width rows with a 10dp gap
			// below each.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
			params.bottomMargin = DensityUtil.dp2px(context, 10.0F);
			examContainer.addView(recommentView, params);
		}
		// The headline and list are only ever made visible here; an empty list leaves their
		// visibility as it was.
		if (examContainer.getChildCount() > 0) {
			examContainer.setVisibility(View.VISIBLE);
			headlineContainer.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public String getPageName() {
		// Page name split by mode, matching the exam_detail and exam_new event prefixes.
		if ("edit".equals(handleExamType.getHandleExamCourseType())) {
			return "exam_detail";
		}
		return "exam_new";
	}
}
