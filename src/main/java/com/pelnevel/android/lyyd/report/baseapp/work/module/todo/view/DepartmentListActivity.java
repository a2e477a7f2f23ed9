/*
 * Screen for a form's department-picker component, showing one department level with drill-down
 * into child levels. initViews needs parseIntent to have run, because it uses the picker mode to
 * set the list's choice mode and the department code to request entries. The request callback
 * fills the adapter, the title and the selected count. The checked rows plus the carried-in picks
 * are passed to a deeper screen or returned on submit. A RESULT_OK from a deeper screen or from
 * the search screen is forwarded as this screen's result and this screen finishes.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.adapter.TodoDepartmentSelectedAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.router.RouterPaths;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.Department;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.request.DepartmentRequests;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

import java.util.ArrayList;

/**
 * description 组件【选人】界面
 */
public class DepartmentListActivity extends BaseActivity {

    private MultiStateView multiStateView;

    private TextView submitView;
    private TextView titleView;
    private CheckBox selectAllBox;
    private ListView listView;
    private TextView selectedCountText;
    private TodoDepartmentSelectedAdapter adapter;
    private DepartmentRequests dataController;
    private String deptCode;
    /**
     * Entries picked on earlier screens; it is null when the caller sent no "list" extra, and
     * getSelectedItems allows for that.
     */
    private ArrayList<Department.DepartmentListBean> preselectedList ;
    /**
     * parseIntent fills in singleDeptPicker when no mode is given.
     */
    private String pickerMode;//选部门模式（默认singleDeptPicker-部门单选选择器）

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.mobile_campus_activity_todo_department;
    }

    @Override
    public void initViews() {

        listView = (ListView) findView(AppResources.IdRes.common_lv);
        multiStateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);
        selectedCountText = (TextView) findView(AppResources.IdRes.tvSelected);
        submitView = (TextView) findView(AppResources.IdRes.tvSubmit);
        titleView = (TextView) findView(AppResources.IdRes.tvTitle);
        selectAllBox = (CheckBox) findView(AppResources.IdRes.cb);

        listView.setDivider(null);
        //选中模式
        if (TodoViewType.SINGLE_DEPT_PICKER.getType().equals(pickerMode)) {
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        } else {
            listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        }

        adapter = new TodoDepartmentSelectedAdapter();
        listView.setAdapter(adapter);

        dataController = new DepartmentRequests();
        // A missing or empty department code is sent as "-1".
        loadDepartments(TextUtils.isEmpty(deptCode) ? "-1" : deptCode);
    }

    private void loadDepartments(String departmentId) {
        // The callback is set before loadDepartments is called on the returned controller, so the
        // response reaches this callback.
        dataController.setDepartmentCallback(new NetCallback<Department>(Department.class) {

            @Override
            public void onSuccess(String code, String message, String handleRefreshToken, Department department, Object tag) {
                Department response = department;
                adapter.setData(response.departmentList);
                titleView.setText(response.title);
                // The count is refreshed after the new rows arrive, since it sums the checked rows
                // and the preselected entries.
                selectedCountText.setText("已选择：" + String.valueOf(getSelectedCount()) + "人");
                if (adapter.getCount() > 0) {
                    showContent(multiStateView);
                } else {
                    showEmpty(multiStateView);
                }
            }

            @Override
            public void onStart(Object tag) {
                super.onStart(tag);
                showLoading(multiStateView);
            }

            @Override
            public void onFailure(String code, String message, String handleRefreshToken, Object tag) {
                super.onFailure(code, message, handleRefreshToken, tag);
                showToast(message);
                // Rows that are already shown stay visible after a failed reload; only an empty
                // list shows the error page with the failure code.
                if (adapter.getCount() > 0) {
                    showContent(multiStateView);
                } else {
                    showPage(multiStateView, Page.ERROR.extra(code));
                }
            }

            @Override
            public void onFinish(Object tag) {
                super.onFinish(tag);
            }
        }).loadDepartments(departmentId);
    }

    @Override
    public void initListeners() {
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This list is not deduplicated, so an entry that is both checked here and
                // preselected appears twice in the result.
                Intent i = new Intent();
                i.putParcelableArrayListExtra("list", getSelectedItems());
                setResult(RESULT_OK, i);
                finish();
            }
        });
        selectAllBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Multiple choice is restored first, because a single-mode click may have switched
                // it; then every row takes the box's state, including rows checked before.
                if (selectAllBox.isChecked()) {
                    listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                }
                for (int i = 0; i < listView.getAdapter().getCount(); i++) {
                    listView.setItemChecked(i, selectAllBox.isChecked());
                }
                selectedCountText.setText("已选择：" + String.valueOf(getSelectedCount()) + "人");
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //修改全选框
                selectAllBox.setChecked(false);
                if (pickerMode.equals("singleDeptPicker")) {
                    listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                    listView.setItemChecked(position, !selectAllBox.isChecked());
                } else {
                    listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                }
                adapter.notifyDataSetChanged();
                selectedCountText.setText("已选择：" + String.valueOf(getSelectedCount()) + "人");
            }
        });
        adapter.setOnClickNextListener(new TodoDepartmentSelectedAdapter.OnClickNextListener() {
            @Override
            public void onNextClick(String deptCode) {
                // The child level gets its code as "bmdm", the current mode, and the current
                // selection as its preselected "list"; request code 123 is handled in
                // onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putString("bmdm", deptCode);//用于向下一个页面传递传递项。上一页的bmdm
                bundle.putString("mode", pickerMode);
                bundle.putParcelableArrayList("list", getSelectedItems());
                openActivityForResult((Activity) context,
                        RouterPaths.ROUTE_DEPARTMENT, bundle, 123);
            }
        });
    }

    @Override
    public boolean parseIntent(Intent intent) {
        deptCode = intent.getStringExtra("bmdm");
        preselectedList = intent.getParcelableArrayListExtra("list");
        pickerMode = TextUtils.isEmpty(intent.getStringExtra("mode")) ? "singleDeptPicker" : intent.getStringExtra("mode");
        return true;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setRightImage(AppResources.DrawableRes2.mobile_campus_search);
        titleBar.getToolbar().findViewById(AppResources.IdRes.toolBar_image_but)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The department search is opened with no bundle; its RESULT_OK result is
                        // forwarded in the same way as a drill-down result.
                        openActivityForResult((Activity) context, RouterPaths.ROUTE_SEARCH_DEPARTMENT, null, 123);
                    }
                });
    }

    private ArrayList<Department.DepartmentListBean> getSelectedItems() {
        // Only positions whose value is true are taken, since toggled-off rows remain in the array
        // as false.
        SparseBooleanArray sp = listView.getCheckedItemPositions();
        ArrayList<Department.DepartmentListBean> dataBeanArrayList = new ArrayList<>();
        for (int i = 0; i < sp.size(); i++) {
            if (sp.valueAt(i)) {
                dataBeanArrayList.add(adapter.getItem(sp.keyAt(i)));
            }
        }
        if (null != preselectedList) {
            dataBeanArrayList.addAll(preselectedList);
        }
        return dataBeanArrayList;
    }

    private int getSelectedCount() {
        // Each entry adds its count field. For example, two checked departments with counts 3 and
        // 4 plus one preselected entry with count 2 show "已选择：9人".
        int total = 0;
        for (Department.DepartmentListBean bean : getSelectedItems()) {
            total += bean.count;
        }
        return total;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK is passed straight up as this screen's result, whatever the request code;
        // cancelled results leave this screen open.
        if (resultCode == RESULT_OK) {
            ArrayList<Department.DepartmentListBean> dataBeanArrayList = data.getParcelableArrayListExtra("list");
            Intent intent1 = new Intent();
            intent1.putParcelableArrayListExtra("list", dataBeanArrayList);
            setResult(RESULT_OK, intent1);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Callbacks are cleared before the base teardown, because the anonymous callback holds
        // this activity and its views.
        if (dataController != null) {
            dataController.clearCallbacks();
        }
        super.onDestroy();
    }

    @Override
    public String getPageName() {
        return null;
    }
}
