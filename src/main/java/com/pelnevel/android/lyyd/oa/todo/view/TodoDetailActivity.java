/*
 * Shows one workflow item: header values come from an entity bean in the launching intent, and the
 * full form is fetched from the service and built as one widget per field, followed by an
 * attachment list and a process-flow view inside a scrolling container. parseIntent fills the
 * header fields, and initViews binds views, fills the header and starts the detail request. That
 * request's callback stores the result in `detail`, sets button visibility by open type and
 * renders. The handle button validates the widgets kept in fieldWidgets and opens the handling
 * screen with the form values, while the edit screen's result is bound back onto those same
 * widgets. Recovery sends an Undo process call, attachments are opened from the external cache or
 * downloaded first, and service callbacks are cleared in onDestroy.
 */
package com.pelnevel.android.lyyd.oa.todo.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.oa.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.FileIntentUtil;
import com.pelnevel.android.lyyd.oa.todo.presenter.TodoDetailService;
import com.pelnevel.android.lyyd.oa.todo.entity.DataTodoBean;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.ParcelableMap;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.RowsBean;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.RunProcess;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.TodoDetail;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.AttachmentWidget;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.CheckboxField;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.DateField;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.FieldView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.SingleTextWidget;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.IntentWidget;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.ProcedureLayout;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.RadioWidget;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.SelectWidget;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.TextAreaWidget;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.listener.AttachmentListener;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view.TodoViewType;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.TodoFileCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * initListeners dereferences views that initViews looks up, so initViews must run first; widgets
 * and header views are all built into containers found there.
 */
public class TodoDetailActivity extends BaseActivity {

    /**
     * Key is each field's fieldNumber, the same key validateForm and refreshFormValues use to find
     * a field's widget; a second field with an equal number replaces the first widget in the map
     * while both views stay on screen.
     */
    private SparseArray<FieldView<TodoDetail.FormFieldConfigListBean>> fieldWidgets = new SparseArray<>();
     /* 控件Map*/

    private String unid;
    /**
     * Header values are copied from whichever bean arrived; processId and unid also identify the
     * item in every service call.
     */
    private String processId;
    private String subject;
    private String nodeName;
    private String author;
    private String priority;
    private String docCreated;

    /**
     * Decides which buttons show, which flow layout style is used ("bj" gives END) and whether the
     * item is marked opened ("dy"); it stays "db" when the intent carries no "type".
     */
    private String openType = "db";

    /**
     * Keyed by field name with the value "true"; renderDetail compares its size with the field
     * count, so fields sharing one name count once.
     */
    private HashMap<String,String> readOnlyFields = new HashMap<>();
    /* 如果字段为 只读字段 则不能编辑该字段 */

    private LinearLayout tagContainer;
    /**
     * Shows the priority label; applyPriority sets its text, background and visibility.
     */
    private TextView emergencyView;
    private TextView weiView;
    private TextView reminderView;
    private TextView headerTitleView;
    private TextView headerDateView;
    private TextView nodeView;
    private LinearLayout editContainer;
    private NestedScrollView scrollView;
    private TextView toolBarTitle;
    private TextView handleButton;
    private TextView editButton;
    private TextView recoveryButton;
    private ImageView backIcon;

    /**
     * At most one of rowsBean and mainBean drives the header; both are forwarded as-is to the edit
     * screen.
     */
    private RowsBean rowsBean;
    private DataTodoBean mainBean;
    /**
     * Null until the detail request succeeds; the handle button checks it before validateForm,
     * which reads it without a check.
     */
    private TodoDetail detail;
    private TodoDetailService presenter;
    /* 待办服务类 */

    private int titleBottom;
    /*顶部标题与Y轴坐标系距离*/

