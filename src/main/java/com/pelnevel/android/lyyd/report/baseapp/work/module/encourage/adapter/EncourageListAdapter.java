/*
 * Backs a list of EncourageTopTen rankings. setData replaces the rows and refreshes the list. Each
 * row shows the rank, "targetBjname/targetName" and the count with a 人次 suffix. Taps on the gift
 * icon pass that row's item to an optional OnRankClickListener, and inflated rows keep their view
 * holder as the view tag for reuse.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageTopTen;

import java.util.ArrayList;
import java.util.List;

public class EncourageListAdapter extends BaseAdapter {

    private List<EncourageTopTen> mDatas = new ArrayList<>();

    /**
     * Optional; while it is null, taps on the gift icon do nothing.
     */
    private OnRankClickListener listenerer;

    //向适配器添加数据
    public void setData(List<EncourageTopTen> datas){
        mDatas.clear();//清除原有数据
        // The items are copied into this adapter's own list, so later changes to the caller's list
        // are not seen; a null argument throws NullPointerException.
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * No refresh is triggered here, so the list keeps showing the old rows until the next
     * notifyDataSetChanged.
     */
    public void clearData(){
        mDatas.clear();
    }

    public void setListenerer(OnRankClickListener listener){
        this.listenerer = listener;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public EncourageTopTen getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        if(convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(AppResources.LayoutRes.item_encourage_list_normal,parent,false);
            holder = new ItemViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ItemViewHolder) convertView.getTag();
        }

        // The listener is rebound on every bind, so a recycled view reports the item at its
        // current position rather than its old one.
        holder.giftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listenerer != null){
                    listenerer.onItemClick(getItem(position));
                }
            }
        });

        // Visibility is set in both branches, so a recycled view that was once the last row gets
        // its divider back.
        if (position == getCount() - 1){
            holder.bottomLine.setVisibility(View.GONE);
        }else{
            holder.bottomLine.setVisibility(View.VISIBLE);
        }

        EncourageTopTen info = getItem(position);
        holder.rankText.setText(info.rank);
        String obj = info.targetBjname + "/" + info.targetName;
        holder.objText.setText(obj);
        // For example, num 12 shows as "12人次".
        holder.countText.setText(String.format("%s人次",info.num));

        return convertView;
    }

    class ItemViewHolder{

        private TextView objText;
        private TextView countText;
        private ImageView giftIcon;
        private TextView rankText;
        private View bottomLine;

        ItemViewHolder(View view){
            objText = (TextView) view.findViewById(AppResources.IdRes.encourage_list_obj);
            countText = (TextView) view.findViewById(AppResources.IdRes.encourage_list_count);
            giftIcon = (ImageView) view.findViewById(AppResources.IdRes.encourage_list_guli);
            rankText = (TextView) view.findViewById(AppResources.IdRes.encourage_list_rank);
            bottomLine = view.findViewById(AppResources.IdRes.encourage_list_bottom_line);
        }
    }

    public interface OnRankClickListener{
        void onItemClick(EncourageTopTen info);
    }
}
