/*
 * Form field that picks one option from a list parsed from fieldRule as JSON entities, each with
 * an id and a text. loadEntity builds the label list, the text-to-id map and the initial id set
 * from fieldValue. fillReadOnly makes the content clickable to open a SocialDialog over the
 * labels, and a pick replaces the id set with that one id. getEntity joins the id set back into
 * fieldValue with commas, and isValid requires the set to be non-empty unless the field is
 * nullable.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.weiget.SocialDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.Entity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.base.FormEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SelectWidget<T extends FormEntity> extends FormFieldWidget<T> {
    private TextView nameView;
    private TextView contentView;
    private ImageView arrowView;
    /**
     * Label shown when the views are filled. It is set only in loadEntity, from the entity whose
     * id equals fieldValue.
     */
    private String selectedText = "";
    private Map<String, String> textToId = new HashMap<>();
    private List<String> texts = new ArrayList<>();
    /**
     * Ids that getEntity writes back; loaded from fieldValue and replaced by a dialog pick.
     */
    private Set<String> selectedIds = new HashSet<>();
    private List<Entity> entities = new ArrayList<>();
    private TextView tagView;

    public SelectWidget(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(AppResources.LayoutRes.mobile_campus_widget_select_layout, parent, false);
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        nameView = (TextView) view.findViewById(AppResources.IdRes.select_name);
        contentView = (TextView) view.findViewById(AppResources.IdRes.select_content);
        arrowView = (ImageView) view.findViewById(AppResources.IdRes.select_arrow);
        tagView = (TextView) view.findViewById(AppResources.IdRes.text_tag);
    }

    /**
     * Shows the stored label without the arrow and removes any click listener, so no dialog can
     * open.
     */
    @Override
    protected void fillEditable(T entity) {
        nameView.setText(entity.fieldScreenName);
        if ("true".equals(entity.fieldNullable)) {
            tagView.setVisibility(View.GONE);
        } else {
            tagView.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(selectedText)) {
            contentView.setText("");
        } else {
            contentView.setText(selectedText);
        }
        arrowView.setVisibility(View.GONE);
        contentView.setOnClickListener(null);
    }

    /**
     * Same display plus the arrow; tapping the content opens the selection dialog.
     */
    @Override
    protected void fillReadOnly(T entity) {
        if ("true".equals(entity.fieldNullable)) {
            tagView.setVisibility(View.GONE);
        } else {
            tagView.setVisibility(View.VISIBLE);
        }
        nameView.setText(entity.fieldScreenName);
        if (TextUtils.isEmpty(selectedText)) {
            contentView.setText("");
        } else {
            contentView.setText(selectedText);
        }
        arrowView.setVisibility(View.VISIBLE);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               showSelectDialog();
            }
        });
    }

    /**
     * A label not found in textToId is ignored. A pick updates the shown text and selectedIds but
     * not selectedText, so filling the views again shows the label from loadEntity.
     */
    private void showSelectDialog() {
        SocialDialog dialog = new SocialDialog(context, new SocialDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(String content) {
                if (textToId.containsKey(content)) {
                    String id = textToId.get(content);
                    contentView.setText(content);
                    selectedIds.clear();
                    selectedIds.add(id);
                }
            }
        }, texts);
        dialog.show();
    }

    @Override
    protected void fillCommon(T entity) {

    }

    /**
     * Sets currentEntity first, then returns false for an empty rule or a parse failure.
     * selectedText matches only a single id, so a fieldValue like "3,5" shows no label while
     * selectedIds still gets both 3 and 5. When two entities share a text, textToId keeps the
     * later id.
     */
    @Override
    public boolean loadEntity(T entity) {
        currentEntity = entity;
        String data = entity.fieldRule;
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        try {
            entities = JsonUtil.parseList(data, Entity.class);
            for (Entity t : entities) {
                if (t.id.equals(entity.fieldValue)) {
                    selectedText = t.text;
                }
                texts.add(t.text);
                textToId.put(t.text, t.id);
            }
            if (!TextUtils.isEmpty(entity.fieldValue)) {
                if (entity.fieldValue.contains(",")) {
                    String[] ids = entity.fieldValue.split(",");
                    selectedIds.addAll(Arrays.asList(ids));
                } else {
                    selectedIds.add(entity.fieldValue);
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Joins ids with commas; for example, a set holding 3 gives "3" and an empty set gives "".
     * With several ids, the order follows HashSet iteration.
     */
    @Override
    public T getEntity() {
        if (null != selectedIds) {
            StringBuilder sb = new StringBuilder("");
            if (selectedIds.size() > 0) {
                for (String str : selectedIds) {
                    sb.append(str);
                    sb.append(",");
                }
                sb.deleteCharAt(sb.length() - 1);
            }
            currentEntity.fieldValue = sb.toString();
            return currentEntity;
        }
        return null;
    }

    /**
     * Valid when there is no entity, the field is nullable, or at least one id is held.
     */
    @Override
    public boolean isValid() {
        return currentEntity == null || "true".equals(currentEntity.fieldNullable) || selectedIds.size() > 0;
    }

    @Override
    public String getErrorMessage() {
        return currentEntity.fieldScreenName + "不能为空";
    }
}
