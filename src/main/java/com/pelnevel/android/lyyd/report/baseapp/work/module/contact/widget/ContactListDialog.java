/*
 * Shows a list of strings in a dialog that can be dismissed, and reports which row the user taps.
 * The constructor only sets the dim level, window and animation. The views and the adapter exist
 * only after createView runs, so setItems and setItemClickListener depend on it having run first.
 * setItems stores a position and a selected value from the caller alongside the list, so the owner
 * can read them back through the getters. A row tap goes to the caller's listener and then closes
 * the dialog.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;

import java.util.List;

/**
 * 联系人列表
 */
public class ContactListDialog extends BaseDialog {

    private View rootView;
    private ListView listView;
    private ContactListAdapter adapter;
    private TextView cancelText;
    /**
     * Both this and position are stored as given by setItems and are never changed by the dialog
     * itself; position is a value the caller chooses, not the index of a tapped row.
     */
    private String selectedValue;
    private int position;

    public ContactListDialog(Context context) {
        super(context);
        initDialog();
    }

    public int getPosition() {
        return position;
    }

    /**
     * Needs createView to have run, because adapter is only assigned there; a null list passed
     * here shows zero rows.
     */
    public void setItems(List<String> items, int position, String selectedValue) {
        this.position = position;
        this.selectedValue = selectedValue;

        adapter.setData(items);
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    @Override
    protected View createView() {
        // The root view is inflated once and reused, but the lookups and a new empty adapter below
        // run on every call, so items set before another call must be set again.
        if (rootView == null) {
            rootView = getLayoutInflater().inflate(R.layout.view_contact_list_dialog, null);
        }
        cancelText = rootView.findViewById(R.id.tvCancle);
        listView = rootView.findViewById(R.id.listView);
        adapter = new ContactListAdapter();
        listView.setAdapter(adapter);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Taps on the root itself, outside child views that take the click, close the dialog just
        // as the cancel text does.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return rootView;
    }

    /**
     * listView exists only after createView. The caller's listener runs before dismiss, so it
     * still sees the dialog's state; the position it receives is the tapped row index, which
     * shadows the field of the same name.
     */
    public void setItemClickListener(final AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listener.onItemClick(parent, view, position, id);
                dismiss();
            }
        });
    }

    private void initDialog() {
        setDimAmount(1.0f);
        initWindow();
        setAnimationStyle(R.style.ExpressionPopupAnim);
    }

    static class ContactListAdapter extends BaseAdapter {

        private List<String> items;

        public void setData(List<String> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the list asks for no rows until setData supplies
            // items.
            return (items == null) ? 0 : items.size();
        }

        @Override
        public Object getItem(int i) {
            return getItemAt(i);
        }

        public String getItemAt(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row index doubles as the id, e.g. the third row has id 2.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            final ContactListAdapter.ViewHolder holder;
            final Context context = viewGroup.getContext();
            final View root;
            // A recycled row brings its holder in the tag set when it was first inflated, which
            // avoids a new inflate and lookup for every row.
            if (view == null) {
                holder = new ViewHolder();
                root = LayoutInflater.from(context).inflate(R.layout.view_contact_list, viewGroup, false);
                holder.nameText = root.findViewById(R.id.tvName);
                root.setTag(holder);
            } else {
                root = view;
                holder = (ViewHolder)root.getTag();
            }
            if (!TextUtils.isEmpty(getItemAt(i))) {
                // a recycled row may have been hidden for an empty item
                holder.nameText.setVisibility(View.VISIBLE);
                holder.nameText.setText(getItemAt(i));
            } else {
                holder.nameText.setVisibility(View.GONE);
            }
            return root;
        }

        static class ViewHolder {
            TextView nameText;
        }
    }
}
