/*
 * Screen for editing the place, weeks and weekday/section of an existing timetable course, or for
 * creating a custom course, depending on the "reuseflag" intent extra (1 edits, 2 creates).
 * initViews binds the views, loads the course or creates an empty WeekPattern, and builds the
 * presenter. initTitleBar resizes and reveals containers that initViews assigns, so it relies on
 * initViews having run first. Chooser dialogs write their choices into courseWeeks or
 * customCourse. The confirm button checks those choices and hands them to the presenter, whose
 * callbacks (showCourse, showData, hideLoading, showStatus) broadcast, report success, conflict or
 * failure, and close the screen.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.TimetableNotifier;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.CourseDetailEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.WeekPattern;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.WeekSpan;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.presenter.CourseEditPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget.ChooseCourseWeekDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget.CourseSectionDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.util.TimetableUtils;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.IntegerParseUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmDialog;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.OnCancelListener;

import java.util.HashSet;
import java.util.Set;

//课程编辑页面
public class EditCourseActivity extends BaseActivity implements CourseInfoView {
    /**
     * Built in initViews only for flags 1 and 2; the confirm and conflict paths call it.
     */
    private CourseEditPresenter presenter;

    private EditText courseNameInput; //课程名称
    private View deleteCourseNameButton; //删除课程名称
    private EditText placeInput;  //上课地点
    private View deletePlaceButton; //删除上课地点
    private TextView weekNumText; //上课周数
    private TextView sectionNumText; //上课节次
    private TextView confirmButton;

    private LinearLayout courseNameContainer;
    private LinearLayout placeContainer;
    private LinearLayout weekNumContainer;
    private LinearLayout sectionNumContainer;

    /**
     * Set only for flag 1, from the "course" extra. Its place is compared with the input to detect
     * an unchanged edit, and it is handed to modifyCourse.
     */
    private CourseDetailEntity courseDetail; //用于修改
    /**
     * Flag 1 edit state. The code stores the weekday in start, the first section in end and the
     * last section in step, and the place in the label.
     */
    private WeekSpan courseWeeks;
    /**
     * Flag 2 state, filled by the chooser dialogs and completed with name and place on confirm.
     */
    private WeekPattern customCourse;
    /**
     * Upper bound handed to CourseSectionDialog for both flags.
     */
    private int maxSection;

    /**
     * Set only by showCourse, so that finish() skips the cancel event after a successful edit.
     */
    private boolean saved = false;

    /**
     * Place length limit, checked only on the flag 1 confirm path.
     */
    private final int maxPlaceLength = 20;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.edit_course;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // A missing or non-positive extra falls back to the current term's max class number; a
        // parse failure leaves 0. Example: extra absent, term gives "12", so maxSection is 12.
        maxSection = intent.getIntExtra("max_section", 0);
        if (maxSection <= 0) {
            try {
                maxSection = Integer.parseInt(TimetableUtils.getCurrentTerm("", "").getScheduleMaxClassNum());
            } catch (Exception e) {
                e.printStackTrace();
                maxSection = 0;
            }
        }
        // Only a negative result aborts. Zero from a failed parse passes through, and the dialogs
        // receive 0.
        if (maxSection < 0) {
            YBGToastUtil.showError(context, "课程信息有误");
            finish();
            return false;
        }
        return true;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        // Flag 1 shifts the place row down by a fixed top margin. Flag 2 makes the course name row
        // visible. Any other flag only toasts an error and leaves the screen open.
        if (getReuseFlag() == 1) {
            titleBar.setTitle(getString(AppResources.StringRes.course_detail));
            //修改上课地点的topMargin值
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) placeContainer.getLayoutParams();
            linearLayoutParams.topMargin = getResources().getDimensionPixelSize(AppResources.DimenRes.px_to_dip_24);
            placeContainer.setLayoutParams(linearLayoutParams);
        } else if (getReuseFlag() == 2) {
            titleBar.setTitle(getString(AppResources.StringRes.course_custom));
            courseNameContainer.setVisibility(View.VISIBLE);
        } else {
            YBGToastUtil.showError(context, getString(AppResources.StringRes.occur_unknown_error));
        }
    }

    @Override
    public void initViews() {
        courseNameInput = (EditText) findView(AppResources.IdRes.edit_course_et_input_coursename);
        deleteCourseNameButton = findView(AppResources.IdRes.edit_course_iv_delete_coursename_btn);
        placeInput = (EditText) findView(AppResources.IdRes.edit_course_et_input_place);
        deletePlaceButton = findView(AppResources.IdRes.edit_course_iv_delete_place_btn);
        weekNumText = (TextView) findView(AppResources.IdRes.edit_course_tv_week_num);
        sectionNumText = (TextView) findView(AppResources.IdRes.edit_course_tv_section_num);

        courseNameContainer = (LinearLayout) findView(AppResources.IdRes.linear_course_ll_input_coursename);
        placeContainer = (LinearLayout) findView(AppResources.IdRes.linear_course_ll_input_place);
        weekNumContainer = (LinearLayout) findView(AppResources.IdRes.edit_course_week_num_container);
        sectionNumContainer = (LinearLayout) findView(AppResources.IdRes.edit_course_section_num_container);

        confirmButton = (TextView) findView(AppResources.IdRes.edit_course_tv_confirm_btn);

        // If the course extra is missing, the method returns early, so courseWeeks and presenter
        // stay null for the rest of the screen.
        if (getReuseFlag() == 1) {
            courseDetail = (CourseDetailEntity) getIntent().getSerializableExtra("course");
            if (null == courseDetail) {
                YBGToastUtil.showError(context, getString(AppResources.StringRes.occur_unknown_error));
                return;
            }
            placeInput.setText(courseDetail.getSkdd());
            // Puts the cursor after the existing place text.
            placeInput.setSelection(courseDetail.getSkdd().length());
            if (TextUtils.isEmpty(courseDetail.getSkdd())) {
                deletePlaceButton.setVisibility(View.GONE);
            } else {
                deletePlaceButton.setVisibility(View.VISIBLE);
            }
            weekNumText.setText(courseDetail.getQsjsz());
            // Falls back to 1 when the weekday string is empty or not all digits. Example:
            // getXqj() "3" and getDjj() "1-2" give formatWeek(3, "1-2").
            int whichDay = 1;
            if (!TextUtils.isEmpty(courseDetail.getXqj()) && TextUtils.isDigitsOnly(courseDetail.getXqj())) {
                whichDay = Integer.valueOf(courseDetail.getXqj());
            }
            sectionNumText.setText(formatWeek(whichDay, courseDetail.getDjj()));

            // Parses the same weekday string again to seed the WeekSpan start, using 1 when
            // parsing yields null.
            Integer xqj = IntegerParseUtil.parseInteger(courseDetail.getXqj());
            courseWeeks = new WeekSpan(xqj == null ? 1 : xqj);
            // Seeds the label with the original place; confirm overwrites it with the current
            // input before saving.
            courseWeeks.setLabel(courseDetail.getSkdd());

            presenter = new CourseEditPresenter(this);
        } else if (getReuseFlag() == 2) {
            customCourse = new WeekPattern();
            presenter = new CourseEditPresenter(this);
        }
    }

    /**
     * Read from the intent on every call; an absent extra gives -1, which matches neither mode.
     */
    private int getReuseFlag() {
        return getIntent().getIntExtra("reuseflag", -1);
    }

    /**
     * Expands a "start-stop" week range into a set, for example "6-13" gives {6,7,...,13}. Any
     * other number of parts, non-numeric parts, or start greater than stop give an empty set.
     */
    private Set<Integer> parseWeeks(CourseDetailEntity detail) {
        Set<Integer> selectedWeeks = new HashSet<Integer>();
        if (detail == null || TextUtils.isEmpty(detail.getQsjsz())) {
            return selectedWeeks;
        }
        //eg: 6-13
        try {
            String[] weeks = detail.getQsjsz().split("-");
            if (weeks.length == 2) {
                int start = Integer.parseInt(weeks[0]);
                int stop = Integer.parseInt(weeks[1]);
                for (int i = start; i <= stop; i++) {
                    selectedWeeks.add(i);
                }
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        return selectedWeeks;
    }

    @Override
    public void initListeners() {
        // Shows the clear button only while the place field has text.
        placeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    deletePlaceButton.setVisibility(View.GONE);
                } else {
                    deletePlaceButton.setVisibility(View.VISIBLE);
                }
            }
        });

        // Same show/hide rule for the course name clear button.
        courseNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    deleteCourseNameButton.setVisibility(View.GONE);
                } else {
                    deleteCourseNameButton.setVisibility(View.VISIBLE);
                }
            }
        });

        deleteCourseNameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires the watcher above, which hides this button.
                courseNameInput.setText("");
            }
        });

        deletePlaceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                placeInput.setText("");
            }
        });

        weekNumContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit mode seeds the dialog with the weeks already chosen once courseWeeks is
                // initialized, otherwise with the range parsed from the course's getQsjsz().
                if (getReuseFlag() == 1) {
                    // 修改课程
                    ChooseCourseWeekDialog dialog = new ChooseCourseWeekDialog(context,
                            courseWeeks.isInitialized() ? courseWeeks.getWeeks() : parseWeeks(courseDetail),
                            new ChooseCourseWeekDialog.OnWeeksChosenListener() {
                                @Override
                                public void onWeeksChosen(Set<Integer> weeksSet) {
                                    // An empty or null choice is still stored and the prompt text
                                    // restored. The confirm checks then reject an empty week set.
                                    if (weeksSet == null || weeksSet.isEmpty()) {
                                        courseWeeks.setWeeks(weeksSet);
                                        weekNumText.setText("点击修改上课周数");
                                    } else {
                                        courseWeeks.setWeeks(weeksSet);
                                        weekNumText.setText(courseWeeks.describeWeeks());
                                    }
                                }
                            });
                    dialog.show();
                } else if (getReuseFlag() == 2) {
                    //自定义课程
                    ChooseCourseWeekDialog dialog = new ChooseCourseWeekDialog(context,
                            customCourse.getWeekSet() == null ? new HashSet<Integer>() : customCourse.getWeekSet(),
                            new ChooseCourseWeekDialog.OnWeeksChosenListener() {
                                @Override
                                public void onWeeksChosen(Set<Integer> weeksSet) {
                                    if (weeksSet == null || weeksSet.isEmpty()) {
                                        customCourse.setWeekSet(weeksSet);
                                        weekNumText.setText("点击修改上课周数");
                                    } else {
                                        customCourse.setWeekSet(weeksSet);
                                        weekNumText.setText(customCourse.describeWeeks());
                                    }
                                }
                            });
                    dialog.show();
                }
            }
        });

        sectionNumContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getReuseFlag() == 1) {
                    // Default pre-selection is section 1 to 1 when nothing better is known.
                    int defaultStartSection = 1;
                    int defaultEndSection = 1;
                    // After a previous choice, the stored end and step (first and last section)
                    // are reused. Otherwise the original section string is split on "-".
                    if (courseWeeks.isDirty()) {
                        defaultStartSection = courseWeeks.getEnd();
                        defaultEndSection = courseWeeks.getStep();
                    } else {
                        // Takes the first and last parts: "3-4" gives 3 and 4, "5" gives 5 and 5,
                        // and "a-4" gives 1 and 4 because a non-digit part falls back to 1.
                        String[] sectionNums = courseDetail.getDjj().split("-");
                        defaultStartSection = !TextUtils.isEmpty(sectionNums[0]) && TextUtils.isDigitsOnly(sectionNums[0]) ?
                                Integer.valueOf(sectionNums[0]) : 1;
                        defaultEndSection = !TextUtils.isEmpty(sectionNums[sectionNums.length - 1])
                                && TextUtils.isDigitsOnly(sectionNums[sectionNums.length - 1]) ?
                                Integer.valueOf(sectionNums[sectionNums.length - 1]) : 1;
                    }
                    // courseWeeks.getStart() is passed as the preselected weekday.
                    CourseSectionDialog dialog = new CourseSectionDialog(context, maxSection, courseWeeks.getStart(), defaultStartSection, defaultEndSection,
                            new CourseSectionDialog.OnSectionChosenListener() {
                                @Override
                                public void onSectionChosen(int whichDay, int startSection, int endSection) {
                                    sectionNumText.setText(formatWeekSection(whichDay, startSection, endSection));
                                    // Same field mapping as the defaults above: the weekday goes
                                    // to start, the first section to end and the last section to
                                    // step.
                                    courseWeeks.setStart(whichDay);
                                    courseWeeks.setEnd(startSection);
                                    courseWeeks.setStep(endSection);
                                }
                            });
                    dialog.show();
                } else if (getReuseFlag() == 2) {
                    // Custom mode pre-selects from customCourse using the same start/end/step
                    // mapping.
                    CourseSectionDialog dialog = new CourseSectionDialog(context, maxSection, customCourse.getStart(), customCourse.getEnd(), customCourse.getStep(),
                            new CourseSectionDialog.OnSectionChosenListener() {
                                @Override
                                public void onSectionChosen(int whichDay, int startSection, int endSection) {
                                    sectionNumText.setText(formatWeekSection(whichDay, startSection, endSection));
                                    customCourse.setStart(whichDay);
                                    customCourse.setEnd(startSection);
                                    customCourse.setStep(endSection);
                                }
                            });
                    dialog.show();
                }
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captured once for the edit-mode checks. The save step re-reads the input when it
                // sets the label.
                final String place = placeInput.getText().toString();
                if (getReuseFlag() == 1) {
                    //统计事件log
                    EventLogFile.onEvent(context, "course_detail_finish");

                    // If the place matches the original and courseWeeks is neither dirty nor
                    // initialized, the screen closes without calling the presenter. The cancel
                    // event is then logged, because saved is still false.
                    if (place.equals(courseDetail.getSkdd()) && !courseWeeks.isDirty()
                            && !courseWeeks.isInitialized()) { //未做修改则直接完成调课
                        EditCourseActivity.this.finish();
                    } else if (place.length() > maxPlaceLength) {
                        YBGToastUtil.showError(context, getString(AppResources.StringRes.course_place_should_not_exceed_20_words));
                    } else if (courseWeeks.isInitialized() && courseWeeks.getWeeks().size() < 1) {
                        YBGToastUtil.showError(context, getString(AppResources.StringRes.course_courseweek_should_not_be_nochar));
                    } else { // 下面都对了
                        courseWeeks.setLabel(placeInput.getText().toString());
                        // The final flag false is the first attempt. showData resends with true
                        // after the user accepts a conflict.
                        presenter.modifyCourse(courseDetail, courseWeeks, false);
                        ClipboardUtil.showLoading(context);
                    }
                } else if (getReuseFlag() == 2) {
                    // A name made only of whitespace is rejected, because it is trimmed first.
                    if ("".equals(courseNameInput.getText().toString().trim())) {
                        YBGToastUtil.showError(context, getString(AppResources.StringRes.course_coursename_should_not_be_nochar));
                    } else if (customCourse.getWeekSet().size() < 1) {
                        YBGToastUtil.showError(context, getString(AppResources.StringRes.course_courseweek_should_not_be_nochar));
                    } else if (!customCourse.isStartSet()) {
                        YBGToastUtil.showError(context, getString(AppResources.StringRes.course_section_should_not_be_nochar));
                    } else {
                        customCourse.setName(courseNameInput.getText().toString());
                        // The place input is stored through setCode.
                        customCourse.setCode(placeInput.getText().toString());
                        presenter.addCustomCourse(customCourse);
                        ClipboardUtil.showLoading(context);
                        EventLogFile.onEvent(context, "course_uda_click_save");
                    }
                }
            }
        });
    }

    @Override
    public String getPageName() {
        // Any flag other than 2, including -1, reports the edit page name.
        return getReuseFlag() == 2 ? "course_uda" : "course_edit";
    }

    /**
     * Day indexes outside 0..6 fall back to weekNames[0]. Example: formatWeek(7, "1-2") uses
     * weekNames[0].
     */
    private String formatWeek(int whichDay, String sectionNums) {
        return "周" + (whichDay >= 0 && whichDay < 7 ? TimeUtil.weekNames[whichDay] : TimeUtil.weekNames[0]) + " " + sectionNums;
    }

    private String formatWeekSection(int whichDay, int sectionStart, int sectionEnd) {
        // Joins the two sections with a hyphen, for example (2, 3, 4) gives formatWeek(2, "3-4").
        return formatWeek(whichDay, sectionStart + "-" + sectionEnd);
    }

    /**
     * Edit-mode success callback. saved is set before finish() so that the cancel event is not
     * logged.
     */
    @Override
    public void showCourse(CourseDetailEntity data) {
        TimetableNotifier.notifyChanged(context);
        saved = true;
        YBGToastUtil.showSuccess(context, getString(AppResources.StringRes.save_success));
        Intent intent0 = new Intent();
        // The result carries the courseDetail read in initViews under the same "course" key.
        intent0.putExtra("course", courseDetail);
        Intent intent = new Intent();
        // Broadcast so that other screens listening for this action can refresh.
        intent.setAction("com.pelnevel.android.lyyd.report.action.UPDATE_REPORTPAGE");
        context.sendBroadcast(intent);
        setResult(RESULT_OK, intent0);
        EditCourseActivity.this.finish();
    }

    @Override
    public void showData(Object data) { // 冲突周次
        // A WeekSpan result signals a week conflict, and the user is asked whether to save anyway.
        // Any other value is treated as a save failure.
        if (data instanceof WeekSpan) {
            ConfirmDialog confirmDialog = new ConfirmDialog(context, getString(AppResources.StringRes.conflict_course_tips),
                    new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            // Resends the WeekSpan that came back with the conflict, not
                            // courseWeeks, with the true flag.
                            presenter.modifyCourse(courseDetail, (WeekSpan) data, true);
                            ClipboardUtil.showLoading(context);

                            EventLogFile.onEvent(context, "course_conflict_finish");
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {

                            // Cancelling only logs the event; the screen stays open with the edits
                            // intact.
                            EventLogFile.onEvent(context, "course_conflict_cancel");
                        }
                    });
            confirmDialog.show();
        } else {
            YBGToastUtil.showError(context, getString(AppResources.StringRes.save_fail));
        }
    }

    @Override
    public void finish() {
        // Runs for every close path, including the parseIntent failure, the unchanged confirm and
        // hideLoading. The cancel event is logged whenever saved is still false.
        super.finish();
        if (!saved) {
            EventLogFile.onEvent(context, "course_detail_cancel");
        }
    }

    @Override
    public void hideLoading() {
        // Used here as the custom-course success path. It sets a result with no data, shows the
        // custom success toast, broadcasts the refresh action and closes.
        setResult(RESULT_OK, null);
        YBGToastUtil.showSuccess(context, getString(AppResources.StringRes.custom_success));
        Intent intent = new Intent();
        intent.setAction("com.pelnevel.android.lyyd.report.action.UPDATE_REPORTPAGE");
        context.sendBroadcast(intent);
        EditCourseActivity.this.finish();
    }

    @Override
    public void showStatus(String message) {
        // The message argument is ignored, and the fixed custom-failure text is shown.
        YBGToastUtil.showError(context, getString(AppResources.StringRes.custom_fail));
    }
}
