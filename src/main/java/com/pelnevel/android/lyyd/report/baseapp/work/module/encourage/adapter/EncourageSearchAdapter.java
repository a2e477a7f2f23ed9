/*
 * Backs a list of EncourageSearch results. setData replaces the rows, addData appends rows and
 * clearData empties the list without a refresh. Each row shows XM as the name and BJMC in the
 * second text view. Taps on the icon pass that row's item to an optional OnSearchClickListener,
 * and inflated rows keep their holder as the view tag.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageSearch;

import java.util.ArrayList;
import java.util.List;

public class EncourageSearchAdapter extends BaseAdapter {

    private List<EncourageSearch> mDatas = new ArrayList<>();

    private OnSearchClickListener listenerer;

    //向适配器添加数据
    public void setData(List<EncourageSearch> datas){
        mDatas.clear();//清除原有数据
        // The items are copied into this adapter's own list; a null argument throws
        // NullPointerException.
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void addData(List<EncourageSearch> datas){
        // The new rows are appended as given; items already in the list are not checked, so
        // duplicates stay.
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void clearData(){
        // The caller must trigger a refresh for the cleared list to show.
        mDatas.clear();
    }

    public void setListenerer(OnSearchClickListener listenerer) {
        this.listenerer = listenerer;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public EncourageSearch getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SearchViewHolder holder;
        if(convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(AppResources.LayoutRes.item_encourage_list_search,parent,false);
            holder = new SearchViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (SearchViewHolder) convertView.getTag();
        }

        EncourageSearch info = getItem(position);
        holder.nameText.setText(info.XM);
        holder.bjText.setText(info.BJMC);
        // The listener is rebound on every bind, so the captured position always matches the row
        // this recycled view now shows.
        holder.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listenerer != null){
                    listenerer.onItemClick(getItem(position));
                }
            }
        });

        // After addData, the row that used to be last gets its divider back the next time it is
        // bound, because only the new last row hides it.
        if (position == getCount() - 1){
            holder.bottomLine.setVisibility(View.GONE);
        }else{
            holder.bottomLine.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    class SearchViewHolder{

        private TextView nameText;
        private ImageView iconImage;
        private View bottomLine;
        private TextView bjText;

        SearchViewHolder(View view){
            nameText = (TextView) view.findViewById(AppResources.IdRes.encourage_list_name);
            iconImage = (ImageView) view.findViewById(AppResources.IdRes.encourage_list_icon);
            bottomLine = view.findViewById(AppResources.IdRes.encourage_list_bottom_line);
            bjText = (TextView) view.findViewById(AppResources.IdRes.encourageBJ);
        }
    }

    /**
     * Implemented by the screen to receive the result whose icon was tapped.
     */
    public interface OnSearchClickListener{
        void onItemClick(EncourageSearch info);
    }
}
