package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.FileIntentUtil;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.TodoFileCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.ParcelableMap;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.RowsBean;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.RunProcess;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.TodoDetail;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.request.TodoRequests;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.router.RouterPaths;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.AttachmentWidget;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.CheckboxField;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.DateField;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.FieldView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.IntentWidget;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.ProcedureLayout;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.RadioWidget;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.SelectWidget;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.SingleTextWidget;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.TextAreaWidget;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.listener.AttachmentListener;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 审批详情
 */
public class TodoDetailActivity extends BaseActivity {
    /**
     * Created in initViews before any request is sent; every network call and its callback is
     * registered on this one instance.
     */
    private TodoRequests requester;
    /**
     * Row from the list screen. When the "bean" extra is absent it stays null, the header is left
     * unfilled and the load request is sent with null ids.
     */
    private RowsBean rowBean;
    /**
     * Null until the detail request succeeds. The handle button checks it, and an edit result
     * replaces it.
     */
    private TodoDetail todoDetail;
    /**
     * Bottom edge of the in-page title in pixels, read once after layout. Until then it is 0, so
     * any positive scroll already shows the toolbar title.
     */
    private int titleBottom;
    /**
     * updateButtons and loadDetail also test for "dy", and renderForm tests for "bj"; any other
     * value hides all three action buttons.
     */
    private String type = "db";//db:待办,yb:已办

    /**
     * Widget for each rendered field, keyed by the field's fieldNumber. Two fields with the same
     * number leave only the later widget here, and fields of types renderForm does not handle have
     * no entry.
     */
    private SparseArray<FieldView<TodoDetail.FormFieldConfigListBean>> fieldViews =
            new SparseArray<FieldView<TodoDetail.FormFieldConfigListBean>>();


    /**
     * Header values copied from rowBean in parseIntent. processId and orUnid also identify the
     * item in every request.
     */
    private String subject;
    private String nodeName;
    private String authorCn;
    private String docCreated;
    private String priority;
    private String processId;
    private String orUnid;

    //views
    private LinearLayout tagContainer;
    private TextView emergencyTag;
    private TextView weiTag;
    private TextView cuibanTag;
    private LinearLayout editContainer;
    private NestedScrollView scrollView;
    private TextView toolbarTitle;
    private TextView titleView;
    private TextView dateView;
    private TextView nodeView;

    private TextView editButton;
    private TextView recoveryButton;
    private ImageView backIcon;
    private TextView handleProcessButton;

    /**
     * Reads the row and the list type from the Intent. It returns true in every case, including
     * when neither extra is present.
     */
    @Override
    public boolean parseIntent(Intent intent) {
        rowBean = (RowsBean) intent.getSerializableExtra("bean");
        String typeExtra = intent.getStringExtra("type");
        // A missing "type" extra keeps the default "db".
        if (typeExtra != null) {
            type = typeExtra;
        }
        if (rowBean != null) {
            subject = rowBean.subject;
            nodeName = rowBean.nodeName;
            authorCn = rowBean.author_cn;
            docCreated = rowBean.docCreated;
            priority = rowBean.hj;
            processId = rowBean.processId;
            orUnid = rowBean.orUnid;
        }
        return true;
    }

    /**
     * Needs the views from initViews, so it is called there after findView and before the detail
     * is loaded.
     */
    private void bindHeader() {
        if (rowBean != null) {
            toolbarTitle.setText(subject);
            titleView.setText(subject);
            // A null or empty node name is shown as an empty string.
            nodeView.setText(TextUtils.isEmpty(nodeName) ? "" : nodeName);
            dateView.setText(docCreated);
            applyPriorityStyle(context, priority, emergencyTag);
        }
    }

