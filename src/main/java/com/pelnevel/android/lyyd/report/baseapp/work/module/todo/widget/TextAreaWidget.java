/*
 * Renders a labelled multi-line form field for a FormEntity in the same way as the single-line
 * widget, except that its text view shows the value parsed as HTML while the edit box keeps the
 * raw markup. loadEntity only stores the entity. getEntity, isValid and getErrorMessage read the
 * edit box, so the raw value the fill methods place there is what they see.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.base.FormEntity;

public class TextAreaWidget<T extends FormEntity> extends FormFieldWidget<T> {

    private TextView nameLabel;
    private EditText editText;
    private TextView contentText;
    private TextView tagText; // 是否是必填项的标识

    public TextAreaWidget(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup rootView) {
        return inflater.inflate(
                AppResources.LayoutRes.mobile_campus_widget_textarea_layout,
                rootView, false);
    }

    @Override
    protected void bindViews(View itemView) {
        nameLabel = (TextView) itemView.findViewById(AppResources.IdRes.textarea_name);
        editText = (EditText) itemView
                .findViewById(AppResources.IdRes.textarea_editcontent);
        contentText = (TextView) itemView.findViewById(AppResources.IdRes.textarea_showcontent);
        tagText = (TextView) itemView.findViewById(AppResources.IdRes.text_tag);
    }

    @Override
    protected void fillCommon(T entity) {
    }

    /**
     * Hides the box and shows fieldValue rendered by Html.fromHtml, so tags such as <b> become
     * styling instead of visible text. An empty value shows "---" instead.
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
            contentText.setText(Html.fromHtml(entity.fieldValue));
        }
    }

    /**
     * Shows the box holding the raw value. A field with fieldReadOnly "true" and no value gets
     * "---" and loses focus. The hint is built from fieldScreenName.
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
     * Only stores the entity; unlike the single-line field, no input filters are set.
     */
    @Override
    public boolean loadEntity(T entity) {
        currentEntity = entity;
        return true;
    }

    /**
     * Returns the stored entity. Its fieldValue is cleared when isReadOnly() is true, otherwise
     * set to the untrimmed box text, which is raw markup rather than the rendered text.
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
        // A field is required unless fieldNullable is exactly "true". A required editable field
        // fails when its text trims to empty, for example a newline followed by two spaces.
        if (currentEntity != null && !"true".equals(currentEntity.fieldNullable)){
            if(isReadOnly()) return true;
            else return !TextUtils.isEmpty(editText.getText().toString().trim());
        } else {
            return true;
        }
    }

    @Override
    public String getErrorMessage() {
        // After isValid fails, any text present must be whitespace only. The other message names
        // the field and needs currentEntity.
        if(!TextUtils.isEmpty(editText.getText().toString())) {
            return "请填写除空格以外的有效内容";
        }
        return "请填写" + currentEntity.fieldScreenName;
    }
}
