/*
 * Screen that lets the user pick carbon-copy recipients at one department level and drill down
 * into sub-departments. initViews needs parseIntent to have stored the department code, the
 * earlier picks and the picker mode, because it uses them to request this level's entries. The
 * request callback fills the adapter, the title and the selected count. The selection is the
 * checked rows plus the picks carried in from earlier screens. It is passed down when a
 * sub-department is opened and returned on submit. When a deeper screen or the search screen
 * returns RESULT_OK, its list becomes this screen's result and this screen finishes, so the whole
 * chain of screens closes.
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
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.adapter.TodoSubDeptSelectAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.router.RouterPaths;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.SubDepartment;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.request.DepartmentRequests;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * description 抄送选人界面
 */

public class CarbonCopyListActivity extends BaseActivity {

    private MultiStateView multiStateView;

    private TextView submitView;
    private TextView titleView;
    private CheckBox selectAllBox;
    private ListView listView;
    private TextView selectedCountText;
    private TodoSubDeptSelectAdapter adapter;
    private DepartmentRequests dataController;

    private String deptCode;
    /**
     * Picks made on earlier screens, read from the "list" extra; it is null when the caller sent
     * no list, which getSelectedItems allows for.
     */
    private ArrayList<SubDepartment.ResultDataBean> preselectedList;
    /**
     * parseIntent defaults this to multiUserPicker, so it is set before the item click listener
     * compares it.
     */
    private String pickerMode;//选人模式（multiUserPicker-人员多选选择器 singleUserPicker-人员单选选择器）

    @Override
    public void initViews() {

        listView = (ListView) findView(AppResources.IdRes.common_lv);
        multiStateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);
        selectedCountText = (TextView) findView(AppResources.IdRes.tvSelected);
        submitView = (TextView) findView(AppResources.IdRes.tvSubmit);
        titleView = (TextView) findView(AppResources.IdRes.tvTitle);
        selectAllBox = (CheckBox) findView(AppResources.IdRes.cb);

        adapter = new TodoSubDeptSelectAdapter();
        listView.setDivider(null);
        listView.setAdapter(adapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        dataController = new DepartmentRequests();
        // A missing or empty department code is sent as "-1".
        loadSubDepartments(TextUtils.isEmpty(deptCode) ? "-1" : deptCode);
    }

