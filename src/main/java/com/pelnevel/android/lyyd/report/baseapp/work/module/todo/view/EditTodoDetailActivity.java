package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.router.RouterPaths;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.Department;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.RowsBean;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.SubDepartment;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.TodoDetail;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.CheckboxField;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.DateField;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.FieldView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.FormFieldWidget;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.IntentWidget;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.RadioWidget;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.SelectWidget;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.SingleTextWidget;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.TextAreaWidget;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.listener.WidgetListener;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：待办
 */
public class EditTodoDetailActivity extends BaseActivity {
    /**
     * List row passed in as the "bean" extra; parseIntent copies its subject, nodeName, startTime
     * and hj into the string fields below, which stay null when no bean was passed.
     */
    private RowsBean rowsBean;
    private String subject, nodeName, startTime, hjValue;
    /**
     * Form definition read from the "data" extra; buildFormFields reads its formFieldConfigList
     * without a null check, so the launching Intent must carry it.
     */
    private TodoDetail todoDetail;
    /**
     * Picker widget that last opened a chooser, set in the widget listener before the chooser
     * starts so onActivityResult knows which field gets the selection; opening another picker
     * overwrites it, and it is never cleared after a result.
     */
    private IntentWidget currentPicker;

    private LinearLayout headerTagContainer, createTimeContainer, processNameContainer;
    private TextView emergencyText, weiText, cuibanText, titleText, dateText, nodeText;
    private LinearLayout editContainer;
    private TextView confirmButton;

    // Store field views keyed by widget field number
    private SparseArray<FieldView> fieldViews = new SparseArray<>();

    @Override
    public boolean parseIntent(Intent intent) {
        // The bean comes from the intent parameter while the detail below comes from getIntent();
        // the method returns true whatever either extra holds.
        rowsBean = (RowsBean) intent.getSerializableExtra("bean");
        todoDetail = (TodoDetail) getIntent().getSerializableExtra("data");
        // Without a bean, subject stays null and bindHeader falls back to an empty title.
        if (rowsBean != null) {
            subject = rowsBean.subject;
            nodeName = rowsBean.nodeName;
            startTime = rowsBean.startTime;
            hjValue = rowsBean.hj;
        }
        return true;
    }

    @Override
    public void initViews() {
        // Each lookup is cast to a concrete widget type, so the ids in the layout returned by
        // getLayoutId must resolve to views of these types.
        headerTagContainer = (LinearLayout) findView(AppResources.IdRes.header_tag_container);
        createTimeContainer = (LinearLayout) findView(AppResources.IdRes.create_time_container);
        processNameContainer = (LinearLayout) findView(AppResources.IdRes.process_name_container);
        emergencyText = (TextView) findView(AppResources.IdRes.header_emergency);
        weiText = (TextView) findView(AppResources.IdRes.header_wei);
        cuibanText = (TextView) findView(AppResources.IdRes.header_cuiban);
        titleText = (TextView) findView(AppResources.IdRes.header_title);
        dateText = (TextView) findView(AppResources.IdRes.header_date);
        nodeText = (TextView) findView(AppResources.IdRes.header_node);
        editContainer = (LinearLayout) findView(AppResources.IdRes.edit_container);
        confirmButton = (TextView) findView(AppResources.IdRes.btn_sure);
        bindHeader();
        buildFormFields(todoDetail);
    }

    /**
     * Only the subject is shown, with null or empty mapped to ""; the tag, create-time and
     * process-name rows are always hidden on this screen.
     */
    private void bindHeader() {
        titleText.setText(TextUtils.isEmpty(subject) ? "" : subject);
        headerTagContainer.setVisibility(View.GONE);
        createTimeContainer.setVisibility(View.GONE);
        processNameContainer.setVisibility(View.GONE);
    }

    /**
     * super is not called, so back never finishes the activity directly; only the dialog's confirm
     * callback does.
     */
    @Override
    public void onBackPressed() {
        showCancelDialog();
    }

