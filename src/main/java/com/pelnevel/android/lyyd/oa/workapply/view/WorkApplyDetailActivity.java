package com.pelnevel.android.lyyd.oa.workapply.view;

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

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.oa.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.FileIntentUtil;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.ParcelableMap;
import com.pelnevel.android.lyyd.oa.todo.presenter.TodoDetailService;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view.TodoViewType;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.AttachmentWidget;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.CheckboxField;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.DateField;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.FieldView;
import com.pelnevel.android.lyyd.oa.todo.widget.FileUploadLayout;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.SingleTextWidget;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.IntentWidget;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.ProcedureLayout;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.RadioWidget;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.SelectWidget;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.TextAreaWidget;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.listener.AttachmentListener;
import com.pelnevel.android.lyyd.oa.workapply.entity.MyApplyList;
import com.pelnevel.android.lyyd.oa.workapply.entity.WorkApplyDetail;
import com.pelnevel.android.lyyd.oa.workapply.service.WorkApplyService;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.TodoFileCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * initViews reads type, processId and orUnid and dereferences applyBean, so it depends on
 * parseIntent having filled those fields first.
 */
public class WorkApplyDetailActivity extends BaseActivity {
    /**
     * Row handed over under the "applybean" extra; its processid and orUnid identify the detail
     * request, and it is passed on unchanged to the edit screen.
     */
    private MyApplyList.RowsBean applyBean;
    private String subject;
    private LinearLayout tagContainer, editContainer;
    private String priority;
    private TextView emergencyView, weiView, cuibanView, titleView, toolbarTitle, editButton, handleButton, cuibanButton;
    private NestedScrollView scroller;
    private WorkApplyService service;
    private TodoDetailService detailService;

    /**
     * Bottom edge of the header title in pixels, measured after layout by the runnable posted in
     * initViews. Until that runnable runs it is 0, so any positive scroll shows the toolbar title.
     */
    private int titleBottom;
    private ImageView backIcon;
    /**
     * Null until the detail request succeeds. applyFormData replaces it after an edit, so the
     * handle button always bundles the latest values.
     */
    private WorkApplyDetail detail;
    /**
     * Assigned only in the detail success callback, so it is still null if the urge button is
     * tapped before the detail arrives.
     */
    private String urgeParams;//催办保存传递参数
    private String shareContent;//催办分享内容
    /**
     * Maps a field's fieldNumber to the widget that renders it. If two fields share a number, the
     * later widget replaces the earlier one here, although both stay on screen.
     */
    private SparseArray<FieldView<WorkApplyDetail.FormFieldConfigListBean>> fieldWidgets = new SparseArray<>();
    private String processId;
    private String orUnid;
    /**
     * initViews compares this value with "db" and "yb" when it sets the visibility of the edit and
     * handle buttons.
     */
    private String type = "db";//进入流程详情的类型
    /**
     * Both request codes are dispatched in onActivityResult.
     */
    private static final int REQUEST_CODE_PROCESS_EDIT = 1563;//编辑表单
    private static final int REQUEST_CODE_PROCESS_HANDLE = 1567;//处理流程

    /**
     * Returns false when the "applybean" extra is absent, leaving subject, processId and orUnid
     * null. Otherwise it copies those three values out of the row and returns true.
     */
    @Override
    public boolean parseIntent(Intent intent) {
        applyBean = (MyApplyList.RowsBean) intent.getSerializableExtra("applybean");
        // Keeps the "db" default when the extra is missing.
        String typeExtra = intent.getStringExtra("type");
        if (typeExtra != null) {
            type = typeExtra;
        }
        if (applyBean != null) {
            subject = applyBean.subject;
            processId = applyBean.processid;
            orUnid = applyBean.orUnid;
            return true;
        }
        return false;
    }

