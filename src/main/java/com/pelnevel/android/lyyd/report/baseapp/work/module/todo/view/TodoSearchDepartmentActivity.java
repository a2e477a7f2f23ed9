/*
 * Lets the user find departments by keyword, tick several of them, and return the ticked
 * departments to the caller. search() sends the keyword and, in its callback, replaces the list
 * data, resets the checks and refreshes a label with the summed member count. Each item tap
 * refreshes that label again. The submit button packs the checked departments into the result
 * Intent and finishes. Checked state lives only in the ListView's multiple-choice positions, which
 * getCheckedDepartments maps back to adapter items.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view;

import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback2;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.adapter.TodoSearchDepartmentAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.Department;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.request.DepartmentRequests;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

import java.util.ArrayList;
import java.util.List;

public class TodoSearchDepartmentActivity extends BaseActivity {
    private TextView submitView;
    private TextView selectedCountView;
    private EditText searchEditText;
    private ListView listView;
    private MultiStateView stateView;
    private DepartmentRequests departmentModel;
    private TodoSearchDepartmentAdapter departmentAdapter;

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.mobile_campus_activity_todo_search_department;
    }

    @Override
    public void initViews() {
        stateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);
        listView = (ListView) findView(AppResources.IdRes.listView);
        selectedCountView = (TextView) findView(AppResources.IdRes.tvSelected);
        submitView = (TextView) findView(AppResources.IdRes.tvSubmit);
        searchEditText = (EditText) findView(AppResources.IdRes.navigation_bar_search_et_input_search_key);
        searchEditText.setHint("输入关键字搜索...");
        departmentAdapter = new TodoSearchDepartmentAdapter();
        // Multiple-choice mode makes the ListView keep a checked flag for each position, which
        // getCheckedDepartments reads later.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(departmentAdapter);
        departmentModel = new DepartmentRequests();
    }

    /**
     * The trimmed keyword is sent without an emptiness check, and the results are not paged.
     */
    private void search(String keyword) {
        departmentModel.setDepartmentListCallback(new ListCallback2<Department.DepartmentListBean>(Department.DepartmentListBean.class) {
            @Override
            public void onSuccess(String type, String url, String action, ArrayList<Department.DepartmentListBean> data, Object userState) {
                // Checks are stored by position, so they are cleared before the new data arrives;
                // otherwise ticks would land on whatever rows now sit at the old positions. The
                // label refresh that follows therefore shows 0.
                listView.clearChoices();
                departmentAdapter.setData(data);
                selectedCountView.setText("已选择：" + String.valueOf(getSelectedCount()) + "人");
                if (departmentAdapter.getCount() > 0) {
                    showContent(stateView);
                } else {
                    showEmpty(stateView);
                }
            }

            @Override
            public void onStart(Object userState) {
                super.onStart(userState);
                // Loading shows the full-page state on stateView rather than a dialog.
                showLoading(stateView);
            }

            @Override
            public void onFailure(String url, String errorMessage, String errorCode, Object userState) {
                super.onFailure(url, errorMessage, errorCode, userState);
                showToast(errorMessage);
                // On failure the current list stays if it has rows; otherwise the error page is
                // shown.
                if (departmentAdapter.getCount() > 0) {
                    showContent(stateView);
                } else {
                    showError(stateView);
                }
            }

            @Override
            public void onFinish(Object userState) {
                super.onFinish(userState);
            }
        }).loadDepartmentList(keyword);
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
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The ListView has already toggled the tapped position when this runs, so the
                // label reflects the new selection.
                selectedCountView.setText("已选择：" + String.valueOf(getSelectedCount()) + "人");
            }
        });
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
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The result extra "list" carries the checked departments in position order, and
                // an empty list is returned when nothing is ticked.
                intent.putParcelableArrayListExtra("list", getCheckedDepartments());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * getCheckedItemPositions keeps entries for positions that were unchecked again, with the
     * value false, so only true values are collected. Example: {0:true, 2:false, 5:true} yields
     * the items at positions 0 and 5.
     */
    private ArrayList<Department.DepartmentListBean> getCheckedDepartments() {
        SparseBooleanArray itemIds = listView.getCheckedItemPositions();
        ArrayList<Department.DepartmentListBean> data = new ArrayList<>();
        for (int i = 0; i < itemIds.size(); i++) {
            if (itemIds.valueAt(i)) {
                data.add(departmentAdapter.getItem(itemIds.keyAt(i)));
            }
        }
        return data;
    }

    /**
     * Sums each checked department's count rather than counting departments, so ticking
     * departments with counts 12 and 5 shows 17. The checked list is rebuilt on every call.
     */
    private int getSelectedCount() {
        int selected = 0;
        List<Department.DepartmentListBean> selectedList = getCheckedDepartments();
        for (Department.DepartmentListBean bean : selectedList) {
            selected += bean.count;
        }
        return selected;
    }

    @Override
    protected void onDestroy() {
        // Guarded for destruction before initViews has set the request object.
        if (departmentModel != null) {
            departmentModel.clearCallbacks();
        }
        super.onDestroy();
    }
}
