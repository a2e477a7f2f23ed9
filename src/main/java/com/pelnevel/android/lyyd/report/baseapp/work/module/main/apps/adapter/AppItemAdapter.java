package com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources.DrawableRes2;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.LayoutRes;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppInfo;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.ImageOptions;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ScreenUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppItemAdapter extends BaseAdapter {
    private Context mContext;
    private List<AppInfo> mDateList;
    private Map<String,String> unReadMap = new HashMap<String,String>();

    public AppItemAdapter(Context context,List<AppInfo> dates){
        this.mContext = context;
        this.mDateList = dates;
    }

    public void setUnReadMap(Map<String,String> unReadMap){
        this.unReadMap = unReadMap;
    }

    @Override
    public int getCount() {
        return this.mDateList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        ImageOptions options;

        if (convertView == null){
            convertView = LayoutInflater.from(this.mContext).inflate(LayoutRes.apppage_app_item,parent,false);
            holder.nameView = (TextView)convertView.findViewById(IdRes.appage_app_item_name);
            holder.iconView = (ImageView)convertView.findViewById(IdRes.appage_app_item_iv);
            holder.unreadView = (TextView)convertView.findViewById(IdRes.appage_app_item_unread);
            convertView.setTag(holder);
        }else{
            holder =(ViewHolder)convertView.getTag();
        }
        AppInfo app = this.mDateList.get(position);

        if ((this.unReadMap.containsKey(app.getYYID())) && (!TextUtils.isEmpty((CharSequence)this.unReadMap.get(app.getYYID()))) && (TextUtils.isDigitsOnly((CharSequence)this.unReadMap.get(app.getYYID())))){
            int UnReadNum = Integer.parseInt(this.unReadMap.get(app.getYYID()));
            if (UnReadNum <= 0){
                holder.unreadView.setVisibility(View.GONE);
            }else{
                holder.unreadView.setVisibility(View.VISIBLE);
                if (UnReadNum > 99){
                    holder.unreadView.setText("99+");
                }else{
                    holder.unreadView.setText(this.unReadMap.get(app.getYYID()));
                }
            }
        }else{
            holder.unreadView.setVisibility(View.GONE);
        }

        holder.nameView.setText(app.getYYMC());
        options = ImageUrlHelper.buildImageOptions(Integer.valueOf(0), Integer.valueOf(DrawableRes2.default_app_icon),Integer.valueOf(DrawableRes2.default_app_icon), Integer.valueOf(DrawableRes2.default_app_icon),true);
        int width = ScreenUtil.getScreenWidth(this.mContext);
        ViewGroup.LayoutParams param = holder.iconView.getLayoutParams();
        param.width = (width / 9);
        param.height = (width / 9);
        holder.iconView.setLayoutParams(param);

        ImageUrlHelper.displayImage(0, ImageUrlHelper.getImageUrlFromBase(app.getYYTB()), holder.iconView, options);
        return convertView;
    }

    public class ViewHolder
    {
        private TextView nameView;
        private ImageView iconView;
        private TextView unreadView;

        public ViewHolder()
        {
        }
    }

}
