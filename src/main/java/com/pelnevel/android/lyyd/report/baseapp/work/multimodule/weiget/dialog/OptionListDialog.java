/*
 * Shows a list of strings as centred rows through BaseDialog's ListView. A tap passes the chosen
 * string to the listener, and the base class then closes the dialog.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.weiget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * A list of text options; tapping one tells the listener its text and closes the dialog.
 */
public class OptionListDialog extends BaseDialog {

    public OptionListDialog(Context context, final List<String> options, final OnOptionSelectedListener listener) {
        super(context);
        setWidthScale(0.8f);
        // simple_list_item_1's view is a TextView, which is why the cast in getView holds.
        setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, options) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                view.setTextColor(0xff333333);
                return view;
            }
        });
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // The adapter was built on this same list, so a row's position indexes
                    // straight into options.
                    listener.onSelected(options.get(position));
                }
            }
        });
    }
}
