/*
 * Single-choice form field whose options come from a JSON object in fieldRule that maps option id
 * to display text. loadEntity fills two lookup maps and the text list. fillReadOnly shows the
 * options as a two-column grid of radio buttons built by RadioAdapter, while fillEditable shows
 * only the chosen text. The adapter's check listener keeps checkedButton pointing at the one
 * checked button. getEntity and isValid read the choice from it, and getEntity writes the matching
 * id back into fieldValue.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.base.FormEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RadioWidget<T extends FormEntity> extends FormFieldWidget<T> {
    private TextView nameView;
    private RecyclerView optionList;
    private TextView tagView;
    /**
     * The currently checked radio button, or null. It is set only by RadioAdapter, so it reflects
     * the grid shown by fillReadOnly.
     */
    private ToggleRadioButton checkedButton;
    private TextView contentView;
    private Context context;

    public RadioWidget(Context context, ViewGroup parent) {
        super(context, parent);
        this.context = context;
    }

    /**
     * Built together in loadEntity: idToText and textToId are inverse maps, and texts keeps the
     * labels in the order the parsed map yields them. When two ids share a text, textToId keeps
     * the last one read.
     */
    private Map<String, String> idToText = new HashMap<>();
    private Map<String, String> textToId = new HashMap<>();
    private List<String> texts = new ArrayList<>();

    /**
     * Returns false when no button is checked.
     */
    public boolean isChecked() {
        if (null == checkedButton) {
            return false;
        }
        return checkedButton.isChecked();
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(AppResources.LayoutRes.mobile_campus_widget_radio_layout, parent, false);
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        nameView = (TextView) view.findViewById(AppResources.IdRes.radio_name);
        optionList = (RecyclerView) view.findViewById(AppResources.IdRes.edit_content);
        // Lays the options out two per row.
        optionList.setLayoutManager(new GridLayoutManager(context, 2));
        tagView = (TextView) view.findViewById(AppResources.IdRes.text_tag);
        contentView = (TextView) view.findViewById(AppResources.IdRes.show_content);
    }


    /**
     * Sets currentEntity before any check, so it is kept even when the rule is empty or fails to
     * parse; both of those cases return false. For example, {"1":"Yes","2":"No"} gives idToText
     * 1→Yes, textToId Yes→1, and texts holding Yes and No in map order.
     */
    @Override
    public boolean loadEntity(T entity) {
        currentEntity = entity;
        if (TextUtils.isEmpty(entity.fieldRule)) {
            return false;
        }
        String data = entity.fieldRule;
        try {
            Map<String, Object> map = JsonUtil.toMap(data);
            for (Map.Entry<String, Object> mapEntry : map.entrySet()) {
                // Each value is stored by its toString form, so non-string JSON values become
                // their string representation.
                idToText.put(mapEntry.getKey(), mapEntry.getValue().toString());
                textToId.put(mapEntry.getValue().toString(), mapEntry.getKey());
                texts.add(mapEntry.getValue().toString());
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Translates the checked label back to its id. With no checked button, or a label not in
     * textToId, fieldValue becomes "". Returns null only when loadEntity has not run.
     */
    @Override
    public T getEntity() {
        if (null != currentEntity) {
            if (null != checkedButton && textToId.containsKey(checkedButton.getText().toString())) {
                currentEntity.fieldValue = textToId.get(checkedButton.getText().toString());
            } else {
                currentEntity.fieldValue = "";
            }
            return currentEntity;
        }
        return null;
    }

    @Override
    public boolean isValid() {
        // Valid when there is no entity, the field is nullable, or a button is checked.
        return currentEntity == null || "true".equals(currentEntity.fieldNullable) || null != checkedButton;
    }

    @Override
    public String getErrorMessage() {
        // Builds a prompt to fill in the field's screen name; requires loadEntity to have set
        // currentEntity.
        return "需要填写" + currentEntity.fieldScreenName;
    }

    /**
     * Hides the grid and shows the chosen option as plain text, or "---" when fieldValue is empty.
     */
    @Override
    protected void fillEditable(T entity) {
        if ("true".equals(entity.fieldNullable)) {
            tagView.setVisibility(View.GONE);
        } else {
            tagView.setVisibility(View.VISIBLE);
        }
        nameView.setText(entity.fieldScreenName);
        optionList.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(entity.fieldValue)) {
            contentView.setText("---");
        } else {
            // An id that is not a key of idToText is shown as "---".
            String text = idToText.get(entity.fieldValue);
            contentView.setText(null == text ? "---" : text.trim());
        }
    }

    /**
     * Shows the grid. fieldValue holds an id, so it is turned into its text for preselection; an
     * unknown id yields null, which bindRadioHolder treats as no selection through
     * TextUtils.isEmpty.
     */
    @Override
    protected void fillReadOnly(T entity) {
        if ("true".equals(entity.fieldNullable)) {
            tagView.setVisibility(View.GONE);
        } else {
            tagView.setVisibility(View.VISIBLE);
        }
        nameView.setText(entity.fieldScreenName);
        optionList.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);

        if (TextUtils.isEmpty(entity.fieldValue)) {
            RadioAdapter adapter = new RadioAdapter(texts, "");
            optionList.setAdapter(adapter);
        } else {
            RadioAdapter adapter = new RadioAdapter(texts, idToText.get(entity.fieldValue));
            optionList.setAdapter(adapter);
        }
    }

    @Override
    protected void fillCommon(T entity) {

    }

    /**
     * Binds option labels to radio buttons and writes the selection into the outer checkedButton.
     * Its texts field is the widget's own list, assigned by reference rather than copied.
     */
    class RadioAdapter extends RecyclerView.Adapter {
        private List<String> texts = new ArrayList<>();
        private String selectedText = "";

        public RadioAdapter(List<String> texts, String selectedText) {
            this.texts = texts;
            this.selectedText = selectedText;
        }

        /**
         * Every holder uses the same layout; enableToggle gets true only when there is exactly one
         * option.
         */
        public RadioHolder createRadioHolder(ViewGroup parent, int viewGroup) {
            if (1 == getItemCount()) {
                return new RadioHolder(LayoutInflater.from(parent.getContext()).inflate(AppResources.LayoutRes.mobile_campus_widget_radio, parent, false), true);
            }
            return new RadioHolder(LayoutInflater.from(parent.getContext()).inflate(AppResources.LayoutRes.mobile_campus_widget_radio, parent, false), false);
        }

        public void bindRadioHolder(RadioHolder holder, int position) {
            final String text = getItem(position);

            // The preselection is applied before this bind's listener is attached, so
            // checkedButton is assigned directly here rather than through the listener.
            if (!TextUtils.isEmpty(selectedText) && selectedText.equals(text)) {
                holder.radioButton.setChecked(true);
                checkedButton = holder.radioButton;
            }

            holder.radioButton.setText(text);

            holder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Keeps a single selection. Example: A is checked and B is tapped, so
                    // checkedButton is A. A.setChecked(false) runs first, A's listener sees
                    // checkedButton == A and sets it to null, and then checkedButton becomes B.
                    // The old button must be unchecked before the reassignment, or the call would
                    // uncheck the new one. Unchecking the current button clears checkedButton.
                    if (isChecked) {
                        if (null == checkedButton) {
                            checkedButton = (ToggleRadioButton) buttonView;
                        } else if (checkedButton != buttonView) {
                            checkedButton.setChecked(false);
                            checkedButton = (ToggleRadioButton) buttonView;
                        }
                    } else {
                        if (checkedButton == buttonView) {
                            checkedButton = null;
                        }
                    }
                }
            });

        }

        /**
         * Out-of-range positions yield "" instead of throwing.
         */
        private String getItem(int index) {
            if (index < getItemCount()) {
                return texts.get(index);
            }
            return "";
        }

        @Override
        public int getItemCount() {
            return texts == null ? 0 : texts.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindRadioHolder((RadioHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return createRadioHolder(viewGroup, i);
        }
    }

    public class RadioHolder extends RecyclerView.ViewHolder {
        private ToggleRadioButton radioButton;

        /**
         * isSelected is passed straight to enableToggle; the adapter sets it true only for a
         * one-option list.
         */
        public RadioHolder(View itemView, boolean isSelected) {
            super(itemView);
            radioButton = (ToggleRadioButton) itemView.findViewById(AppResources.IdRes.radiobutton);
            radioButton.enableToggle(isSelected);
        }
    }
}
