/*
 * Shows the people who match the conditions map received in the "data" extra. parseIntent stores
 * the map, and initViews splits it into five query strings and loads page 1. Pulling down reloads
 * from page 1, and pulling up appends the next page. pageIndex moves on only after a page of at
 * least ten rows arrives, and a shorter page turns off further loading. Tapping a row asks
 * ClassmatePresenter for that person's user info; showUserInfo then checks the person's privacy
 * setting through the repository before it opens their detail page.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.findone.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback2;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.findone.adapter.FindOneResultAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.findone.entity.Privacy;
import com.pelnevel.android.lyyd.report.baseapp.work.module.findone.entity.SearchUser;
import com.pelnevel.android.lyyd.report.baseapp.work.module.findone.repository.FindOneController;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view.UserDetailActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.entity.ClassmateEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.presenter.ClassmatePresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.timetable.view.ClassmateView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.module.getuserinfo.entity.UserInfo;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Describe:查找某某页面
 */
public class FindOneSearchResultActivity extends BaseActivity implements ClassmateView {
    private MultiStateView stateView;
    private ListView listView;
    private PullToRefreshLayout refreshLayout;

    private ClassmatePresenter classmatePresenter;
    private FindOneController searchRepository;//数据网络仓库
    private FindOneResultAdapter resultAdapter;
    private List<ClassmateEntity> classmates = new ArrayList<>();//同学信息列表
    /**
     * initViews reads this map, so parseIntent must have stored it first; getSerializableExtra
     * gives null when the extra is absent.
     */
    private HashMap<String, String> queryParams;//保存查询条件
    /**
     * Set once in initViews, so reloads and load-more requests all reuse the same conditions.
     */
    private String queryName, querySex, queryCollegeCode, queryMajorCode, queryProvince;
    /**
     * Page number sent with the next request. It starts at 1, grows after each full page and is
     * set back to 1 by onReload.
     */
    private int pageIndex = 1;//查询结果列表页码

    @Override
    public void initViews() {
        searchRepository = new FindOneController();
        stateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);
        listView = (ListView) findView(AppResources.IdRes.common_refresh_lv);
        refreshLayout = (PullToRefreshLayout) findView(AppResources.IdRes.common_refresh_layout);
        // Paging starts enabled and is turned off only when a short page arrives.
        refreshLayout.setPullUpToLoadEnable(true);
        refreshLayout.setHasNoMoreData(false);
        resultAdapter = new FindOneResultAdapter(context, AppResources.LayoutRes.base_user_info_item);
        listView.setAdapter(resultAdapter);

        // Each missing or empty condition becomes an empty string, so the request always gets five
        // non-null arguments.
        queryName = TextUtils.isEmpty(queryParams.get("")) ? "" : queryParams.get("");
        querySex = TextUtils.isEmpty(queryParams.get("")) ? "" : queryParams.get("");
        queryCollegeCode = TextUtils.isEmpty(queryParams.get("")) ? "" : queryParams.get("");
        queryMajorCode = TextUtils.isEmpty(queryParams.get("")) ? "" : queryParams.get("");
        queryProvince = TextUtils.isEmpty(queryParams.get("")) ? "" : queryParams.get("");
        loadResults(queryName, querySex, queryCollegeCode, queryMajorCode, queryProvince, false);
        // Created after the first request is sent; it is only used when a row is tapped.
        classmatePresenter = new ClassmatePresenter(this);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the pull-down spinner whenever the base class hides its loading state.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onReload() {
        super.onReload();
        // Turns back on the paging that a short page turned off, then starts over at page 1 with
        // isLoadMore false, so the new rows replace the list.
        refreshLayout.setPullUpToLoadEnable(true);
        refreshLayout.setHasNoMoreData(false);
        pageIndex = 1;
        loadResults(queryName, querySex, queryCollegeCode, queryMajorCode, queryProvince, false);
    }

