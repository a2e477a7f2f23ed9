/*
 * Shows one day's schedule entries in a ListView over an empty-state text, both built in code. The
 * adapter lives in a field that outlasts the view, so data set by setScheduleList before or
 * between view creations is shown once onCreateView attaches it. Results of screens this fragment
 * started with startActivityForResult arrive in onActivityResult, which asks the host activity to
 * reload.
 */
package com.pelnevel.android.lyyd.schedule.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.schedule.adapter.ScheduleAdapter;
import com.pelnevel.android.lyyd.schedule.entity.ScheduleItem;

import java.util.List;

/**
 * The schedule entries of the selected day. The hosting activity implements
 * ScheduleListListener; a screen opened from here that returns RESULT_OK makes it reload.
 */
public class ScheduleListFragment extends Fragment {

    public interface ScheduleListListener {
        /** reload the schedule of the week shown */
        void refreshSchedule();
    }

    private ScheduleAdapter adapter;
    private ListView listView;
    private TextView emptyView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        listView = new ListView(inflater.getContext());
        listView.setDivider(null);
        emptyView = new TextView(inflater.getContext());
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setText("今日暂无行程");
        root.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The ListView hides itself and shows emptyView whenever the adapter has no rows.
        listView.setEmptyView(emptyView);
        // Reuses an adapter made earlier by setScheduleList or for a previous view, keeping its
        // rows.
        if (adapter == null) {
            adapter = new ScheduleAdapter(inflater.getContext());
        }
        listView.setAdapter(adapter);
        return root;
    }

    /**
     * 显示某天的日程；null 清空
     */
    public void setScheduleList(List<ScheduleItem.DetailBean> list) {
        if (adapter == null) {
            if (getContext() == null) {
                // not attached yet: the list arrives again with the next load
                return;
            }
            // Created here when the list arrives before onCreateView; onCreateView later attaches
            // this same adapter.
            adapter = new ScheduleAdapter(getContext());
        }
        adapter.setData(list);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, or a host without the listener, leaves the shown list as it is.
        if (resultCode == Activity.RESULT_OK && getActivity() instanceof ScheduleListListener) {
            ((ScheduleListListener) getActivity()).refreshSchedule();
        }
    }
}
