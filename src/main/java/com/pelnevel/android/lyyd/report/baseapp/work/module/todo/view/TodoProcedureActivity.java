/*
 * Drives one step of a workflow task: it opens the process for the ids passed in the Intent, lists
 * every candidate next node with its recipients, and submits the user's choice. parseIntent seeds
 * requestParams, and the open-process response may replace its docUnid. renderNodes then builds
 * one ProcedureNextView per next node, and their check and selection callbacks keep selectedUsers
 * and checkedNodes up to date. Every route change re-evaluates whether submitting is allowed and
 * reports it through SubmitStateListener. A button click turns the shared state into request
 * parameters, uploads any attached files first, and then runs the process and finishes with
 * RESULT_OK.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback2;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.adapter.SubDeptAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.router.RouterPaths;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.ParcelableMap;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.RunProcess;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.SubDepartment;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.TodoOpenProcess;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.request.TodoRequests;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.ChooseTagLayout;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.CopyViewLayout;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.ProcessBtnLayout;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.SimpleTextWatcher;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.SubmitFileBean;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Activity owns all selection state; the per-node views only report changes back through the
 * listeners installed in renderNodes.
 */
public class TodoProcedureActivity extends BaseActivity {
    private ChooseTagLayout tagLayout;
    private LinearLayout nextLayout;
    private LinearLayout nodeContainer;
    private LinearLayout contentContainer;
    private TextView quickReplyView;
    private EditText contentEdit;
    private MultiStateView stateView;
    private ProcessBtnLayout buttonLayout;

    /**
     * Created in initViews, so every network call made from this Activity runs after view lookup.
     */
    private TodoRequests processApi;

    /**
     * Keyed by the position of a next node in the list. The value is that node's id while its
     * checkbox is marked, or an empty string after a second checked event toggles it off.
     */
    private SparseArray<String> checkedNodes = new SparseArray<>();
    /**
     * Shared request body: parseIntent seeds processid and docUnid, loadProcess may overwrite
     * docUnid, and the button handlers add the remaining keys before submitting.
     */
    private HashMap<String, String> requestParams = new HashMap<>();
    /**
     * Keys are the ids of the currently selected next nodes; getNextNodeIds and getNextUserList
     * both read from it. A value stays null until users are picked for that node through
     * RouteChooseListener.
     */
    private HashMap<String, List<SubDepartment.ResultDataBean>> selectedUsers = new HashMap<>();
    /**
     * Maps a startActivityForResult request code to the node view waiting for picked users;
     * onActivityResult's default branch dispatches through it.
     */
    private HashMap<Integer, RecipientListener> nodeListeners = new HashMap<>();
    private CopyViewLayout copyView;
    private ParcelableMap processData;
    private String processId, unid, bmpUrl;
    /**
     * Set once any node's check state changes. With no users chosen and a remark that is not
     * shown, it is the only thing that lets submitting be enabled.
     */
    private boolean userChanged = false;
    private ArrayList<SubmitFileBean> submitFiles;
    private SubmitStateListener submitStateListener;
    private RouteChooseListener routeListener;

    /**
     * Replaced in initListeners. Every node view created in renderNodes calls whatever listener is
     * stored here when it fires.
     */
    public void setRouteListener(RouteChooseListener routeListener) {
        this.routeListener = routeListener;
    }

    @Override
    public void initViews() {
        tagLayout = (ChooseTagLayout) findView(AppResources.IdRes.procedure_taglayout);
        quickReplyView = (TextView) findView(AppResources.IdRes.procedure_more_quickresponse);
        contentEdit = (EditText) findView(AppResources.IdRes.procedure_content);
        nextLayout = (LinearLayout) findView(AppResources.IdRes.layoutNext);
        nodeContainer = (LinearLayout) findView(AppResources.IdRes.layoutContainer);
        contentContainer = (LinearLayout) findView(AppResources.IdRes.layoutContentContainer);
        stateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);
        buttonLayout = (ProcessBtnLayout) findView(AppResources.IdRes.processBtnLayout);
        copyView = (CopyViewLayout) findView(AppResources.IdRes.copyViewLayout);