    private void loadResults(String name, String sex, String collegeCode, String majorCode, String province, final boolean isLoadMore) {
        // Registers a new callback for each call, which captures isLoadMore. pageIndex is read
        // when the request is sent, and only the success path advances it.
        searchRepository.setSearchUserListener(new ListCallback2<SearchUser>(SearchUser.class) {
            @Override
            public void onSuccess(String code, String message, String tipMessage, ArrayList<SearchUser> result, Object original) {
                // A fresh load replaces the adapter's rows, while a load-more appends to them.
                if (!isLoadMore) {
                    resultAdapter.setData(result);
                } else {
                    resultAdapter.addData(result);
                }
                //本次请求结果集不满10条时，即认为此次拉取的数据未满一页，不再进行分页
                if (result.size() < 10) {
                    refreshLayout.setPullUpToLoadEnable(false);
                    refreshLayout.setHasNoMoreData(true);
                } else {
                    // e.g. a first load of 10 rows moves pageIndex to 2 for the next pull-up; a
                    // second load of 4 rows then turns off pull-up and leaves pageIndex at 2.
                    pageIndex++;
                }

            }

            @Override
            public void onFailure(String code, String message, String tipMessage, Object original) {
                super.onFailure(code, message, tipMessage, original);
                // The server message goes to a toast, and the state view switches to an error page
                // that carries the code.
                showToast(message);
                showPage(stateView, Page.ERROR.extra(code));
            }

            @Override
            public void onFinish(Object original) {
                super.onFinish(original);
                // Stops both the pull-up and pull-down indicators. The state view then follows the
                // adapter: with no rows it shows FindOneState.NONE through FindOneStateView,
                // otherwise it shows the list.
                refreshLayout.setLoading(false);
                refreshLayout.setRefreshing(false);
                if (resultAdapter.getCount() == 0) {
                    showCustomState(stateView, new FindOneStateView(), FindOneState.NONE);
                } else {
                    showContent(stateView);
                }
            }

            @Override
            public void onStart(Object original) {
                super.onStart(original);
                showLoading(stateView);
            }
        }).requestSearchUser(name, sex, collegeCode, majorCode, province, String.valueOf(pageIndex));
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down behaves the same as a reload from the error page.
                onReload();
            }

            @Override
            public void onLoadMore() {
                // Uses the pageIndex already advanced by the last full page.
                loadResults(queryName, querySex, queryCollegeCode, queryMajorCode, queryProvince, true);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EventLogFile.onEvent(context, "look_for_someone_search_result_click_detail");
                EventLogFile.appendEventLog("look_for_someone_search_result_click_detail");
                // Requests info for the tapped row's xh within the current user's school; the
                // reply arrives through showUserInfo.
                classmatePresenter.requestUserInfo(UserSession.getCurrentUser().getSchoolId(), resultAdapter.getItem(position).xh, "1");
            }
        });
    }

    @Override
    public void initTitleBar(TitleBar tb) {
        super.initTitleBar(tb);
        tb.setTitle("");
    }

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.common_refresh_lv_rl_toolbar_fixed;
    }

    @Override
    public String getPageName() {
        return "look_for_someone_search_result";
    }

    @Override
    public boolean parseIntent(Intent i) {
        // Unchecked cast of the map that FindOneSearchActivity puts in the "data" extra.
        queryParams = (HashMap<String, String>) i.getSerializableExtra("data");
        return true;
    }

    @Override
    protected void onDestroy() {
        searchRepository.clearListeners();
        super.onDestroy();
    }

    @Override
    public void showClassmates(List<ClassmateEntity> classmateLis) {

    }

    @Override
    public void showClassmateList(List<ClassmateEntity> classmateEntities) {

    }

    @Override
    public void showClassmateInfo(String schoolId, String studentNo) {

    }

    @Override
    public void showClassmateError(String code, String message) {

    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // A null user info shows a toast, and no detail page is opened.
        if (userInfo == null) {
            showToast("该用户还没登录过奕报告");
        } else {
            openUserDetail(userInfo);
        }
    }

    private void openUserDetail(final UserInfo userInfo) {
        // Fetches the person's privacy setting by user id. Only a privacy value of "1" opens
        // UserDetailActivity, passing the user id, the viewer's school id and user type "1"; any
        // other value shows a toast.
        searchRepository.setPrivacyListener(new NetCallback<Privacy>(Privacy.class) {
            @Override
            public void onSuccess(String code, String message, String tipMessage, Privacy result, Object original) {
                // result is dereferenced directly, so this branch expects a non-null Privacy
                // object.
                if (result.privacy.equals("1")) {
                    openActivity(new Intent(context, UserDetailActivity.class)
                            .putExtra("targetId", userInfo.getUserId())
                            .putExtra("targetSchoolId", UserSession.getCurrentUser().getSchoolId())
                            .putExtra("targetUserType", "1"));
                } else {
                    showToast("该用户已启用隐私保护，无法查看个人页面");
                }
            }

            @Override
            public void onFailure(String code, String message, String tipMessage, Object original) {
                super.onFailure(code, message, tipMessage, original);
                showToast(message);
            }

            @Override
            public void onFinish(Object original) {
                super.onFinish(original);
            }
        }).requestPrivacy(userInfo.getUserId());
    }
}
