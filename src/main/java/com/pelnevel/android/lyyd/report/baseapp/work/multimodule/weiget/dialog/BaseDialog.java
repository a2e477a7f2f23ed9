/*
 * A dialog whose whole content is a ListView with a white rounded background. Subclasses call
 * setAdapter and setOnItemClickListener on it. The wrapped click listener calls the given listener
 * first and then dismisses, so every row tap closes the dialog.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.weiget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A dialog that is a list of options: the subclass gives the adapter and the click listener; a
 * tap on a row tells the listener and closes the dialog.
 */
public class BaseDialog extends com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog {

    /**
     * Created in createView. Both setters use it, so they can only be called once createView has
     * run.
     */
    private ListView listView;

    public BaseDialog(Context context) {
        super(context);
    }

    @Override
    protected View createView() {
        listView = new ListView(getContext());
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // An 8 dp radius converted to pixels as a float, with no rounding.
        background.setCornerRadius(8 * getContext().getResources().getDisplayMetrics().density);
        listView.setBackground(background);
        return listView;
    }

    public void setAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setOnItemClickListener(final AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onItemClick(parent, view, position, id);
                }
                // Runs even when listener is null, so a tap always closes the dialog.
                dismiss();
            }
        });
    }
}
