package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.RowsBean;

import java.util.List;

public class TodoMainItemAdapter extends BaseAdapter {

    private List<RowsBean> datas;


    public void setDatas(List<RowsBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Appends to the currently held list in place, so setDatas must have supplied a list first.
     * Because that list is the caller's own reference, the caller's list grows too.
     */
    public void addDatas(List<RowsBean> datas) {

        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public RowsBean getItem(int position) {
        return datas.get(position);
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
            convertView = LayoutInflater.from(context).inflate(AppResources.LayoutRes.mobile_campus_view_todo_item, parent, false);

            viewHolder.titleView = (TextView) convertView.findViewById(AppResources.IdRes.tvTitle);
            viewHolder.applyView = (TextView) convertView.findViewById(AppResources.IdRes.tvApply);
            viewHolder.stateView = (TextView) convertView.findViewById(AppResources.IdRes.tvState);
            viewHolder.flowStateView = (TextView) convertView.findViewById(AppResources.IdRes.tvFlowState);
            viewHolder.flowStateView2 = (TextView) convertView.findViewById(AppResources.IdRes.tvFlowState2);
            viewHolder.dateView = (TextView) convertView.findViewById(AppResources.IdRes.tvDate);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        RowsBean rowsBean = getItem(position);

        viewHolder.titleView.setText(rowsBean.subject);
        // The applicant name is shown after a fixed label prefix.
        viewHolder.applyView.setText("申请人：" + rowsBean.addName_cn);
        viewHolder.dateView.setText(rowsBean.docCreated);

        // Recomputed on each bind because every branch of setHJ sets the badge's visibility, which
        // clears any state left over from the row's previous item.
        setHJ(context,rowsBean.hj,viewHolder.stateView);

        return convertView;
    }

    /**
     * Shows the level text on a shape chosen by value. For example, hj "特急" picks the urgent shape
     * and makes the view visible, while "一般" or any unknown value hides it.
     */
    private void setHJ(Context context, String hj, TextView view){
        // Null or empty input hides the badge and returns before touching its text or background.
        if(TextUtils.isEmpty(hj)) {
            view.setVisibility(View.GONE);
            return;
        }

        Drawable drawable = null;

        switch (hj){
            case "特提":
                drawable = context.getResources().getDrawable(AppResources.DrawableRes.mobile_campus_shape_todo_tethys);
                view.setVisibility(View.VISIBLE);
                break;
            case "特急":
                drawable = context.getResources().getDrawable(AppResources.DrawableRes.mobile_campus_shape_todo_urgent);
                view.setVisibility(View.VISIBLE);
                break;
            case "加急":
                drawable = context.getResources().getDrawable(AppResources.DrawableRes.mobile_campus_shape_todo_jaiji);
                view.setVisibility(View.VISIBLE);
                break;
            case "平急":
                drawable = context.getResources().getDrawable(AppResources.DrawableRes.mobile_campus_shape_todo_pingji);
                view.setVisibility(View.VISIBLE);
                break;
            case "急件":
                drawable = context.getResources().getDrawable(AppResources.DrawableRes.mobile_campus_shape_todo_jijian);
                view.setVisibility(View.VISIBLE);
                break;
            // This level gets no badge, the same as the default case, so drawable stays null.
            case "一般":
                view.setVisibility(View.GONE);
                break;
            default:
                view.setVisibility(View.GONE);
                break;
        }


        // Runs for hidden cases too; there the null drawable clears the background left by a
        // previous binding.
        view.setText(hj);
        view.setBackgroundDrawable(drawable);
    }

    static class ViewHolder {
        TextView titleView;
        TextView applyView;
        TextView stateView;
        TextView flowStateView;
        TextView flowStateView2;
        TextView dateView;
    }
}