    /**
     * Writes the subject into both the header title and the toolbar title. The toolbar copy is
     * then shown or hidden by the scroll listener.
     */
    private void fillHeader() {
        if (applyBean != null) {

            toolbarTitle.setText(subject);
            titleView.setText(subject);
            /*处理紧急程度相关*/
            if (!TextUtils.isEmpty(priority)) {
                setPriority(context, priority, emergencyView);
            } else {
                // With no priority text, the whole tag row is hidden rather than only the
                // emergency label.
                tagContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Works in two steps. The first switch maps each of the six known priority labels to a status
     * from 0 to 5, and any other label to -1. The second switch picks the background shape and
     * visibility for that status. For example, the label in the status-5 case and any unknown
     * label both hide the view, and they leave mDrawable null.
     */
    private void setPriority(Context mContext, String priority, TextView emergencyView) {
        Drawable mDrawable = null;
        int status;
        switch (priority) {
            case "加急":
                status = 2;
                break;
            case "急件":
                status = 4;
                break;
            case "特急":
                status = 1;
                break;
            case "平急":
                status = 3;
                break;
            case "一般":
                status = 5;
                break;
            case "特提":
                status = 0;
                break;

            default:
                status = -1;
                break;
        }
        // Statuses 0 to 4 each get their own shape drawable and become visible; 5 and -1 share the
        // hidden outcome.
        switch (status) {
            case 0:
                mDrawable = mContext.getResources().getDrawable(R.drawable.mobile_campus_shape_todo_tethys);//特提
                emergencyView.setVisibility(View.VISIBLE);
                break;

            case 1:
                mDrawable = mContext.getResources().getDrawable(R.drawable.mobile_campus_shape_todo_urgent);//特急
                emergencyView.setVisibility(View.VISIBLE);
                break;

            case 2:
                mDrawable = mContext.getResources().getDrawable(R.drawable.mobile_campus_shape_todo_jaiji);//加急
                emergencyView.setVisibility(View.VISIBLE);
                break;

            case 3:
                mDrawable = mContext.getResources().getDrawable(R.drawable.mobile_campus_shape_todo_pingji);//平急
                emergencyView.setVisibility(View.VISIBLE);
                break;
            case 4:
                mDrawable = mContext.getResources().getDrawable(R.drawable.mobile_campus_shape_todo_jijian);//急件
                emergencyView.setVisibility(View.VISIBLE);
                break;
            case 5://一般，不用显示
                emergencyView.setVisibility(View.GONE);
                break;
            default:
                emergencyView.setVisibility(View.GONE);
                break;
        }

        // The text is set even when the view is hidden. A null drawable clears any background left
        // over from an earlier call.
        emergencyView.setText(priority);
        emergencyView.setBackgroundDrawable(mDrawable);

    }

    /*配置toolbar*/
    @Override
    public String getTitleText() {
        // No title text is supplied here; fillHeader writes the subject into the layout's own
        // toolbar title view instead.
        return null;
    }

    /**
     * Binds the views, creates both services, sets button visibility, fills the header, starts the
     * asynchronous detail load and then applies the stored urge state. The form widgets appear
     * later, in the load callback.
     */
    @Override
    public void initViews() {
        tagContainer = (LinearLayout) findView(R.id.header_tag_container);
        emergencyView = (TextView) findView(R.id.header_emergency);
        weiView = (TextView) findView(R.id.header_wei);
        cuibanView = (TextView) findView(R.id.header_cuiban);
        titleView = (TextView) findView(R.id.header_title);
        editContainer = (LinearLayout) findView(R.id.edit_container);
        scroller = (NestedScrollView) findView(R.id.scroller);
        toolbarTitle = (TextView) findView(R.id.toolBar_title);
        editButton = (TextView) findView(R.id.todo_detail_edit);
        backIcon = (ImageView) findView(R.id.back_icon);
        handleButton = (TextView) findView(R.id.mobile_campus_handle_process);
        cuibanButton = (TextView) findView(R.id.btn_cuiban);

        service = new WorkApplyService();
        detailService = new TodoDetailService();
        // Each of the three branches hides both editButton and handleButton, so both start hidden
        // whatever the type is.
        if (type.equals("db")) {
            editButton.setVisibility(View.GONE);
            handleButton.setVisibility(View.GONE);
        } else {
            if (type.equals("yb")) {
                editButton.setVisibility(View.GONE);
                handleButton.setVisibility(View.GONE);
            } else {
                editButton.setVisibility(View.GONE);
                handleButton.setVisibility(View.GONE);
            }
        }
        fillHeader();

        // Returns at once; detail, urgeParams and shareContent are only set once the network
        // callback fires.
        loadDetail(processId, orUnid);
//催办
        if (applyBean.bussStatus.equals("1")) {
            cuibanButton.setText("已催办");
            cuibanButton.setEnabled(false);
        }
        // Posting defers the measurement until after layout. Reading getBottom directly here would
        // still give 0.
        scroller.post(new Runnable() {
            @Override
            public void run() {
                titleBottom = titleView.getBottom();
            }
        });
    }


    /**
     * Builds JSON whose title and content are both the subject, for example
     * {"title":"Leave","content":"Leave"}. It returns null if a put throws JSONException.
     */
    private String buildShareContent() {
        JSONObject shareParams = new JSONObject();
        String toStringResult = null;
        try {
            shareParams.put("title", subject);
            shareParams.put("content", subject);
            toStringResult = shareParams.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return toStringResult;
    }

    /**
     * The "yhid" value is the userId of the last entry in processFlowDocList, that is, the most
     * recent step in the flow. The data object carries this application's orUnid and processId
     * with type "db".
     */
    private String buildUrgeParams(WorkApplyDetail detail) {
        JSONObject result = new JSONObject();
        JSONObject data = new JSONObject();
        String toStringResult = null;
        try {
            result.put("type", "todoitem");
            result.put("yhid", detail.processFlowDocList.get(detail.processFlowDocList.size() - 1).userId);
            data.put("orUnid", orUnid);
            data.put("processId", processId);
            data.put("subject", "");//这里暂时写的空值
            data.put("processName", "");
            data.put("nodeName", "");
            data.put("type", "db");
            // The inner object is stored as a string value, so the outer JSON holds escaped JSON
            // text rather than a nested object.
            result.put("data", data.toString());
            toStringResult = result.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return toStringResult;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mobile_campus_oa_activity_workapply_detail;
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling setResult, so the caller receives whatever result was set last.
        // That is RESULT_OK after a successful urge, and otherwise the platform default
        // RESULT_CANCELED.
        finish();
    }

    @Override
    public void initListeners() {
        // Reads urgeParams and shareContent at click time, so it uses whatever values the detail
        // callback has produced by then.
        cuibanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                urge(urgeParams, shareContent);
            }
        });
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Does nothing until the detail has loaded. It then stops at the first invalid field, and
        // only a fully valid form opens the handle screen.
        handleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detail != null) {
                    if (validateForm()) {
                        Bundle bundle = buildFormBundle();
                        // Reading "data" back works because buildFormBundle always puts it when
                        // detail is non-null, which the check above guarantees.
                        Log.e("输出generateBundle数据",JsonUtil.toJson(((ParcelableMap) bundle.getParcelable("data")).map));
                        openActivityForResult(WorkApplyDetailActivity.this, ActivityRoutes.PROCESS_HANDLE, bundle, REQUEST_CODE_PROCESS_HANDLE);


                    }
                }
            }
        });
        // Passes the current detail, which may already contain earlier edits. The edited copy
        // comes back through onActivityResult.
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("applybean", applyBean);
                bundle.putSerializable("data", detail);
                openActivityForResult(WorkApplyDetailActivity.this, ActivityRoutes.PROCESS_EDIT, bundle, REQUEST_CODE_PROCESS_EDIT);
            }
        });
        // INVISIBLE keeps the toolbar title's space in the layout, so the toolbar does not shift
        // when the title appears.
        scroller.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > titleBottom) {
                    toolbarTitle.setVisibility(View.VISIBLE);
                } else {
                    toolbarTitle.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /*生成传递给处理页面的表单数据*/
    private Bundle buildFormBundle() {
        // Flattens every form field into a String map for the handle screen. A field named
        // "subject" in any letter case goes under "SUBJECT". Picker fields are keyed by the field
        // named in their rule, READ fields are skipped, meeting fields are split into several
        // keys, and every other field uses its own fieldName. If detail is null, the bundle comes
        // back empty.
        Bundle bundle = new Bundle();
        if (detail != null) {
            HashMap<String, String> map = new HashMap<>();
            List<WorkApplyDetail.FormFieldConfigListBean> formFieldConfigList = detail.formFieldConfigList;
            if (formFieldConfigList != null && formFieldConfigList.size() > 0) {

                for (WorkApplyDetail.FormFieldConfigListBean bean : formFieldConfigList) {
                    if ("subject".equalsIgnoreCase(bean.fieldName)) {
                        map.put("SUBJECT", bean.fieldValue); // name为FormData中需要字段名称，相关值为name的值
                    } else {
                        // These type checks ignore case, whereas renderDetail matches types with
                        // exact equals.
                        if (TodoViewType.SINGLE_USER_PICKER.getType().equalsIgnoreCase(bean.fieldType) ||
                                TodoViewType.MULTI_USER_PICKER.getType().equalsIgnoreCase(bean.fieldType) ||
                                TodoViewType.SINGLE_DEPT_PICKER.getType().equalsIgnoreCase(bean.fieldType) ||
                                TodoViewType.MULTI_DEPT_PICKER.getType().equalsIgnoreCase(bean.fieldType) ||
                                TodoViewType.DOC_NUMBER_PICKER.getType().equalsIgnoreCase(bean.fieldType)) {
                            //选择类组件以关联字段名为键
                            String fieldName = getRelevance(bean);
                            map.put(fieldName, bean.fieldValue);
                        } else if (TodoViewType.READ.getType().equalsIgnoreCase(bean.fieldType)) {
                            continue;
                        } else if (TodoViewType.MEETING_PICKER.getType().equalsIgnoreCase(bean.fieldType)) {
                            // fieldName and fieldValue are comma lists that are paired by
                            // position. For example, "a,b,c" with "1,2" gives a=1, b=2 and c="".
                            // String.split drops trailing empty parts, so a value of "1,2," also
                            // gives only two values.
                            String fieldName[] = bean.fieldName.split(",");
                            String fieldValues[] = bean.fieldValue.split(",");
                            for (int i = 0; i < fieldName.length; i++) {
                                if (i >= fieldValues.length) {
                                    map.put(fieldName[i], "");
                                } else {
                                    String value = fieldValues[i];
                                    map.put(fieldName[i], value);
                                }
                            }
                        } else {
                            map.put(bean.fieldName, bean.fieldValue);// name为FormData中需要字段名称，相关值为name的值
                        }
                    }
                }
            }
            // Wrapping the map in ParcelableMap lets it travel inside the Bundle; the handle
            // screen also receives the process id under "processid".
            ParcelableMap formDataBundle = new ParcelableMap();
            formDataBundle.map = map;
            bundle.putParcelable("data", formDataBundle);
            bundle.putString("processid", processId);
        }
        return bundle;
    }

    /**
     * Checks fields in list order and toasts only the first failing widget's message. Fields whose
     * type produced no widget have no entry in fieldWidgets and are skipped.
     */
    private boolean validateForm() {
        List<WorkApplyDetail.FormFieldConfigListBean> formFieldConfigList = detail.formFieldConfigList;
        if (formFieldConfigList != null && formFieldConfigList.size() > 0) {
            for (WorkApplyDetail.FormFieldConfigListBean bean : detail.formFieldConfigList) {
                int fieldNumber = bean.fieldNumber;
                FieldView<WorkApplyDetail.FormFieldConfigListBean> fieldWidget = fieldWidgets.get(fieldNumber);
                if (fieldWidget != null && !fieldWidget.isValid()) {
                    YBGToastUtil.showToast(context, fieldWidget.getErrorMessage(), Toast.LENGTH_SHORT);
                    return false;
                }

            }
        }
        return true;
    }

    /*催办*/
    private void urge(String urgeParams, String shareContent) {
        // A loading dialog is shown on start and dismissed on finish. A failure toasts the server
        // message and leaves the button enabled, so the urge can be retried.
        service.setCallback(new NetCallback<String>(String.class) {
            @Override
            public void onSuccess(String resultCode, String msg, String identification, String result, Object userData) {
                showToast("");
                cuibanButton.setText("已催办");
                cuibanButton.setEnabled(false);
                // Marks the result as OK so that the caller gets it even if the user then leaves
                // with the back button.
                setResult(Activity.RESULT_OK);
                //催办成功
            }

            @Override
            public void onFailure(String resultCode, String msg, String identification, Object userData) {
                showToast(msg);
            }


            @Override
            public void onFinish(Object userData) {
                ClipboardUtil.dismissLoading();
            }

            @Override
            public void onStart(Object userData) {
                ClipboardUtil.showLoading(context, false);
            }
        }).urge(urgeParams, shareContent);
    }

    /*加载流程详情数据*/
    private void loadDetail(String processId, String orUnid) {
        // On success, the detail is stored first, then rendered, and only then are the urge
        // parameters built. Until this callback runs, the handle button does nothing and the urge
        // button sends null parameters.
        detailService.setWorkApplyCallback(new NetCallback<WorkApplyDetail>(WorkApplyDetail.class) {
            @Override
            public void onSuccess(String resultCode, String msg, String identification, WorkApplyDetail result, Object userData) {
                detail = result;
                //没有表单字段时隐藏编辑按钮
                if (detail.formFieldConfigList == null || detail.formFieldConfigList.isEmpty()) {
                    editButton.setVisibility(View.GONE);
                }
                renderDetail(result);
                // buildUrgeParams reads the last element of the flow list from this same result.
                urgeParams = buildUrgeParams(result);
                shareContent = buildShareContent();
            }

        }).loadWorkApplyDetail(processId, orUnid);
    }

    /**
     * render form details
     */
    private void renderDetail(WorkApplyDetail data) {
        // Appends to editContainer in a fixed order: the flow history, a divider, one widget per
        // known field type, a divider, the attachments and a final divider. Each section is added
        // only when its list is non-empty.
        List<WorkApplyDetail.ProcessFlowDocListBean> processFlowDocList = data.processFlowDocList;//流程数据
        Log.e("输出流程数据",JsonUtil.toJson(data.processFlowDocList));
        if (processFlowDocList != null && processFlowDocList.size() > 0) {
            new ProcedureLayout<>(this, editContainer, ProcedureLayout.FLOW_TYPE.FLOWING, WorkApplyDetail.ProcessFlowDocListBean.class).setFlowData(processFlowDocList, true);
            LayoutInflater.from(this).inflate(R.layout.divider_horizontal_grey_normal, editContainer);
        }

        List<WorkApplyDetail.FormFieldConfigListBean> formFieldConfigList = data.formFieldConfigList;
        if (formFieldConfigList != null) {
            // Stripping happens in place before any widget binds, so the widgets, detail and the
            // bundle built later all hold plain text.
            for (WorkApplyDetail.FormFieldConfigListBean bean : formFieldConfigList) {
                bean.fieldValue = stripHtml(bean.fieldValue);
            }
        }

            if (formFieldConfigList != null && formFieldConfigList.size() > 0) {
            for (WorkApplyDetail.FormFieldConfigListBean bean : formFieldConfigList) {
                if (TextUtils.isEmpty(bean.fieldValue)) {
                    boolean fieldNullable = "true".equals(bean.fieldNullable);//是否允许为空
                }
                if (TodoViewType.INPUT.getType().equals(bean.fieldType)) {//输入类型的展示
                    SingleTextWidget<WorkApplyDetail.FormFieldConfigListBean> inputWidget = new SingleTextWidget<>(WorkApplyDetailActivity.this, editContainer);
                    inputWidget.bindEntity(bean);
                    fieldWidgets.put(bean.fieldNumber, inputWidget);
                    editContainer.addView(inputWidget.getView());

                } else if (TodoViewType.SELECT.getType().equals(bean.fieldType)) {
                    SelectWidget<WorkApplyDetail.FormFieldConfigListBean> selectWidget = new SelectWidget<>(this, editContainer);
                    selectWidget.bindEntity(bean);
                    fieldWidgets.put(bean.fieldNumber, selectWidget);
                    editContainer.addView(selectWidget.getView());

                } else if (TodoViewType.CHECKBOX.getType().equals(bean.fieldType)) {
                    CheckboxField<WorkApplyDetail.FormFieldConfigListBean> checkWidget = new CheckboxField<>(WorkApplyDetailActivity.this, editContainer);
                    checkWidget.bindEntity(bean);
                    fieldWidgets.put(bean.fieldNumber, checkWidget);
                    editContainer.addView(checkWidget.getView());

                } else if (TodoViewType.Radio.getType().equals(bean.fieldType)) {
                    RadioWidget<WorkApplyDetail.FormFieldConfigListBean> radioWidget = new RadioWidget<>(WorkApplyDetailActivity.this, editContainer);
                    radioWidget.bindEntity(bean);
                    fieldWidgets.put(bean.fieldNumber, radioWidget);
                    editContainer.addView(radioWidget.getView());

                } else if (TodoViewType.DATE.getType().equals(bean.fieldType)) {
                    DateField<WorkApplyDetail.FormFieldConfigListBean> dateWidget = new DateField<>(WorkApplyDetailActivity.this, editContainer);
                    dateWidget.bindEntity(bean);
                    fieldWidgets.put(bean.fieldNumber, dateWidget);
                    editContainer.addView(dateWidget.getView());

                } else if (TodoViewType.TEXTAREA.getType().equals(bean.fieldType)) {
                    TextAreaWidget<WorkApplyDetail.FormFieldConfigListBean> textAreaWidget = new TextAreaWidget<>(WorkApplyDetailActivity.this, editContainer);
                    textAreaWidget.bindEntity(bean);
                    fieldWidgets.put(bean.fieldNumber, textAreaWidget);
                    editContainer.addView(textAreaWidget.getView());

                } else if (TodoViewType.SINGLE_USER_PICKER.getType().equals(bean.fieldType) ||
                        TodoViewType.MULTI_USER_PICKER.getType().equals(bean.fieldType) ||
                        TodoViewType.SINGLE_DEPT_PICKER.getType().equals(bean.fieldType) ||
                        TodoViewType.MULTI_DEPT_PICKER.getType().equals(bean.fieldType)) {

                    // Copies the related field's value into fieldAnotherValue before binding, so
                    // the widget receives it through bindEntity.
                    resolveRelevance(bean, data);
                    IntentWidget<WorkApplyDetail.FormFieldConfigListBean> pickerWidget = new IntentWidget<>(WorkApplyDetailActivity.this, editContainer, null);
                    pickerWidget.bindEntity(bean);
                    fieldWidgets.put(bean.fieldNumber, pickerWidget);
                    editContainer.addView(pickerWidget.getView());
                } else if (TodoViewType.FILE.getType().equals(bean.fieldType)) {
                    FileUploadLayout<WorkApplyDetail.FormFieldConfigListBean> fileUploadLayout = new FileUploadLayout<>(this, editContainer, null);
                    fileUploadLayout.bindEntity(bean);
                    fieldWidgets.put(bean.fieldNumber, fileUploadLayout);
                    editContainer.addView(fileUploadLayout.getView());
                } else if (TodoViewType.MEETING_PICKER.getType().equals(bean.fieldType)) {
                    //拆分关联字段，取相关值
                    resolveRelevance(bean, data);
                    IntentWidget<WorkApplyDetail.FormFieldConfigListBean> meetingWidget = new IntentWidget<>(WorkApplyDetailActivity.this, editContainer, null);
                    meetingWidget.bindEntity(bean);
                    fieldWidgets.put(bean.fieldNumber, meetingWidget);
                    editContainer.addView(meetingWidget.getView());
                } else {
                    // Fields of unlisted types get no widget, so validateForm and applyFormData
                    // skip them. buildFormBundle still sends their values.
                    Log.e("输出不处理的数据",JsonUtil.toJson(bean));
                }
            }
            LayoutInflater.from(this).inflate(R.layout.divider_horizontal_grey_normal, editContainer);
        }

        List<WorkApplyDetail.BpmAttachListBean> bpmAttachListBeans = data.bpmAttachList;//流程附件
        Log.e("输出附件数据",JsonUtil.toJson(data.bpmAttachList));
        if (bpmAttachListBeans != null && bpmAttachListBeans.size() > 0) {
            /*流程附件*/
            new AttachmentWidget<WorkApplyDetail.BpmAttachListBean>(this, editContainer, new AttachmentListener<WorkApplyDetail.BpmAttachListBean>() {
                @Override
                public void onAttachmentSelected(WorkApplyDetail.BpmAttachListBean t) {
                    String fileName = t.realFileName;
                    String downloadUrl = t.downloadUrl;

                    String fileSize = t.fileSize;

                    //先写一个缓存文件位置
                    String filePath = getExternalCacheDir().getPath() + File.separator + "todo" + File.separator + fileName;//默认缓存路径
                    Log.e("输出文件系统路径", String.format("缓存文件路径%s,缓存空间%s", filePath, getExternalCacheDir().getUsableSpace()));
                    Log.e("输出待下载文件", String.format("文件名%s,下载地址%s，文件大小%s", fileName, downloadUrl, fileSize));
                    File externalCacheDirFile = new File(filePath);
                    if (!isInsideDir(new File(getExternalCacheDir(), "todo"), externalCacheDirFile)) {
                        YBGToastUtil.showToast(context, "文件名不合法", Toast.LENGTH_SHORT);
                        return;
                    }
                    // The cache is matched by file name alone, so a later attachment with the same
                    // realFileName opens the earlier download.
                    if (externalCacheDirFile.exists()) {
                        Intent intent = FileIntentUtil.getOpenFileIntent(filePath);
                        if (intent == null) {
                            YBGToastUtil.showToast(context, "文件不支持预览", Toast.LENGTH_SHORT);
                        } else {
                            openActivity(intent);
                        }
                    } else {
                        downloadFile(filePath, downloadUrl);
                    }
                }
            }).setAttachments(bpmAttachListBeans);
            LayoutInflater.from(this).inflate(R.layout.divider_horizontal_grey_normal, editContainer);
        }

    }


    /**
     * Parses fieldRule as JSON and looks for a "relevance" key that names another field. It then
     * copies that field's value into this bean's fieldAnotherValue. For example,
     * {"relevance":"deptName"} copies the value of the field whose fieldName is exactly
     * "deptName". A parse failure or a non-string value is caught and leaves the bean unchanged.
     */
    private void resolveRelevance(WorkApplyDetail.FormFieldConfigListBean bean, WorkApplyDetail data) {
        String fieldRule = bean.fieldRule;
        String relevance = null;
        try {
            Map<String, Object> ruleMap = JsonUtil.toMap(fieldRule);
            if (ruleMap.containsKey("relevance")) {
                relevance = (String) ruleMap.get("relevance");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(relevance)) {
            List<WorkApplyDetail.FormFieldConfigListBean> formFieldConfigList = data.formFieldConfigList;
            if (formFieldConfigList.size() > 0) {
                Iterator<WorkApplyDetail.FormFieldConfigListBean> iotor = data.formFieldConfigList.iterator();
                while (iotor.hasNext()) {
                    WorkApplyDetail.FormFieldConfigListBean next = iotor.next();
                    String fieldName = next.fieldName;
                    // The comparison is case-sensitive and the first match wins; if nothing
                    // matches, fieldAnotherValue is left as it was.
                    if (fieldName.equals(relevance)) {
                        String filedValue = next.fieldValue;
                        bean.fieldAnotherValue = filedValue;
                        break;
                    }
                }
            }
        }

    }

    private static boolean isInsideDir(File dir, File file) {
        try {
            String dirPath = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(dirPath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Parses the rule the same way resolveRelevance does but returns the related field's name. It
     * returns null when there is no rule, no relevance key or a parse error.
     */
    private String getRelevance(WorkApplyDetail.FormFieldConfigListBean bean) {
        String fieldRule = bean.fieldRule;
        String relevance = null;
        try {
            Map<String, Object> ruleMap = JsonUtil.toMap(fieldRule);
            if (ruleMap.containsKey("relevance")) {
                relevance = (String) ruleMap.get("relevance");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return relevance;
    }

    /*下载流程附件*/
    private void downloadFile(String filePath, String downloadUrl) {
        // Runs through the same service that onDestroy cancels. On success it opens the downloaded
        // file with a viewer intent, or toasts when no viewer matches the file type; on failure it
        // only toasts.
        service.setFileCallback(new TodoFileCallback() {
            @Override
            public void onSuccess(File t, Object userData) {

                YBGToastUtil.showToast(context, "下载完成");
                Intent intent = FileIntentUtil.getOpenFileIntent(t.getAbsolutePath());
                if (intent == null) {
                    YBGToastUtil.showToast(context, "文件不支持预览", Toast.LENGTH_SHORT);
                } else {
                    openActivity(intent);
                }
            }

            @Override
            public void onProgress(long contentLength, long currentBytes, boolean done, Object userData) {
                super.onProgress(contentLength, currentBytes, done, userData);
            }

            @Override
            public void onFinish(Object userData) {
                super.onFinish(userData);
            }

            @Override
            public void onFailure(int deviceId, String errorCode, String msg, Object userData) {
                YBGToastUtil.showToast(context, "下载失败");
                super.onFailure(deviceId, errorCode, msg, userData);
            }
        }).download(filePath, downloadUrl);
    }

    @Override
    protected void onDestroy() {
        // Cancels work started through service, such as an urge or a download, when the screen
        // goes away.
        if (service != null) {
            service.cancel();
        }
        super.onDestroy();
    }

    /**
     * Removes tags and their contents in four passes: script blocks, then style blocks, then any
     * remaining tag, then named entities. For example, "<p>Hi<script>x()</script></p>" becomes
     * "Hi". A lone "<" with no closing ">", as in "a < b", is kept. Null input returns null, and
     * if any pass throws, the result is "".
     */
    public static String stripHtml(String htmlstr) {
        if (htmlstr == null) return null;
        String textStr = "";
        try {
            Pattern p_script = Pattern.compile("<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>", Pattern.CASE_INSENSITIVE);
            Matcher m_script = p_script.matcher(htmlstr);
            htmlstr = m_script.replaceAll(""); //过滤script标签
            Pattern p_style = Pattern.compile("<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>", Pattern.CASE_INSENSITIVE);
            Matcher m_style = p_style.matcher(htmlstr);
            htmlstr = m_style.replaceAll(""); //过滤style标签
            // This pass has to run after the script and style passes, or it would strip only their
            // tags and leave the script and style bodies in the text.
            Pattern p_html = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE);
            Matcher m_html = p_html.matcher(htmlstr);
            htmlstr = m_html.replaceAll(""); //过滤html标签
            // Named entities of 1 to 10 letters are deleted, not decoded, so "a&nbsp;b" becomes
            // "ab". Numeric forms such as "&#160;" do not match and stay.
            Pattern p_html1 = Pattern.compile("\\&[a-zA-Z]{1,10};", Pattern.CASE_INSENSITIVE);
            Matcher m_html1 = p_html1.matcher(htmlstr);
            htmlstr = m_html1.replaceAll(""); //过滤特殊标签
            textStr = htmlstr;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return textStr;
    }

    /**
     * Only RESULT_OK results are handled. An edit result rebinds the form with the returned data,
     * and a handle result passes RESULT_OK on to the caller and closes this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_PROCESS_EDIT:
                    // The edit screen returns the whole edited detail under the same "data" key
                    // this screen used to send it.
                    WorkApplyDetail result = (WorkApplyDetail) data.getSerializableExtra("data");
                    Log.e("输出数据",JsonUtil.toJson(result));
                    applyFormData(result);
                    break;
                case REQUEST_CODE_PROCESS_HANDLE:
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
            }
        }
    }

    /**
     * Replaces detail, so the next handle tap bundles the edited values, and rebinds each existing
     * widget by fieldNumber. Values are bound as returned, without passing them through stripHtml
     * again, and fields that have no widget are ignored.
     */
    private void applyFormData(WorkApplyDetail detail) {
        if (detail != null) {
            this.detail = detail;
            if (detail.formFieldConfigList != null) {
                for (WorkApplyDetail.FormFieldConfigListBean bean : detail.formFieldConfigList) {
                    int key = bean.fieldNumber;
                    FieldView<WorkApplyDetail.FormFieldConfigListBean> fieldWidget = fieldWidgets.get(key);
                    if (fieldWidget != null) {
                        fieldWidget.bindEntity(bean);//通知展示更新了
                    }
                }
            }
        }
    }
}
