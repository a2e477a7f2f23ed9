/*
 * Searches people by keyword, shows them in groups in an expandable list, and returns the ticked
 * people to the caller. search() replaces the adapter's groups with each reply and chooses the
 * content, empty or error page. A child click refreshes the selected-count label. Selection state
 * lives in SearchSelectAdapter and is read back through its map of selected users.
 * getSelectedUsers turns that map into SubDepartment.ResultDataBean rows, which serve both the
 * result Intent and the count.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback2;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.adapter.SearchSelectAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.SearchSelect;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.SubDepartment;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.request.DepartmentRequests;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TodoSearchPersonSelectedActivity extends BaseActivity {
    private TextView submitView;
    private TextView selectedCountView;
    private EditText searchEditText;
    private ExpandableListView expandableListView;
    private MultiStateView stateView;
    private DepartmentRequests personModel;
    private SearchSelectAdapter personAdapter;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.mobile_campus_activity_todo_search_selected;
    }

    @Override
    public void initViews() {
        stateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);
        expandableListView = (ExpandableListView) findView(AppResources.IdRes.exListView);
        selectedCountView = (TextView) findView(AppResources.IdRes.tvSelected);
        submitView = (TextView) findView(AppResources.IdRes.tvSubmit);
        searchEditText = (EditText) findView(AppResources.IdRes.navigation_bar_search_et_input_search_key);
        searchEditText.setHint("输入关键字搜索...");
        personAdapter = new SearchSelectAdapter();
        expandableListView.setAdapter(personAdapter);
        personModel = new DepartmentRequests();
    }

    /**
     * Sends the trimmed keyword without an emptiness check.
     */
    private void search(String keyword) {
        personModel.setSearchSelectCallback(new ListCallback2<SearchSelect>(SearchSelect.class) {
            @Override
            public void onSuccess(String type, String url, String action, ArrayList<SearchSelect> data, Object userState) {
                // Each search replaces the groups and clears the ticks, so the count is shown again. An
                // empty reply shows the empty page.
                personAdapter.setGroups(data);
                selectedCountView.setText("已选择：" + String.valueOf(getSelectedCount()) + "人");
                if (personAdapter.getGroupCount() > 0) {
                    showContent(stateView);
                } else {
                    showEmpty(stateView);
                }
            }

            @Override
            public void onFailure(String url, String errorMessage, String errorCode, Object userState) {
                super.onFailure(url, errorMessage, errorCode, userState);
                showToast(errorMessage);
                if (personAdapter.getGroupCount() > 0) {
                    showContent(stateView);
                } else {
                    // When there is nothing to show, the error page receives the request url as
                    // its extra.
                    showPage(stateView, Page.ERROR.extra(url));
                }
            }

            @Override
            public void onStart(Object userState) {
                super.onStart(userState);
                // Loading shows the full-page state on stateView.
                showLoading(stateView);
            }

            @Override
            public void onFinish(Object userState) {
                super.onFinish(userState);
            }
        }).loadSearchSelect(keyword);
    }

    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void initListeners() {
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    search(searchEditText.getText().toString().trim());
                    try {
                        ClipboardUtil.hideKeyboard(context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return false;
            }
        });
        // The child listener is given to the adapter rather than to the list, so the adapter
        // decides when it fires; returning false leaves the click unconsumed.
        personAdapter.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                selectedCountView.setText("已选择：" + String.valueOf(getSelectedCount()) + "人");
                return false;
            }
        });
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The result extra "list" holds one row per selected user.
                intent.putParcelableArrayListExtra("list", getSelectedUsers());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.showSearchBar();
        // The right-side button in the title bar finishes the screen without setting a result, so
        // the caller receives RESULT_CANCELED.
        View backBtn = titleBar.getView().findViewById(AppResources.IdRes.navigation_bar_search_tv_right_btn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Converts each selected user into a result row marked TYPE "1" and copies GH, XM, BMDM and
     * BMMC into it. The map holds one entry per key, and the row order follows HashMap iteration,
     * not the order in which users were ticked.
     */
    private ArrayList<SubDepartment.ResultDataBean> getSelectedUsers() {
        HashMap<String, SearchSelect.UserListBean> users = personAdapter.getSelectedUsers();
        ArrayList<SubDepartment.ResultDataBean> resultList = new ArrayList<>();
        for (Map.Entry<String, SearchSelect.UserListBean> entry : users.entrySet()) {
            SubDepartment.ResultDataBean bean = new SubDepartment.ResultDataBean();
            bean.TYPE = "1";
            bean.GH = entry.getValue().GH;
            bean.XM = entry.getValue().XM;
            bean.BMDM = entry.getValue().BMDM;
            bean.BMMC = entry.getValue().BMMC;
            resultList.add(bean);
        }
        return resultList;
    }

    /**
     * Rows of TYPE "0" add their count, and every other row adds 1. Every row built by
     * getSelectedUsers carries TYPE "1", so the label shows the number of selected users; three
     * ticked people show 3.
     */
    private int getSelectedCount() {
        int selected = 0;
        List<SubDepartment.ResultDataBean> selectedList = getSelectedUsers();
        for (SubDepartment.ResultDataBean bean : selectedList) {
            if (bean.TYPE.equals("0")) {
                selected += bean.count;
            } else {
                selected += 1;
            }
        }
        return selected;
    }

    @Override
    protected void onDestroy() {
        // Guarded for destruction before initViews has created the request object.
        if (personModel != null) {
            personModel.clearCallbacks();
        }
        super.onDestroy();
    }
}
