/*
 * Shows a paged, grouped list of courses and lets the user add them to their timetable through
 * AddCoursePresenter. initViews reads the academy, CourseFilter and search flag from the intent,
 * then requests page 1. The presenter answers through showCourseList on success and showTermData
 * on failure. Pull-to-refresh, the time filter, onActivityResult and onReload all reload through
 * the same loadCourseList call, using the shared pageIndex and the courses list that the adapter
 * holds. Add and remove results arrive in showCourseDetailAt and showCourseDetail, which mark the
 * course entity, refresh the adapter and notify the timetable.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.timetable.AuditCourseSp;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.CourseFilter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.TimetableNotifier;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.adapter.CourseExpandableAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.AcademyEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.AuditCourseParams;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.CourseDetailEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.CourseGroup;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.presenter.AddCoursePresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.widget.TimeFilterPopup;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.gettimetable.util.TimetableUtils;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.PinnedHeaderExpandableListView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：课程列表Activity
 */
public class AddCourseActivity extends BaseActivity implements CourseView, PinnedHeaderExpandableListView.OnHeaderUpdateListener{

    /** 多状态容器 */
    private MultiStateView stateView;

    /** 右上角筛选按钮 */
    private TextView filterButton;

    /** 时间筛选PopupView */
    private TimeFilterPopup timeFilterPopup;

    /** 刷新控件 */
    private PullToRefreshLayout refreshLayout;

    /** 课程列表控件 */
    private PinnedHeaderExpandableListView courseListView;

    /** 课程分组Adapter */
    private CourseExpandableAdapter groupAdapter;

    /** 当前学院 */
    private AcademyEntity academy;

    /** 课程筛选条件 */
    private CourseFilter courseFilter;

    /** Presenter */
    private AddCoursePresenter coursePresenter;

    /** 是否搜索 */
    private boolean fromSearch = false;

    /** 列表可加载课程集合 */
    private List<CourseGroup> courses = new ArrayList<>();

