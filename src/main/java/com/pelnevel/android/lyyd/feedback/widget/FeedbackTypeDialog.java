/*
 * types and the adapter's name list are filled in the same order by setTypes, so a tapped row's
 * position indexes the matching FeedbackTypes. The ListView is built in code and set as content in
 * the constructor; setTypes may run before or after the dialog is shown, because ArrayAdapter
 * notifies the list on each change by default.
 */
package com.pelnevel.android.lyyd.feedback.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pelnevel.android.lyyd.feedback.entity.FeedbackTypes;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the feedback types by name; tapping one reports it and closes the dialog.
 */
public class FeedbackTypeDialog extends Dialog {

    public interface OnTypeSelectedListener {
        void onTypeSelected(FeedbackTypes types);
    }

    private final List<FeedbackTypes> types = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private OnTypeSelectedListener onTypeSelectedListener;

    public FeedbackTypeDialog(Context context) {
        super(context);
        setTitle("选择问题模块");
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onTypeSelectedListener != null) {
                    onTypeSelectedListener.onTypeSelected(types.get(position));
                }
                // The dialog closes after every tap, with or without a listener.
                dismiss();
            }
        });
        setContentView(listView);
    }

    public void setTypes(List<FeedbackTypes> list) {
        // list must be non-null; both lists are cleared first so they stay aligned when types are
        // loaded again.
        types.clear();
        types.addAll(list);
        adapter.clear();
        for (FeedbackTypes type : types) {
            adapter.add(type.name);
        }
    }

    public void setOnTypeSelectedListener(OnTypeSelectedListener listener) {
        this.onTypeSelectedListener = listener;
    }
}
