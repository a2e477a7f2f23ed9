/*
 * List adapter for department search results, showing each department's BMMC name. Each row's
 * "next" control sends the department's BMDM code to OnClickNextListener. Unlike the
 * selected-department adapter, it does not change the next control's visibility per row.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.Department;

import java.util.List;

public class TodoSearchDepartmentAdapter extends BaseAdapter {

    private List<Department.DepartmentListBean> data;


    /**
     * Stores the caller's list reference and redraws; a null list shows zero rows.
     */
    public void setData(List<Department.DepartmentListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Department.DepartmentListBean getItem(int position) {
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
            convertView = LayoutInflater.from(context).inflate(AppResources.LayoutRes.mobile_campus_view_todo_search_department, parent, false);

            viewHolder.checkBox = (CheckBox) convertView.findViewById(AppResources.IdRes.cb);
            viewHolder.titleView = (TextView) convertView.findViewById(AppResources.IdRes.tvTitle);
            viewHolder.nextView = (TextView) convertView.findViewById(AppResources.IdRes.tvNext);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The cast means this adapter must be hosted directly by a ListView.
        ListView listView = (ListView) parent;


        final Department.DepartmentListBean department = getItem(position);

        viewHolder.titleView.setText(department.BMMC);

        // Set again on each bind so that a recycled row reports its current department's BMDM, not
        // that of the first item it showed.
        viewHolder.nextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickNextListener != null) {
                    onClickNextListener.onNextClick(department.BMDM);
                }
            }
        });

        return convertView;
    }

    private OnClickNextListener onClickNextListener;

    public void setOnClickNextListener(OnClickNextListener listener) {
        this.onClickNextListener = listener;
    }

    /**
     * Receives the BMDM code of the department whose next control was tapped.
     */
    public interface OnClickNextListener{
        void onNextClick(String bmdm);
    }

    static class ViewHolder {
        CheckBox checkBox;
        TextView titleView;
        TextView nextView;
    }
}
