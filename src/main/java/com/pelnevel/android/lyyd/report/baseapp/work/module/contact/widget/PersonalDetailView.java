/*
 * Renders one row with a label and a value, where the value text takes a colour given as a string.
 * The row is inflated without attaching to the parent, and initViews finds the two text views that
 * bindData relies on, so binding must come after initialization.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.BaseItemView;

public class PersonalDetailView extends BaseItemView {

    private TextView nameText;
    private TextView contentText;

    public PersonalDetailView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.view_personal_detail_item, parent, false);
    }

    @Override
    protected void initViews(View contentView) {
        super.initViews(contentView);
        nameText = contentView.findViewById(R.id.tvName);
        contentText = contentView.findViewById(R.id.tvContent);
    }

    public void bindData(String name, String content, String color) {
        nameText.setText(name);
        contentText.setText(content);
        // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a named colour like
        // "red", and throws IllegalArgumentException for anything it cannot parse.
        contentText.setTextColor(Color.parseColor(color));
    }
}
