/*
 * Lists EncourageTradingRecord.TradingRecordBean entries. setData replaces the rows and refreshes
 * the list. Each row shows the description as its title, the money, moneyFromName and updatetime,
 * and the divider is hidden on the last row. Inflated rows keep their RecordViewHolder as the view
 * tag, so recycled views skip the view lookups.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageTradingRecord;

import java.util.ArrayList;
import java.util.List;

public class EncourageRecordAdapter extends BaseAdapter{

    private List<EncourageTradingRecord.TradingRecordBean> mDatas = new ArrayList<>();

    //向适配器添加数据
    public void setData(List<EncourageTradingRecord.TradingRecordBean> datas){
        mDatas.clear();//清除原有数据
        // The entries are copied into the adapter's own list; a null argument throws
        // NullPointerException.
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public EncourageTradingRecord.TradingRecordBean getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecordViewHolder holder;
        if(convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(AppResources.LayoutRes.item_encourage_record,parent,false);
            holder = new RecordViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (RecordViewHolder) convertView.getTag();
        }

        // The divider is hidden only on the last row and set back to VISIBLE on the others,
        // because recycled views keep their old visibility.
        if (position == getCount() - 1){
            holder.bottomLine.setVisibility(View.GONE);
        }else{
            holder.bottomLine.setVisibility(View.VISIBLE);
        }

        EncourageTradingRecord.TradingRecordBean tradingRecordBean = getItem(position);
        holder.extraText.setText(tradingRecordBean.moneyFromName);
        holder.numberText.setText(tradingRecordBean.money);
        holder.titleText.setText(tradingRecordBean.description);
        holder.timeText.setText(tradingRecordBean.updatetime);

        // A switch on a String throws NullPointerException when type is null, so each record needs
        // a non-null type.
        switch(tradingRecordBean.type){
            case "1":
                break;
            case "2":
                break;
            case "0":
                break;
            case "3":
                break;
        }
        return convertView;
    }

    class RecordViewHolder{

        private TextView titleText;
        private TextView numberText;
        private TextView extraText;
        private TextView timeText;
        private View bottomLine;

        RecordViewHolder(View view){
            titleText = (TextView) view.findViewById(AppResources.IdRes.encourage_record_title);
            numberText = (TextView) view.findViewById(AppResources.IdRes.encourage_record_number);
            extraText = (TextView) view.findViewById(AppResources.IdRes.encourage_record_extra);
            timeText = (TextView) view.findViewById(AppResources.IdRes.encourage_record_time);
            bottomLine = view.findViewById(AppResources.IdRes.encourage_record_bottom_line);
        }
    }
}
