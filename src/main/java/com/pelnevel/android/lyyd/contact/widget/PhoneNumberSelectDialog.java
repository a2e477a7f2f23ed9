/*
 * Full-width dialog listing phone numbers for one pick; it also holds an index and a value handed
 * in by showPhoneNumbers, which the caller reads back in its item listener. createView builds the
 * list and its adapter, so showPhoneNumbers and setOnItemClickListener need it to have run first.
 * A row click runs the caller's listener and then dismisses; the cancel text and a tap on the root
 * view also dismiss.
 */
package com.pelnevel.android.lyyd.contact.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.contact.ContactResources;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;

import java.util.List;

public class PhoneNumberSelectDialog extends BaseDialog {

    private ListView listView;
    private TextView cancelButton;
    private View contentView;
    private PhoneNumberAdapter adapter;

    /**
     * Opaque to this dialog: stored by showPhoneNumbers and returned as given.
     */
    private String selectedValue;
    private int selectedIndex;

    public PhoneNumberSelectDialog(Context context) {
        super(context);
        setupDialog();
    }

    /**
     * Sets the list height to the measured heights of at most the first four rows, plus one
     * divider per gap across all rows, so longer lists scroll. Example: six rows of 48 px with 1
     * px dividers give 4 × 48 + 5 × 1 = 197 px. measure(0, 0) measures each row unconstrained.
     */
    private void adjustListHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        // only the first four items are measured
        for (int i = 0; i < adapter.getCount(); i++) {
            if (i > 3) {
                break;
            }
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    private void setupDialog() {
        setDimAmount(1f);
        setFullWidth();
        setAnimationStyle(ContactResources.ContactAnim.ExpressionPopupAnim);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Stores the index and value first, then refills the list and resizes it to the new count.
     */
    public void showPhoneNumbers(List<String> phoneNumbers, int position, String value) {
        selectedIndex = position;
        selectedValue = value;
        adapter.setItems(phoneNumbers);
        adjustListHeight(listView);
    }

    /**
     * The caller's listener runs before dismiss, so it can still read the selected index and
     * value; a later call replaces the earlier listener.
     */
    public void setOnItemClickListener(final AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listener.onItemClick(parent, view, position, id);
                dismiss();
            }
        });
    }

    @Override
    protected View createView() {
        // The root view is inflated once, but each call makes a new empty adapter; the item
        // listener survives because the ListView object is the same.
        if (contentView == null) {
            contentView = getLayoutInflater().inflate(ContactResources.ContactLayout.mobile_campus_contact_view_list_dialog, null);
        }
        cancelButton = (TextView) contentView.findViewById(ContactResources.ContactId.tvCancle);
        listView = (ListView) contentView.findViewById(ContactResources.ContactId.listView);
        adapter = new PhoneNumberAdapter();
        listView.setAdapter(adapter);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A tap on the root outside the rows and the cancel text closes the dialog.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return contentView;
    }

    static class PhoneNumberAdapter extends BaseAdapter {
        private List<String> items;

        @Override
        public Object getItem(int position) {
            return getPhoneNumber(position);
        }

        public void setItems(List<String> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Before setItems the list is null and the count is 0.
            return items == null ? 0 : items.size();
        }

        public String getPhoneNumber(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            ViewHolder holder;
            // Rows are inflated only when no view is recycled; a recycled row brings its holder
            // back through its tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(ContactResources.ContactLayout.mobile_campus_contact_view_contact_list, parent, false);
                holder.nameText = (TextView) convertView.findViewById(ContactResources.ContactId.tvName);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.nameText.setText(getPhoneNumber(position));
            return convertView;
        }

        static class ViewHolder {
            TextView nameText;
        }
    }
}