    private void loadSubDepartments(String departmentId) {
        // The callback is installed on the controller first and the request is then started on the
        // object setSubDepartmentCallback returns, so every response reaches this callback.
        dataController.setSubDepartmentCallback(new NetCallback<SubDepartment>(SubDepartment.class) {

            @Override
            public void onSuccess(String code, String message, String handleRefreshToken, SubDepartment subDepartment, Object tag) {
                SubDepartment response = subDepartment;
                adapter.setData(response.resultData);
                titleView.setText(response.title);
                // The count is recomputed after new rows arrive because it includes both the
                // checked rows and the preselected entries.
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
                // If rows from an earlier load are still shown, they stay visible after the toast;
                // only an empty list turns into the error page carrying the failure code.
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
        }).loadSubDepartments(departmentId);
    }

    @Override
    public void initListeners() {
        //提交抄送人
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is the merged, deduplicated selection under "list", the same key the
                // caller reads and that onActivityResult forwards.
                Intent i = new Intent();
                i.putParcelableArrayListExtra("list", getSelectedItems());
                setResult(RESULT_OK, i);
                finish();
            }
        });

        //全选，TYPE为"0"的项不选中
        selectAllBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A single-pick click may have switched the list to single choice, so multiple
                // choice is restored before every row is checked.
                if (selectAllBox.isChecked()) {
                    listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                }
                for (int i = 0; i < listView.getAdapter().getCount(); i++) {
                    // Rows whose TYPE is "0" are always left unchecked by select-all;
                    // getSelectedCount weighs TYPE "0" entries by their count field.
                    if (adapter.getItem(i).TYPE.equals("0")) {
                        listView.setItemChecked(i, false);
                    } else {
                        listView.setItemChecked(i, selectAllBox.isChecked());
                    }
                }
                selectedCountText.setText("已选择：" + String.valueOf(getSelectedCount()) + "人");
            }
        });

        // 点击列表项时更新选中状态
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //修改全选框
                selectAllBox.setChecked(false);
                // The box was cleared just above, so !selectAllBox.isChecked() is always true and
                // single mode checks the clicked row; in multiple mode the ListView's own click
                // handling toggles it.
                if (pickerMode.equals(TodoViewType.SINGLE_USER_PICKER.getType())) {
                    listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                    listView.setItemChecked(position, !selectAllBox.isChecked());
                } else {
                    listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                }
                // Whatever the mode, a TYPE "0" row can't stay checked after a click.
                if (adapter.getItem(position).TYPE.equals("0")) {
                    listView.setItemChecked(position, false);
                }
                // Rows are redrawn so they show the new checked state before the count is updated.
                adapter.notifyDataSetChanged();
                selectedCountText.setText("已选择：" + String.valueOf(getSelectedCount()) + "人");
            }
        });

        //点击子部门 跳转至下一级抄送选人页面
        adapter.setOnClickNextListener(new TodoSubDeptSelectAdapter.OnNextClickListener() {
            @Override
            public void onNextClicked(String deptCode) {
                // The next screen gets the sub-department code as "bmdm", the same mode, and the
                // current merged selection as "list", which becomes its preselectedList; its
                // result comes back through onActivityResult with request code 123.
                Bundle bundle = new Bundle();
                bundle.putString("bmdm", deptCode);//用于向下一个页面传递传递项。上一页的bmdm
                bundle.putString("mode", pickerMode);
                bundle.putParcelableArrayList("list", getSelectedItems());
                bundle.putString("routeName", RouterPaths.ROUTE_PROCEDURE);
                openActivityForResult((Activity) context,
                        RouterPaths.ROUTE_CARBON_COPY, bundle, 123);
            }
        });
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setRightImage(AppResources.DrawableRes2.mobile_campus_search);
        titleBar.getToolbar().findViewById(AppResources.IdRes.toolBar_image_but)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The search screen is opened with an empty bundle and request code 123; a
                        // RESULT_OK from it is forwarded and closes this screen, like a drill-down
                        // result.
                        openActivityForResult((Activity) context, RouterPaths.ROUTE_SEARCH_PERSON, bundle, 123);
                    }
                });
    }

    @Override
    public boolean parseIntent(Intent intent) {
        deptCode = intent.getStringExtra("bmdm");
        preselectedList = intent.getParcelableArrayListExtra("list");
        pickerMode = TextUtils.isEmpty(intent.getStringExtra("mode")) ? "multiUserPicker" : intent.getStringExtra("mode");
        // Always returns true, so any intent is accepted, including one without extras.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.mobile_campus_activity_carbon_copy;
    }

    /**
     * 获取当前页面已选中的项 与页面传入进来的已经选择项的集合
     */
    private ArrayList<SubDepartment.ResultDataBean> getSelectedItems() {
        // getCheckedItemPositions holds both true and false entries for rows that have been
        // toggled, so only true values are taken. For example, rows 0 and 2 checked plus a
        // preselected entry A give rows 0 and 2 and A, with duplicates then removed.
        SparseBooleanArray sp = listView.getCheckedItemPositions();
        ArrayList<SubDepartment.ResultDataBean> dataBeanArrayList = new ArrayList<>();
        for (int i = 0; i < sp.size(); i++) {
            if (sp.valueAt(i)) {
                dataBeanArrayList.add(adapter.getItem(sp.keyAt(i)));
            }
        }
        if (null != preselectedList) {
            dataBeanArrayList.addAll(preselectedList);
        }
        return removeDuplicates(dataBeanArrayList);
    }

    /**
     * 去重
     * @param list 带有重复对象的list
     * @return 去除了重复对象的list
     */
    public ArrayList<SubDepartment.ResultDataBean> removeDuplicates(ArrayList<SubDepartment.ResultDataBean> list) {
        // Duplicates are decided by ResultDataBean's equals and hashCode, and the returned order
        // follows the HashSet, not the input list.
        Set<SubDepartment.ResultDataBean> set = new HashSet<>();
        set.addAll(list);
        return new ArrayList<>(set);
    }

    private int getSelectedCount() {
        // Entries with TYPE "0" add their count and every other entry adds 1. For example, one
        // person plus a TYPE "0" entry with count 5 gives "已选择：6人"; preselected entries are
        // counted too.
        int total = 0;
        for (SubDepartment.ResultDataBean bean : getSelectedItems()) {
            if (bean.TYPE.equals("0")) {
                total += bean.count;
            } else {
                total += 1;
            }
        }
        return total;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK is forwarded whatever the request code; other result codes leave this
        // screen open so the user can keep picking.
        if (resultCode == RESULT_OK) {
            ArrayList<SubDepartment.ResultDataBean> dataBeanArrayList = data.getParcelableArrayListExtra("list");
            Intent intent1 = new Intent();
            intent1.putParcelableArrayListExtra("list", dataBeanArrayList);
            setResult(RESULT_OK, intent1);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The anonymous request callback holds a reference to this activity, so the controller's
        // callbacks are cleared before the base teardown.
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
