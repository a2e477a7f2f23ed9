/*
 * Binds one form field to a set of checked option ids. loadEntity must run first: it fills
 * checkedIds from the comma-separated fieldValue and the option list from the fieldRule JSON.
 * fillEditable then writes the checked option texts into one text view, while fillReadOnly builds
 * one CheckBox per option whose listener edits checkedIds directly. getEntity writes checkedIds
 * back into fieldValue, and isValid checks it against fieldNullable.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.Entity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.base.FormEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A multiple-choice field built from a fieldRule JSON list of Entity items (id, text). fieldValue
 * holds the checked ids joined with commas. Display mode lists the checked texts, edit mode shows
 * one check box per option.
 */
public class CheckboxField<T extends FormEntity> extends FormFieldWidget<T> {
    private TextView nameView;
    private LinearLayout optionContainer;
    private TextView contentView;
    private TextView tagView;
    private List<Entity> entities = new ArrayList<>();
    /**
     * Insertion ordered and free of repeats: a fieldValue of "a,b,a" loads as a, b and is written
     * back as "a,b".
     */
    private Set<String> checkedIds = new LinkedHashSet<>();

    public CheckboxField(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(AppResources.LayoutRes.mobile_campus_widget_checkbox_layout, parent, false);
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        nameView = (TextView) view.findViewById(AppResources.IdRes.checkbox_name);
        optionContainer = (LinearLayout) view.findViewById(AppResources.IdRes.checkbox_content);
        contentView = (TextView) view.findViewById(AppResources.IdRes.checkbox_tv);
        tagView = (TextView) view.findViewById(AppResources.IdRes.text_tag);
    }

    @Override
    public boolean loadEntity(T entity) {
        // currentEntity and checkedIds are set before the rule is checked, so getEntity keeps the
        // stored value even when no options could be parsed.
        currentEntity = entity;
        entities.clear();
        checkedIds.clear();
        if (!TextUtils.isEmpty(entity.fieldValue)) {
            checkedIds.addAll(Arrays.asList(entity.fieldValue.split(",")));
        }
        if (TextUtils.isEmpty(entity.fieldRule)) {
            return false;
        }
        try {
            // If parsing throws, entities keeps the empty list from the clear above and false is
            // returned.
            entities = JsonUtil.parseList(entity.fieldRule, Entity.class);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void fillCommon(T entity) {
        nameView.setText(entity.fieldScreenName);
        // The tag shows unless fieldNullable is exactly "true", so "TRUE" or null count as
        // required, the same test isValid uses.
        tagView.setVisibility("true".equals(entity.fieldNullable) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void fillEditable(T entity) {
        // Texts follow option order, not check order, and checked ids with no matching option are
        // skipped: options (1,A) and (2,B) with checked 2, 1 show "A,B"; nothing checked shows
        // "---".
        optionContainer.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
        StringBuilder sb = new StringBuilder();
        for (Entity e : entities) {
            if (checkedIds.contains(e.id)) {
                if (sb.length() > 0) sb.append(",");
                sb.append(e.text);
            }
        }
        contentView.setText(sb.length() == 0 ? "---" : sb.toString());
    }

    @Override
    protected void fillReadOnly(T entity) {
        contentView.setVisibility(View.GONE);
        optionContainer.setVisibility(View.VISIBLE);
        // Old boxes are removed first so filling again does not duplicate them; boxes are enabled
        // only when isReadOnly() is false.
        optionContainer.removeAllViews();
        boolean readOnly = isReadOnly();
        for (final Entity e : entities) {
            CheckBox box = new CheckBox(context);
            box.setText(e.text);
            // The state is set before the listener is attached, so restoring it does not touch
            // checkedIds.
            box.setChecked(checkedIds.contains(e.id));
            box.setEnabled(!readOnly);
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Unchecking and checking a box again moves its id to the end of the set,
                    // which changes the order getEntity writes.
                    if (isChecked) checkedIds.add(e.id);
                    else checkedIds.remove(e.id);
                }
            });
            optionContainer.addView(box);
        }
    }

    @Override
    public T getEntity() {
        // Null until loadEntity has run.
        if (currentEntity == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // Ids are joined in set order; with no checked ids fieldValue becomes the empty string.
        for (String id : checkedIds) {
            if (sb.length() > 0) sb.append(",");
            sb.append(id);
        }
        currentEntity.fieldValue = sb.toString();
        return currentEntity;
    }

    @Override
    public boolean isValid() {
        // A required field needs at least one checked option.
        return currentEntity == null || "true".equals(currentEntity.fieldNullable) || checkedIds.size() > 0;
    }

    @Override
    public String getErrorMessage() {
        // Needs loadEntity to have run, since it reads the field name from currentEntity.
        return "请选择" + currentEntity.fieldScreenName;
    }
}
