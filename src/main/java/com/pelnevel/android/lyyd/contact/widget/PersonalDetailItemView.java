/*
 * One name and value row of a detail screen, inflated from its own layout, filled by bind and able
 * to take a click on the value text only.
 */
package com.pelnevel.android.lyyd.contact.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnevel.android.lyyd.contact.ContactResources;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.BaseItemView;

public class PersonalDetailItemView extends BaseItemView {
    private TextView nameView;
    private TextView valueView;

    public PersonalDetailItemView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(ContactResources.ContactLayout.mobile_campus_contact_view_personal_detail_item, parent, false);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Both views are found here, so bind and setOnValueClickListener work only after initView
        // has run.
        nameView = (TextView) rootView.findViewById(ContactResources.ContactId.tvName);
        valueView = (TextView) rootView.findViewById(ContactResources.ContactId.tvContent);
    }

    public void bind(String name,String value,String color) {
        nameView.setText(name);
        valueView.setText(value);
        // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a colour name like
        // "red"; "3F51B5" without the hash, or null, throws an exception.
        valueView.setTextColor(Color.parseColor(color));
    }

    public void setOnValueClickListener(View.OnClickListener onClickListener){
        valueView.setOnClickListener(onClickListener);
    }
}
