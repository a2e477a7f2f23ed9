/*
 * Shows a bottom-anchored, full-width sheet that lists phone numbers, with a cancel button. Each
 * entry is passed to a caller-supplied item listener. The constructor configures the window, and
 * createContentView creates listView and the PhoneListAdapter. setPhones and setItemClickListener
 * both use those objects, so they can only be called once the content view exists. Choosing an
 * item, tapping cancel or tapping the background all close the dialog.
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

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;

import java.util.List;

public class ContactPhoneListDialog extends BaseDialog {
    private PhoneListAdapter adapter;

    private View contentView;
    private TextView cancelView;
    private ListView listView;

    public ContactPhoneListDialog(Context context) {
        super(context);
        // Runs after the BaseDialog constructor, so the width, gravity and animation settings
        // apply on top of the base setup.
        setupWindow();
    }

    protected void setupWindow() {
        setWidthScale(1.0f);
        setGravityBottom();
        setAnimationStyle(AppResources.StyleRes.ExpressionPopupAnim);
    }

    public void setPhones(List<String> phones) {
        // Throws if createContentView has not yet created the adapter.
        adapter.setPhones(phones);
    }

    public void setItemClickListener(final AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The caller's listener runs before dismiss, so it still sees the list and the
                // selected view. Callers never need to close the sheet themselves.
                listener.onItemClick(parent, view, position, id);
                dismiss();
            }
        });
    }

    @Override
    protected View createContentView() {
        // An inflated view is reused on later calls, but a new adapter is created and bound each
        // time. Any phones set earlier are then dropped until setPhones is called again.
        if (contentView == null) {
            contentView = getLayoutInflater().inflate(AppResources.LayoutRes.view_contact_list_dialog, null);
        }
        cancelView = (TextView) contentView.findViewById(AppResources.IdRes.tvCancle);
        listView = (ListView) contentView.findViewById(AppResources.IdRes.listView);
        adapter = new PhoneListAdapter();
        listView.setAdapter(adapter);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        cancelView.setTextColor(getContext().getResources().getColor(AppResources.ColorRes.common_color_1));
        // A tap anywhere on the root view outside the list and cancel button dismisses the sheet.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return contentView;
    }

    static class PhoneListAdapter extends BaseAdapter {
        /**
         * Stores the caller's list reference as given. A null list gives a count of zero.
         */
        private List<String> phones;

        @Override
        public Object getItem(int position) {
            return getPhone(position);
        }

        public void setPhones(List<String> phones) {
            this.phones = phones;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return phones == null ? 0 : phones.size();
        }

        public String getPhone(int position) {
            return phones.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled through a holder in the view tag, so findViewById runs only when a
            // row is first inflated.
            PhoneViewHolder holder;
            final Context context = parent.getContext();
            if (convertView == null) {
                holder = new PhoneViewHolder();
                convertView = LayoutInflater.from(context).inflate(AppResources.LayoutRes.view_contact_list, parent, false);
                holder.nameView = (TextView) convertView.findViewById(AppResources.IdRes.tvName);
                convertView.setTag(holder);
            } else {
                holder = (PhoneViewHolder) convertView.getTag();
            }
            final String phone = getPhone(position);
            // A null or empty entry keeps its row but hides the text view. This stops a recycled
            // row from showing a stale number.
            if (!TextUtils.isEmpty(phone)) {
                holder.nameView.setText(phone);
                holder.nameView.setVisibility(View.VISIBLE);
            } else {
                holder.nameView.setVisibility(View.GONE);
            }
            return convertView;
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id because entries have no key of their own.
            return position;
        }

        static class PhoneViewHolder {
            TextView nameView;
        }
    }
}