    @Override
    public boolean parseIntent(Intent intent) {
        // When both beans are present, rowsBean wins because it is checked first below.
        rowsBean = (RowsBean) intent.getSerializableExtra("bean");
        mainBean = (DataTodoBean) intent.getSerializableExtra("mainBean");
        // The caller's "type" replaces the initial "db"; the home card's items come without one (pending).
        openType = intent.getStringExtra("type") == null ? openType : intent.getStringExtra("type");

        if(rowsBean!=null) {

            subject = rowsBean.subject;
            nodeName = rowsBean.nodeName;
            author = rowsBean.author_cn;
            docCreated = rowsBean.docCreated;
            priority = rowsBean.hj;
            processId = rowsBean.processId;
            unid = rowsBean.orUnid;

        }else if(mainBean!=null) {

            subject = mainBean.subject;
            nodeName = mainBean.nodeName;
            author = mainBean.author_cn;
            docCreated = mainBean.docCreated;
            priority = mainBean.hj;
            processId = mainBean.processId;
            unid = mainBean.orUnid;

        }else {

            // Neither bean arrived, so there is nothing to show and false is returned.
            return false;

        }
        return true;
    }

    private void fillHeader(){

        if(rowsBean!=null || mainBean!=null){
            //填充抬头TextView
            toolBarTitle.setText(subject);
            headerTitleView.setText(subject);
            // A null or empty node name shows as blank text.
            nodeView.setText(TextUtils.isEmpty(nodeName)?"":nodeName);
            headerDateView.setText(docCreated);
            // Priority is the bean's hj value; applyPriority decides if the tag is visible at all.
            applyPriority(context,priority,emergencyView);
        }
    }


    /* 按缓急程度设置标签背景，空值或"一般"时隐藏 */
    private void applyPriority(Context ctx, String type, TextView view)  {
        // The early return also keeps a null string out of the switch, which would throw a
        // NullPointerException.
        if (TextUtils.isEmpty(type)) {
            view.setVisibility(View.GONE);
            return;
        }
        // Stays null for "一般" and unknown labels, so the final setBackgroundDrawable call clears
        // any background while the text is still set on the hidden view.
        Drawable background = null;
        switch (type) {
            case "特提":
                background = ctx.getResources().getDrawable(R.drawable.mobile_campus_shape_todo_tethys);
                view.setVisibility(View.VISIBLE);
                break;
            case "特急":
                background = ctx.getResources().getDrawable(R.drawable.mobile_campus_shape_todo_urgent);
                view.setVisibility(View.VISIBLE);
                break;
            case "加急":
                background = ctx.getResources().getDrawable(R.drawable.mobile_campus_shape_todo_jaiji);
                view.setVisibility(View.VISIBLE);
                break;
            case "平急":
                background = ctx.getResources().getDrawable(R.drawable.mobile_campus_shape_todo_pingji);
                view.setVisibility(View.VISIBLE);
                break;
            case "急件":
                background = ctx.getResources().getDrawable(R.drawable.mobile_campus_shape_todo_jijian);
                view.setVisibility(View.VISIBLE);
                break;
            case "一般":
                view.setVisibility(View.GONE);
                break;
            default:
                view.setVisibility(View.GONE);
        }
        view.setText(type);
        view.setBackgroundDrawable(background);
    }

    @Override
    public void initViews() {
        tagContainer = findView(R.id.header_tag_container);
        emergencyView = findView(R.id.header_emergency);
        weiView = findView(R.id.header_wei);
        reminderView = findView(R.id.header_cuiban);
        headerTitleView = findView(R.id.header_title);
        headerDateView = findView(R.id.header_date);
        nodeView = findView(R.id.header_node);
        editContainer = findView(R.id.edit_container);
        scrollView = findView(R.id.scroller);
        toolBarTitle = findView(R.id.toolBar_title);
        editButton = findView(R.id.todo_detail_edit);
        recoveryButton = findView(R.id.todo_detail_recovery);
        backIcon = findView(R.id.back_icon);
        handleButton = findView(R.id.mobile_campus_handle_process);

        // Must exist before loadDetail and before any listener calls it.
        presenter = new TodoDetailService();

        fillHeader();
        // Uses the ids copied in parseIntent; the render happens later in the callback.
        loadDetail(processId,unid);


        // Posting defers the read until after layout; calling getBottom directly here would give 0
        // because nothing is measured yet.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                titleBottom = headerTitleView.getBottom();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Closes the page directly; onActivityResult sets RESULT_OK only on the handling path.
        finish();
    }

