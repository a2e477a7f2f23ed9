/*
 * Shows the header grid of score parts, one cell per map in the list, with the "point" value above
 * its "name" label. The maps are built by ScoreDetailAdapter and read in list order.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.score.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ScoreDetailScoreAdapter extends BaseAdapter {

    private Context context;
    /**
     * The constructor replaces this with the caller's list by reference, so the caller's list must
     * be non-null for getCount.
     */
    private List<Map<String, String>> dataList = new ArrayList<>();
    private LayoutInflater inflater;

    public ScoreDetailScoreAdapter(Context mContext, List<Map<String, String>> dataList) {
        this.context = mContext;
        this.dataList = dataList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, since the rows have no other key.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ScoreItemHolder holder = null;
        // A new view gets its holder stored as its tag; a recycled view reuses that holder instead
        // of searching again.
        if (convertView == null) {
            convertView = this.inflater.inflate(AppResources.LayoutRes.score3_detail_score_item, parent, false);
            holder = new ScoreItemHolder();
            holder.point = (TextView) convertView.findViewById(AppResources.IdRes.score3_detail_score_item_point);
            holder.name = (TextView) convertView.findViewById(AppResources.IdRes.score3_detail_score_item_name);
            holder.line = convertView.findViewById(AppResources.IdRes.score3_detail_score_item_line);
            convertView.setTag(holder);
        } else {
            holder = (ScoreItemHolder) convertView.getTag();
        }

        Map<String, String> data = dataList.get(position);

        // Hide the divider after the last item of each row of four
        if ((position % 4) != 3) {
            // With six cells, the divider is hidden only at position 3. Position 7 would be the
            // next, so positions 4 and 5 keep theirs.
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.line.setVisibility(View.GONE);
        }

        holder.point.setText(data.get("point"));
        holder.name.setText(data.get("name"));

        return convertView;
    }

    public class ScoreItemHolder {
        private TextView point;
        private TextView name;
        private View line;
    }
}
