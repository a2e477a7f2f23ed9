/*
 * Shows and edits one date held as text in the entity's fieldValue, using the yyyy-MM-dd pattern.
 * The view fields are set in bindViews, so bindViews must run before any fill method that uses
 * them. fillCommon sets the label and the required tag. fillEditable shows the value or "---" with
 * no arrow and no tap action. fillReadOnly shows the value and, unless isReadOnly() is true, adds
 * an arrow and a tap that opens the picker. A picked date is written straight into currentEntity,
 * which getEntity and isValid then read.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.base.FormEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A date field. fieldValue holds the date as yyyy-MM-dd; in edit mode a tap on the value opens a
 * date picker starting at that date (or today).
 */
public class DateField<T extends FormEntity> extends FormFieldWidget<T> {
    /**
     * Used both to parse the stored value and to format the picked date, so a value keeps the same
     * shape when it is written back.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    private TextView nameView;
    private TextView contentView;
    private ImageView arrowView;
    private TextView tagView;

    public DateField(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(AppResources.LayoutRes.mobile_campus_widget_datepick_layout, parent, false);
    }

    @Override
    protected void bindViews(View view) {
        // Calls the base binding first, then looks up this layout's four views by id.
        super.bindViews(view);
        nameView = (TextView) view.findViewById(AppResources.IdRes.date_name);
        contentView = (TextView) view.findViewById(AppResources.IdRes.date_content);
        arrowView = (ImageView) view.findViewById(AppResources.IdRes.date_arrow);
        tagView = (TextView) view.findViewById(AppResources.IdRes.text_tag);
    }

    @Override
    public boolean loadEntity(T entity) {
        // There is no rule to parse, so every entity is accepted. It must still be stored here,
        // because showDatePicker, isValid and getErrorMessage all read currentEntity.
        currentEntity = entity;
        return true;
    }

    @Override
    protected void fillCommon(T entity) {
        nameView.setText(entity.fieldScreenName);
        // Only the exact string "true" makes the field optional. Null, "TRUE" or "1" keep the
        // required tag visible, which matches the check in isValid.
        tagView.setVisibility("true".equals(entity.fieldNullable) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void fillEditable(T entity) {
        // An empty or null value shows the "---" placeholder here. fillReadOnly shows an empty
        // string instead.
        contentView.setText(TextUtils.isEmpty(entity.fieldValue) ? "---" : entity.fieldValue);
        arrowView.setVisibility(View.GONE);
        // Removes any listener left by an earlier fillReadOnly call on the same view.
        contentView.setOnClickListener(null);
    }

    @Override
    protected void fillReadOnly(T entity) {
        contentView.setText(TextUtils.isEmpty(entity.fieldValue) ? "" : entity.fieldValue);
        // When read-only, the row looks like fillEditable's row but with a blank placeholder.
        if (isReadOnly()) {
            arrowView.setVisibility(View.GONE);
            contentView.setOnClickListener(null);
            return;
        }
        arrowView.setVisibility(View.VISIBLE);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
    }

    private void showDatePicker() {
        // The format is final so the listener below can capture it and format the picked date with
        // the same pattern.
        final SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.CHINA);
        // The picker starts at today when the value is empty, or when parsing fails and leaves the
        // calendar unchanged.
        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(currentEntity.fieldValue)) {
            try {
                calendar.setTime(format.parse(currentEntity.fieldValue));
            } catch (ParseException e) {
                // A bad stored value is only printed, and the picker still opens at today.
                e.printStackTrace();
            }
        }
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // DatePicker gives a 0-based month, the same as Calendar.set expects, so it passes
                // through unchanged: March arrives as 2 and is formatted as "03". The time of day
                // from getInstance stays in the calendar, but the pattern drops it.
                picked.set(year, month, dayOfMonth);
                // Writes into the shared entity, so there is no separate save step before
                // getEntity.
                currentEntity.fieldValue = format.format(picked.getTime());
                contentView.setText(currentEntity.fieldValue);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public T getEntity() {
        return currentEntity;
    }

    @Override
    public boolean isValid() {
        // The field is valid when there is no entity, when it is optional, or when it holds any
        // non-empty text. The text is not checked against the pattern.
        return currentEntity == null || "true".equals(currentEntity.fieldNullable)
                || !TextUtils.isEmpty(currentEntity.fieldValue);
    }

    @Override
    public String getErrorMessage() {
        // No null check is needed here: isValid returns true for a null entity, so a caller that
        // asks for the message only after isValid fails always has an entity.
        return "请选择" + currentEntity.fieldScreenName;
    }
}
