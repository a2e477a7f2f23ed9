/*
 * Fills the detail screen's grid with one image view per URL, reusing recycled rows and handing
 * each URL to ImageOptionsFactory, which loads it into the view.
 */
package com.pelnevel.android.lyyd.feedback.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pelnevel.android.lyyd.feedback.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ImageOptionsFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Photos (image URLs) of one feedback record, for the grid on the detail screen.
 */
public class FeedbackDetailPhotoAdapter extends BaseAdapter {

    private List<String> datas = new ArrayList<>();

    public void setDatas(List<String> list) {
        // The given list is kept as is and a null list becomes an empty one, so getCount is 0
        // instead of throwing.
        datas = list == null ? new ArrayList<String>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public String getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // attachToRoot is false because the grid attaches the row itself; later calls reuse
            // convertView and only rebind the image.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.feedback_item_detail_photo, parent, false);
        }
        ImageView photo = convertView.findViewById(R.id.feedback_detail_photo);
        ImageOptionsFactory.displayImage(0, getItem(position), photo, ImageOptionsFactory.getDisplayOptions(false));
        return convertView;
    }
}
