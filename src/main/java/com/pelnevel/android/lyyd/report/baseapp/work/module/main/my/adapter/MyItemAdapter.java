/*
 * Builds list rows from MyPageFunctions entries using two row types. An entry whose name resource
 * id is 0 gets the my_fragment_item2 layout with nothing bound to it. Every other entry gets
 * my_fragment_item, showing its name string resource and its icon as a background. getItemViewType
 * and getViewTypeCount together tell the AdapterView which recycled views may be reused at which
 * position.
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
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.view.MyPageFragment.MyPageFunctions;

import java.util.List;

/**
 * 描述:MyPageFragment
 */
public class MyItemAdapter extends BaseAdapter {
        private Context mContext;
        private List<MyPageFunctions> mDateList;

        public MyItemAdapter(Context context, List<MyPageFunctions> mDateList) {
            this.mContext = context;
            this.mDateList = mDateList;
        }

    @Override
    public int getItemViewType(int position) {
        // A zero name id selects type 0, for example an entry with nameResId 0 gives type 0 and
        // the my_fragment_item2 layout; any other id gives type 1.
        if (mDateList.get(position).getNameResId() == 0){
            return 0;
        }else {
            return 1;
        }
    }

    @Override
    public int getViewTypeCount() {
        // This must equal the number of distinct values getItemViewType returns (0 and 1), or
        // recycled views could be handed to the wrong layout.
        return 2;
    }

    @Override
    public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public int getCount() {
            return mDateList.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = new ViewHolder();
            // Type 0 rows are inflated fresh on every call and returned without binding any data,
            // so a passed convertView is not reused for them.
            if (getItemViewType(position) == 0){
                convertView = LayoutInflater.from(mContext).inflate(R.layout.my_fragment_item2, parent,false);
                return convertView;
            }
            // Recycled views are pooled by view type, so a non-null convertView reaching this
            // point came from my_fragment_item and carries a ViewHolder in its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.my_fragment_item, parent,false);
                viewHolder.nameText = convertView.findViewById(R.id.ma_fragment_item_name);
                viewHolder.iconView = convertView.findViewById(R.id.ma_fragment_item_iv);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            MyPageFunctions functions = mDateList.get(position);
            // The int overload of setText treats the value as a string resource id.
            viewHolder.nameText.setText(functions.getNameResId());
            // The icon is applied as the view's background, not as its image source.
            viewHolder.iconView.setBackgroundResource(functions.getIconResId());
            return convertView;
        }
        public class ViewHolder {
            private TextView nameText;//名字
            private ImageView iconView;//图标
        }

}
