package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.RowsBean;

import java.util.List;

public class TodoSearchCacheAdapter extends BaseAdapter {

    private List<RowsBean> data;


    /**
     * Returns the live list, not a copy, so edits made through it affect what the adapter shows.
     */
    public List<RowsBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference and redraws; a null list counts as empty.
     */
    public void setData(List<RowsBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Removes from the list passed to setData, so the caller's list shrinks as well; that list
     * must be non-null.
     */
    public void remove(RowsBean rowsBean){
        data.remove(rowsBean);
        notifyDataSetChanged();
    }

    /**
     * Empties the held list in place rather than dropping it, so the caller's list is emptied too.
     */
    public void clear(){
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public RowsBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();

        ViewHolder viewHolder = null;
        // Inflates and looks up the row views only for a new row; a recycled row takes its holder
        // from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(AppResources.LayoutRes.mobile_campus_view_todo_search_cache, parent, false);

            viewHolder.titleView = (TextView) convertView.findViewById(AppResources.IdRes.tvName);
            viewHolder.removeView = (ImageView) convertView.findViewById(AppResources.IdRes.imgRemove);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final RowsBean rowsBean = getItem(position);

        viewHolder.titleView.setText(rowsBean.author_cn);

        // Rebound on every call so a recycled row's icon removes the item it now shows.
        viewHolder.removeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickRemoveListener != null) {
                    onClickRemoveListener.onRemove(rowsBean);
                }
            }
        });

        return convertView;
    }

    private OnClickRemoveListener onClickRemoveListener;

    public void setOnClickRemoveListener(OnClickRemoveListener listener) {
        this.onClickRemoveListener = listener;
    }

    public interface OnClickRemoveListener{
        void onRemove(RowsBean rowsBean);
    }

    static class ViewHolder {

        TextView titleView;
        ImageView removeView;
    }
}
