/*
 * Runs one step of a workflow document: it loads the step's configuration from the server, shows
 * one view per possible next node, and collects a remark, next-step users and copy-to users before
 * submitting. parseIntent seeds processId, unid and requestParams, and initViews then fetches the
 * step and the quick-reply tags, so the intent must be parsed before initViews runs. Node views
 * report choices into selectedUsers, a map from node id to picked users, and user pickers return
 * through onActivityResult by request code. A button click fills the shared requestParams map and
 * calls submitProcess. When attachments were passed in, submitWithFiles then sends them before the
 * screen closes.
 */
package com.pelnevel.android.lyyd.oa.todo.view;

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
import com.pelnevel.android.lyyd.base.base.statecontroller.CampusPage;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.SubDepartment;
import com.pelnevel.android.lyyd.base.route.RouteConstants;
import com.pelnevel.android.lyyd.oa.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.adapter.SubDeptAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.ParcelableMap;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.RunProcess;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.TodoOpenProcess;
import com.pelnevel.android.lyyd.oa.todo.presenter.TodoDetailService;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.ChooseTagLayout;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.CopyViewLayout;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.ProcessBtnLayout;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback2;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.SimpleTextWatcher;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.SubmitFileBean;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 流程处理界面
 */
public class TodoProcedureActivity extends BaseActivity {
    //快捷回复
    private TextView quickReplyView;
    //流程快捷短语
    private ChooseTagLayout tagLayout;
    /**
     * Holds the remark text that every submit sends under the "remark" key. Quick-reply results
     * and tag taps overwrite it.
     */
    private EditText remarkEdit;
    //后续节点区域
    private LinearLayout nextLayout;
    //内容容器
    private LinearLayout contentContainer;
    /**
     * Gets one child per next node, added in the same order as nextNodeConfig, so child i belongs
     * to node i; selectNodeRadio depends on this.
     */
    private LinearLayout nodeContainer;
    /**
     * Its buttons are rebuilt from the chosen node and the current node config. Its clicks lead to
     * onFinishClick or onActionClick.
     */
    private ProcessBtnLayout btnLayout;
    /**
     * Collects copy-to users. Their list goes into processData.map as WF_CopyUserList, not as a
     * request parameter of its own.
     */
    private CopyViewLayout copyView;
    /**
     * Set in initListeners and called when a node view reports picked users, so initListeners must
     * have run before any node view can fire.
     */
    private NodeListener nodeListener;
    /**
     * May stay null. Every call is guarded, and it is told whether submitting is allowed right
     * now.
     */
    private ValidityListener validityListener;
    /**
     * Switched between loading, content, network-error and error states while the step
     * configuration loads.
     */
    private MultiStateView stateView;
    /**
     * Created in initViews before either load. Each request registers its own callback just before
     * it runs.
     */
    private TodoDetailService processPresenter;
    //提交参数集合
    private HashMap<String, String> requestParams;
    /**
     * Taken from the "processid" extra and used to load the step.
     */
    private String processId;
    /**
     * Taken from the "unid" extra. It is also the initial docUnid request value.
     */
    private String unid;
    /**
     * Form data from the intent; its map is serialized to JSON and sent as docXml.
     */
    private ParcelableMap processData;
    /**
     * A base URL that the attachment endpoints are appended to. When non-empty, docUnid is
     * replaced by the server's orUnid after a submit.
     */
    private String bmpUrl;
    /**
     * Attachments from the intent; non-empty means submitWithFiles takes over finishing after a
     * submit.
     */
    private ArrayList<SubmitFileBean> submitFiles;
    /**
     * The loaded step, kept so that a transfer can send its currentNodeId.
     */
    private TodoOpenProcess openProcess;
    /**
     * Keyed by node index and set only in checkbox mode: a checked node keeps an entry and an
     * unchecked node loses it.
     */
    private SparseArray<String> selectedNames = new SparseArray<>();
    /**
     * A node counts as selected when its id is a key here. The value stays null until users are
     * picked for it, and getNextNodeIds and getNextUserIds are built from this map.
     */
    private HashMap<String, List<SubDepartment.ResultDataBean>> selectedUsers = new HashMap<>();
    /**
     * Maps a picker request code to the listener that gets the picked users. Node pickers use
     * codes 1..n, which the default branch of onActivityResult looks up.
     */
    private HashMap<Integer, UserPickListener> nodeCallbacks = new HashMap<>();
    //是否已经选择过下一节点
    private boolean nodeEdited = false;
    //是否转发给他人处理
    private boolean goToOthers = false;

