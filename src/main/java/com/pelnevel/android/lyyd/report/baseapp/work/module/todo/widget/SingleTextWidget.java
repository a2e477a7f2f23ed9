/*
 * Renders one labelled single-line form field for a FormEntity and writes the edited text back.
 * onCreateView inflates the layout, and bindViews finds the label, edit box, text view and
 * required marker. The fill methods pick which of the box and the text view is shown. loadEntity
 * stores the entity and sets input limits. getEntity, isValid and getErrorMessage all read the
 * edit box, so the box must hold the value even when it is hidden.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.base.FormEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.filter.NumericInputFilter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.inputfilter.MaxLengthFilter;

public class SingleTextWidget<T extends FormEntity> extends FormFieldWidget<T> {


    private TextView nameLabel;
    private EditText editText;
    private TextView contentText;
    private TextView tagText;
    /**
     * While this RadioWidget is checked, isValid rejects a blank box whatever fieldNullable says.
     */
    private RadioWidget listener;

    public SingleTextWidget(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup rootView) {
        return inflater.inflate(
                AppResources.LayoutRes.mobile_campus_widget_singletext,
                rootView, false);
    }

    @Override
    protected void bindViews(View itemView) {
        nameLabel = (TextView) itemView.findViewById(AppResources.IdRes.text_name);
        editText = (EditText) itemView
                .findViewById(AppResources.IdRes.text_editcontent);
        contentText = (TextView) itemView.findViewById(AppResources.IdRes.text_showcontent);
        tagText = (TextView) itemView.findViewById(AppResources.IdRes.text_tag);
    }

    @Override
    protected void fillCommon(T entity) {
    }

    /**
     * Shows the value as text and hides the box. An empty value shows "---" and leaves the box
     * untouched. The required marker shows unless fieldNullable is exactly "true".
     */
    @Override
    protected void fillEditable(T entity) {
        editText.setVisibility(View.GONE);
        contentText.setVisibility(View.VISIBLE);
        if ("true".equals(entity.fieldNullable))
            tagText.setVisibility(View.GONE);
        else
            tagText.setVisibility(View.VISIBLE);
        nameLabel.setText(entity.fieldScreenName);
        if (TextUtils.isEmpty(entity.fieldValue))
            contentText.setText("---");
        else {
            // the hidden box holds the value too: isValid and getEntity read it
            editText.setText(entity.fieldValue);
            contentText.setText(entity.fieldValue);
        }
    }

    /**
     * Shows the box. A field with fieldReadOnly "true" and no value gets "---" and loses focus, so
     * getEntity and isValid read that text unless isReadOnly() holds. An editable field with no
     * value keeps whatever text the box held before.
     */
    @Override
    protected void fillReadOnly(T entity) {
        editText.setVisibility(View.VISIBLE);
        contentText.setVisibility(View.GONE);
        if ("true".equals(entity.fieldNullable))
            tagText.setVisibility(View.GONE);
        else
            tagText.setVisibility(View.VISIBLE);
        nameLabel.setText(entity.fieldScreenName);
        if ("true".equals(entity.fieldReadOnly)) {
            if (TextUtils.isEmpty(entity.fieldValue)) {
                editText.setText("---");
                editText.setFocusable(false);
            } else
                editText.setText(entity.fieldValue);
        } else {
            if (!TextUtils.isEmpty(entity.fieldValue))
                editText.setText(entity.fieldValue);
        }
        editText.setHint("请输入" + entity.fieldScreenName + "...");
    }

    /**
     * Needs a non-null entity, since fieldName and fieldScreenName are read. setFilters replaces
     * any existing filters. A fieldName of "subject", in any letter case, caps input at 20
     * characters. The field with the matching screen name takes digits only, through
     * NumericInputFilter and a MaxLengthFilter built with 2.
     */
    @Override
    public boolean loadEntity(T entity) {
        currentEntity = entity;
        if (!TextUtils.isEmpty(entity.fieldName) && "subject".equals(entity.fieldName.toLowerCase())) {
            InputFilter[] filters = {new InputFilter.LengthFilter(20)};
            editText.setFilters(filters);
        }else if (entity.fieldScreenName.equals("置顶天数")) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            editText.setFilters(new InputFilter[] {new NumericInputFilter(), new MaxLengthFilter(2)});
        }
        return true;
    }

    /**
     * Returns the same entity object. Its fieldValue is cleared to "" when isReadOnly() is true,
     * otherwise set to the untrimmed box text. Returns null before loadEntity.
     */
    @Override
    public T getEntity() {
        if (currentEntity != null) {
            if(isReadOnly()) currentEntity.fieldValue ="";
            else currentEntity.fieldValue = editText.getText().toString();
            return currentEntity;
        }
        return null;
    }

    @Override
    public boolean isValid() {
        // For example, with the listener checked, a box holding three spaces trims to empty and
        // fails here.
        if(listener != null && listener.isChecked() && TextUtils.isEmpty(editText.getText().toString().trim())) {
            return  false;
        }
        if (currentEntity != null && !"true".equals(currentEntity.fieldNullable)) {
            if(isReadOnly()) return true;
            else return !TextUtils.isEmpty(editText.getText().toString().trim());
        } else {
            return true;
        }
    }

    @Override
    public String getErrorMessage() {
        // After isValid fails, any text present can only be whitespace, so that case gets its own
        // message. The other message names the field and needs currentEntity to be set.
        if(!TextUtils.isEmpty(editText.getText().toString())) {
            return "请填写除空格以外的有效内容";
        }
        return "请填写" + currentEntity.fieldScreenName;
    }

    public void setListener(RadioWidget listener) {
        this.listener = listener;
    }
}
