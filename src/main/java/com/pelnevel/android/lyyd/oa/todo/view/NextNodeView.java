/*
 * BaseWidget runs onCreateView then bindViews, which builds the five-column user grid; the owning
 * screen then calls bindActivity, the listener setters and setData. The grid adapter is the one
 * store of chosen users: server presets, picker results and removals in the grid all change it and
 * then call reportUsers, which hands adapter.getItems() to the users listener. Check changes go to
 * the check listener with the node's gatewayType. Listeners must be set before setData, or its
 * default-check report and first users report are lost.
 */
package com.pelnevel.android.lyyd.oa.todo.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pelnevel.android.lyyd.oa.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.adapter.SubDeptAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.SubDepartment;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.TodoOpenProcess;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.BaseWidget;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * One next node of the OA procedure screen: a check box with the node name and a grid of the
 * users it goes to. Users picked on the user picker (request code given to bindActivity) are
 * added to the grid; every change of the grid is reported to the users listener.
 */
public class NextNodeView extends BaseWidget {

    private CheckBox checkBox;
    private TextView nameText;
    private RecyclerView userRecycler;
    private SubDeptAdapter adapter;
    private OnUsersSelectedListener usersListener;
    private OnNodeCheckListener checkListener;

    public NextNodeView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.mobile_campus_view_procedure_next, parent, false);
    }

    @Override
    protected void bindViews(View view) {
        checkBox = (CheckBox) view.findViewById(R.id.radio_procedure_campus);
        nameText = (TextView) view.findViewById(R.id.tvName);
        userRecycler = (RecyclerView) view.findViewById(R.id.campus_recycler);
        adapter = new SubDeptAdapter();
        // Five users per row.
        userRecycler.setLayoutManager(new GridLayoutManager(view.getContext(), 5));
        userRecycler.setAdapter(adapter);
        // Removing a user in the grid reports the shortened list right away.
        adapter.setRemoveListener(new SubDeptAdapter.OnSubDeptRemoveListener() {
            @Override
            public void onItemRemoved(int pos) {
                reportUsers();
            }
        });
    }

    /** Users picked for this node come back to the activity under requestCode. */
    public void bindActivity(int requestCode, TodoProcedureActivity activity) {
        // Each node view registers under its own request code, so users picked for one node never
        // land in another node's grid.
        activity.setNodeCallback(requestCode, new TodoProcedureActivity.UserPickListener() {
            @Override
            public void onUsersPicked(ArrayList<SubDepartment.ResultDataBean> selectedUsers) {
                // New picks are appended, then the whole list goes through a HashSet to drop
                // duplicates, which also loses the order, so the grid order can change after each
                // pick.
                adapter.appendItems(selectedUsers);
                // Picking the same user twice keeps one (ResultDataBean equality).
                adapter.replaceItems(new ArrayList<>(new HashSet<>(adapter.getItems())));
                reportUsers();
            }
        });
    }

    /**
     * Shows the node: name, whether it may be unchecked, default check (reported right away) and
     * the user grid when the node lets the sender choose users (ownerSelectFlag "1").
     */
    public void setData(final TodoOpenProcess.NextNodeConfigBean node) {
        nameText.setText(node.nodeName);
        // Reports the grid as it stands before any preset replaces it.
        reportUsers();
        // gatewayType_disabled "true" locks the box, so a node that is checked by default and
        // disabled cannot be unchecked.
        checkBox.setEnabled(!"true".equals(node.gatewayType_disabled));
        if ("true".equals(node.gatewayType_defaultChecked)) {
            checkBox.setChecked(true);
            if (checkListener != null) {
                // The check box's enabled state is passed as the second argument; the report is
                // made only if the check listener is already set.
                checkListener.onNodeChecked(checkBox.isChecked(), checkBox.isEnabled(), node.gatewayType);
            }
        }
        if ("1".equals(node.ownerSelectFlag)) {
            userRecycler.setVisibility(View.VISIBLE);
            // The adapter mode and the presets are set only when the server marks a default
            // selection; otherwise the grid keeps what it held.
            if (!TextUtils.isEmpty(node.selectUserDefaultSelected)) {
                adapter.setMode(node.ownerSelectFlag);
                setPresetUsers(node.ownerSelectType, node.selectUserMapList);
            }
        } else {
            userRecycler.setVisibility(View.GONE);
        }
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null) {
                    checkListener.onNodeChecked(checkBox.isChecked(), checkBox.isEnabled(), node.gatewayType);
                    // Every click reports the check state, but users are reported again only for
                    // gateway types other than "checkbox", and only when a check listener is set.
                    if (!"checkbox".equals(node.gatewayType)) {
                        reportUsers();
                    }
                }
            }
        });
    }

    /** Users preset by the server; they can be removed only for owner select type "1" or "3". */
    private void setPresetUsers(String type, List<TodoOpenProcess.NextNodeConfigBean.SelectUserMapListBean> users) {
        ArrayList<SubDepartment.ResultDataBean> list = new ArrayList<>();
        if (users != null) {
            for (TodoOpenProcess.NextNodeConfigBean.SelectUserMapListBean bean : users) {
                SubDepartment.ResultDataBean user = new SubDepartment.ResultDataBean();
                user.GH = bean.userId;
                user.XM = bean.userName;
                user.TYPE = "1";
                // Owner select type "1" or "3" lets the user remove the preset; any other type,
                // null included, makes it fixed.
                user.isEditable = "1".equals(type) || "3".equals(type);
                list.add(user);
            }
        }
        // Presets replace the whole grid, so any earlier picks are dropped.
        adapter.replaceItems(list);
        reportUsers();
    }

    private void reportUsers() {
        if (usersListener != null) {
            usersListener.onUsersSelected(adapter.getItems());
        }
    }

    public void setOnUsersSelectedListener(OnUsersSelectedListener listener) {
        this.usersListener = listener;
    }

    public void setOnNodeCheckListener(OnNodeCheckListener listener) {
        this.checkListener = listener;
    }

    /** The add button of the user grid. */
    public void setOnPickUsersListener(SubDeptAdapter.OnSubDeptAddListener listener) {
        // The listener goes straight to the adapter, which owns the add button.
        adapter.setAddListener(listener);
    }

    public interface OnUsersSelectedListener {
        void onUsersSelected(ArrayList<SubDepartment.ResultDataBean> selectedUsers);
    }

    public interface OnNodeCheckListener {
        /**
         * type is the node's gatewayType; isMulti receives the check box's enabled state.
         */
        void onNodeChecked(boolean isChecked, boolean isMulti, String type);
    }
}