    /**
     * Returns an empty Bundle when detail is null; otherwise "data" holds a map of form values. A
     * subject field is stored under "SUBJECT" (name matched case-insensitively), picker and
     * doc-number fields are stored under their rule's relevance name, read fields are dropped, and
     * all others go under fieldName. Example: a user picker with fieldRule
     * {"relevance":"approver"} and value "u7" adds approver -> u7. Later fields with the same key
     * overwrite earlier ones.
     */
    private Bundle buildFormBundle(){

        Bundle bundle = new Bundle();
        if(detail!=null) {
            HashMap<String,String> bundleMap = new HashMap<>();
            List<TodoDetail.FormFieldConfigListBean> list=detail.formFieldConfigList;
            if(list!=null && list.size()>0){
                for (TodoDetail.FormFieldConfigListBean li : list) {
                    //获取主题 字段
                    if("subject".equals(li.fieldName.toLowerCase())){
                        bundleMap.put("SUBJECT",li.fieldValue);
                    }
                    //获取关联 字段
                    else if(TodoViewType.SINGLE_USER_PICKER.getType().equalsIgnoreCase(li.fieldType)
                            ||TodoViewType.MULTI_USER_PICKER.getType().equalsIgnoreCase(li.fieldType)
                            ||TodoViewType.SINGLE_DEPT_PICKER.getType().equalsIgnoreCase(li.fieldType)
                            ||TodoViewType.MULTI_DEPT_PICKER.getType().equalsIgnoreCase(li.fieldType)
                            ||TodoViewType.DOC_NUMBER_PICKER.getType().equalsIgnoreCase(li.fieldType))
                    {
                        // When the rule has no relevance, key is null, and HashMap accepts the
                        // null key, so the value is still stored.
                        String key = getRelevance(li);
                        bundleMap.put(key,li.fieldValue);
                    }
                    // 屏蔽只读声明
                    else if(TodoViewType.READ.getType().equals(li.fieldType.toLowerCase())) {
                    }
                    //则获取其他字段
                    else {
                        bundleMap.put(li.fieldName,li.fieldValue);
                    }
                }
            }
            //封装数据data
            ParcelableMap formDataBundle = new ParcelableMap();
            formDataBundle.map=bundleMap;

            //封装bundle
            bundle.putParcelable("data", formDataBundle);
            bundle.putString("processid",processId);
            bundle.putString("unid",unid);
        }

        return bundle;
    }

