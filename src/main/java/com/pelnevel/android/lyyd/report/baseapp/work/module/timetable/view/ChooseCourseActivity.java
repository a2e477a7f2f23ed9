/*
 * Lets the user pick a course from the academy passed in the "academy" extra, and hands the choice
 * to AddCourseActivity. initViews asks the presenter for grades, majors, the schedule and the
 * first page of courses. The presenter answers through the TimeTableQueryView callbacks:
 * showGrades, showMajors, showCourses, showTermInfo and the rest. pageNo and courseList are shared
 * by the refresh listeners, the filter popup and those callbacks: pull-to-refresh and a filter
 * change reset to page 1, pull-up asks for the next page, and showCourses clears or appends
 * depending on pageNo. Searching or tapping a course writes into the shared courseFilter and opens
 * AddCourseActivity with it.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.timetable.AuditCourseSp;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.CourseFilter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.adapter.ChooseCourseNameAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.AcademyEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.AuditCourseParams;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.CourseDetailEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.GradeEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.MajorEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.presenter.ChooseCoursePresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget.CourseFilterPopup;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择课程
 */
public class ChooseCourseActivity extends BaseActivity implements TimeTableQueryView {

    /**
     * Switches between the loading, content, empty and error pages; showTermInfo uses the error
     * page only while courseList is empty.
     */
    private MultiStateView stateView;
    private EditText searchBox;
    private PullToRefreshLayout refreshLayout;
    private ListView courseListView;
    private TextView filterButton;

    /**
     * Created on the first non-empty page and bound to this.courseList itself, so later pages only
     * need notifyDataSetChanged.
     */
    private ChooseCourseNameAdapter adapter;
    /**
     * Read from the "academy" extra; its getXydm() keys every course and major request, and it is
     * passed on to AddCourseActivity.
     */
    private AcademyEntity academy;

    // 课程查询条件
    private CourseFilter courseFilter;
    private ChooseCoursePresenter coursePresenter;
    private CourseFilterPopup filterPopup;

    // 查询的年级列表
    private List<GradeEntity> gradeList = new ArrayList<>();
    // 查询的专业列表
    private List<MajorEntity> majorList = new ArrayList<>();

