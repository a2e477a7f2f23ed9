/*
 * Lists academies as bubbles and starts course searches. initViews sends three presenter requests:
 * the academy list, the audit params and the audit status. Their answers arrive in showAcademies,
 * submitAudit and showAuditStatus or showWarning. allAcademies keeps the full result, while
 * shownAcademies is the subset that the adapter displays and bubble clicks index. Tapping a bubble
 * opens ChooseCourseActivity for that academy. The keyboard search action opens AddCourseActivity
 * with the shared courseFilter. The audit params saved here are what AddCourseActivity later reads
 * to decide whether to offer its time filter.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.timetable.AuditCourseSp;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.CourseFilter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.adapter.AcademyAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.AcademyEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.AuditCourseParams;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.presenter.ChooseAcademyPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget.VaryingBubbles;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：选择学院界面
 */
public class ChooseAcademyActivity extends BaseActivity implements AuditCourseView {

    /** 多状态容器 */
    private MultiStateView stateView;

    /** 气泡列表View */
    private VaryingBubbles bubbles;

    /** 搜索框 */
    private EditText searchInput;

    /** 学院列表 */
    private List<AcademyEntity> allAcademies = new ArrayList<>();

    /** 显示学院 */
    private List<AcademyEntity> shownAcademies = new ArrayList<>();

    /** 学院列表adapter */
    private AcademyAdapter academyAdapter;

    /** 课程搜索筛选条件 */
    private CourseFilter courseFilter;

