/*
 * Shows one candidate next node of a workflow step as a check box, the node name and a five-column
 * grid of chosen users held by a SubDeptAdapter. bindViews creates the views and the adapter, so
 * bindNextNode, setAdapterListener and setSelectedUsers need it to have run first. The user list
 * can change in three ways: from the node's preset users, from users the activity delivers for
 * this node id, or from removals in the adapter. Each change is reported to SelectionListener with
 * the adapter's whole list, and check box state goes to CheckChangeListener with the node's
 * gateway type.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.adapter.SubDeptAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.SubDepartment;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.TodoOpenProcess;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.BaseWidget;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProcedureNextView extends BaseWidget {

    private CheckBox checkBox;
    private TextView nameText;
    private RecyclerView userRecycler;
    private SubDeptAdapter adapter;
    private SelectionListener selectionListener;
    private CheckChangeListener checkListener;

    public ProcedureNextView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    /**
     * Registers a callback with the activity under nodeId; when users are picked for that node
     * they are appended to the grid, duplicates are dropped and the full list is reported.
     */
    public void loadUsers(final int nodeId, TodoProcedureActivity activity) {
        activity.putNodeListener(nodeId, new TodoProcedureActivity.RecipientListener() {
            @Override
            public void onUsersSelected(ArrayList<SubDepartment.ResultDataBean> users) {
                adapter.appendItems(users);
                ArrayList<SubDepartment.ResultDataBean> list = adapter.getItems();
                // Appending can repeat users already shown, so the merged list is rebuilt without
                // duplicates; the resulting order is that of the HashSet, not the order of
                // selection.
                adapter.replaceItems(removeDuplicates(list));
                if (selectionListener != null) {
                    selectionListener.onSelectionChanged(adapter.getItems());
                }
            }
        });
    }

    /**
     * Duplicates are decided by ResultDataBean's equals and hashCode; an empty list returns an
     * empty list, and order is not preserved.
     */
    public ArrayList<SubDepartment.ResultDataBean> removeDuplicates(ArrayList<SubDepartment.ResultDataBean> list) {
        Set<SubDepartment.ResultDataBean> set = new HashSet<SubDepartment.ResultDataBean>();
        set.addAll(list);
        return new ArrayList<SubDepartment.ResultDataBean>(set);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(AppResources.LayoutRes.mobile_campus_view_procedure_next, parent, false);
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        checkBox = (CheckBox) view.findViewById(AppResources.IdRes.radio_procedure_campus);
        nameText = (TextView) view.findViewById(AppResources.IdRes.tvName);
        userRecycler = (RecyclerView) view.findViewById(AppResources.IdRes.campus_recycler);
        adapter = new SubDeptAdapter();
        userRecycler.setLayoutManager(new GridLayoutManager(view.getContext(), 5));
        userRecycler.setAdapter(adapter);
        // After the adapter removes a user, the remaining list is reported so listeners stay in
        // step with the grid.
        adapter.setRemoveListener(new SubDeptAdapter.OnSubDeptRemoveListener() {
            @Override
            public void onItemRemoved(int position) {
                if (selectionListener != null) {
                    selectionListener.onSelectionChanged(adapter.getItems());
                }
            }
        });
    }

    /**
     * gatewayType_disabled and ownerSelectFlag are compared with equals, so they must be non-null,
     * while the other flags are checked for emptiness first.
     */
    public void bindNextNode(final TodoOpenProcess.NextNodeConfigBean node) {
        nameText.setText(node.nodeName);
        // Reports the list as it stands before any preset users replace it below.
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(adapter.getItems());
        }
        if (node.gatewayType_disabled.equals("true")) {
            checkBox.setEnabled(false);
        } else {
            checkBox.setEnabled(true);
        }
        // Only a default of "true" checks the box and notifies at once; any other value leaves the
        // box's current checked state untouched.
        if (!TextUtils.isEmpty(node.gatewayType_defaultChecked) && node.gatewayType_defaultChecked.equals("true")) {
            checkBox.setChecked(true);
            if (checkListener != null) {
                checkListener.onCheckChanged(checkBox.isChecked(), checkBox.isEnabled(), node.gatewayType);
            }
        }
        // Both values of selectUserDefaultSelected act alike: ownerSelectFlag "1" shows the grid,
        // sets that mode and loads the preset users, anything else hides it. With no value,
        // ownerSelectFlag sets visibility only and loads no users.
        if (!TextUtils.isEmpty(node.selectUserDefaultSelected)) {
            if (node.selectUserDefaultSelected.equals("true")) {
                if (node.ownerSelectFlag.equals("1")) {
                    userRecycler.setVisibility(View.VISIBLE);
                    adapter.setMode(node.ownerSelectFlag);
                    setSelectedUsers(node.ownerSelectType, node.selectUserMapList);
                } else {
                    userRecycler.setVisibility(View.GONE);
                }
            } else {
                if (node.ownerSelectFlag.equals("1")) {
                    userRecycler.setVisibility(View.VISIBLE);
                    adapter.setMode(node.ownerSelectFlag);
                    setSelectedUsers(node.ownerSelectType, node.selectUserMapList);
                } else {
                    userRecycler.setVisibility(View.GONE);
                }
            }
        } else {
            if (!node.ownerSelectFlag.equals("1")) {
                userRecycler.setVisibility(View.GONE);
            } else {
                userRecycler.setVisibility(View.VISIBLE);
            }
        }
        // Each click passes the state after the click to the check listener; for gateway types
        // other than "checkbox" the user list is re-reported too, but only when a check listener
        // is set.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null) {
                    checkListener.onCheckChanged(checkBox.isChecked(), checkBox.isEnabled(), node.gatewayType);
                    if (!node.gatewayType.equals("checkbox")) {
                        if (selectionListener != null) {
                            selectionListener.onSelectionChanged(adapter.getItems());
                        }
                    }
                }
            }
        });
    }

    public void setAdapterListener(SubDeptAdapter.OnSubDeptAddListener listener) {
        adapter.setAddListener(listener);
    }

    /**
     * Copies userId into GH and userName into XM with TYPE "1"; items are editable only for type
     * "1" or "3", so type "2" gives fixed items. Null or empty users clears the grid, and the
     * result replaces rather than merges.
     */
    public void setSelectedUsers(String type, List<TodoOpenProcess.NextNodeConfigBean.SelectUserMapListBean> users) {
        ArrayList<SubDepartment.ResultDataBean> list = new ArrayList<>();
        if (users != null && users.size() > 0) {
            for (TodoOpenProcess.NextNodeConfigBean.SelectUserMapListBean bean : users) {
                SubDepartment.ResultDataBean resultDataBean = new SubDepartment.ResultDataBean();
                resultDataBean.GH = bean.userId;
                resultDataBean.XM = bean.userName;
                resultDataBean.TYPE = "1";
                resultDataBean.isEditable = type.equals("1") || type.equals("3");
                list.add(resultDataBean);
            }
        }
        adapter.replaceItems(list);
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(adapter.getItems());
        }
    }

    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    public interface SelectionListener {
        void onSelectionChanged(ArrayList<SubDepartment.ResultDataBean> users);
    }

    public interface CheckChangeListener {
        void onCheckChanged(boolean isChecked, boolean isEnable, String gatewayType);
    }

    public void setCheckListener(CheckChangeListener checkListener) {
        this.checkListener = checkListener;
    }
}
