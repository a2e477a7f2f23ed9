/*
 * List adapter for a class address book. setData swaps in the list and refreshes the view; getView
 * fills a recycled row holder with the name and phone number. A tap on the phone icon calls the
 * listener with the row's position, and the caller can then look up the entry with getItem.
 */
package com.pelnevel.android.lyyd.contact.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.contact.entity.ClassAddressBook;
import com.pelnevel.android.lyyd.report.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a class address book: name, phone number and a phone button that reports the row
 * position to the OnClickPhoneListener.
 */
public class ContactClassAddressBookAdapter extends BaseAdapter {

    public interface OnClickPhoneListener {
        void onClickPhone(View view, int position);
    }

    private List<ClassAddressBook> data = new ArrayList<>();
    private OnClickPhoneListener onClickPhoneListener;

    /** A null list empties the adapter. */
    public void setData(List<ClassAddressBook> data) {
        // The list is held as given, not copied, so later changes by the caller show only after
        // another notifyDataSetChanged.
        this.data = data == null ? new ArrayList<ClassAddressBook>() : data;
        notifyDataSetChanged();
    }

    /**
     * Click handlers read this field when tapped, so a later listener, or null, takes effect
     * without rebinding the rows.
     */
    public void setOnClickPhoneListener(OnClickPhoneListener listener) {
        this.onClickPhoneListener = listener;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public ClassAddressBook getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not stay fixed when the data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with attachToRoot false lets the ListView add the row itself. Storing the
            // holder as the tag lets recycled rows skip findViewById.
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.mobile_campus_contact_view_class_address_book_item, parent, false);
            holder = new ViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.tvName);
            holder.phoneView = (TextView) convertView.findViewById(R.id.tvSub);
            holder.phoneButton = (ImageView) convertView.findViewById(R.id.imgPhone);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ClassAddressBook item = getItem(position);
        // XM and SJHM are shown as they are; a null value gives empty text.
        holder.nameView.setText(item.XM);
        holder.phoneView.setText(item.SJHM);
        // Rebound on every bind so a recycled row reports its current position.
        holder.phoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickPhoneListener != null) {
                    onClickPhoneListener.onClickPhone(v, position);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView nameView;
        TextView phoneView;
        ImageView phoneButton;
    }
}