    /** presenter */
    private ChooseAcademyPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.timetable_activity_chooseacademy;
    }

    @Override
    public void initViews() {
        // One filter object is kept for the activity's lifetime and is updated in place on every
        // search before being passed on.
        courseFilter = new CourseFilter();

        stateView = (MultiStateView) findView(R.id.audit_course_choose_academy_multi_state_view_wrap_content);
        bubbles = (VaryingBubbles) findView(R.id.audit_course_choose_academy_bubbles);
        searchInput = (EditText) findView(R.id.search_box_et_input_search_key);

        searchInput.setHint(R.string.audit_course_search_course_tips);
        bubbles.setHorizontalScrollBarEnabled(false);

        presenter = new ChooseAcademyPresenter(this);
        // The loading state is shown once; showAcademies or showTermData replace it with content,
        // empty or error.
        showLoading();
        presenter.loadAcademies();
        presenter.loadAuditParams();
        presenter.checkAuditStatus();
    }

    @Override
    public void initListeners() {
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering runs only when the box becomes empty, and since this is the only call
                // to applySearchFilter, it always restores the full academy list. Typed text is
                // used only by the keyboard search action.
                if(s.length() <= 0) {
                    applySearchFilter();
                }
            }
        });

        bubbles.setOnBubbleClickListener(new VaryingBubbles.OnBubbleClickListener() {
            @Override
            public void onBubbleClick(View bubble, int index) {
                // The index refers to shownAcademies, so that list must match what the current
                // adapter displays.
                AcademyEntity academy = shownAcademies.get(index);
                openActivity(new Intent(context, ChooseCourseActivity.class)
                    .putExtra("academy", academy));
                EventLogFile.onEvent(context, "choose_academy_click_choose_course");
            }
        });

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. The typed key, marked as a custom key, is
                // stored in courseFilter before AddCourseActivity opens. Returning true consumes
                // the action; other actions return false and are left to default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    courseFilter.setSearchKey(searchInput.getText().toString());
                    courseFilter.setIsCustomSearchKey(true);
                    startAddCourse(true);
                    ClipboardUtil.hideKeyboard(context, searchInput);
                    EventLogFile.onEvent(context, "audit_course_choose_course_click_search");
                    return true;
                }
                return false;
            }
        });
    }

    private void startAddCourse(boolean fromSearch) {
        Intent intent = new Intent(context, AddCourseActivity.class);
        // A new, empty AcademyEntity is passed, so AddCourseActivity has a non-null academy to
        // read while the search is not tied to a chosen academy. from_search true gives the result
        // page its search title.
        intent.putExtra("academy", new AcademyEntity());
        intent.putExtra("courseFilter", courseFilter);
        intent.putExtra("from_search", fromSearch);
        openActivity(intent);
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getString(R.string.audit_course));
    }

    private void applySearchFilter() {
        String key = searchInput.getText().toString();
        shownAcademies.clear();
        // An empty key restores every academy. Otherwise the match is a case-sensitive substring
        // test on getXymc, so a key of "学" keeps every name containing that character.
        if(TextUtils.isEmpty(key)) {
            shownAcademies.addAll(allAcademies);
        } else {
            for (AcademyEntity academy : allAcademies) {
                if(academy.getXymc().contains(key)) {
                    shownAcademies.add(academy);
                }
            }
            EventLogFile.onEvent(context, "audit_course_choose_academy_click_search");
        }
        // The empty state is shown when nothing matches, but the adapter is still set so the
        // bubbles reflect the empty list.
        if(shownAcademies.size() > 0) {
            showContent(stateView);
        } else {
            showEmpty(stateView);
        }
        // The adapter is created once and refilled with setItems afterwards, then reattached so
        // the bubbles redraw.
        if(academyAdapter == null) {
            academyAdapter = new AcademyAdapter(context, shownAcademies);
        } else {
            academyAdapter.setItems(shownAcademies);
        }
        bubbles.setAdapter(academyAdapter);
    }

    @Override
    public void onReload() {
        showLoading();
        presenter.loadAcademies();
    }

    @Override
    public void showAcademies(List<AcademyEntity> academies) {
        // A null or empty result leaves the previous lists untouched and shows the empty state.
        if(academies != null && !academies.isEmpty()) {
            // New results replace the contents of allAcademies, and shownAcademies is reset to the
            // full list.
            allAcademies.clear();
            allAcademies.addAll(academies);
            shownAcademies.clear();
            shownAcademies.addAll(allAcademies);
            if(academyAdapter == null) {
                academyAdapter = new AcademyAdapter(context, shownAcademies);
            } else {
                academyAdapter.setItems(shownAcademies);
            }

            // After 300 ms the bubbles get a fresh AcademyAdapter over shownAcademies instead of
            // academyAdapter. Both wrap the same list, so click indexes still match.
            bubbles.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bubbles.setAdapter(new AcademyAdapter(context, shownAcademies));
                }
            }, 300);
            showContent(stateView);
        } else {
            showEmpty(stateView);
        }
    }

    @Override
    public void showTermData(String term, String errorMsg) {
        // Failures always show the error page with the term, since there is no partial content
        // here.
        showPage(stateView, Page.ERROR.extra(term));
    }

    @Override
    public void submitAudit(AuditCourseParams params) {
        // Null params are ignored, so earlier saved params stay in effect for AddCourseActivity's
        // time filter check.
        if(params != null) {
            AuditCourseSp.setAuditCourseParams(params);
        }
    }

    @Override
    public void showWarning(String msg) {
        // The hint prefers the search key type saved by showAuditStatus, and falls back to the
        // default tip when none is saved.
        String supportSearchKeyType = AuditCourseSp.getSupportSearchCourseKeyType();
        String hint = TextUtils.isEmpty(supportSearchKeyType) ? getString(R.string.audit_course_search_course_tips) : supportSearchKeyType;
        searchInput.setHint(hint);
    }

    @Override
    public void showAuditStatus(String msg) {
        // A non-null status becomes the "please input" hint and is saved, so showWarning can
        // restore the same hint later.
        if(msg != null) {
            searchInput.setHint(getString(R.string.please_input) + msg);
            AuditCourseSp.setSupportSearchCourseKeyType(msg);
        }
    }

    @Override
    public void showMessage(String msg) {
    }

    @Override
    public boolean parseIntent(Intent data) {
        return true;
    }

    @Override
    public String getPageName() {
        return "course_audit";
    }
}