    /**
     * requestParams is created here so that parseIntent can put processid and docUnid into it
     * before any view exists.
     */
    public TodoProcedureActivity() {
        requestParams = new HashMap<>();
    }

    /**
     * Replaces any earlier listener; only one node listener is active at a time.
     */
    public void setNodeListener(NodeListener nodeListener) {
        this.nodeListener = nodeListener;
    }

    /**
     * Views are looked up before the loads start, because the load callbacks write to stateView,
     * tagLayout and the node containers.
     */
    @Override
    public void initViews() {
        tagLayout = (ChooseTagLayout) findView(R.id.procedure_taglayout);
        quickReplyView = (TextView) findView(R.id.procedure_more_quickresponse);
        remarkEdit = (EditText) findView(R.id.procedure_content);
        nextLayout = (LinearLayout) findView(R.id.layoutNext);
        nodeContainer = (LinearLayout) findView(R.id.layoutContainer);
        contentContainer = (LinearLayout) findView(R.id.layoutContentContainer);
        stateView = (MultiStateView) findView(R.id.common_multi_state_view);
        btnLayout = (ProcessBtnLayout) findView(R.id.processBtnLayout);
        copyView = (CopyViewLayout) findView(R.id.copyViewLayout);

        // The presenter must exist before loadOpenProcess and loadTags, because both register
        // callbacks on it.
        processPresenter = new TodoDetailService();
        //获取流程详情
        loadOpenProcess(processId, unid);
        //获取快捷回复
        loadTags();
    }

    //提交流程
    private void submitProcess(HashMap<String, String> paramMap) {
        // On success, either submitWithFiles takes over, or the step shows the message, returns
        // RESULT_OK and closes. On failure, the loading dialog is dismissed and the screen stays
        // open for a retry.
        processPresenter.setRunProcessCallback(new NetCallback<RunProcess>(RunProcess.class) {
            @Override
            public void onSuccess(String httpCode, String oaResultCode, String oaResultMsg, RunProcess data, Object tag) {
                // With an attachment base URL, the document id that the server returns replaces
                // docUnid, so the attachment calls use the server's id rather than the intent's.
                if (!TextUtils.isEmpty(bmpUrl)) {
                    requestParams.put("docUnid", data.orUnid);
                }
                // When attachments exist, submitWithFiles shows the toast, finishes and dismisses
                // the loading dialog itself in its own onFinish.
                if (submitWithFiles(data.msg)) {
                    return;
                } else {
                    showToast(data.msg);
                    setResult(Activity.RESULT_OK);
                    finish();
                    ClipboardUtil.dismissLoading();
                }
            }

            @Override
            public void onStart(Object tag) {
                // Shown when the request starts and dismissed on failure or after the final
                // success path.
                ClipboardUtil.showLoading(context, false);
            }

            @Override
            public void onFailure(String httpCode, String message, String detail, Object tag) {
                showToast(message);
                ClipboardUtil.dismissLoading();
            }

            @Override
            public void onFinish(Object tag) {
            }
        }).runProcessWithParams(paramMap);
    }

    private void loadOpenProcess(String processId, String unid) {
        // On success, the content is shown and the response is stored before rendering. On
        // failure, the error page depends on the HTTP code.
        processPresenter.setOpenProcessCallback(new NetCallback<TodoOpenProcess>(TodoOpenProcess.class) {
            @Override
            public void onSuccess(String httpCode, String oaResultCode, String oaResultMsg, TodoOpenProcess data, Object tag) {
                showContent(stateView);
                // Stored before renderProcess, so that a later transfer can read currentNodeId.
                openProcess = data;
                renderProcess(data);
            }

            @Override
            public void onFailure(String httpCode, String message, String detail, Object tag) {
                showToast(message);
                // Only the code -3010 switches to the network-error page; any other failure shows
                // the generic error state.
                if (httpCode.equals(String.valueOf(-3010))) {
                    showPage(stateView, CampusPage.ERROR_NETWORK);
                } else {
                    showError(stateView);
                }
            }

            @Override
            public void onStart(Object tag) {
                super.onStart(tag);
                // Shows the loading state while the configuration is fetched.
                showLoading(stateView);
            }
        }).openProcess(processId, unid);
    }

