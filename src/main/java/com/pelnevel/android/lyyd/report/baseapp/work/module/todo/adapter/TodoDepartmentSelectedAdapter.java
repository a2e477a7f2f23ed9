/*
 * List adapter for choosing departments, where each row shows the department's BMMC name and may
 * show a "next" control for drilling into sub-departments. Whether that control appears depends on
 * both the department's isChildren flag and the hosting ListView's checked state. A tap on it is
 * passed out as the department's BMDM code through OnClickNextListener, and the caller reacts by
 * loading the next level.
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

public class TodoDepartmentSelectedAdapter extends BaseAdapter {

    private List<Department.DepartmentListBean> data;

    /**
     * Keeps the caller's list reference rather than a copy, then asks the list to redraw.
     */
    public void setData(List<Department.DepartmentListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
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
        // Inflates and looks up the row views only for a new row; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(AppResources.LayoutRes.mobile_campus_view_todo_department, parent, false);

            viewHolder.checkBox = (CheckBox) convertView.findViewById(AppResources.IdRes.cb);
            viewHolder.titleView = (TextView) convertView.findViewById(AppResources.IdRes.tvTitle);
            viewHolder.nextView = (TextView) convertView.findViewById(AppResources.IdRes.tvNext);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Reads the checked state from the parent, so this adapter must be hosted directly by a
        // ListView.
        ListView listView = (ListView) parent;

        final Department.DepartmentListBean department = getItem(position);

        viewHolder.titleView.setText(department.BMMC);

       // The "0" flag means no sub-departments, so the next control is hidden. Otherwise it is
       // hidden only while the row is checked; for example, an unchecked row with children shows
       // it.
       if(department.isChildren.equals("0")){
           viewHolder.nextView.setVisibility(View.GONE);
       }else {
           if(listView.isItemChecked(position)){
               viewHolder.nextView.setVisibility(View.GONE);
           }else{
               viewHolder.nextView.setVisibility(View.VISIBLE);
           }
       }

        // Set again on every bind so that a recycled row reports the department it currently
        // shows, not the one it was first created for.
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
