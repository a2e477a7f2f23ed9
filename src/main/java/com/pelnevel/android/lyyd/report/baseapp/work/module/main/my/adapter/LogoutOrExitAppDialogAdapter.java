/*
 * Supplies the rows of a list from two parallel arrays: each position shows the string from
 * nameArray next to the drawable resource from iconArray at the same index. Row views are
 * recycled, and a ViewHolder stored in each view's tag keeps the two child views so they are
 * looked up only once per inflated row.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;

/**
 * 描述:退出或登出时的adapter
 */
public class LogoutOrExitAppDialogAdapter extends BaseAdapter {

    private Context context;
    /**
     * Its length alone sets the row count, so iconArray must hold at least as many entries, or
     * getView throws ArrayIndexOutOfBoundsException for the extra positions.
     */
    private String[] nameArray;
    private int[] iconArray;


    public LogoutOrExitAppDialogAdapter(Context context, String[] nameArray, int[] iconArray) {
        this.context = context;
        this.nameArray = nameArray;
        this.iconArray = iconArray;
    }

    @Override
    public int getCount() {
        return nameArray.length;
    }

    @Override
    public Object getItem(int i) {
        return nameArray[i];
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so position 3 has id 3.
        return i;
    }




    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated only when the list has no recycled view to offer; a recycled view
        // already carries its holder in its tag.
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.logout_or_exit_app_dialog_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.nameText.setText(nameArray[position]);
        viewHolder.iconView.setImageResource(iconArray[position]);
        return convertView;
    }
    /**
     * Holds the name text and icon views of one inflated row so rebinding skips findViewById.
     */
    class ViewHolder{
        TextView nameText;
        ImageView iconView;

        ViewHolder(View view){
            nameText = view.findViewById(R.id.logout_or_exit_app_dialog_tv_name);
            iconView = view.findViewById(R.id.logout_or_exit_app_dialog_iv_icon);
        }
    }
}