    private void fillFormValues() {
        if (todoDetail != null) {
            List<TodoDetail.FormFieldConfigListBean> configs = todoDetail.formFieldConfigList;
            if (configs != null && configs.size() > 0) {
                for (TodoDetail.FormFieldConfigListBean config : configs) {
                    int fieldNumber = config.fieldNumber;
                    FieldView fieldView = fieldViews.get(fieldNumber);
                    if (fieldView != null) {
                        TodoDetail.FormFieldConfigListBean bean = (TodoDetail.FormFieldConfigListBean) fieldView.getEntity();
                    }
                }
            }
        }
    }

    /**
     * Walks configs in list order and looks up each widget by fieldNumber; configs whose type
     * built no widget are skipped. The first invalid field shows its getErrorMessage as a toast
     * and stops the walk. Example: fields 3 and 7 with 7 invalid gives 3 passing, a toast for 7,
     * then false. A null or empty list returns true.
     */
    private boolean validateForm() {
        List<TodoDetail.FormFieldConfigListBean> configs = todoDetail.formFieldConfigList;
        if (configs != null && configs.size() > 0) {
            for (TodoDetail.FormFieldConfigListBean bean : todoDetail.formFieldConfigList) {
                int fieldNumber = bean.fieldNumber;
                FieldView fieldView = fieldViews.get(fieldNumber);
                if (fieldView != null && !fieldView.isValid()) {
                    YBGToastUtil.showToast(context, fieldView.getErrorMessage(), Toast.LENGTH_SHORT);
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        // The fixed title is set after super so it replaces whatever the base class put there;
        // getTitleText returns null.
        super.initTitleBar(titleBar);
        titleBar.setTitle("编辑");
    }

    /**
     * Dispatches on config.fieldType. Each widget is bound with its config via bindReadOnly,
     * stored under fieldNumber, and its view appended, so fields appear in config order. A
     * repeated fieldNumber replaces the earlier entry in fieldViews, but both views stay in the
     * container. A type matching no branch gets no widget and is then skipped by validateForm.
     */
    private void buildFormFields(final TodoDetail todoDetail) {
        final List<TodoDetail.FormFieldConfigListBean> configs = todoDetail.formFieldConfigList;
        if (configs != null && configs.size() > 0) {
            for (final TodoDetail.FormFieldConfigListBean config : configs) {
                final String fieldType = config.fieldType;
                if (TodoViewType.INPUT.getType().equals(config.fieldType)) {
                    SingleTextWidget singleTextField = new SingleTextWidget(this, editContainer);
                    singleTextField.bindReadOnly(config);
                    fieldViews.put(config.fieldNumber, singleTextField);
                    editContainer.addView(singleTextField.getView());
                } else if (TodoViewType.SELECT.getType().equals(config.fieldType)) {
                    SelectWidget singleTextField = new SelectWidget(this, editContainer);
                    singleTextField.bindReadOnly(config);
                    fieldViews.put(config.fieldNumber, singleTextField);
                    editContainer.addView(singleTextField.getView());
                } else if (TodoViewType.CHECKBOX.getType().equals(config.fieldType)) {
                    CheckboxField singleTextField = new CheckboxField(this, editContainer);
                    singleTextField.bindReadOnly(config);
                    fieldViews.put(config.fieldNumber, singleTextField);
                    editContainer.addView(singleTextField.getView());
                } else if (TodoViewType.Radio.getType().equals(config.fieldType)) {
                    RadioWidget singleTextField = new RadioWidget(this, editContainer);
                    singleTextField.bindReadOnly(config);
                    // Only the radio widget's view is also tagged with its config.
                    singleTextField.getView().setTag(config);
                    fieldViews.put(config.fieldNumber, singleTextField);
                    editContainer.addView(singleTextField.getView());
                } else if (TodoViewType.DATE.getType().equals(config.fieldType)) {
                    DateField singleTextField = new DateField(this, editContainer);
                    singleTextField.bindReadOnly(config);
                    fieldViews.put(config.fieldNumber, singleTextField);
                    editContainer.addView(singleTextField.getView());
                } else if (TodoViewType.TEXTAREA.getType().equals(config.fieldType)) {
                    TextAreaWidget singleTextField = new TextAreaWidget(this, editContainer);
                    singleTextField.bindReadOnly(config);
                    fieldViews.put(config.fieldNumber, singleTextField);
                    editContainer.addView(singleTextField.getView());
                } else if (TodoViewType.SINGLE_USER_PICKER.getType().equals(config.fieldType) ||
                        TodoViewType.MULTI_USER_PICKER.getType().equals(config.fieldType)) {
                    // The listener closes over this loop's config, so each picker opens the
                    // chooser for its own type, passing that type string as "mode". User pickers
                    // go to ROUTE_CARBON_COPY with request code 1564, which onActivityResult reads
                    // as a list of ResultDataBean.
                    IntentWidget intentField = new IntentWidget(this, editContainer, new WidgetListener() {
                        @Override
                        public void onWidgetSelected(IntentWidget view) {
                            // Must be set before the chooser starts, because the result arrives
                            // later in onActivityResult with no reference to the widget.
                            currentPicker = view;
                            Bundle bundle = new Bundle();
                            if (TodoViewType.SINGLE_USER_PICKER.getType().equals(config.fieldType)) {
                                bundle.putString("mode", TodoViewType.SINGLE_USER_PICKER.getType());
                                openActivityForResult(EditTodoDetailActivity.this, RouterPaths.ROUTE_CARBON_COPY, bundle, 1564);
                            } else if (TodoViewType.MULTI_USER_PICKER.getType().equals(config.fieldType)) {
                                bundle.putString("mode", TodoViewType.MULTI_USER_PICKER.getType());
                                openActivityForResult(EditTodoDetailActivity.this, RouterPaths.ROUTE_CARBON_COPY, bundle, 1564);
                            } else if (TodoViewType.SINGLE_DEPT_PICKER.getType().equals(config.fieldType)) {
                                bundle.putString("mode", TodoViewType.SINGLE_DEPT_PICKER.getType());
                                openActivityForResult(EditTodoDetailActivity.this, RouterPaths.ROUTE_DEPARTMENT, bundle, 1565);
                            } else if (TodoViewType.MULTI_DEPT_PICKER.getType().equals(config.fieldType)) {
                                bundle.putString("mode", TodoViewType.MULTI_DEPT_PICKER.getType());
                                openActivityForResult(EditTodoDetailActivity.this, RouterPaths.ROUTE_DEPARTMENT, bundle, 1565);
                            }
                        }
                    });
                    intentField.bindReadOnly(config);
                    fieldViews.put(config.fieldNumber, intentField);
                    editContainer.addView(intentField.getView());
                } else if (TodoViewType.SINGLE_DEPT_PICKER.getType().equals(config.fieldType) || TodoViewType.MULTI_DEPT_PICKER.getType().equals(config.fieldType)) {
                    IntentWidget intentField = new IntentWidget(this, editContainer, new WidgetListener() {
                        @Override
                        public void onWidgetSelected(IntentWidget view) {
                            // Same hand-off as for user pickers: the widget is remembered so the
                            // department result can be written back to it.
                            currentPicker = view;
                            Bundle bundle = new Bundle();
                            if (TodoViewType.SINGLE_USER_PICKER.getType().equals(config.fieldType)) {
                                bundle.putString("mode", TodoViewType.SINGLE_USER_PICKER.getType());
                                openActivityForResult(EditTodoDetailActivity.this, RouterPaths.ROUTE_CARBON_COPY, bundle, 1564);
                            } else if (TodoViewType.MULTI_USER_PICKER.getType().equals(config.fieldType)) {
                                bundle.putString("mode", TodoViewType.MULTI_USER_PICKER.getType());
                                openActivityForResult(EditTodoDetailActivity.this, RouterPaths.ROUTE_CARBON_COPY, bundle, 1564);
                            } else if (TodoViewType.SINGLE_DEPT_PICKER.getType().equals(config.fieldType)) {
                                bundle.putString("mode", TodoViewType.SINGLE_DEPT_PICKER.getType());
                                openActivityForResult(EditTodoDetailActivity.this, RouterPaths.ROUTE_DEPARTMENT, bundle, 1565);
                            } else if (TodoViewType.MULTI_DEPT_PICKER.getType().equals(config.fieldType)) {
                                bundle.putString("mode", TodoViewType.MULTI_DEPT_PICKER.getType());
                                openActivityForResult(EditTodoDetailActivity.this, RouterPaths.ROUTE_DEPARTMENT, bundle, 1565);
                            }
                        }
                    });
                    intentField.bindReadOnly(config);
                    fieldViews.put(config.fieldNumber, intentField);
                    editContainer.addView(intentField.getView());
                }
            }
            // Link the "top" text field to the "isTop" radio field
            List<TodoDetail.FormFieldConfigListBean> configs1 = todoDetail.formFieldConfigList;
            if (configs1 != null && configs1.size() > 0) {
                FieldView isTopFieldWidget = null;
                FieldView topFieldWidget = null;
                // A later config with the same fieldName overwrites an earlier match, so the last
                // "isTop" and last "top" fields win.
                for (TodoDetail.FormFieldConfigListBean config : configs1) {
                    if ("isTop".equals(config.fieldName)) {
                        isTopFieldWidget = fieldViews.get(config.fieldNumber);
                    } else if ("top".equals(config.fieldName)) {
                        topFieldWidget = fieldViews.get(config.fieldNumber);
                    }
                }
                // The link is made only when both fields exist and were built as the expected
                // widget types; any other combination leaves the two fields independent.
                if (isTopFieldWidget != null && topFieldWidget != null && topFieldWidget instanceof SingleTextWidget && isTopFieldWidget instanceof RadioWidget) {
                    ((SingleTextWidget) topFieldWidget).setListener((RadioWidget) isTopFieldWidget);
                }
            }
            // Inflating with editContainer as root attaches the divider after the last field; it
            // is added only when there was at least one config.
            LayoutInflater.from(this).inflate(AppResources.LayoutRes.divider_horizontal_grey_normal, editContainer);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so cancelling a chooser leaves the field as it
        // was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1564: {
                    if (currentPicker != null) {
                        // The "list" extra is iterated directly, so the chooser must return it
                        // whenever it reports RESULT_OK. GH fills ids and XM fills names at the
                        // same index. Example: two picked people give ids [GH1, GH2] and names
                        // [XM1, XM2].
                        ArrayList<SubDepartment.ResultDataBean> resultDataBeans = data.getParcelableArrayListExtra("list");
                        List<String> ids = new ArrayList<>();
                        List<String> names = new ArrayList<>();
                        for (SubDepartment.ResultDataBean resultDataBean : resultDataBeans) {
                            ids.add(resultDataBean.GH);
                            names.add(resultDataBean.XM);
                        }
                        currentPicker.setEntries(ids, names);
                    }
                    break;
                }
                case 1565: {
                    if (currentPicker != null) {
                        // Built the same way from BMDM for ids and BMMC for names, keeping both
                        // lists aligned by index.
                        ArrayList<Department.DepartmentListBean> departmentList = data.getParcelableArrayListExtra("list");
                        List<String> ids = new ArrayList<>();
                        List<String> names = new ArrayList<>();
                        for (Department.DepartmentListBean resultDataBean : departmentList) {
                            ids.add(resultDataBean.BMDM);
                            names.add(resultDataBean.BMMC);
                        }
                        currentPicker.setEntries(ids, names);
                    }
                    break;
                }
                case 1569: {
                    if (currentPicker != null) {
                        // This result carries a single string that replaces the field value
                        // instead of a list of entries.
                        String docNumber = data.getStringExtra("docNumber");
                        currentPicker.setFieldValue(docNumber);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void initListeners() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation stops on the first bad field with a toast; the activity only finishes
                // once every field passes.
                if (validateForm()) {
                    fillFormValues();
                    Intent intent = new Intent();
                    // The detail goes back under the same "data" key it was read from, so the
                    // caller can read it back the same way.
                    intent.putExtra("data", todoDetail);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        // The navigation arrow is routed through onBackPressed so both exits show the same
        // confirmation dialog.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Confirm finishes without calling setResult, so the caller gets Android's default cancelled
     * result; dismissing the dialog keeps the user editing.
     */
    private void showCancelDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this, "是否取消修改待办？", new ConfirmCallback() {
            @Override
            public void onConfirm() {
                finish();
            }
        });
        confirmDialog.show();
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id looked up in initViews.
        return AppResources.LayoutRes.mobile_campus_activity_edit_todoitem;
    }

    @Override
    public String getTitleText() {
        // Returns null; the visible title comes from initTitleBar instead.
        return null;
    }
}
