/*
 * Builds the popup content in the constructor. The list is made with the popup as its row-tap
 * listener, then initListView runs, then the list goes into a vertical root that becomes the
 * content.
 */
package com.pelnevel.android.lyyd.report.baselibrary.framework.widget.popup;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * A popup holding a list at its top (items of type T). The subclass sets the list's adapter and
 * handles row taps in onItemClick; initListView lets it style the list before the popup is
 * built. The list keeps its own height, which subclasses may change through its layout params.
 */
public abstract class BaseListAdapter<T> extends BasePopupWindow implements AdapterView.OnItemClickListener {

    protected ListView listView;

    public BaseListAdapter(Context context) {
        super(context);
        listView = new ListView(context);
        listView.setOnItemClickListener(this);
        // Runs inside this constructor, so a subclass override runs before that subclass's own
        // field initializers and constructor body.
        initListView();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /**
     * Styles the list; called once, before the popup's content is set.
     */
    protected void initListView() {
    }
}