    /**
     * Handles three cases: no next nodes and no current node config, no next nodes but a current
     * node config (buttons only), or one view per next node. nextLayout is hidden in the first two
     * cases.
     */
    private void renderProcess(TodoOpenProcess openProcess) {
        if (openProcess.nextNodeConfig == null || openProcess.nextNodeConfig.isEmpty()) {
            if (openProcess.currentNodeConfig == null || openProcess.currentNodeConfig.isEmpty()) {
                // Neither config is present, so nothing can be chosen and the next-node area stays
                // hidden.
                nextLayout.setVisibility(View.GONE);
            } else {
                //无后续节点配置，设置一些按钮
                btnLayout.setData(null, openProcess.currentNodeConfig.get(0));
                // Without next nodes, the buttons were just built from the first current node
                // config alone, and no node area is needed.
                nextLayout.setVisibility(View.GONE);
            }
        } else {
            // From here on, the code reads currentNodeConfig.get(0) for every node, so a current
            // node config is expected whenever next nodes exist.
            nextLayout.setVisibility(View.VISIBLE);
            //设置默认选中的后续节点
            if (openProcess.nextNodeConfig.size() == 1) {
                // A single next node is forced checked and disabled, so the user cannot deselect
                // it; for example, one node "A" always arrives preselected.
                TodoOpenProcess.NextNodeConfigBean config = openProcess.nextNodeConfig.get(0);
                config.gatewayType_disabled = "true";
                config.gatewayType_defaultChecked = "true";
            }
            for (int i = 0; i < openProcess.nextNodeConfig.size(); i++) {
                final TodoOpenProcess.NextNodeConfigBean nodeConfig = openProcess.nextNodeConfig.get(i);
                // index is captured as final so the listeners below can use it; it is the node's
                // position in nextNodeConfig and in nodeContainer.
                final int index = i;
                final NextNodeView nodeView = new NextNodeView(context, nodeContainer);
                nodeView.setOnUsersSelectedListener(new NextNodeView.OnUsersSelectedListener() {
                    @Override
                    public void onUsersSelected(ArrayList<SubDepartment.ResultDataBean> selectedUsers) {
                        // Forwards the users picked in a node view, together with this node's
                        // config and the first current config, to nodeListener.
                        nodeListener.onNodeSelected(selectedUsers, nodeConfig, openProcess.currentNodeConfig.get(0));
                    }
                });
                // Node views are numbered from 1. This matches the request code index + 1 used
                // when their user picker is opened.
                nodeView.bindActivity(i + 1, this);
                // The copy area depends only on the current node's noCopyToFlag; "1" hides it.
                // Every loop pass sets the same visibility.
                if (openProcess.currentNodeConfig.get(0).noCopyToFlag.equals("1")) {
                    copyView.setVisibility(View.GONE);
                } else {
                    copyView.setVisibility(View.VISIBLE);
                }
                //选中、取消选中回调
                nodeView.setOnNodeCheckListener(new NextNodeView.OnNodeCheckListener() {
                    @Override
                    public void onNodeChecked(boolean isChecked, boolean isMulti, String type) {
                        // Records that the user has touched a node; the non-required path in
                        // onNodeSelected needs it before it allows a submit with no users.
                        nodeEdited = true;
                        // Radio mode: only this node stays checked and selectedUsers is reset to
                        // it alone, with no users yet. For example, picking node B after A leaves
                        // {B: null}.
                        if (!type.equals("checkbox")) {
                            selectNodeRadio(index);
                            //选中当前节点，刷新下一节点集合
                            selectedUsers.clear();
                            selectedUsers.put(nodeConfig.nodeId, null);
                        } else {
                            // Checkbox mode: a check toggles this node's key in selectedUsers, so
                            // several nodes can be selected at once.
                            if (isChecked) {
                                //多选模式，设置默认无发送对象
                                if (selectedUsers.containsKey(nodeConfig.nodeId)) {
                                    selectedUsers.remove(nodeConfig.nodeId);
                                } else {
                                    selectedUsers.put(nodeConfig.nodeId, null);
                                }
                                if (!TextUtils.isEmpty(selectedNames.get(index))) {
                                    selectedNames.put(index, nodeConfig.nodeId);
                                } else {
                                    selectedNames.put(index, "");
                                }
                            } else {
                                // Unchecking drops both the node's selection and any users already
                                // picked for it.
                                selectedUsers.remove(nodeConfig.nodeId);
                                selectedNames.remove(index);
                            }
                        }
                    }
                });

                nodeView.setOnPickUsersListener(new SubDeptAdapter.OnSubDeptAddListener() {
                    @Override
                    public void onAddClick() {
                        // The picker opens only for a node that is currently selected; taps on an
                        // unselected node are ignored.
                        if (selectedUsers.containsKey(nodeConfig.nodeId)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("bmdm", "-1");
                            bundle.putString("mode", "multiUserPicker");
                            bundle.putString("routeName", RouteConstants.PICKER_ROUTE_NAME);
                            //选择该节点的发送对象
                            openActivityForResult((Activity) context, RouteConstants.USER_PICKER, bundle, index + 1);
                        }
                    }
                });

                // The data is bound before the view is added, so children are appended in node
                // order.
                nodeView.setData(nodeConfig);
                nodeContainer.addView(nodeView.getView());

                // The remark area shows when the current node's remarkNullFlag is "1" or "2" and
                // is hidden otherwise.
                if (openProcess.currentNodeConfig.get(0).remarkNullFlag.equals("1") || openProcess.currentNodeConfig.get(0).remarkNullFlag.equals("2")) {
                    contentContainer.setVisibility(View.VISIBLE);
                } else {
                    contentContainer.setVisibility(View.GONE);
                }

                //可抄送时，设置抄送人选择
                if (!nodeConfig.noCopyToFlag.equals("1")) {
                    copyView.setOnAddClickListener(new SubDeptAdapter.OnSubDeptAddListener() {
                        @Override
                        public void onAddClick() {
                            Bundle bundle = new Bundle();
                            bundle.putString("bmdm", "");
                            bundle.putString("mode", "multiUserPicker");
                            bundle.putString("routeName", RouteConstants.PICKER_ROUTE_NAME);
                            //选择抄送人
                            openActivityForResult((Activity) context, RouteConstants.USER_PICKER, bundle, 121);
                        }
                    });
                }
            }
        }
    }