    /**
     * Five priority values show the tag with their own background shape. "一般", any other value and
     * an empty value hide the tag.
     */
    private void applyPriorityStyle(Context context, String priority, TextView priorityButton) {
        if (TextUtils.isEmpty(priority)) {
            priorityButton.setVisibility(View.GONE);
            // Returns early, so the text and background are left unchanged when there is no
            // priority.
            return;
        }
        Drawable bg = null;
        switch (priority) {
            case "特急":
                bg = context.getResources().getDrawable(AppResources.DrawableRes.mobile_campus_shape_todo_urgent);
                priorityButton.setVisibility(View.VISIBLE);
                break;
            case "加急":
                bg = context.getResources().getDrawable(AppResources.DrawableRes.mobile_campus_shape_todo_jaiji);
                priorityButton.setVisibility(View.VISIBLE);
                break;
            case "平急":
                bg = context.getResources().getDrawable(AppResources.DrawableRes.mobile_campus_shape_todo_pingji);
                priorityButton.setVisibility(View.VISIBLE);
                break;
            case "急件":
                bg = context.getResources().getDrawable(AppResources.DrawableRes.mobile_campus_shape_todo_jijian);
                priorityButton.setVisibility(View.VISIBLE);
                break;
            case "特提":
                bg = context.getResources().getDrawable(AppResources.DrawableRes.mobile_campus_shape_todo_tethys);
                priorityButton.setVisibility(View.VISIBLE);
                break;
            // For the hidden cases bg stays null, so the two lines after the switch set the text
            // and clear the background of a tag that is already gone.
            case "一般":
                priorityButton.setVisibility(View.GONE);
                break;
            default:
                priorityButton.setVisibility(View.GONE);
                break;
        }
        priorityButton.setText(priority);
        priorityButton.setBackgroundDrawable(bg);
    }


    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.mobile_campus_activity_todoitem_detail;
    }

    @Override
    public String getPageName() {
        return null;
    }

    /**
     * Order matters here: views are looked up first, then the header is bound and the detail
     * request is sent, and last the title position is measured.
     */
    @Override
    public void initViews() {
        tagContainer = (LinearLayout) findView(AppResources.IdRes.header_tag_container);
        emergencyTag = (TextView) findView(AppResources.IdRes.header_emergency);
        weiTag = (TextView) findView(AppResources.IdRes.header_wei);
        cuibanTag = (TextView) findView(AppResources.IdRes.header_cuiban);
        titleView = (TextView) findView(AppResources.IdRes.header_title);
        dateView = (TextView) findView(AppResources.IdRes.header_date);
        nodeView = (TextView) findView(AppResources.IdRes.header_node);
        editContainer = (LinearLayout) findView(AppResources.IdRes.edit_container);
        scrollView = (NestedScrollView) findView(AppResources.IdRes.scroller);
        toolbarTitle = (TextView) findView(AppResources.IdRes.toolBar_title);
        editButton = (TextView) findView(AppResources.IdRes.todo_detail_edit);
        recoveryButton = (TextView) findView(AppResources.IdRes.todo_detail_recovery);
        backIcon = (ImageView) findView(AppResources.IdRes.back_icon);
        handleProcessButton = (TextView) findView(AppResources.IdRes.mobile_campus_handle_process);
        requester = new TodoRequests();
        bindHeader();
        loadDetail(processId, orUnid);
        // The title has no valid bottom until the first layout pass. Posting to the scroll view
        // defers the read until after that pass.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                titleBottom = titleView.getBottom();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Builds the extras for the handle screen: a ParcelableMap under "data" plus "processid" and
     * "unid". If the detail is not loaded yet the Bundle comes back empty.
     */
    private Bundle buildFormBundle() {
        Bundle data = new Bundle();
        if (todoDetail != null) {
            HashMap<String, String> map = new HashMap<>();
            List<TodoDetail.FormFieldConfigListBean> formFieldConfigListBeans = todoDetail.formFieldConfigList;
            if (formFieldConfigListBeans != null && formFieldConfigListBeans.size() > 0) {
                for (TodoDetail.FormFieldConfigListBean configBean : formFieldConfigListBeans) {
                    // A field named "subject" in any letter case is always sent under the key
                    // "SUBJECT", whatever its type.
                    if ("subject".equals(configBean.fieldName.toLowerCase())) {
                        map.put("SUBJECT", configBean.fieldValue);
                    } else if (TodoViewType.SINGLE_USER_PICKER.getType().equals(configBean.fieldType.toLowerCase()) ||
                            TodoViewType.MULTI_USER_PICKER.getType().equals(configBean.fieldType.toLowerCase()) ||
                            TodoViewType.SINGLE_DEPT_PICKER.getType().equals(configBean.fieldType.toLowerCase()) ||
                            TodoViewType.MULTI_DEPT_PICKER.getType().equals(configBean.fieldType.toLowerCase()) ||
                            TodoViewType.DOC_NUMBER_PICKER.getType().equals(configBean.fieldType.toLowerCase())) {
                        // Picker and doc-number values are stored under the field named by the
                        // "relevance" entry of the field's JSON rule, not under the field's own
                        // name. A rule that cannot be parsed, or has no such entry, gives a null
                        // key. A later field with the same key overwrites an earlier one.
                        String relevanceField = getRelevanceField(configBean);
                        map.put(relevanceField, configBean.fieldValue);
                    } else if (TodoViewType.READ.getType().equals(configBean.fieldType.toLowerCase())) {
                        // 阅读字段不提交
                    } else {
                        map.put(configBean.fieldName, configBean.fieldValue);
                    }
                }
            }
            ParcelableMap normalParcelable = new ParcelableMap();
            normalParcelable.map = map;
            data.putParcelable("data", normalParcelable);
            data.putString("processid", processId);
            data.putString("unid", orUnid);
        }
        return data;
    }

    private boolean validateForm() {
        List<TodoDetail.FormFieldConfigListBean> formFieldConfigListBeans = todoDetail.formFieldConfigList;
        if (formFieldConfigListBeans != null && formFieldConfigListBeans.size() > 0) {
            for (TodoDetail.FormFieldConfigListBean bean : todoDetail.formFieldConfigList) {
                int key = bean.fieldNumber;
                FieldView<TodoDetail.FormFieldConfigListBean> field = fieldViews.get(key);
                if (field != null && !field.isValid()) {
                    YBGToastUtil.showWarning(context, field.getErrorMessage(), Toast.LENGTH_SHORT);
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void initListeners() {
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        recoveryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                undoProcess(processId, orUnid);
            }
        });
        handleProcessButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handle screen only opens once the detail has loaded and every widget is
                // valid. Its result comes back under request code 1567.
                if (todoDetail != null && validateForm()) {
                    Bundle data = buildFormBundle();
                    openActivityForResult(TodoDetailActivity.this, RouterPaths.ROUTE_PROCEDURE, data, 1567);
                }
            }
        });
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row and the current detail are passed to the edit screen as Serializable
                // extras. The edited detail returns under request code 1563.
                Bundle data = new Bundle();
                data.putSerializable("bean", rowBean);
                data.putSerializable("data", todoDetail);
                openActivityForResult(TodoDetailActivity.this, RouterPaths.ROUTE_EDIT, data, 1563);
            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The toolbar title appears only after the in-page title has scrolled past its
                // bottom edge. INVISIBLE keeps its layout space while it is hidden.
                if (scrollY > titleBottom) {
                    toolbarTitle.setVisibility(View.VISIBLE);
                } else {
                    toolbarTitle.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Sends the "Undo" action for this item through startProcess, leaving the other arguments
     * empty.
     */
    private void undoProcess(final String processId, String unid) {
        requester.setRunProcessCallback(new NetCallback<RunProcess>(RunProcess.class) {
            @Override
            public void onSuccess(String errCode, String error, String errMsg, RunProcess object, Object loadParam) {
                // A success with no parsed body is ignored: no toast is shown and the screen stays
                // open.
                if (object != null) {
                    YBGToastUtil.showSuccess(TodoDetailActivity.this.context, "撤回成功", Toast.LENGTH_SHORT);
                    // The screen closes 500 ms after the success toast, using backIcon's handler
                    // for the delay.
                    TodoDetailActivity.this.backIcon.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            TodoDetailActivity.this.finish();
                        }
                    }, 500);
                }
            }

            @Override
            public void onFailure(String errCode, String error, String errMsg, Object loadParam) {
                super.onFailure(errCode, error, errMsg, loadParam);
                YBGToastUtil.showWarning(TodoDetailActivity.this.context, "撤回失败", Toast.LENGTH_SHORT);
            }
        }).startProcess("", "Undo", processId, unid, "", "", "");
    }

    /**
     * Appends content to editContainer in a fixed order: form widgets, then attachments, then the
     * process flow, each section followed by a grey divider. It is called only from the detail
     * callback. Calling it again would append a second copy.
     */
    private void renderForm(TodoDetail detail) {
        List<TodoDetail.FormFieldConfigListBean> formFieldConfigListBeans = detail.formFieldConfigList;
        if (formFieldConfigListBeans != null && formFieldConfigListBeans.size() > 0) {
            for (TodoDetail.FormFieldConfigListBean configBean : formFieldConfigListBeans) {
                // The required flag computed here is not read anywhere else.
                if (TextUtils.isEmpty(configBean.fieldValue)) {
                    boolean required = "true".equals(configBean.fieldNullable);
                }

                // Types are matched exactly as sent. Each matching field gets a widget bound to
                // its bean, is registered in fieldViews and is added to the container. Types with
                // no branch, such as the read and doc-number types, get no widget at all.
                if (TodoViewType.INPUT.getType().equals(configBean.fieldType)) {
                    SingleTextWidget<TodoDetail.FormFieldConfigListBean> widget = new SingleTextWidget<>(this, editContainer);
                    widget.bindEntity(configBean);
                    fieldViews.put(configBean.fieldNumber, widget);
                    editContainer.addView(widget.getView());
                } else if (TodoViewType.SELECT.getType().equals(configBean.fieldType)) {
                    SelectWidget<TodoDetail.FormFieldConfigListBean> select = new SelectWidget<>(this, editContainer);
                    select.bindEntity(configBean);
                    fieldViews.put(configBean.fieldNumber, select);
                    editContainer.addView(select.getView());
                } else if (TodoViewType.CHECKBOX.getType().equals(configBean.fieldType)) {
                    CheckboxField<TodoDetail.FormFieldConfigListBean> checkbox = new CheckboxField<>(this, editContainer);
                    checkbox.bindEntity(configBean);
                    fieldViews.put(configBean.fieldNumber, checkbox);
                    editContainer.addView(checkbox.getView());
                } else if (TodoViewType.Radio.getType().equals(configBean.fieldType)) {
                    RadioWidget<TodoDetail.FormFieldConfigListBean> radio = new RadioWidget<>(this, editContainer);
                    radio.bindEntity(configBean);
                    fieldViews.put(configBean.fieldNumber, radio);
                    editContainer.addView(radio.getView());
                } else if (TodoViewType.DATE.getType().equals(configBean.fieldType)) {
                    DateField<TodoDetail.FormFieldConfigListBean> date = new DateField<>(this, editContainer);
                    date.bindEntity(configBean);
                    fieldViews.put(configBean.fieldNumber, date);
                    editContainer.addView(date.getView());
                } else if (TodoViewType.TEXTAREA.getType().equals(configBean.fieldType)) {
                    TextAreaWidget<TodoDetail.FormFieldConfigListBean> textArea = new TextAreaWidget<>(this, editContainer);
                    textArea.bindEntity(configBean);
                    fieldViews.put(configBean.fieldNumber, textArea);
                    editContainer.addView(textArea.getView());
                } else if (TodoViewType.SINGLE_USER_PICKER.getType().equals(configBean.fieldType)
                        || TodoViewType.MULTI_USER_PICKER.getType().equals(configBean.fieldType)
                        || TodoViewType.SINGLE_DEPT_PICKER.getType().equals(configBean.fieldType)
                        || TodoViewType.MULTI_DEPT_PICKER.getType().equals(configBean.fieldType)) {
                    // Runs before bindEntity, so the widget sees the related field's value already
                    // copied into fieldAnotherValue.
                    resolveRelevance(configBean, detail);
                    IntentWidget<TodoDetail.FormFieldConfigListBean> intentWidget = new IntentWidget<>(this, editContainer, null);
                    intentWidget.bindEntity(configBean);
                    fieldViews.put(configBean.fieldNumber, intentWidget);
                    editContainer.addView(intentWidget.getView());
                }

            }
            //分割线
            LayoutInflater.from(this).inflate(AppResources.LayoutRes.divider_horizontal_grey_normal, editContainer);
        } else {
            // With no form fields there is nothing to edit, so the edit button that updateButtons
            // may have shown is hidden again.
            editButton.setVisibility(View.GONE);
        }

        // 附件
        List<TodoDetail.BpmAttachListBean> bpmAttachment = detail.bpmAttachList;
        // The listener runs each time an attachment is tapped. A file found already in the cache
        // folder is opened directly, and a missing file is downloaded first.
        if (bpmAttachment != null && bpmAttachment.size() > 0) {
            AttachmentListener<TodoDetail.BpmAttachListBean> listener = new AttachmentListener<TodoDetail.BpmAttachListBean>() {
                @Override
                public void onAttachmentSelected(TodoDetail.BpmAttachListBean bean) {
                    String fileName = bean.realFileName;
                    String url = bean.downloadUrl;
                    String fileSize = bean.fileSize;
                    String targetPath = getExternalCacheDir().getPath() + File.separator + "todo" + File.separator + fileName;
                    long availableSize = getExternalCacheDir().getUsableSpace();
                    File file = new File(targetPath);
                    File todoDir = new File(getExternalCacheDir(), "todo");
                    if (!isInsideDirectory(todoDir, file)) {
                        YBGToastUtil.showWarning(context, "下载失败", Toast.LENGTH_SHORT);
                        return;
                    }
                    // 已下载则直接打开
                    if (file.exists()) {
                        Intent openFileIntent = FileIntentUtil.getOpenFileIntent(targetPath);
                        // Without an opening Intent for the file, only a warning is shown.
                        if (openFileIntent == null) {
                            YBGToastUtil.showWarning(context, "文件不支持预览", Toast.LENGTH_SHORT);
                        } else {
                            openActivity(openFileIntent);
                        }
                    } else {
                        downloadAndOpen(targetPath, url);
                    }
                }
            };
            // The widget is built with the container and listener and then given the attachment
            // list. No addView call appears here, unlike for the form widgets.
            AttachmentWidget<TodoDetail.BpmAttachListBean> attrs = new AttachmentWidget<>(this, editContainer, listener);
            attrs.setAttachments(bpmAttachment);
            //分割线
            LayoutInflater.from(this).inflate(AppResources.LayoutRes.divider_horizontal_grey_normal, editContainer);
        }
        //流程
        List<TodoDetail.ProcessFlowDocListBean> flowDocListBeans = detail.processFlowDocList;
        if (flowDocListBeans != null && flowDocListBeans.size() > 0) {
            ProcedureLayout<TodoDetail.ProcessFlowDocListBean> layout;
            // Only the "bj" type draws the flow in the END style. Every other type, including
            // "db", "yb" and "dy", draws it as FLOWING.
            if (type.equals("bj")) {
                layout = new ProcedureLayout<>(this, editContainer,
                        ProcedureLayout.FLOW_TYPE.END, TodoDetail.ProcessFlowDocListBean.class);
            } else {
                layout = new ProcedureLayout<>(this, editContainer,
                        ProcedureLayout.FLOW_TYPE.FLOWING, TodoDetail.ProcessFlowDocListBean.class);
            }
            layout.setFlowData(flowDocListBeans, false);
            //分割线
            LayoutInflater.from(this).inflate(AppResources.LayoutRes.divider_horizontal_grey_normal, editContainer);
        }
    }

    private static boolean isInsideDirectory(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Reads the "relevance" field name from the JSON rule and copies the value of the first field
     * with that name into fieldAnotherValue. A bad rule is logged and leaves the bean unchanged.
     * The list-size check relies on renderForm having already found the list non-null.
     */
    private void resolveRelevance(TodoDetail.FormFieldConfigListBean configBean, TodoDetail detail) {
        String relevanceField = null;
        String rule = configBean.fieldRule;
        try {
            Map<String, Object> dataMap = JsonUtil.toMap(rule);
            if (dataMap.containsKey("relevance")) {
                relevanceField = (String) dataMap.get("relevance");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(relevanceField)) {
            if (detail.formFieldConfigList.size() > 0) {
                TodoDetail.FormFieldConfigListBean relevanceFieldBean = null;
                for (TodoDetail.FormFieldConfigListBean field : detail.formFieldConfigList) {
                    // The names must match exactly, including letter case. A null fieldName on any
                    // field checked before the match would throw here.
                    if (field.fieldName.equals(relevanceField)) {
                        relevanceFieldBean = field;
                        break;
                    }
                }
                if (relevanceFieldBean != null) {
                    configBean.fieldAnotherValue = relevanceFieldBean.fieldValue;
                }
            }
        }
    }

    /**
     * Uses the same rule parsing as resolveRelevance but only returns the name, or null when the
     * rule cannot be parsed or has no "relevance" entry.
     */
    private String getRelevanceField(TodoDetail.FormFieldConfigListBean configBean) {
        String relevanceField = null;
        String rule = configBean.fieldRule;
        try {
            Map<String, Object> dataMap = JsonUtil.toMap(rule);
            if (dataMap.containsKey("relevance")) {
                relevanceField = (String) dataMap.get("relevance");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return relevanceField;
    }


    /**
     * Registers the file callback and then starts the download to the given path. The downloaded
     * file is opened in the same way as an attachment that is already cached.
     */
    private void downloadAndOpen(final String path, String url) {
        requester.setFileListener(new TodoFileCallback() {
            @Override
            public void onSuccess(File object, Object loadParam) {
                YBGToastUtil.showSuccess(TodoDetailActivity.this.context, "下载完成", Toast.LENGTH_SHORT);
                //打开文件
                Intent openFileIntent = FileIntentUtil.getOpenFileIntent(object.getAbsolutePath());
                if (openFileIntent == null) {
                    YBGToastUtil.showWarning(TodoDetailActivity.this.context, "文件不支持预览", Toast.LENGTH_SHORT);
                } else {
                    TodoDetailActivity.this.openActivity(openFileIntent);
                }
            }

            @Override
            public void onFailure(int status, String response, String errMsg, Object loadParam) {
                YBGToastUtil.showToast(TodoDetailActivity.this.context, "下载失败");
                super.onFailure(status, response, errMsg, loadParam);
            }

            @Override
            public void onStart(Object loadParam) {
                super.onStart(loadParam);
            }

            @Override
            public void onProgress(long total, long current, boolean downloading, Object loadParam) {
                super.onProgress(total, current, downloading, loadParam);
            }
        })
        .downloadFile(path, url);
    }

    /**
     * The callback fills the whole screen: it stores the detail, sets the buttons for the list
     * type, then renders the form. For "dy" it then calls openProcess with the same ids.
     */
    private void loadDetail(final String processId, String unid) {
        requester.setDetailCallback(new NetCallback<TodoDetail>(TodoDetail.class) {
            @Override
            public void onSuccess(String errCode, String error, String errMsg, TodoDetail object, Object loadParam) {
                TodoDetailActivity.this.todoDetail = object;
                TodoDetailActivity.this.updateButtons();
                TodoDetailActivity.this.renderForm(object);
                if (TodoDetailActivity.this.type.equals("dy")) {// 待阅直接读
                    TodoDetailActivity.this.requester.openProcess(processId, unid);
                }
            }
        }).loadTodoDetail(processId, unid);
    }

    /**
     * Only "db" shows edit and handle, and only "yb" shows withdraw. Any other type, including
     * "dy" and "bj", hides all three.
     */
    private void updateButtons() {
        if (type.equals("db")) {
            editButton.setVisibility(View.VISIBLE);
            recoveryButton.setVisibility(View.GONE);
            handleProcessButton.setVisibility(View.VISIBLE);
        } else if (type.equals("yb")) {
            editButton.setVisibility(View.GONE);
            recoveryButton.setVisibility(View.VISIBLE);
            handleProcessButton.setVisibility(View.GONE);
        } else {
            editButton.setVisibility(View.GONE);
            recoveryButton.setVisibility(View.GONE);
            handleProcessButton.setVisibility(View.GONE);
        }
    }

    /**
     * Rebinds the widgets that already exist to the edited beans, matched by fieldNumber. No
     * widgets are created or removed, so a field without a widget keeps no visible value. A null
     * result leaves the current detail in place.
     */
    private void refreshFieldValues(TodoDetail data) {
        if (data != null) {
            todoDetail = data;
            if (todoDetail.formFieldConfigList != null) {
                for (TodoDetail.FormFieldConfigListBean configBean: todoDetail.formFieldConfigList) {
                    int key = configBean.fieldNumber;
                    FieldView<TodoDetail.FormFieldConfigListBean> fieldView = fieldViews.get(key);
                    if (fieldView != null) {
                        fieldView.bindEntity(configBean);
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1563: // edit request code
                    TodoDetail todoDetail = (TodoDetail) data.getSerializableExtra("data");
                    refreshFieldValues(todoDetail);
                    break;
                case 1567: // handle process request code
                    // After handling, this screen passes RESULT_OK on to its own caller and
                    // closes.
                    setResult(RESULT_OK);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Guarded because initViews creates the requester. The callbacks are cleared before the
        // base class tears down.
        if (requester != null) {
            requester.clearCallbacks();
        }
        super.onDestroy();
    }
}