    /**
     * Walks fields in list order and stops at the first widget whose isValid fails, showing only
     * that widget's message.
     */
    private boolean validateForm(){
        List<TodoDetail.FormFieldConfigListBean> list=detail.formFieldConfigList;
        if(list!=null && list.size()>0){
            for(TodoDetail.FormFieldConfigListBean li : detail.formFieldConfigList){
                int key = li.fieldNumber;
                // Fields of unsupported types have no widget and are not validated.
                FieldView<TodoDetail.FormFieldConfigListBean> fieldWidget = fieldWidgets.get(key);
                if(fieldWidget!=null) {
                    boolean valid = fieldWidget.isValid();
                    if(!valid){
                        YBGToastUtil.showError(context,fieldWidget.getErrorMessage(),Toast.LENGTH_SHORT);
                        return false;
                    }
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
                // Uses the ids captured in parseIntent, not the arguments of any later call.
                undoTodo(processId, unid);
            }
        });

        /* 点击待办事件 */
        handleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /* 没有 数据 返回 */
                if (detail == null) {
                    return;
                }

                /* 验证表单 */
                boolean valid = validateForm();
                if (valid) {
                    Bundle bundle = buildFormBundle();
                    // Request code 1567 is matched in onActivityResult, where an OK result closes
                    // this page with RESULT_OK too.
                    openActivityForResult(TodoDetailActivity.this, ActivityRoutes.TODO_HANDLE, bundle, 1567);
                }


            }
        });

        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean",rowsBean);
                bundle.putSerializable("mainBean",mainBean);
                bundle.putSerializable("data", detail);
                openActivityForResult(TodoDetailActivity.this, ActivityRoutes.TODO_EDIT, bundle, 1563);
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Shows the toolbar title only once the header title has scrolled out of view, and
                // hides it again when the user scrolls back above titleBottom.
                if(scrollY > titleBottom){
                    toolBarTitle.setVisibility(View.VISIBLE);
                }else {
                    toolBarTitle.setVisibility(View.INVISIBLE);
                }
            }
        });

    }



    /**
     * Sends the process action "Undo" for this item; on success it toasts and closes the page, and
     * on failure it only toasts.
     */
    private void undoTodo(String processId, String unid) {
        presenter
                .setRunProcessCallback(new NetCallback<RunProcess>(RunProcess.class) {
                                     @Override
                                     public void onSuccess(String code,
                                                                 String msg,
                                                                 String requestCode,

                                                                 RunProcess data,
                                                                 Object param) {
                                         Log.e("输出返回结果", JsonUtil.toJson(data));
                                         // A success reply with null data shows nothing and leaves
                                         // the page open.
                                         if(data!=null){
                                             YBGToastUtil.showSuccess(context,"撤回成功",Toast.LENGTH_SHORT);

                                             //500ms 后关闭页面
                                             backIcon.postDelayed(new Runnable() {
                                                 @Override
                                                 public void run() {
                                                     finish();
                                                 }
                                             },500);
                                         }
                                     }

                                     @Override
                                     public void onFailure(String code,
                                                                String msg,
                                                                String requestCode,

                                                                Object param) {
                                         YBGToastUtil.showError(context,"撤回失败",Toast.LENGTH_SHORT);
                                     }
                                 })
                .runProcess("", "Undo", processId, unid,"","","");

    }

    /**
     * Appends one widget per supported field type to editContainer in list order, binding the
     * field bean, registering the widget by fieldNumber and adding its view. Types are matched
     * case-sensitively, unlike the case-insensitive picker checks in buildFormBundle. Unsupported
     * types, doc-number pickers included, are only logged, so they get no widget, no validation
     * and no refresh. Attachment and flow sections are added afterwards, each followed by a
     * divider.
     */
    private void renderDetail(TodoDetail detail){
        List<TodoDetail.FormFieldConfigListBean> list=detail.formFieldConfigList;
        /* 渲染表单 */
        /*字段 不为空*/
        if(list!=null && list.size()>0){
            for(final TodoDetail.FormFieldConfigListBean li : list){

                if(TextUtils.isEmpty(li.fieldValue)){
                    if("true".equals(li.fieldNullable)){
                    }
                }
                /*则为只读 ， 也需要过滤*/
                if(li.fieldReadOnly.equals("true")){
                    readOnlyFields.put(li.fieldName,li.fieldReadOnly);
                }

                //渲染input框 字段
                if(TodoViewType.INPUT.getType().equals(li.fieldType)) {
                    SingleTextWidget inputLayout = new SingleTextWidget(TodoDetailActivity.this, editContainer);
                    inputLayout.bindEntity(li);
                    fieldWidgets.put(li.fieldNumber,inputLayout);
                    editContainer.addView(inputLayout.getView());
                }
                //渲染select 字段
                else if(TodoViewType.SELECT.getType().equals(li.fieldType)) {
                    SelectWidget selectLayout =new SelectWidget(TodoDetailActivity.this, editContainer);
                    selectLayout.bindEntity(li);
                    fieldWidgets.put(li.fieldNumber,selectLayout);
                    editContainer.addView(selectLayout.getView());

                }
                //渲染checkbox 字段
                else if(TodoViewType.CHECKBOX.getType().equals(li.fieldType)) {
                    CheckboxField checkBoxWidget = new CheckboxField(TodoDetailActivity.this, editContainer);
                    checkBoxWidget.bindEntity(li);
                    fieldWidgets.put(li.fieldNumber,checkBoxWidget);
                    editContainer.addView(checkBoxWidget.getView());

                }
                //渲染Radio 字段
                else if(TodoViewType.Radio.getType().equals(li.fieldType)) {
                    RadioWidget radioLayout = new RadioWidget(TodoDetailActivity.this, editContainer);
                    radioLayout.bindEntity(li);
                    fieldWidgets.put(li.fieldNumber,radioLayout);
                    editContainer.addView(radioLayout.getView());

                }
                //渲染DatePicker 字段
                else if(TodoViewType.DATE.getType().equals(li.fieldType)) {
                    DateField dateLayout = new DateField(TodoDetailActivity.this, editContainer);
                    dateLayout.bindEntity(li);
                    fieldWidgets.put(li.fieldNumber,dateLayout);
                    editContainer.addView(dateLayout.getView());
                }
                //渲染Textarea 字段
                else if(TodoViewType.TEXTAREA.getType().equals(li.fieldType)) {
                    TextAreaWidget textAreaWidget = new TextAreaWidget(TodoDetailActivity.this, editContainer);
                    textAreaWidget.bindEntity(li);
                    fieldWidgets.put(li.fieldNumber,textAreaWidget);
                    editContainer.addView(textAreaWidget.getView());
                }
                //渲染Picker 关联字段
                else if(TodoViewType.SINGLE_USER_PICKER.getType().equals(li.fieldType) ||
                        TodoViewType.MULTI_USER_PICKER.getType().equals(li.fieldType)  ||
                        TodoViewType.SINGLE_DEPT_PICKER.getType().equals(li.fieldType) ||
                        TodoViewType.MULTI_DEPT_PICKER.getType().equals(li.fieldType)) {
                    // Runs before bindEntity so the widget can see fieldAnotherValue taken from
                    // the related field.
                    linkRelevanceValue(li,detail);
                    IntentWidget pickerLayout = new IntentWidget(TodoDetailActivity.this, editContainer,null);
                    pickerLayout.bindEntity(li);
                    fieldWidgets.put(li.fieldNumber,pickerLayout);
                    editContainer.addView(pickerLayout.getView());
                }
                //输出不处理的值
                else {
                    Log.e("输出不处理的数据", JsonUtil.toJson(li));
                }

            }

            /* 如果全部的字段都是 只读后 => 则隐藏编辑按钮 */
            if(list.size()==readOnlyFields.size()){
                editButton.setVisibility(View.GONE);
            }

            /* 每一个 分节添加分隔线 */
            LayoutInflater.from(this).inflate(R.layout.divider_horizontal_grey_normal,editContainer);

        }
        /*字段 中 没有字段 则 隐藏掉编辑按钮*/
        else {
            // No fields means nothing to edit, so this overrides the VISIBLE set for "db" by
            // updateButtonVisibility.
            editButton.setVisibility(View.GONE);
        }

        /*附件 不为空*/
        List<TodoDetail.BpmAttachListBean> bpmAttachList = detail.bpmAttachList;
        Log.e("输出附件数据",JsonUtil.toJson(detail.bpmAttachList));
        if(bpmAttachList!=null && bpmAttachList.size()>0){
            AttachmentWidget attachmentListWidget = new AttachmentWidget<>(this, editContainer, new AttachmentListener<TodoDetail.BpmAttachListBean>() {
                @Override
                public void onAttachmentSelected(TodoDetail.BpmAttachListBean bean) {

                    String realFileName=bean.realFileName;
                    String downloadUrl=bean.downloadUrl;
                    String fileSize=bean.fileSize;

                    // Kept in a field; each download's callback takes the name current when the
                    // download starts and renames the finished file to it.
                    downloadFileName=realFileName;
                    String todoDir=getExternalCacheDir().getPath()+File.separator+"todo";
                    String fileName=todoDir+File.separator+realFileName;
                    if(!isInsideDir(fileName,todoDir)){
                        YBGToastUtil.showError(context,"下载失败",Toast.LENGTH_SHORT);
                        return;
                    }

                    Log.e("输出文件系统路径",String.format("缓存文件路径%s,缓存空间%s",fileName,getExternalCacheDir().getUsableSpace()));
                    Log.e("输出待下载文件",String.format("文件名%s,下载地址%s，文件大小%s",realFileName,downloadUrl,fileSize));

                    File file=new File(fileName);
                    // A file already cached under this name is opened without downloading it
                    // again.
                    if(file.exists()){
                        Intent intent = FileIntentUtil.getOpenFileIntent(fileName);
                        // A null intent from FileIntentUtil means no opener is known for this file
                        // type.
                        if(intent==null){
                            YBGToastUtil.showError(context,"文件不支持预览",Toast.LENGTH_SHORT);
                        }else {
                            openActivity(intent);
                        }
                    }else {
                        downloadAttachment(fileName,downloadUrl);
                    }

                }

            });
            // AttachmentWidget receives editContainer in its constructor; no view is added here,
            // only the list is set.
            attachmentListWidget.setAttachments(bpmAttachList);

            /* 每一个 分节添加分隔线 */
            LayoutInflater.from(this).inflate(R.layout.divider_horizontal_grey_normal,editContainer);
        }

        /* 流程不为空 */
        List<TodoDetail.ProcessFlowDocListBean> processFlowDocList = detail.processFlowDocList;

        Log.e("输出流程数据",JsonUtil.toJson(detail.processFlowDocList));
        if(processFlowDocList!=null && processFlowDocList.size()>0){

            // "bj" items show the flow as ended; every other open type shows it as still in
            // progress.
            ProcedureLayout<TodoDetail.ProcessFlowDocListBean> layout;
            if(openType.equals("bj")) {
                layout = new ProcedureLayout<TodoDetail.ProcessFlowDocListBean>(this, editContainer, ProcedureLayout.FLOW_TYPE.END,TodoDetail.ProcessFlowDocListBean.class);
            }else {
                layout = new ProcedureLayout<TodoDetail.ProcessFlowDocListBean>(this, editContainer, ProcedureLayout.FLOW_TYPE.FLOWING,TodoDetail.ProcessFlowDocListBean.class);
            }
            layout.setFlowData(processFlowDocList,false);

            /* 每一个 分节添加分隔线 */
            LayoutInflater.from(this).inflate(R.layout.divider_horizontal_grey_normal,editContainer);
        }

    }

    /**
     * 已按照 字段rule 的 relevance 维度 为 字段设置 关联字段的 value
     */
    private void linkRelevanceValue(TodoDetail.FormFieldConfigListBean li,TodoDetail detail){

        // Reads "relevance" from the field's JSON rule and, when it names another field, copies
        // the first such field's fieldValue into fieldAnotherValue. Example: a rule
        // {"relevance":"deptId"} and a field deptId holding "d3" set fieldAnotherValue to "d3". A
        // missing rule key, a bad rule or no matching field leaves the bean unchanged.
        String relevance = null;
        String str = li.fieldRule;
        try {
            // Any exception here, a parse failure or a non-String relevance value for example, is
            // caught and leaves relevance null.
            Map<String, Object> data = JsonUtil.toMap(str);
            if(data.containsKey("relevance")){
                relevance = (String) data.get("relevance");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if(TextUtils.isEmpty(relevance)) {
            return;
        }

        if(detail.formFieldConfigList.size()>0){

            TodoDetail.FormFieldConfigListBean relevanceBean = null;

            for(TodoDetail.FormFieldConfigListBean ii : detail.formFieldConfigList){
                // Calls equals on ii.fieldName, so every field name must be non-null; the first
                // match wins.
                if(ii.fieldName.equals(relevance)){
                    relevanceBean = ii;
                    break;
                }
            }
            if(relevanceBean == null){
                return;
            }
            li.fieldAnotherValue = relevanceBean.fieldValue;

        }

    }

    /**
     * Parses the rule the same way as linkRelevanceValue but only returns the name; it is null
     * when the rule is unreadable or lacks the key.
     */
    private String getRelevance(TodoDetail.FormFieldConfigListBean li){

        String relevance=null;
        String str = li.fieldRule;
        try {
            Map<String, Object> data = JsonUtil.toMap(str);
            //判断 MAP 集合中 是否包括 relevance 属性
            if(data.containsKey("relevance")){
                //如果有 则获取value 赋值给 relevance 变量
                relevance = (String) data.get("relevance");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return relevance;

    }

    private static boolean isInsideDir(String path, String dir){
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Set by the attachment listener just before downloadAttachment is called.
     */
    private String downloadFileName;
    private void downloadAttachment(final String filePath,String downUrl){
        // Copied into a final local so the anonymous callback can use it; later taps that change
        // the field do not alter this download's target name.
        final String attachmentName = downloadFileName;
        presenter.setFileCallback(new TodoFileCallback() {

            /**
             * 文件下载完成之后 action
             * @param objectUrl 文件
             */
            @Override
            public void onSuccess(File objectUrl, Object param) {

                /* 文件下载完成之后进行预览 直接截取绝对路径然后再次拼接真实文件名*/
                YBGToastUtil.showSuccess(context,"下载完成",Toast.LENGTH_SHORT);
                String pathDir=objectUrl.getAbsolutePath().substring(0,objectUrl.getAbsolutePath().lastIndexOf(File.separator));
                String fileName = attachmentName;
                File file = new File(pathDir,fileName);
                objectUrl.renameTo(file);

                // The intent is built from the new name, so opening depends on the rename having
                // taken effect.
                Intent intent = FileIntentUtil.getOpenFileIntent(file.getAbsolutePath());
                if(intent==null){
                    YBGToastUtil.showError(context,"文件不支持预览",Toast.LENGTH_SHORT);
                }else {
                    openActivity(intent);
                }



            }
            @Override
            public void onFailure(int code, String requestCode, String msg, Object param) {
                YBGToastUtil.showToast(context, "下载失败");
                // Calls the superclass after the toast so its default failure handling still runs.
                super.onFailure(code, requestCode, msg, param);
            }

            @Override
            public void onStart(Object param) {
                super.onStart(param);
            }


            @Override
            public void onProgress(long total, long current, boolean isLoading, Object param) {
                super.onProgress(total, current, isLoading, param);
            }
        }).downloadAttachment(filePath,downUrl);
    }

    /**
     * Registers the detail callback on the presenter and then starts the request; no onFailure is
     * overridden here, so a failed load leaves detail null and the handle button does nothing.
     */
    private void loadDetail(String processId,String unid){
        presenter.setDetailCallback(new NetCallback<TodoDetail>(TodoDetail.class) {
            @Override
            public void onSuccess(String code,
                                        String msg,
                                        String root,
                                        TodoDetail data,
                                        Object paramObj) {
                // Stored before rendering so the handle and edit buttons see the loaded detail.
                detail=data;

                // Runs before renderDetail because rendering may hide the edit button; the reverse
                // order would let "db" show the edit button again even when every field is
                // read-only.
                updateButtonVisibility();
                renderDetail(detail);

                //修改单据已读状态
                if(openType.equals("dy")){
                    presenter.openProcess(processId, unid);
                }

            }
        }).loadTodoDetail(processId,unid);
    }


    /**
     * "db" items can be edited and handled, "yb" items can only be recalled, and any other type
     * shows none of the three buttons.
     */
    private void updateButtonVisibility() {
        if(openType.equals("db")){
            // 待办tab的 item
            editButton.setVisibility(View.VISIBLE);
            recoveryButton.setVisibility(View.GONE);
            handleButton.setVisibility(View.VISIBLE);

        }else if(openType.equals("yb")){
            //已办tab的 item
            editButton.setVisibility(View.GONE);
            recoveryButton.setVisibility(View.VISIBLE);
            handleButton.setVisibility(View.GONE);

        }else {
            // 其他类型的 item
            editButton.setVisibility(View.GONE);
            recoveryButton.setVisibility(View.GONE);
            handleButton.setVisibility(View.GONE);
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.mobile_campus_oa_activity_todoitem_detail;
    }

    /**
     * Replaces detail and rebinds existing widgets by fieldNumber; it creates no widgets, so
     * fields without one are ignored. A null result keeps the old detail.
     */
    private void refreshFormValues(TodoDetail newData){
        if(newData!=null) {
            detail = newData;

            if (detail.formFieldConfigList != null) {
                for(TodoDetail.FormFieldConfigListBean li : detail.formFieldConfigList){
                    int key = li.fieldNumber;

                    FieldView<TodoDetail.FormFieldConfigListBean> fieldWidget = fieldWidgets.get(key);
                    if(fieldWidget!=null) {
                        fieldWidget.bindEntity(li);
                    }
                }
            }
        }

    }

    @Override
    public String getPageName() {
        // Returns null for the page name.
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }


        switch (requestCode) {
            case 1563:
                // An OK result from the edit screen is assumed to carry an Intent; a missing
                // "data" extra reaches refreshFormValues as null and changes nothing.
                TodoDetail newData = (TodoDetail) data.getSerializableExtra("data");
                Log.e("输出数据", JsonUtil.toJson(newData));
                refreshFormValues(newData);
                break;

                case 1567:
                // -1 is the value of Activity.RESULT_OK, so the caller sees a successful result
                // after handling.
                setResult(-1);
                this.finish();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // presenter is still null if initViews never ran, hence the check; clearing drops the
        // callbacks so late replies do not touch this finished activity.
        if (presenter != null) {
            presenter.clearCallbacks();
        }
        super.onDestroy();
    }

}
