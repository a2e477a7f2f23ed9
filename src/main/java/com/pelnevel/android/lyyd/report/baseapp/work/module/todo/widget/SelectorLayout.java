/*
 * Frame layout that shows entries in a grid list, or an empty-state text in its place. An
 * EntryListAdapter created in init owns the entries, the editable flag and the add and remove
 * listeners, and the layout's methods forward to it. Call setEditable before setData, because
 * setData reads the flag to decide whether an empty list is shown.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.LayoutRes;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.adapter.EntryListAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.Entry;

import java.util.List;

public class SelectorLayout extends FrameLayout {
    private GridRecyclerView recyclerView;
    private TextView empty_view;
    private EntryListAdapter adapter;

    public SelectorLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public SelectorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor ends here. The selector layout is inflated into this view, so the list and
     * the empty text are children found by id.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(LayoutRes.mobile_campus_layout_selector, this, true);

        recyclerView = (GridRecyclerView) findViewById(IdRes.recyclerView);
        empty_view = (TextView) findViewById(IdRes.empty_text);

        adapter = new EntryListAdapter();
        recyclerView.setAdapter(adapter);
    }

    public void setOnDeleteListener(EntryListAdapter.OnEntryRemoveListener listener) {
        this.adapter.setItemRemoveListener(listener);
    }

    public void setOnAddClickListener(EntryListAdapter.OnEntryAddListener listener) {
        this.adapter.setAddListener(listener);
    }

    public void setData(List<Entry> data) {
        // A null list always shows the empty text. An empty list shows it only when not editable,
        // so an editable empty list stays visible.
        if(data == null || (data.isEmpty() && !getEditable())) {
            recyclerView.setVisibility(GONE);
            empty_view.setVisibility(VISIBLE);
        } else {
            recyclerView.setVisibility(VISIBLE);
            empty_view.setVisibility(GONE);
            adapter.setEntries(data);
        }
    }

    public boolean getEditable() {
        return adapter.isEditable();
    }


    public void setEditable(boolean editable) {
        adapter.setEditable(editable);
    }

    /**
     * Joins the keys of all entries with commas, e.g. keys "3" and "7" give "3,7". The trailing
     * comma is removed only when there was at least one entry, and no entries give "".
     */
    public String getEntryList() {
        StringBuilder builder = new StringBuilder();
        if (adapter.getItemCount()>0) {
            for (int i=0; i<adapter.getItemCount(); i++) {
                builder.append(adapter.getEntry(i).key).append(",");
            }
            builder.deleteCharAt(builder.length()-1);
        }
        return builder.toString();
    }
}