    /**
     * Holds every page loaded so far. The adapter shares this list object, so it is changed in
     * place with clear and addAll rather than reassigned.
     */
    private List<CourseDetailEntity> courseList = new ArrayList<>();
    /**
     * Page last requested, starting at 1. onLoadMore raises it before asking, showTermInfo lowers
     * it on failure, and refresh or a filter change set it back to 1.
     */
    private int pageNo = 1;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.choose_course;
    }

    @Override
    public void initViews() {
        // The launching Intent must carry this extra, because the getXydm() calls below
        // dereference academy.
        academy = (AcademyEntity) getIntent().getSerializableExtra("academy");

        stateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);
        // Starts with no grade, major or key; the same instance is later changed by the filter
        // popup, the search box and list taps.
        courseFilter = new CourseFilter();

        searchBox = (EditText) findView(AppResources.IdRes.search_box_et_input_search_key);
        searchBox.setHint(getString(AppResources.StringRes.audit_course_search_course_tips));
        refreshLayout = (PullToRefreshLayout) findView(AppResources.IdRes.common_refresh_layout);
        courseListView = (ListView) findView(AppResources.IdRes.common_refresh_lv);

        // Enabling pull-up is what lets onLoadMore fetch further pages.
        refreshLayout.setPullUpToLoadEnable(true);

        coursePresenter = new ChooseCoursePresenter(this);
        // Its results arrive in showGrades, which hands them to the popup if it already exists.
        coursePresenter.loadGrades();
        // Always starts from the first page. The refresh indicator turned on next is turned off
        // again in showCourses or showTermInfo.
        coursePresenter.loadCourses(academy.getXydm(), courseFilter, pageNo);
        refreshLayout.setRefreshing(true);

        coursePresenter.loadSchedule();
        // Majors are loaded for this academy only; they arrive in showMajors.
        coursePresenter.loadMajors(academy.getXydm());
    }

    @Override
    public void initTitleBar(final TitleBar titleBar) {
        // Falls back to an empty title when academy is null.
        titleBar.setTitle(academy == null ? "" : academy.getXymc());

        // The filter button appears only when the cached params allow search filtering; otherwise
        // filterButton stays null and the popup is never built.
        AuditCourseParams params = AuditCourseSp.getAuditCourseParams();
        if (params != null && params.isSupportSearchFilter()) {
            // setRightText returns the TextView, which is kept as the anchor for the drop-down
            // popup.
            filterButton = titleBar.setRightText(getString(AppResources.StringRes.filter));
            filterButton.setTextColor(getResources().getColor(AppResources.ColorRes.ybg_blue));
            filterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 切换为确定按钮的文字
                    titleBar.setRightText(getString(AppResources.StringRes.sure_normal));
                    // Built on the first click from whatever grade and major lists exist then.
                    // Lists that arrive later reach it through showGrades and showMajors.
                    if (filterPopup == null) {
                        // 初始化筛选
                        filterPopup = new CourseFilterPopup(context, gradeList, majorList, new CourseFilterPopup.OnFilterSelectedListener() {
                            @Override
                            public void onFilterSelected(GradeEntity selectedGrade, MajorEntity selectedMajor) {
                                // 恢复筛选按钮的文字
                                titleBar.setRightText(getString(AppResources.StringRes.filter));
                                // 点击筛选
                                EventLogFile.onEvent(context, "audit_course_choose_course_click_filter2");
                                // 判断年级专业是否发生变化
                                if (selectedGrade != courseFilter.getGrade() || selectedMajor != courseFilter.getMajor()) {
                                    // 更新筛选条件并恢复页码
                                    courseFilter.setMajor(selectedMajor);
                                    courseFilter.setGrade(selectedGrade);
                                    // Back to page 1 so showCourses clears the old filter's
                                    // courses instead of appending to them.
                                    pageNo = 1;
                                    coursePresenter.loadCourses(academy.getXydm(), courseFilter, pageNo);
                                    // 修改刷新状态
                                    refreshLayout.setRefreshing(true);
                                    // Clears the no-more-data state left by the old filter, so
                                    // pull-up works again for the new one.
                                    refreshLayout.setHasNoMoreData(false);
                                    // 回到ListView顶部
                                    courseListView.smoothScrollToPosition(0);
                                }
                            }
                        });
                    }

                    // 弹出筛选窗口
                    filterPopup.showAsDropDown(filterButton);
                    // Logged on every button click, whether or not a new filter is chosen
                    // afterwards.
                    EventLogFile.onEvent(context, "audit_course_choose_course_click_filter_switch");
                }
            });
        }
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // showCourses sees page 1 and replaces the list instead of appending.
                pageNo = 1;
                coursePresenter.loadCourses(academy.getXydm(), courseFilter, pageNo);
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request. If page 3 fails, showTermInfo sets this back
                // to 2, so the next pull-up asks for page 3 again.
                pageNo++;
                coursePresenter.loadCourses(academy.getXydm(), courseFilter, pageNo);
            }
        });

        searchBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // 如果是搜索按钮
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 设置关键字
                    courseFilter.setSearchKey(searchBox.getText().toString());
                    courseFilter.setIsCustomSearchKey(true);
                    // A search does not filter this list; it opens AddCourseActivity with the key.
                    openAddCourse(true);
                    // 收起软键盘
                    ClipboardUtil.hideKeyboard(context, searchBox);
                    EventLogFile.onEvent(context, "audit_course_choose_course_click_search");
                    // Returning true consumes the search action; other actions return false so the
                    // editor handles them itself.
                    return true;
                }
                return false;
            }
        });

        courseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position counts header rows; one is subtracted when any header exists.
                // Example: with one header, tapping position 1 reads courseList index 0.
                if (((ListView) adapterView).getHeaderViewsCount() > 0) {
                    i--;
                }
                // The tapped course's getKcmc() becomes the search key, flagged as not typed by
                // the user.
                courseFilter.setSearchKey(courseList.get(i).getKcmc());
                courseFilter.setIsCustomSearchKey(false);
                openAddCourse(false);
                EventLogFile.onEvent(context, "audit_course_choose_course_click_course");
            }
        });
    }

    @Override
    public void onReload() {
        // Retries the current pageNo rather than page 1.
        showLoading(stateView);
        coursePresenter.loadCourses(academy.getXydm(), courseFilter, pageNo);
    }

    /**
     * Passes the academy, the filter in its current state and whether the key came from the search
     * box.
     */
    private void openAddCourse(boolean fromSearch) {
        Intent addCourseIntent = new Intent(context, AddCourseActivity.class);
        addCourseIntent.putExtra("academy", academy);
        addCourseIntent.putExtra("courseFilter", courseFilter);
        addCourseIntent.putExtra("from_search", fromSearch);
        openActivity(addCourseIntent);
    }

    @Override
    public void showGrades(List<GradeEntity> gradeList) {
        // Replaces the list reference instead of copying into it; a popup that already exists is
        // given the new list.
        this.gradeList = gradeList;
        // 把查询的年级列表保存至弹窗筛选中,方便筛选
        if (filterPopup != null) {
            filterPopup.setGrades(this.gradeList);
        }
    }

    @Override
    public void showMajors(List<MajorEntity> majorList) {
        this.majorList = majorList;
        // 把查询的专业列表保存至弹窗筛选中,方便筛选
        if (filterPopup != null) {
            filterPopup.setMajors(this.majorList);
        }
    }

    @Override
    public void showTermInfo(String errorTitle, String message) {
        // Undoes the increment from onLoadMore: a failed page 3 leaves pageNo at 2. Page 1 is
        // never lowered.
        if (pageNo > 1) {
            pageNo--;
        }
        // 列表没有数据时显示错误页；已有数据时只显示错误toast
        if (courseList == null || courseList.size() <= 0) {
            showPage(stateView, Page.ERROR.extra(errorTitle));
        } else {
            YBGToastUtil.showToast(context, TextUtils.isEmpty(message) ? getString(AppResources.StringRes.network_or_service_error) : message);
        }

        // Both indicators are stopped whether the refresh or the load-more request failed.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);
    }

    @Override
    public void showCourses(List<CourseDetailEntity> courseList) {
        // Empty result on page 1 shows the empty page; on a later page with data already shown it
        // means the end of the list; otherwise the empty page.
        if (courseList == null || courseList.size() <= 0) {
            if (pageNo == 1) {
                showEmpty(stateView);
            } else if (this.courseList != null && this.courseList.size() > 0) {
                // 没有更多数据时显示toast
                refreshLayout.setHasNoMoreData(true);
                YBGToastUtil.showToast(context, getString(AppResources.StringRes.no_more_data));
            } else {
                showEmpty(stateView);
            }
        } else {
            // Page 1 comes from startup, refresh, reload or a filter change, so earlier items are
            // dropped before adding.
            if (pageNo == 1) {
                this.courseList.clear();
            }
            this.courseList.addAll(courseList);
            if (adapter == null) {
                adapter = new ChooseCourseNameAdapter(context, this.courseList, AppResources.LayoutRes.audit_course_academy_item);
                courseListView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            // Content is shown for any non-empty page, which also clears an earlier empty or error
            // page.
            showContent(stateView);
        }

        // Stops whichever indicator started the request, the refresh or the load-more one.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);
    }

    @Override
    public void showNotice(String message) {
        // 更新搜索框支持的类型
        String supportSearchKeyType = AuditCourseSp.getSupportSearchCourseKeyType();
        supportSearchKeyType = TextUtils.isEmpty(supportSearchKeyType) ? getString(AppResources.StringRes.audit_course_search_course_tips) : supportSearchKeyType;
        searchBox.setHint(supportSearchKeyType);
    }

    @Override
    public void showEmpty(String searchKeyType) {
        // A null key type keeps the current hint and cache. A non-null one is cached for
        // showNotice to reuse.
        if (searchKeyType != null) {
            // 更新查询框提示文字
            searchBox.setHint(getString(AppResources.StringRes.please_input) + searchKeyType);
            // 缓存在本地
            AuditCourseSp.setSupportSearchCourseKeyType(searchKeyType);
        }
    }

    /**
     * Left empty; messages are not shown on this screen.
     */
    @Override
    public void showMessage(String s) {

    }

    @Override
    public boolean parseIntent(Intent intent) {
        // Reports success without reading anything; academy is read in initViews instead.
        return true;
    }

    @Override
    public void showTitle(String s) {

    }

    @Override
    public String getPageName() {
        // Fixed name reported for this screen.
        return "course_department";
    }
}
