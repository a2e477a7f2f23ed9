/*
 * Shows one of two user lists picked by the "pagetype" extra: classmates in a course (type 1, the
 * default) or people with a top score. parseIntent copies the request parameters into fields, and
 * initViews, initTitleBar and the refresh listener read them to choose and send the presenter
 * request. The results come back through showClassmates or showClassmateList, which replace the
 * held list, put the real count in the title and switch the state view. On the classmates page,
 * tapping a row asks the presenter for that user's info, and showUserInfo then opens
 * UserDetailActivity.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view.UserDetailActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.adapter.ClassmatesListAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.ClassmateEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.presenter.ClassmatePresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.getuserinfo.entity.UserInfo;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 同学列表
 */
@SuppressLint("Registered")
public class ClassmatesListActivity extends BaseActivity implements ClassmateView {

    /**
     * Shows loading before each request, then content, empty or an error page.
     */
    private MultiStateView stateView;
    private ClassmatePresenter presenter;
    private ListView listView;
    private PullToRefreshLayout refreshLayout;
    private ClassmatesListAdapter adapter;
    private TextView titleText;

    /**
     * 页面类型：1 为同课同学列表，其他为成绩排名列表
     */
    private int pageType;

    /**
     * Replaced in full by each non-empty result and handed to the adapter through
     * notifyDataSetChanged(list).
     */
    private List<ClassmateEntity> classmates = new ArrayList<>();
    // 页面参数
    private String academicYear;
    private String term;
    private String classCode;
    private String courseName;
    private String score;
    /**
     * Count taken from the launching Intent; it is shown in the title only until a list arrives
     * and sets the real size.
     */
    private String countText;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.common_refresh_lv_rl_toolbar_fixed;
    }

    @Override
    public boolean parseIntent(Intent intent) {
        // 学年
        academicYear = intent.getStringExtra("xn");
        // 学期
        term = intent.getStringExtra("xq");
        // 课程代码
        classCode = intent.getStringExtra("dm");
        // 课程名称
        courseName = intent.getStringExtra("kcmc");
        // Used only by the top-scorer request, together with the course name.
        score = intent.getStringExtra("zgfzscj");
        // 同学数量
        countText = intent.getStringExtra("num");
        // A missing extra gives 1, so the classmates page is the default.
        pageType = intent.getIntExtra("pagetype", 1);
        return true;
    }

    private boolean isClassmatesPage() {
        return pageType == 1;
    }

    @Override
    public void initViews() {
        presenter = new ClassmatePresenter(this);

        stateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);
        listView = (ListView) findView(AppResources.IdRes.common_refresh_lv);
        refreshLayout = (PullToRefreshLayout) findView(AppResources.IdRes.common_refresh_layout);

        // Each list comes back in one request, so pull-up is turned off and onLoadMore stays
        // empty.
        refreshLayout.setPullUpToLoadEnable(false);

        // Created without data; the rows arrive later through notifyDataSetChanged(list).
        adapter = new ClassmatesListAdapter(context, AppResources.LayoutRes.base_user_info_item);
        listView.setAdapter(adapter);

        showLoading(stateView);

        // Classmates are looked up by course code; top scorers by course name and score.
        if (isClassmatesPage()) {
            presenter.requestClassmates(academicYear, term, classCode);
        } else {
            presenter.requestTopScorers(academicYear, term, courseName, score);
        }
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        if (isClassmatesPage()) {
            // setTitle returns the TextView, which is kept so a count can be added now and
            // rewritten when the list arrives.
            titleText = titleBar.setTitle(getString(AppResources.StringRes.biconditional_gate_disciple));
        } else {
            titleText = titleBar.setTitle(getString(AppResources.StringRes.history_highestscore_people));
        }
        // Adds the count in brackets: a title T with countText "25" reads "T(25)". An empty count
        // leaves the title bare.
        if (!TextUtils.isEmpty(countText)) {
            String title = titleText.getText().toString();
            titleText.setText(title + "(" + countText + ")");
        }
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down shows the loading page and sends the same request as initViews.
                showLoading(stateView);
                if (isClassmatesPage()) {
                    presenter.requestClassmates(academicYear, term, classCode);
                } else {
                    presenter.requestTopScorers(academicYear, term, courseName, score);
                }
            }

            @Override
            public void onLoadMore() {

            }
        });

        // Rows can be tapped only on the classmates page; top-scorer rows do nothing.
        if (isClassmatesPage()) {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The item comes from the view's adapter at the raw position, not from the
                    // classmates field.
                    ClassmateEntity classmate = (ClassmateEntity) adapterView.getAdapter().getItem(i);
                    // Looks the classmate up by school id and getXh() with user type "1"; the
                    // answer arrives in showUserInfo.
                    presenter.requestUserInfo(UserSession.getCurrentUser().getSchoolId(), classmate.getXh(), "1");
                }
            });
        }
    }

    @Override
    public void onRequestFinished() {
        // Runs the interface's default handling first, then stops the pull-to-refresh spinner.
        ClassmateView.super.onRequestFinished();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onReload() {
        // After the base class's reload handling, sends the same request for the current page type
        // again.
        super.onReload();
        if (isClassmatesPage()) {
            presenter.requestClassmates(academicYear, term, classCode);
        } else {
            presenter.requestTopScorers(academicYear, term, courseName, score);
        }
    }

    @Override
    public void showClassmateList(List<ClassmateEntity> classmates) {
        // A null or empty result shows the empty page but leaves the earlier rows in the list and
        // adapter.
        if (classmates != null && !classmates.isEmpty()) {
            this.classmates.clear();
            this.classmates.addAll(classmates);
            // Rewrites the title with the real size, replacing any count from the Intent.
            titleText.setText(getString(AppResources.StringRes.history_highestscore_people) + "(" + this.classmates.size() + ")");

            if (adapter != null) {
                adapter.notifyDataSetChanged(this.classmates);
            }

            showContent(stateView);
        } else {
            showEmpty(stateView);
        }
    }

    @Override
    public void showClassmates(List<ClassmateEntity> classmates) {
        if (classmates != null && !classmates.isEmpty()) {
            this.classmates.clear();
            this.classmates.addAll(classmates);
            // Same as showClassmateList, but with the classmates title.
            titleText.setText(getString(AppResources.StringRes.biconditional_gate_disciple) + "(" + this.classmates.size() + ")");

            if (adapter != null) {
                adapter.notifyDataSetChanged(this.classmates);
            }

            showContent(stateView);
        } else {
            showEmpty(stateView);
        }
    }

    /**
     * A toast is enough while rows are shown; with none, the error page with its title is shown.
     */
    public void onTopScorersFailed(String errorTitle, String errorMessage) {
        if (adapter.getCount() > 0) {
            showToast(errorMessage);
        } else {
            showPage(stateView, Page.ERROR.extra(errorTitle));
        }
    }

    @Override
    public void showClassmateError(String errorTitle, String errorMessage) {
        // Same choice as onTopScorersFailed: a toast when rows exist, otherwise the error page.
        if (adapter.getCount() > 0) {
            showToast(errorMessage);
        } else {
            showPage(stateView, Page.ERROR.extra(errorTitle));
        }
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // A null result means no account was found for this classmate, so a toast is shown instead
        // of opening a screen.
        if (userInfo == null) {
            showToast("该用户还没登陆过示例应用");
        } else {
            // Opens the detail screen with the found user id, the current user's school id and
            // user type "1".
            openActivity(new Intent(context, UserDetailActivity.class).putExtra("targetId", userInfo.getUserId()).putExtra("targetSchoolId", UserSession.getCurrentUser().getSchoolId()).putExtra("targetUserType", "1"));
        }
    }

    @Override
    public void showClassmateInfo(String xm, String bjmc) {
    }

    @Override
    public String getPageName() {
        return null;
    }
}
