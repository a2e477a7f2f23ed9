/*
 * FormFieldWidget drives the lifecycle: onCreateView and bindViews build the row, loadEntity
 * stores the field entity and the fill methods show it and set the tap handler. The row keeps no
 * value of its own; fieldValue on the stored entity is both what is shown and what isValid checks,
 * and contentView changes only in fillCommon, so an uploaded file appears only after fieldValue is
 * updated and the row is filled again.
 */
package com.pelnevel.android.lyyd.oa.todo.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnevel.android.lyyd.oa.R;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.base.FormEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.FormFieldWidget;

/**
 * A "file" form field: its name and the uploaded file names held in fieldValue. While editable, a
 * tap on the files calls the add listener (the screen picks and uploads the file).
 */
public class FileUploadLayout<T extends FormEntity> extends FormFieldWidget<T> {
    private TextView nameView;
    private TextView contentView;
    private TextView tagView;
    private View.OnClickListener addListener;

    public FileUploadLayout(Context context, ViewGroup parent, View.OnClickListener addListener) {
        super(context, parent);
        this.addListener = addListener;
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.mobile_campus_widget_fileupload_layout, parent, false);
    }

    @Override
    protected void bindViews(View view) {
        nameView = (TextView) view.findViewById(R.id.upload_name);
        contentView = (TextView) view.findViewById(R.id.upload_content);
        tagView = (TextView) view.findViewById(R.id.text_tag);
    }

    @Override
    public boolean loadEntity(T entity) {
        // Any entity is accepted and true is always returned; nothing is shown until a fill method
        // runs.
        currentEntity = entity;
        return true;
    }

    @Override
    protected void fillCommon(T entity) {
        nameView.setText(entity.fieldScreenName);
        // The required tag shows unless fieldNullable is exactly "true", so null or any other
        // value counts as required.
        tagView.setVisibility("true".equals(entity.fieldNullable) ? View.GONE : View.VISIBLE);
        // An empty or null fieldValue shows "---".
        contentView.setText(TextUtils.isEmpty(entity.fieldValue) ? "---" : entity.fieldValue);
    }

    @Override
    protected void fillEditable(T entity) {
        contentView.setOnClickListener(null);
    }

    @Override
    protected void fillReadOnly(T entity) {
        // The add listener is set only while isReadOnly() returns false; otherwise taps on the
        // files do nothing.
        contentView.setOnClickListener(isReadOnly() ? null : addListener);
    }

    @Override
    public T getEntity() {
        return currentEntity;
    }

    @Override
    public boolean isValid() {
        // Valid with no entity loaded, when the field may be empty, or when any file name is
        // present; for example fieldNullable "false" with fieldValue "" fails.
        return currentEntity == null || "true".equals(currentEntity.fieldNullable)
                || !TextUtils.isEmpty(currentEntity.fieldValue);
    }

    @Override
    public String getErrorMessage() {
        // Needs a loaded entity; isValid returns false only when one is loaded, so this is meant
        // to follow a failed isValid.
        return "请上传" + currentEntity.fieldScreenName;
    }
}