    /** 第几页数据 */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.add_course;
    }

    @Override
    public void initTitleBar(final TitleBar titleBar) {
        // Search results get a fixed title; otherwise the title is the academy name, or blank when
        // no academy was passed.
        if(fromSearch) {
            titleBar.setTitle(getString(R.string.search_result));
        } else {
            titleBar.setTitle(academy == null ? "" : academy.getXymc());
        }
        // The filter button exists only when the saved audit params are non-null and support time
        // filtering, so filterButton and timeFilterPopup stay null otherwise.
        AuditCourseParams params = AuditCourseSp.getAuditCourseParams();
        if(params != null && params.isSupportTimeFilter()) {
            filterButton = titleBar.setRightText(getString(R.string.filter));
            filterButton.setTextColor(getResources().getColor(R.color.ybg_blue));
            filterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While the popup is open the right text reads "sure"; onPeriodSelected
                    // switches it back to "filter".
                    titleBar.setRightText(getString(R.string.sure_normal));
                    // The popup is built on the first tap and reused afterwards, so its listener
                    // keeps the titleBar captured on that first tap.
                    if(timeFilterPopup == null) {
                        timeFilterPopup = new TimeFilterPopup(context, new TimeFilterPopup.OnPeriodSelectedListener() {
                            @Override
                            public void onPeriodSelected(int time) {
                                titleBar.setRightText(getString(R.string.filter));
                                EventLogFile.onEvent(context, "audit_course_add_course_click_filter2");
                                // A reload happens only when the chosen time differs from the
                                // current one. It restarts at page 1, shows the spinner, clears
                                // the no-more-data flag and scrolls back to the top so appended
                                // pages are not mixed with the new filter.
                                if(courseFilter.getTime() != time) {
                                    courseFilter.setTime(time);
                                    pageIndex = 1;
                                    coursePresenter.loadCourseList(academyCode(), courseFilter, pageIndex);
                                    refreshLayout.setRefreshing(true);
                                    refreshLayout.setHasNoMoreData(false);
                                    courseListView.smoothScrollToPosition(0);
                                }
                            }
                        });
                    }
                    timeFilterPopup.showAsDropDown(filterButton);
                    EventLogFile.onEvent(context, "audit_course_add_course_click_filter");
                }
            });
        }
    }

    @Override
    public void initViews() {
        // academyCode dereferences academy on every request, so callers must always put an
        // "academy" extra, even an empty entity.
        academy = (AcademyEntity) getIntent().getSerializableExtra("academy");
        courseFilter = (CourseFilter) getIntent().getSerializableExtra("courseFilter");
        fromSearch = getIntent().getBooleanExtra("from_search", false);
        stateView = (MultiStateView) findView(R.id.common_multi_state_view);
        courseListView = (PinnedHeaderExpandableListView) findView(R.id.common_refresh_pinned_header_expandlv);
        refreshLayout = (PullToRefreshLayout) findView(R.id.common_refresh_layout);

        // Pull-up loading drives paging through onLoadMore.
        refreshLayout.setPullUpToLoadEnable(true);
        // No group indicator is shown because groups cannot be collapsed (see the group click
        // listener).
        courseListView.setGroupIndicator(null);
        courseListView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        coursePresenter = new AddCoursePresenter(this);
        // The first request is always page 1, shown with the refresh spinner.
        refreshLayout.setRefreshing(true);
        coursePresenter.loadCourseList(academyCode(), courseFilter, pageIndex);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts paging, and showCourseList then clears courses because
                // pageIndex is 1.
                pageIndex = 1;
                refreshLayout.setHasNoMoreData(false);
                coursePresenter.loadCourseList(academyCode(), courseFilter, pageIndex);
            }

            @Override
            public void onLoadMore() {
                // pageIndex is advanced before the request; if it fails, showTermData steps it
                // back. For example, a failed page 3 leaves pageIndex at 2, so the next pull-up
                // asks for page 3 again.
                pageIndex++;
                coursePresenter.loadCourseList(academyCode(), courseFilter, pageIndex);
            }
        });
        // Returning true consumes every group click, so groups never collapse and stay expanded as
        // showCourseList left them.
        courseListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        }, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request code 3364 reloads. The list restarts at page 1, and the
        // adapter redraws its current rows until the new page arrives.
        if(resultCode == Activity.RESULT_OK && requestCode == 3364) {
            pageIndex = 1;
            refreshLayout.setHasNoMoreData(false);
            if(groupAdapter != null) {
                groupAdapter.notifyDataSetChanged();
            }
            coursePresenter.loadCourseList(academyCode(), courseFilter, pageIndex);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onReload() {
        // Retries the current pageIndex rather than page 1.
        showLoading();
        coursePresenter.loadCourseList(academyCode(), courseFilter, pageIndex);
    }

    @Override
    public View getPinnedHeader() {
        // There is no pinned header until the adapter has at least one group. updatePinnedHeader
        // ignores the null header.
        if(groupAdapter != null && groupAdapter.getGroupCount() > 0) {
            // updatePinnedHeader casts this view to TextView, so the group item layout's root must
            // be a TextView.
            View headerView = LayoutInflater.from(context).inflate(R.layout.add_course_list_group_item, null);
            headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            return headerView;
        }
        return null;
    }

    @Override
    public void updatePinnedHeader(View headerView, int position) {
        if(headerView == null) {
            return;
        }
        ((TextView)headerView).setText(String.format("%s老师", groupAdapter.getGroupTitle(position)));
    }

    @Override
    public void showCourseList(List<CourseGroup> list) {
        // A non-empty page 1 replaces courses, and later pages append to it. The adapter is
        // created once over this same list object, so later pages only need notifyDataSetChanged.
        // The pinned-header listener is registered only once an adapter exists.
        if(list != null && list.size() > 0) {
            if(pageIndex == 1) {
                courses.clear();
            }
            courses.addAll(list);
            if(groupAdapter == null) {
                groupAdapter = new CourseExpandableAdapter(context, courses, coursePresenter);
                courseListView.setAdapter(groupAdapter);
                courseListView.setOnHeaderUpdateListener(this);
            } else {
                groupAdapter.notifyDataSetChanged();
            }
            // Every group is expanded each time, which covers groups added by an appended page.
            for(int i = 0; i < groupAdapter.getGroupCount(); i++) {
                courseListView.expandGroup(i);
            }
            showContent(stateView);
        } else {
            // An empty page 1 shows the empty page. An empty later page only sets no-more-data and
            // shows a toast while earlier results exist.
            if(pageIndex == 1) {
                showPage(stateView, Page.EMPTY_SEARCH_RESULT);
            } else {
                if(courses != null && courses.size() > 0) {
                    refreshLayout.setHasNoMoreData(true);
                    YBGToastUtil.showToast(context, getString(R.string.no_more_data));
                } else {
                    showPage(stateView, Page.EMPTY_SEARCH_RESULT);
                }
            }
        }
        // Both the refresh and load-more spinners are stopped after any response.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);
    }

    @Override
    public void showTermData(String term, String errorMsg) {
        // Undoes the increment made by onLoadMore so a retry asks for the same page; page 1 is
        // never decremented.
        if(pageIndex > 1) {
            pageIndex--;
        }
        // With rows already on screen the error is only a toast, falling back to a generic message
        // when errorMsg is empty; otherwise the error page shows the term.
        if(courses != null && courses.size() > 0) {
            YBGToastUtil.showToast(context, TextUtils.isEmpty(errorMsg) ? getString(R.string.network_or_service_error) : errorMsg);
        } else {
            showPage(stateView, Page.ERROR.extra(term));
        }
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);
    }

    @Override
    public void showCourseDetailAt(final CourseDetailEntity courseDetail, int addStatus) {
        String msg = null;
        // Status 1 falls through into case 3. It sets the success text and notifies the timetable,
        // then marks the course added and shows the success toast. Status 3 reaches case 3 with
        // msg null, so it shows the plain "course added" toast. Status 0 shows an error toast and
        // falls into default.
        switch (addStatus) {
            case 1:
                msg = getString(R.string.add_course_success);
                notifyTimetableChanged();
            case 3:
                if(courseDetail != null) {
                    courseDetail.setIsAdded(true);
                    groupAdapter.notifyDataSetChanged();
                }
                if(TextUtils.isEmpty(msg)) {
                    msg = getString(R.string.course_added);
                    YBGToastUtil.showToast(context, msg);
                } else {
                    YBGToastUtil.showSuccess(context, msg);
                }
                hideLoading();
                break;
            case 2:
                // 课程冲突，确认后强制添加
                ConfirmDialog confirmDialog = new ConfirmDialog(context, getString(R.string.conflict_course_tips), new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        showLoading();
                        coursePresenter.addCourse(courseDetail, true);
                    }
                });
                confirmDialog.show();
                // Loading is hidden while the conflict dialog waits; onConfirm shows it again and
                // retries addCourse with the force flag true.
                hideLoading();
                break;
            case 0:
                YBGToastUtil.showToast(context, getString(R.string.network_or_service_error));
            default:
                hideLoading();
                break;
        }

    }

    /** The academy code sent with each course request; the search list's academy has none, sent as "". */
    private String academyCode() {
        return academy.getXydm() == null ? "" : academy.getXydm();
    }

    private void notifyTimetableChanged() {
        TimetableNotifier.notifyChanged(context);
    }

    @Override
    public void showMessage(String msg) {
        hideLoading();
        YBGToastUtil.showToast(context, TextUtils.isEmpty(msg) ? getString(R.string.network_or_service_error) : msg);
    }

    @Override
    public void showCourseDetail(CourseDetailEntity courseDetail) {
        // Removal success marks the course not added and clears the schedule cache for its
        // getXn/getXq values, so the timetable is rebuilt after notifyTimetableChanged.
        courseDetail.setIsAdded(false);
        TimetableUtils.clearScheduleCache(courseDetail.getXn(), courseDetail.getXq());
        YBGToastUtil.showSuccess(context, getString(R.string.success_remove_course));
        hideLoading();
        groupAdapter.notifyDataSetChanged();
        notifyTimetableChanged();
    }

    @Override
    public void showWarning(String msg) {
        // The loading indicator is dismissed through ClipboardUtil here, not through hideLoading.
        // An empty message falls back to the generic network error text.
        ClipboardUtil.dismissLoading();
        YBGToastUtil.showToast(context, TextUtils.isEmpty(msg) ? getString(R.string.network_or_service_error) : msg);
    }

    @Override
    public boolean parseIntent(Intent data) {
        return true;
    }

    @Override
    public String getPageName() {
        return "course_aduitchoose";
    }
}
