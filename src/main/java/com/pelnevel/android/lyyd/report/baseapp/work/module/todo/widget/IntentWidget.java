/*
 * Form field that holds a list of key/value entries and mirrors it into the entity as two parallel
 * comma-joined strings, with keys in fieldValue and values in fieldAnotherValue. loadEntity must
 * run first, because it sets currentEntity and rebuilds the list by splitting those two strings.
 * setEntries and the delete callback then change the list and rewrite both strings. fillReadOnly
 * shows the list with add and delete controls: an add tap is passed to the WidgetListener, and a
 * delete edits the list here. fillEditable shows the list without those controls.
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
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.adapter.EntryListAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.Entry;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.base.FormEntity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget.listener.WidgetListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class IntentWidget<T extends FormEntity> extends FormFieldWidget<T> {
    private TextView intentName;
    private ImageView intentArrow;
    private TextView intentTag;
    private SelectorLayout intentContent;
    /**
     * Working list. After each rebuild it is replaced by the result of distinct(), so it becomes a
     * new list whose order follows HashSet iteration rather than insertion.
     */
    private List<Entry> entries = new ArrayList<>();
    /**
     * Receives this widget when the add control is tapped; when it is null, taps do nothing.
     */
    private WidgetListener addListener;

    public IntentWidget(Context context, ViewGroup parent, WidgetListener listener) {
        super(context, parent);
        addListener = listener;
    }

    /**
     * Writes only fieldValue, and empty or null input is ignored. Neither fieldAnotherValue nor
     * entries changes, and a later updateKeys rewrites fieldValue from entries.
     */
    public void setFieldValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        if (null != currentEntity) {
            currentEntity.fieldValue = value;
        }
    }

    /**
     * Collapses entries that Entry's equals/hashCode treat as equal; the result's order is
     * whatever the HashSet yields.
     */
    private List<Entry> distinct(List<Entry> entries) {
        Set<Entry> set = new HashSet<>();
        set.addAll(entries);
        return new ArrayList<>(set);
    }

    /**
     * Appends to the current list rather than replacing it, pairing texts and ids by index, so ids
     * must have at least as many elements as texts. Requires loadEntity to have set currentEntity,
     * since the update calls write to it.
     */
    public void setEntries(List<String> texts, List<String> ids) {
        for (int i = 0; i < texts.size(); i++) {
            Entry entry = new Entry();
            entry.key = texts.get(i);
            entry.value = ids.get(i);
            entries.add(entry);
        }
        entries = distinct(entries);
        // Both strings are built from the same list in the same iteration order, so the n-th key
        // and the n-th value always belong to the same entry.
        updateValues();
        updateKeys();
        intentContent.setData(entries);
    }

    /**
     * Matches on key only and removes the first hit. The break ends the for-each right after the
     * removal, since going on iterating the modified ArrayList would throw
     * ConcurrentModificationException.
     */
    private void removeEntry(Entry entry) {
        for (Entry ent : entries) {
            if (ent.key.equals(entry.key)) {
                entries.remove(ent);
                break;
            }
        }
    }

    /**
     * Joins keys with commas into fieldValue; for example, entries (A,1) and (B,2) give "A,B", and
     * an empty list gives "".
     */
    private void updateKeys() {
        StringBuilder sb = new StringBuilder("");
        if (entries.size() > 0) {
            for (Entry entry : entries) {
                sb.append(entry.key);
                sb.append(",");
            }
            // Drops the trailing comma left by the loop; the size check keeps an empty builder
            // from being trimmed.
            sb.deleteCharAt(sb.length() - 1);
        }
        currentEntity.fieldValue = sb.toString();
    }

    /**
     * Same join as updateKeys, but over values into fieldAnotherValue; for example, (A,1) and
     * (B,2) give "1,2".
     */
    private void updateValues() {
        StringBuilder sb = new StringBuilder("");
        if (entries.size() > 0) {
            for (Entry entry : entries) {
                sb.append(entry.value);
                sb.append(",");
            }
            sb.deleteCharAt(sb.length() - 1);
        }
        currentEntity.fieldAnotherValue = sb.toString();
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(AppResources.LayoutRes.mobile_campus_widget_intent_layout, parent, false);
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        intentName = (TextView) view.findViewById(AppResources.IdRes.intent_name);
        intentArrow = (ImageView) view.findViewById(AppResources.IdRes.intent_arrow);
        intentContent = (SelectorLayout) view.findViewById(AppResources.IdRes.intent_content);
        intentTag = (TextView) view.findViewById(AppResources.IdRes.text_tag);
    }

    /**
     * Shows the list with editing off, hides the arrow and clears the click listener. The tag is
     * visible only when fieldNullable is not "true".
     */
    @Override
    protected void fillEditable(T entity) {
        if ("true".equals(entity.fieldNullable)) {
            intentTag.setVisibility(View.GONE);
        } else {
            intentTag.setVisibility(View.VISIBLE);
        }
        intentArrow.setVisibility(View.GONE);
        intentName.setText(entity.fieldScreenName);
        intentContent.setEditable(false);
        intentContent.setData(entries);
        intentName.setText(entity.fieldScreenName);
        intentContent.setOnClickListener(null);
    }

    /**
     * Shows the arrow, turns editing on in the SelectorLayout and wires its add and delete
     * callbacks.
     */
    @Override
    protected void fillReadOnly(T entity) {
        intentArrow.setVisibility(View.VISIBLE);
        if ("true".equals(entity.fieldNullable)) {
            intentTag.setVisibility(View.GONE);
        } else {
            intentTag.setVisibility(View.VISIBLE);
        }
        intentName.setText(entity.fieldScreenName);
        intentContent.setEditable(true);
        intentContent.setData(entries);

        intentContent.setOnAddClickListener(new EntryListAdapter.OnEntryAddListener() {
            @Override
            public void onAddClick() {
                if (null != addListener) {
                    addListener.onWidgetSelected(IntentWidget.this);
                }
            }
        });

        intentContent.setOnDeleteListener(new EntryListAdapter.OnEntryRemoveListener() {
            @Override
            public void onItemRemoved(Entry entry, int position) {
                // Removes the entry by key, then rebuilds both strings so fieldValue and
                // fieldAnotherValue match the list after the delete.
                removeEntry(entry);
                updateKeys();
                updateValues();
            }
        });
    }

    @Override
    protected void fillCommon(T entity) {

    }

    /**
     * Rebuilds entries from the entity. When both strings contain commas they are split and paired
     * by index; otherwise one entry holds both whole strings. For example, "A,B" with "1,2" gives
     * (A,1) and (B,2), while "A,B" with "1,2,3" gives no entries, so both fields are rewritten as
     * "". An empty fieldValue leaves the list empty and both fields untouched. Always returns
     * true.
     */
    @Override
    public boolean loadEntity(T entity) {
        currentEntity = entity;
        entries.clear();
        if (!TextUtils.isEmpty(entity.fieldValue)) {
            if (entity.fieldValue.contains(",") && entity.fieldAnotherValue.contains(",")) {
                ArrayList<String> keys = new ArrayList<>();
                ArrayList<String> values = new ArrayList<>();
                keys.addAll(Arrays.asList(entity.fieldValue.split(",")));
                values.addAll(Arrays.asList(entity.fieldAnotherValue.split(",")));
                if (keys.size() == values.size()) {
                    for (int i = 0; i < keys.size(); i++) {
                        Entry ent = new Entry();
                        ent.key = keys.get(i);
                        ent.value = values.get(i);
                        entries.add(ent);
                    }
                }
            } else {
                Entry ent = new Entry();
                ent.key = entity.fieldValue;
                ent.value = entity.fieldAnotherValue;
                entries.add(ent);
            }
            entries = distinct(entries);
            updateValues();
            updateKeys();
        }
        return true;
    }

    @Override
    public T getEntity() {
        if (null != currentEntity) {
            return currentEntity;
        }
        return null;
    }

    /**
     * Valid when there is no entity, the field is nullable, or at least one key is stored.
     */
    @Override
    public boolean isValid() {
        return currentEntity == null || "true".equals(currentEntity.fieldNullable) || !TextUtils.isEmpty(currentEntity.fieldValue);
    }

    @Override
    public String getErrorMessage() {
        // Builds "<screen name> cannot be empty"; requires loadEntity to have set currentEntity.
        return currentEntity.fieldScreenName + "不能为空";
    }
}