        processApi = new TodoRequests();

        // Uses processId and unid, so parseIntent must already have filled them; the process and
        // the quick-reply tags load independently.
        loadProcess(processId, unid);
        loadTags();
    }

    /**
     * Runs the process with the given parameters under a blocking loading overlay; only a
     * successful response closes the Activity.
     */
    private void submitParams(HashMap<String, String> requestParams) {
        processApi.setRunProcessCallback(new NetCallback<RunProcess>(RunProcess.class) {
            @Override
            public void onSuccess(String s, String msg, String s1, RunProcess process, Object context) {
                // Once the process has run and attachments were sent, a follow-up request carries
                // the new orUnid; its response is ignored.
                if (submitFiles != null && !submitFiles.isEmpty()) {
                    processApi.setStringCallback(new NetCallback<String>(String.class) {
                        @Override
                        public void onSuccess(String s, String s1, String s2, String s3, Object tag) {

                        }
                    }).requestStrings(bmpUrl + "R_S017_B065", process.orUnid);
                }
                showToast(process.msg);
                // Lets the caller know the task was processed, so it can refresh.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onStart(Object tag) {
                super.onStart(tag);
                ClipboardUtil.showLoading(context, false);
            }

            @Override
            public void onFailure(String s, String msg, String s1, Object tag) {
                super.onFailure(s, msg, s1, tag);
                showToast(msg);
            }

            @Override
            public void onFinish(Object tag) {
                super.onFinish(tag);
                ClipboardUtil.dismissLoading();
            }
        }).startProcessWithParams(requestParams);
    }

    /**
     * Fetches the process definition while stateView shows loading; success renders the nodes, and
     * failure shows a toast plus the error page carrying the first callback argument.
     */
    private void loadProcess(String processId, String unid) {
        processApi.setOpenProcessCallback(new NetCallback<TodoOpenProcess>(TodoOpenProcess.class) {
            @Override
            public void onSuccess(String s, String s1, String s2, TodoOpenProcess process, Object tag) {
                showContent(stateView);

                // When a bmpUrl was supplied, the server's orUnid replaces the unid from the
                // Intent as docUnid, so attachment uploads and the submit use the process
                // document's id.
                if (!TextUtils.isEmpty(bmpUrl)) {
                    requestParams.put("docUnid", process.orUnid);
                }

                renderNodes(process);
            }

            @Override
            public void onFailure(String s, String s1, String s2, Object tag) {
                super.onFailure(s, s1, s2, tag);
                showToast(s1);
                showPage(stateView, Page.ERROR.extra(s));
            }

            @Override
            public void onStart(Object tag) {
                super.onStart(tag);
                showLoading(stateView);
            }
        }).openProcess(processId, unid);
    }

    /**
     * Builds one row per next node in list order, so child i of nodeContainer matches
     * nextNodeConfig index i, which selectNodeAt relies on. With no next nodes the whole section
     * is hidden and selectedUsers stays empty.
     */
    private void renderNodes(TodoOpenProcess process) {
        if (process.nextNodeConfig == null || process.nextNodeConfig.isEmpty()) {
            nextLayout.setVisibility(View.GONE);
        } else {
            nextLayout.setVisibility(View.VISIBLE);
            // A single next node is always selected and cannot be unchecked
            if (process.nextNodeConfig.size() == 1) {
                TodoOpenProcess.NextNodeConfigBean nextNodeBean = process.nextNodeConfig.get(0);
                nextNodeBean.gatewayType_disabled = "true";
                nextNodeBean.gatewayType_defaultChecked = "true";
            }
            for (int i = 0; i < process.nextNodeConfig.size(); i++) {
                final int index = i;
                final TodoOpenProcess.NextNodeConfigBean nextNode = process.nextNodeConfig.get(i);
                // Each row is built from the same currentNodeConfig entry (index 0), so that list
                // must hold at least one element.
                ProcedureNextView nextView = new ProcedureNextView(context, nodeContainer);
                nextView.setSelectionListener(new ProcedureNextView.SelectionListener() {
                    @Override
                    public void onSelectionChanged(ArrayList<SubDepartment.ResultDataBean> chosenUsers) {
                        routeListener.onRouteChosen(chosenUsers, nextNode, process.currentNodeConfig.get(0));
                    }
                });
                // The first argument is i + 1, the same request code used to open the user picker
                // in onAddClick below. Position 0 uses code 1, and so on, which stays clear of the
                // fixed codes 120 and 121 for any realistic node count.
                nextView.loadUsers(i + 1, this);
                // First pass uses the current node's copy flag; later check changes switch to the
                // flag of the node just touched.
                if (process.currentNodeConfig.get(0).noCopyToFlag.equals("1")) {
                    copyView.setVisibility(View.GONE);
                } else {
                    copyView.setVisibility(View.VISIBLE);
                }
                nextView.setCheckListener(new ProcedureNextView.CheckChangeListener() {
                    @Override
                    public void onCheckChanged(boolean checked, boolean enabled, String type) {
                        userChanged = true;
                        // Any type other than "checkbox" behaves like a radio group. Only this row
                        // stays checked, and selectedUsers is reset to just this node with no
                        // users yet. For example, touching position 2 with node id "N3" unchecks
                        // every other row and leaves selectedUsers as {N3: null}.
                        if (!type.equals("checkbox")) {
                            selectNodeAt(index);
                            selectedUsers.clear();
                            selectedUsers.put(nextNode.nodeId, null);
                        } else if (checked) {
                            if (selectedUsers.containsKey(nextNode.nodeId)) {
                                selectedUsers.remove(nextNode.nodeId);
                            } else {
                                selectedUsers.put(nextNode.nodeId, null);
                            }

                            if (TextUtils.isEmpty(checkedNodes.get(index))) {
                                checkedNodes.put(index, nextNode.nodeId);
                            } else {
                                checkedNodes.put(index, "");
                            }
                        } else {
                            selectedUsers.remove(nextNode.nodeId);
                            checkedNodes.remove(index);
                        }

                        if (nextNode.noCopyToFlag.equals("1")) {
                            copyView.setVisibility(View.GONE);
                        } else {
                            copyView.setVisibility(View.VISIBLE);
                        }
                    }
                });
                nextView.setAdapterListener(new SubDeptAdapter.OnSubDeptAddListener() {
                    @Override
                    public void onAddClick() {
                        // The picker only opens for a node that is currently selected. The request
                        // code index + 1 brings the result back through nodeListeners in
                        // onActivityResult.
                        if (selectedUsers.containsKey(nextNode.nodeId)) {
                            Bundle bundle = new Bundle();
                            // "-1" is passed here, while the copy-recipient picker below passes an
                            // empty string.
                            bundle.putString("bmdm", "-1");
                            bundle.putString("mode", "multiUserPicker");
                            bundle.putString("routeName", RouterPaths.ROUTE_PROCEDURE);
                            openActivityForResult((Activity) context, RouterPaths.ROUTE_CARBON_COPY, bundle, index + 1);
                        }
                    }
                });
                nextView.bindNextNode(nextNode);
                nodeContainer.addView(nextView.getView());
                // The remark box shows when the current node's remarkNullFlag is "1" or "2". The
                // flag comes from the same current node on every pass, so repeated passes agree.
                if (process.currentNodeConfig.get(0).remarkNullFlag.equals("1") || process.currentNodeConfig.get(0).remarkNullFlag.equals("2")) {
                    contentContainer.setVisibility(View.VISIBLE);
                } else {
                    contentContainer.setVisibility(View.GONE);
                }
                // The copy picker's add button is wired only when this next node allows copying.
                // Later nodes overwrite the listener with an identical one that uses request code
                // 121.
                if (!nextNode.noCopyToFlag.equals("1")) {
                    copyView.setOnAddClickListener(new SubDeptAdapter.OnSubDeptAddListener() {
                        @Override
                        public void onAddClick() {

                            Bundle bundle = new Bundle();
                            bundle.putString("bmdm", "");
                            bundle.putString("mode", "multiUserPicker");
                            bundle.putString("routeName", RouterPaths.ROUTE_PROCEDURE);
                            openActivityForResult((Activity) context, RouterPaths.ROUTE_CARBON_COPY, bundle, 121);
                        }
                    });
                }
            }
        }
    }

    /**
     * Forces a single checked row by walking every child of nodeContainer. Each child must contain
     * a CheckBox with that id, or the cast and the setChecked call fail.
     */
    private void selectNodeAt(int index) {
        for (int i = 0; i < nodeContainer.getChildCount(); i++) {
            CheckBox nodeBox = (CheckBox) nodeContainer.getChildAt(i).findViewById(AppResources.IdRes.radio_procedure_campus);
            if (i != index) {
                nodeBox.setChecked(false);
            } else {
                nodeBox.setChecked(true);
            }
        }
    }

    /**
     * Fills the quick-reply tag strip; there is no failure handling, so the strip simply stays as
     * it is if the request fails.
     */
    private void loadTags() {
        processApi.setStringListCallback(new ListCallback2<String>(String.class) {
            @Override
            public void onSuccess(String s, String msg, String s1, ArrayList<String> tags, Object tag) {
                tagLayout.setData(tags);
            }
        }).loadStringList();
    }

    @Override
    public void initListeners() {
        setRouteListener(new RouteChooseListener() {
            @Override
            public void onRouteChosen(ArrayList<SubDepartment.ResultDataBean> chosenUsers, final TodoOpenProcess.NextNodeConfigBean nextNodeBean, TodoOpenProcess.CurrentNodeConfigBean currentNodeBean) {
                buttonLayout.setData(nextNodeBean, currentNodeBean);
                // Chosen users are stored only for a node that is already selected, so a
                // deselected node's picks are not recorded.
                if (selectedUsers.containsKey(nextNodeBean.nodeId)) {
                    selectedUsers.put(nextNodeBean.nodeId, chosenUsers);
                }
                // From the checks below, remarkNullFlag "2" behaves as remark required when users
                // are chosen, and "1" as remark optional; any other value hides the remark box.
                if (currentNodeBean.remarkNullFlag.equals("1") || currentNodeBean.remarkNullFlag.equals("2")) {
                    contentContainer.setVisibility(View.VISIBLE);

                    final String content = contentEdit.getText().toString();
                    // Re-checks the submit state as the user types. Empty or blank text with no
                    // users disables submitting under flag "2" and enables it under "1", and text
                    // plus users always enables it.
                    contentEdit.addTextChangedListener(new SimpleTextWatcher() {
                        @Override
                        public void afterTextChanged(Editable s) {
                            super.afterTextChanged(s);
                            if (TextUtils.isEmpty(s.toString().trim()) || chosenUsers.isEmpty()) {
                                if (currentNodeBean.remarkNullFlag.equals("2")) {
                                    if (submitStateListener != null) {
                                        submitStateListener.onStateChanged(false);
                                    }
                                } else if (submitStateListener != null) {
                                    submitStateListener.onStateChanged(true);
                                }
                            } else {
                                if (submitStateListener != null) {
                                    submitStateListener.onStateChanged(true);
                                }
                            }

                        }
                    });

                    // Sends a disable when no node is selected, but the chain that follows also
                    // sends a state in every case, so the listener ends up with that later value.
                    if (TextUtils.isEmpty(getNextNodeIds())) {
                        if (submitStateListener != null) {
                            submitStateListener.onStateChanged(false);
                        }
                    }
                    // Worked cases, based on the text present when the route was chosen. Flag "2"
                    // with remark "ok" and 2 users enables submitting. Flag "2" with an empty
                    // remark and 2 users disables it. Flag "1" with an empty remark and no users
                    // falls through to the final else and enables it.
                    if (!TextUtils.isEmpty(content) && currentNodeBean.remarkNullFlag.equals("2") && !chosenUsers.isEmpty()) {
                        if (submitStateListener != null) {
                            submitStateListener.onStateChanged(true);
                        }
                    } else if (TextUtils.isEmpty(content) && currentNodeBean.remarkNullFlag.equals("2") && !chosenUsers.isEmpty()) {
                        if (submitStateListener != null) {
                            submitStateListener.onStateChanged(false);
                        }
                    } else {
                        if (!TextUtils.isEmpty(content) && !chosenUsers.isEmpty()) {
                            if (submitStateListener != null) {
                                submitStateListener.onStateChanged(true);
                            }
                        } else {
                            if (currentNodeBean.remarkNullFlag.equals("1")) {
                                if (submitStateListener != null) {
                                    submitStateListener.onStateChanged(true);
                                }
                            } else {
                                if (submitStateListener != null) {
                                    submitStateListener.onStateChanged(false);
                                }
                            }
                        }
                    }
                } else {
                    contentContainer.setVisibility(View.GONE);
                    // With the remark hidden, chosen users allow submitting only when at least one
                    // next node id is selected.
                    if (!chosenUsers.isEmpty()) {
                        if (TextUtils.isEmpty(getNextNodeIds())) {
                            if (submitStateListener != null) {
                                submitStateListener.onStateChanged(false);
                            }
                        } else {
                            if (submitStateListener != null) {
                                submitStateListener.onStateChanged(true);
                            }
                        }
                    } else {
                        // Inside this branch the flag is already neither "1" nor "2", so the
                        // outcome depends only on whether the user has changed any node selection.
                        if (userChanged && (!currentNodeBean.remarkNullFlag.equals("1") && !currentNodeBean.remarkNullFlag.equals("2"))) {
                            if (submitStateListener != null) {
                                submitStateListener.onStateChanged(true);
                            }
                        } else {
                            if (submitStateListener != null) {
                                submitStateListener.onStateChanged(false);
                            }
                        }
                    }
                }
            }
        });
        buttonLayout.setOnClickBtnListener(new ProcessBtnLayout.ButtonClickListener() {
            @Override
            public void onFinishClick(TodoOpenProcess.CurrentNodeConfigBean.ButtonMapListBean buttonBean) {
                // The finish and action handlers build the same parameters. They differ in one
                // case: here a whitespace-only remark is sent as typed, while onActionClick sends
                // it as an empty string.
                String content = contentEdit.getText().toString();

                // WF_CopyUserList is always written, as an empty string when nobody is copied. The
                // serialized map therefore carries that key either way, and processData must have
                // come from the Intent's "data" extra.
                String copyUserList = copyView.getCopyUserList();
                // 抄送人信息放在docXml中
                if (!TextUtils.isEmpty(copyUserList)) {
                    processData.map.put("WF_CopyUserList", copyUserList);
                } else {
                    processData.map.put("WF_CopyUserList", "");
                }
                if (processData.map.size() == 0) {
                    requestParams.put("docXml", "");
                } else {
                    String xml = new Gson().toJson(processData.map);
                    requestParams.put("docXml", xml);
                }

                // Both node ids and users are read from selectedUsers at click time, so they
                // reflect the latest check and picker state.
                requestParams.put("nextNodeid", getNextNodeIds());
                if (!TextUtils.isEmpty(getNextUserList())) {
                    requestParams.put("nextUserList", getNextUserList());
                } else {
                    requestParams.put("nextUserList", "");
                }
                requestParams.put("actionid", buttonBean.actionId);
                if (!TextUtils.isEmpty(content)) {
                    requestParams.put("remark", content);
                } else {
                    requestParams.put("remark", "");
                }
                // Upload attachments first, then submit the process
                if (submitFiles != null && !submitFiles.isEmpty()) {
                    processApi.setStringCallback(new NetCallback<String>(String.class) {
                        @Override
                        public void onFinish(Object tag) {
                            super.onFinish(tag);
                            submitParams(requestParams);
                        }

                        @Override
                        public void onSuccess(String s, String s1, String s2, String s3, Object tag) {

                        }
                    }).uploadFiles(bmpUrl + "R_S017_B066", requestParams.get("docUnid"), requestParams.get("processid"), requestParams.get("nextNodeid"), submitFiles);
                } else {
                    submitParams(requestParams);
                }
            }

            @Override
            public void onActionClick(TodoOpenProcess.CurrentNodeConfigBean.ButtonMapListBean buttonBean) {
                String content = contentEdit.getText().toString();

                String copyUserList = copyView.getCopyUserList();
                // 抄送人信息放在docXml中
                if (!TextUtils.isEmpty(copyUserList)) {
                    processData.map.put("WF_CopyUserList", copyUserList);
                } else {
                    processData.map.put("WF_CopyUserList", "");
                }
                if (processData.map.size() == 0) {
                    requestParams.put("docXml", "");
                } else {
                    String xml = new Gson().toJson(processData.map);
                    requestParams.put("docXml", xml);
                }

                requestParams.put("nextNodeid", getNextNodeIds());
                if (!TextUtils.isEmpty(getNextUserList())) {
                    requestParams.put("nextUserList", getNextUserList());
                } else {
                    requestParams.put("nextUserList", "");
                }
                requestParams.put("actionid", buttonBean.actionId);
                // Trimming means a remark made only of spaces is sent as an empty string.
                if (!TextUtils.isEmpty(content.trim())) {
                    requestParams.put("remark", content);
                } else {
                    requestParams.put("remark", "");
                }
                if (submitFiles != null && !submitFiles.isEmpty()) {
                    processApi.setStringCallback(new NetCallback<String>(String.class) {
                        @Override
                        public void onFinish(Object tag) {
                            super.onFinish(tag);
                            submitParams(requestParams);
                        }

                        @Override
                        public void onSuccess(String s, String s1, String s2, String s3, Object tag) {

                        }
                    }).uploadFiles(bmpUrl + "R_S017_B066", requestParams.get("docUnid"), requestParams.get("processid"), requestParams.get("nextNodeid"), submitFiles);
                } else {
                    submitParams(requestParams);
                }
            }
        });
        quickReplyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 120 returns the chosen reply in the "fastReply" extra, handled in
                // onActivityResult.
                openActivityForResult((BaseActivity) context, RouterPaths.ROUTE_FASTREPLY, null, 120);
            }
        });
        tagLayout.setOnChooseTagListener(new ChooseTagLayout.TagChooseListener() {
            @Override
            public void onTagChosen(View v, String tag) {
                // Replaces the remark with the chosen tag rather than appending to it.
                contentEdit.setText(tag);
            }
        });
    }

    /**
     * Joins the selected node ids with commas; an empty map yields an empty string. HashMap
     * iteration order is unspecified, so {A, B} can come out as "A,B" or "B,A". With one key no
     * separator is added, so {A} gives "A".
     */
    private String getNextNodeIds() {
        if (selectedUsers.size() > 1) {
            StringBuilder nodeBuilder = new StringBuilder();
            for (String nodeId : selectedUsers.keySet()) {
                nodeBuilder.append(nodeId).append(",");
            }
            String nodeIds = nodeBuilder.toString();
            nodeIds = nodeIds.substring(0, nodeIds.length() - 1);
            return nodeIds;
        } else {
            StringBuilder nodeBuilder = new StringBuilder();
            for (String nodeId : selectedUsers.keySet()) {
                nodeBuilder.append(nodeId);
            }
            String nodeIds = nodeBuilder.toString();
            return nodeIds;
        }
    }

    // With several next nodes each user is written as "GH$nodeId"
    private String getNextUserList() {
        // With exactly one node the GH values are just comma-joined, so {N1: [u1, u2]} gives
        // "u1,u2". A node whose users are still null contributes nothing.
        if (selectedUsers.size() == 1) {
            StringBuilder userBuilder = new StringBuilder();
            for (Map.Entry<String, List<SubDepartment.ResultDataBean>> entry : selectedUsers.entrySet()) {
                if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                    for (int j = 0; j < entry.getValue().size(); j++) {
                        userBuilder.append(entry.getValue().get(j).GH);
                        if (j != entry.getValue().size() - 1) {
                            userBuilder.append(",");
                        }
                    }
                }
            }
            return userBuilder.toString();
        } else {
            // Each node's block gets a trailing comma and the last character of the whole string
            // is cut. For example, {N1: [u1, u2], N2: [u3]} builds "u1$N1,u2$N1,u3$N2," and
            // returns "u1$N1,u2$N1,u3$N2". An empty map returns an empty string.
            StringBuilder userBuilder = new StringBuilder();
            for (Map.Entry<String, List<SubDepartment.ResultDataBean>> entry : selectedUsers.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                for (int j = 0; j < entry.getValue().size(); j++) {
                    userBuilder.append(entry.getValue().get(j).GH);
                    userBuilder.append("$").append(entry.getKey());
                    if (j != entry.getValue().size() - 1) {
                        userBuilder.append(",");
                    }
                }
                userBuilder.append(",");
            }

            String users = userBuilder.toString();
            return users.isEmpty() ? users : users.substring(0, users.length() - 1);
        }
    }

    @Override
    public String getPageName() {
        return null;
    }


    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);

        titleBar.setTitle("流程处理");
    }

    @Override
    public boolean parseIntent(Intent intent) {
        processId = intent.getStringExtra("processid");
        unid = intent.getStringExtra("unid");
        processData = (ParcelableMap) intent.getParcelableExtra("data");
        bmpUrl = intent.getStringExtra("bmpurl");
        // The unchecked cast assumes the "submitFiles" extra, when present, is an ArrayList of
        // SubmitFileBean; it is null when absent.
        submitFiles = (ArrayList<SubmitFileBean>) intent.getSerializableExtra("submitFiles");
        requestParams.put("processid", processId);
        requestParams.put("docUnid", unid);
        return true;
    }

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.mobile_campus_activity_procedure;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. Code 120 is the quick-reply picker, 121 is the
        // copy-recipient picker, and any other code is a node's own user picker registered with
        // putNodeListener.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 120:
                    contentEdit.setText(data.getStringExtra("fastReply"));
                    // The tag strip is reset because the remark text no longer matches a chosen
                    // tag.
                    tagLayout.setInitState();
                    break;
                case 121:
                    ArrayList<SubDepartment.ResultDataBean> recipients = data.getParcelableArrayListExtra("list");
                    copyView.addData(recipients);
                    break;
                default:
                    // A code with no registered listener is dropped silently after its list has
                    // been read.
                    RecipientListener listener = nodeListeners.get(requestCode);
                    recipients = data.getParcelableArrayListExtra("list");
                    if (listener != null) {
                        listener.onUsersSelected(recipients);
                    }
                    break;
            }
        }
    }

    /**
     * One listener per request code; registering the same code again replaces the earlier
     * listener.
     */
    public void putNodeListener(int requestCode, RecipientListener listener) {
        nodeListeners.put(requestCode, listener);
    }

    public void setSubmitStateListener(SubmitStateListener listener) {
        this.submitStateListener = listener;
    }

    @Override
    protected void onDestroy() {
        // processApi is null if initViews never ran. Otherwise the callbacks set on it are dropped
        // before the Activity is torn down.
        if (processApi != null) {
            processApi.clearCallbacks();
        }
        super.onDestroy();
    }

    /**
     * Receives whether the submit buttons should be enabled. Calls arrive from route changes and
     * from typing in the remark box.
     */
    public interface SubmitStateListener {
        void onStateChanged(boolean enabled);
    }

    /**
     * Receives the users returned by the picker opened with the request code the listener was
     * registered under.
     */
    public interface RecipientListener {
        void onUsersSelected(ArrayList<SubDepartment.ResultDataBean> list);
    }

    /**
     * Receives the users chosen for a next node together with that node and the current node,
     * which is always the first currentNodeConfig entry.
     */
    public interface RouteChooseListener {
        void onRouteChosen(ArrayList<SubDepartment.ResultDataBean> users, TodoOpenProcess.NextNodeConfigBean nextNodeBean, TodoOpenProcess.CurrentNodeConfigBean currentNodeBean);
    }
}
