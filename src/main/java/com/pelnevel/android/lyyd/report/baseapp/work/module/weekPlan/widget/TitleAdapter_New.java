/*
 * Adapter that draws one date-and-weekday cell per position from two parallel string lists and
 * marks one position as selected. getCount and getItem read only the date list, while getView also
 * reads the week list at the same index, so week needs at least as many entries as date. The
 * selection lives in the select field; changeStatus only stores it, so the caller must call
 * notifyDataSetChanged for visible cells to repaint.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.weekPlan.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;

import java.util.List;

public class TitleAdapter_New extends BaseAdapter {

    private LayoutInflater inflater;
    private List<String> date;
    private List<String> week;
    private Context context;
    /**
     * Index of the highlighted cell; it starts at 0, so a new adapter highlights the first cell
     * until changeStatus is called.
     */
    private int select=0;

    public TitleAdapter_New(Context context, List<String> date, List<String> week) {
        this.context = context;
        this.date = date;
        this.week = week;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return date.size();
    }

    @Override
    public Object getItem(int position) {
        return date.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
        // The holder is stored as the view's tag so a recycled view can reuse its two TextViews
        // without looking them up again.
        convertView = inflater.inflate(AppResources.LayoutRes.type_tab_item_weekplan,null);
        holder = new ViewHolder(convertView);
        convertView.setTag(holder);
        }
        else {
        holder = (ViewHolder) convertView.getTag();
        }
        holder.dateView.setText(date.get(position));
        holder.weekView.setText(week.get(position));
            // Both branches set all three styles because a recycled view may still carry the other
            // state; for example, a cell reused from the selected position would otherwise stay
            // blue.
            if (position==select)
            {
                holder.dateView.setTextColor(context.getResources().getColor(AppResources.ColorRes.white));
                holder.dateView.setBackgroundResource(AppResources.DrawableRes.blue_circle_new);
                holder.weekView.setTextColor(context.getResources().getColor(AppResources.ColorRes.common_color_7));
            }
            else
            {
                holder.dateView.setTextColor(context.getResources().getColor(AppResources.ColorRes.common_color_1));
                holder.dateView.setBackgroundResource(AppResources.DrawableRes.white_circle);
                holder.weekView.setTextColor(context.getResources().getColor(AppResources.ColorRes.common_color_3));
            }
        return convertView;
    }

    class ViewHolder {
        TextView dateView;
        TextView weekView;

        public ViewHolder(View rowView) {
            dateView = (TextView) rowView.findViewById(AppResources.IdRes.type_tab_tv_date);
            weekView = (TextView) rowView.findViewById(AppResources.IdRes.type_tab_tv_week);
        }

    }
    /**
     * Stores the selected index only; an index outside the list just leaves no cell highlighted.
     */
    public   void  changeStatus(int s)
    {
        select=s;
    }
}