    //选中当前位置，其余位置取消选中
    private void selectNodeRadio(int index) {
        // Each child is expected to contain a radio_procedure_campus CheckBox. Checking by
        // position keeps exactly the tapped index checked.
        for (int i = 0; i < nodeContainer.getChildCount(); i++) {
            CheckBox checkBox = (CheckBox) nodeContainer.getChildAt(i).findViewById(R.id.radio_procedure_campus);
            if (i != index) {
                checkBox.setChecked(false);
            } else {
                checkBox.setChecked(true);
            }
        }
    }

    /**
     * Fills the tag layout with the remark phrases returned by the server.
     */
    private void loadTags() {
        processPresenter.setRemarkCallback(new ListCallback2<String>(String.class) {
            @Override
            public void onSuccess(String httpCode, String IRESULT, String RMSG, ArrayList<String> data, Object tag) {
                tagLayout.setData(data);
            }
        }).loadRemarks();
    }

    /**
     * Wires the node-selection rule, the two button paths, the quick-reply link and the tag taps.
     */
    @Override
    public void initListeners() {
        //后续节点回调
        setNodeListener(new NodeListener() {
            @Override
            public void onNodeSelected(final ArrayList<SubDepartment.ResultDataBean> selectedUsers, final TodoOpenProcess.NextNodeConfigBean nodeConfig, final TodoOpenProcess.CurrentNodeConfigBean configBean) {
                // The buttons are rebuilt for the node whose users were just picked.
                btnLayout.setData(nodeConfig, configBean);
                // Picked users are kept only if the node is still selected; otherwise the pick is
                // dropped.
                if (TodoProcedureActivity.this.selectedUsers.containsKey(nodeConfig.nodeId)) {
                    TodoProcedureActivity.this.selectedUsers.put(nodeConfig.nodeId, selectedUsers);
                }

                //必填直接展开
                if (configBean.remarkNullFlag.equals("1") || configBean.remarkNullFlag.equals("2")) {
                    contentContainer.setVisibility(View.VISIBLE);
                    // A snapshot of the remark at this moment. Later typing is handled by the
                    // watcher below, not by this value.
                    final String content = remarkEdit.getText().toString();
                    // With flag "2", typing allows submit only while the trimmed text is non-empty
                    // and the picked list for this node is non-empty. With flag "1", the watcher
                    // changes nothing.
                    remarkEdit.addTextChangedListener(new SimpleTextWatcher() {
                        @Override
                        public void afterTextChanged(Editable s) {
                            super.afterTextChanged(s);
                            if (configBean.remarkNullFlag.equals("2")) {
                                if (!TextUtils.isEmpty(s.toString().trim())) {
                                    if (!selectedUsers.isEmpty()) {
                                        if (validityListener != null) {
                                            validityListener.setSubmittable(true);
                                        }
                                    } else {
                                        if (validityListener != null) {
                                            validityListener.setSubmittable(false);
                                        }
                                    }
                                } else {
                                    if (validityListener != null) {
                                        validityListener.setSubmittable(false);
                                    }
                                }
                            }
                        }
                    });

                    //无所选后续，按钮不可提交
                    if (TextUtils.isEmpty(getNextNodeIds())) {
                        if (validityListener != null) {
                            validityListener.setSubmittable(false);
                        }
                    }
                    //必填+后续非空=可提交，必填+后续空则不可提交
                    if (!TextUtils.isEmpty(content) && configBean.remarkNullFlag.equals("2") && !selectedUsers.isEmpty()) {
                        if (validityListener != null) {
                            validityListener.setSubmittable(true);
                        }
                    } else if (TextUtils.isEmpty(content) && configBean.remarkNullFlag.equals("2") && !selectedUsers.isEmpty()) {
                        if (validityListener != null) {
                            validityListener.setSubmittable(false);
                        }
                    } else if (configBean.remarkNullFlag.equals("1") && !TextUtils.isEmpty(getNextNodeIds()) && !TextUtils.isEmpty(getNextUserIds())) {
                        if (validityListener != null) {
                            validityListener.setSubmittable(true);
                        }
                    } else if (configBean.remarkNullFlag.equals("1") && TextUtils.isEmpty(nodeConfig.ownerSelectFlag)) {
                        if (validityListener != null) {
                            validityListener.setSubmittable(true);
                        }
                    } else {
                        if (validityListener != null) {
                            validityListener.setSubmittable(false);
                        }
                    }
                } else {
                    //非必填，隐藏内容
                    contentContainer.setVisibility(View.GONE);
                    if (!selectedUsers.isEmpty()) {
                        if (TextUtils.isEmpty(getNextNodeIds())) {
                            if (validityListener != null) {
                                validityListener.setSubmittable(false);
                            }
                        } else {
                            if (validityListener != null) {
                                validityListener.setSubmittable(true);
                            }
                        }
                    } else {
                        // With no users picked, submit is allowed only after the user has touched
                        // a node and the node has an empty ownerSelectFlag. Here the flag is
                        // already known to be neither "1" nor "2".
                        if (nodeEdited) {
                            if (!configBean.remarkNullFlag.equals("1") && !configBean.remarkNullFlag.equals("2") && TextUtils.isEmpty(nodeConfig.ownerSelectFlag)) {
                                if (validityListener != null) {
                                    validityListener.setSubmittable(true);
                                }
                            } else {
                                if (validityListener != null) {
                                    validityListener.setSubmittable(false);
                                }
                            }
                        } else {
                            if (validityListener != null) {
                                validityListener.setSubmittable(false);
                            }
                        }
                    }
                }
            }
        });

        // Both buttons fill requestParams the same way. onActionClick also trims the remark check
        // and handles the GoToOthers transfer.
        btnLayout.setOnClickBtnListener(new ProcessBtnLayout.ButtonClickListener() {
            @Override
            public void onFinishClick(TodoOpenProcess.CurrentNodeConfigBean.ButtonMapListBean buttonMapListBean) {
                // Read at click time, so the latest typed or chosen remark is sent.
                final String illustration = remarkEdit.getText().toString();
                //抄送人
                String copyUserList = copyView.getCopyUserList();
                if (!TextUtils.isEmpty(copyUserList)) {
                    // WF_CopyUserList is always written into the form map, with an empty string
                    // when no copy users were chosen, before the map is serialized.
                    processData.map.put("WF_CopyUserList", copyUserList);
                } else {
                    processData.map.put("WF_CopyUserList", "");
                }

                if (processData.map.size() == 0) {
                    requestParams.put("docXml", "");
                } else {
                    // Gson serializes the whole form map, including the copy list, as the docXml
                    // value.
                    requestParams.put("docXml", new Gson().toJson(processData.map));
                }
                //后续ID
                requestParams.put("nextNodeid", getNextNodeIds());

                // getNextUserIds is evaluated again here. In multi-node mode its entries have the
                // form "GH$nodeId".
                if (!TextUtils.isEmpty(getNextUserIds())) {
                    //下一节点审核人ID
                    requestParams.put("nextUserList", getNextUserIds());
                } else {
                    requestParams.put("nextUserList", "");
                }

                //事件
                requestParams.put("actionid", buttonMapListBean.actionId);
                // This check is not trimmed, so a remark of only spaces is sent as typed;
                // onActionClick sends an empty remark in that case.
                if (!TextUtils.isEmpty(illustration)) {
                    //流程说明
                    requestParams.put("remark", illustration);
                } else {
                    requestParams.put("remark", "");
                }

                submitProcess(requestParams);
            }

            @Override
            public void onActionClick(TodoOpenProcess.CurrentNodeConfigBean.ButtonMapListBean buttonMapListBean) {
                // Builds the same parameters as onFinishClick, then either submits or starts a
                // transfer, depending on actionId.
                final String illustration = remarkEdit.getText().toString();
                //抄送人
                String copyUserList = copyView.getCopyUserList();
                if (!TextUtils.isEmpty(copyUserList)) {
                    processData.map.put("WF_CopyUserList", copyUserList);
                } else {
                    processData.map.put("WF_CopyUserList", "");
                }

                if (processData.map.size() == 0) {
                    requestParams.put("docXml", "");
                } else {
                    requestParams.put("docXml", new Gson().toJson(processData.map));
                }
                //后续ID
                requestParams.put("nextNodeid", getNextNodeIds());

                if (!TextUtils.isEmpty(getNextUserIds())) {
                    //下一节点审核人ID
                    requestParams.put("nextUserList", getNextUserIds());
                } else {
                    requestParams.put("nextUserList", "");
                }

                //事件(不同处理点击)
                requestParams.put("actionid", buttonMapListBean.actionId);
                // The trimmed check turns a remark of only spaces into an empty "remark" value.
                if (!TextUtils.isEmpty(illustration.trim())) {
                    requestParams.put("remark", illustration);
                } else {
                    requestParams.put("remark", "");
                }

                // A transfer does not submit yet: it opens a single-user picker with code 122, and
                // the prepared parameters wait for the confirmation in onActivityResult.
                if (buttonMapListBean.actionId.equals("GoToOthers")) {
                    //设置转交标志
                    goToOthers = true;
                    Bundle bundle = new Bundle();
                    bundle.putString("bmdm", "");
                    bundle.putString("mode", "singleUserPicker");
                    bundle.putString("routeName", RouteConstants.PICKER_ROUTE_NAME);
                    //转交流程
                    openActivityForResult((Activity) context, RouteConstants.USER_PICKER, bundle, 122);
                } else {
                    submitProcess(requestParams);
                }
            }
        });

        quickReplyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 120; the chosen phrase comes back as the "fastReply" extra.
                openActivityForResult((BaseActivity) context, RouteConstants.QUICK_REPLY, null, 120);
            }
        });

        tagLayout.setOnChooseTagListener(new ChooseTagLayout.TagChooseListener() {
            @Override
            public void onTagChosen(View view, String content) {
                // A tapped tag replaces the whole remark rather than appending to it.
                remarkEdit.setText(content);
            }
        });
    }

    //流程提交成功后提交附件信息
    public boolean submitWithFiles(final String successMessage) {
        // Returns true when attachments exist. It then owns the toast, the RESULT_OK finish and
        // the dismissal of the loading dialog. The first call sends the files; once it succeeds, a
        // second call uploads the attachment under the same document id, and its result is
        // ignored.
        if (submitFiles != null && !submitFiles.isEmpty()) {
            // A transfer (GoToOthers) and a normal submission both read the document id from the
            // docUnid request key.
            String unid = requestParams.get("docUnid");
            // A final copy of the document id, so the nested callback can use it.
            final String finalUnid = unid;
            processPresenter.setSubmitCallback(new NetCallback<String>(String.class) {
                @Override
                public void onSuccess(String httpCode, String oaResultCode, String oaResultMsg, String data, Object tag) {
                    if (submitFiles != null && !submitFiles.isEmpty()) {
                        processPresenter.setSubmitCallback(new NetCallback<String>(String.class) {
                            @Override
                            public void onSuccess(String httpCode, String oaResultCode, String oaResultMsg, String data, Object tag) {

                            }
                        }).uploadAttachment(bmpUrl + "R_S017_B065", finalUnid);
                    }
                    // The success message from the process submit is shown only after the file
                    // submit succeeds. On failure, the screen stays open.
                    showToast(successMessage);
                    setResult(Activity.RESULT_OK);
                    finish();
                }

                @Override
                public void onFinish(Object tag) {
                    // onFinish dismisses the loading dialog that submitProcess showed.
                    super.onFinish(tag);
                    ClipboardUtil.dismissLoading();
                }
            }).submitWithFiles(bmpUrl + "R_S017_B066", unid, requestParams.get("processid"), requestParams.get("nextNodeid"), submitFiles);
            // Tells submitProcess that this method has taken over finishing.
            return true;
        }
        return false;
    }

    //返回节点id，多个id以逗号分隔
    private String getNextNodeIds() {
        // Joins the selected node ids with commas, in HashMap order. For example, keys A and B
        // give "A,B" or "B,A"; one key gives "A"; an empty map gives "".
        if (selectedUsers.size() > 1) {
            //多节点，设置id拼接
            StringBuilder nodeIds = new StringBuilder();
            for (String id : selectedUsers.keySet()) {
                nodeIds.append(id).append(",");
            }
            String result = nodeIds.toString();
            return result.substring(0, result.length() - 1);
        } else {
            StringBuilder nodeIds = new StringBuilder();
            for (String id : selectedUsers.keySet()) {
                nodeIds.append(id);
            }
            return nodeIds.toString();
        }
    }

    /**
     * With one selected node, the GH values are joined plainly: A:[u1,u2] gives "u1,u2". With
     * several nodes, each user is tagged with its node, so A:[u1,u2] and B:null give "u1$A,u2$A".
     * Nodes with a null list are skipped, and the final comma is cut off.
     */
    private String getNextUserIds() {
        final StringBuilder userIds = new StringBuilder();
        if (selectedUsers.size() == 1) {
            for (Map.Entry<String, List<SubDepartment.ResultDataBean>> item : selectedUsers.entrySet()) {
                if (item.getValue() != null && !item.getValue().isEmpty()) {
                    for (int i = 0; i < item.getValue().size(); i++) {
                        userIds.append(item.getValue().get(i).GH);
                        if (i != item.getValue().size() - 1) {
                            userIds.append(",");
                        }
                    }
                }
            }
            return userIds.toString();
        } else {
            for (Map.Entry<String, List<SubDepartment.ResultDataBean>> item : selectedUsers.entrySet()) {
                //尚未选择人员的节点跳过
                if (item.getValue() == null) {
                    continue;
                }
                for (int i = 0; i < item.getValue().size(); i++) {
                    userIds.append(item.getValue().get(i).GH);
                    userIds.append("$").append(item.getKey());
                    if (i != item.getValue().size() - 1) {
                        userIds.append(",");
                    }
                }
                userIds.append(",");
            }
            final String result = userIds.toString();
            if (result.length() > 0) {
                return result.substring(0, result.length() - 1);
            } else {
                return "";
            }
        }
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        // The screen title is fixed here.
        titleBar.setTitle("流程处理");
    }

    /**
     * Always returns true. It also seeds requestParams with processid and docUnid, which later
     * submits reuse unless a response or a transfer overwrites them.
     */
    @Override
    public boolean parseIntent(Intent intent) {
        processId = intent.getStringExtra("processid");
        unid = intent.getStringExtra("unid");
        processData = intent.getParcelableExtra("data");
        bmpUrl = intent.getStringExtra("bmpurl");
        // An unchecked cast; a missing extra leaves submitFiles null, and then no attachment step
        // runs.
        submitFiles = (ArrayList<SubmitFileBean>) intent.getSerializableExtra("submitFiles");
        requestParams.put("processid", processId);
        requestParams.put("docUnid", unid);
        return true;
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id that initViews looks up.
        return R.layout.mobile_campus_oa_activity_procedure;
    }

    /**
     * Only RESULT_OK results are handled; a cancelled picker leaves all state unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 120:
                    // Sets the chosen reply and then resets the tag layout, so that no phrase
                    // still looks selected.
                    remarkEdit.setText(data.getStringExtra("fastReply"));
                    //重新设置短语为未选中状态
                    tagLayout.setInitState();
                    break;
                case 121:
                    //抄送人选择，初始化人员list
                    ArrayList<SubDepartment.ResultDataBean> list = data.getParcelableArrayListExtra("list");
                    // Adds the chosen copy users to those already in the copy view.
                    copyView.addData(list);
                    break;
                case 122:
                    //转办给人回调
                    ArrayList<SubDepartment.ResultDataBean> listUser = data.getParcelableArrayListExtra("list");
                    // The transfer picker runs in single mode, so only the first picked user is
                    // read.
                    final String userName = listUser.get(0).XM;
                    final String code = listUser.get(0).GH;
                    new ConfirmDialog(context, "您确定要将该文档转交给" + userName + "/" + code + "来处理吗?", new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            //转交当前节点给所选人员
                            requestParams.put("nextNodeid", openProcess.currentNodeId);
                            requestParams.put("actionid", "GoToOthers");
                            requestParams.put("nextUserList", code);
                            submitProcess(requestParams);
                        }
                    }).show();
                    break;
                default:
                    // Node picker codes (index + 1) land here; a code with no registered listener
                    // is ignored.
                    UserPickListener callback = nodeCallbacks.get(requestCode);
                    ArrayList<SubDepartment.ResultDataBean> userList = data.getParcelableArrayListExtra("list");
                    if (callback != null) {
                        callback.onUsersPicked(userList);
                    }
                    break;
            }
        }
    }


    /**
     * Called with one node's picked users, that node's config and the first current config.
     */
    public interface NodeListener {
        void onNodeSelected(ArrayList<SubDepartment.ResultDataBean> selectedUsers, TodoOpenProcess.NextNodeConfigBean nodeConfig, TodoOpenProcess.CurrentNodeConfigBean configBean);
    }

    /**
     * Receives the current submit state computed in onNodeSelected and by the remark watcher.
     */
    public interface ValidityListener {
        void setSubmittable(boolean submittable);
    }

    /**
     * Gets the users returned from a node's picker.
     */
    public interface UserPickListener {
        void onUsersPicked(ArrayList<SubDepartment.ResultDataBean> selectedUsers);
    }

    /**
     * A later registration with the same request code replaces the earlier one.
     */
    public void setNodeCallback(int requestCode, UserPickListener callback) {
        nodeCallbacks.put(requestCode, callback);
    }

    /**
     * Until this is set, the submit-state changes are computed but go nowhere.
     */
    public void setValidityListener(ValidityListener validityListener) {
        this.validityListener = validityListener;
    }

    /**
     * processPresenter stays null if initViews never ran, so the guard skips clearCallbacks in
     * that case.
     */
    @Override
    protected void onDestroy() {
        if (processPresenter != null) {
            processPresenter.clearCallbacks();
        }
        super.onDestroy();
    }

    /**
     * The title comes from initTitleBar; this returns null.
     */
    @Override
    public String getTitleText() {
        return null;
    }
}
