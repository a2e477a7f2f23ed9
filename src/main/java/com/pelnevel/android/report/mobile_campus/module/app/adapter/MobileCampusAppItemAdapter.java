/*
 * Binds one grid of apps. Each cell shows the app name, the icon loaded from YYTB through
 * ImageUrlHelper with the default icon as fallback, and an action icon. The type field picks the
 * action icon: 3 shows the delete drawable, and any other value the add drawable. getView reads
 * type on every bind, so setType must be called before the grid draws its cells.
 */
package com.pelnevel.android.report.mobile_campus.module.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.ImageOptions;
import com.pelnevel.android.report.mobile_campus.R;
import com.pelnevel.android.report.mobile_campus.commond.ImageUrls;
import com.pelnevel.android.report.mobile_campus.module.app.entity.YDXYAppInfo;

import java.util.List;

/**
 * 移动校园单个应用的区域的适配器
 */
public class MobileCampusAppItemAdapter extends BaseAdapter {

	private Context mContext;
	private List<YDXYAppInfo> mDateList;

	/*
	 * 3：表示我的常用中的应用，显示删除图标;
	 * 其它：显示添加图标
	 */
	private int type = 2;

	/**
	 * type starts at 2, so cells show the add icon until setType is called; AppSettingAdapter
	 * passes its row view type, 3 or 0.
	 */
	public void setType(int type) {
		this.type = type;
	}

	public MobileCampusAppItemAdapter(Context context, List<YDXYAppInfo> list) {
		mContext = context;
		mDateList = list;
	}

	@Override
	public int getCount() {
		return mDateList == null ? 0 : mDateList.size();
	}

	@Override
	public Object getItem(int arg0) {
		// getItem returns null and getItemId returns 0, so click handlers must look up the app in
		// their own list by position, as AppSettingAdapter does.
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A fresh holder is made on each call but replaced by the one in the tag when a recycled
		// view is supplied.
		ItemViewHolder holder = new ItemViewHolder();
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.mobile_campus_apppage_app_item, parent, false);
			holder.name = (TextView) convertView.findViewById(R.id.appage_app_item_name);
			holder.icon = (ImageView) convertView.findViewById(R.id.appage_app_item_iv);
			holder.addOrRemoveButton = (ImageView) convertView.findViewById(R.id.imgAddOrMinus);
			convertView.setTag(holder);
		} else {
			holder = (ItemViewHolder) convertView.getTag();
		}

		YDXYAppInfo item = mDateList.get(position);

		holder.name.setText(item.YYMC);
		ImageOptions imageOptions = ImageUrlHelper.buildImageOptions(0, R.drawable.default_app_icon, R.drawable.default_app_icon, R.drawable.default_app_icon, true);
		ImageUrlHelper.displayImage(0, ImageUrls.ydImageUrl(item.YYTB), holder.icon, imageOptions);

		// The action icon is set on every bind, so a recycled cell never keeps the icon from its
		// previous use.
		if (type == 3) {
			holder.addOrRemoveButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.mobile_campus_delete));
		} else {
			holder.addOrRemoveButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.mobile_campus_addto));
		}

		return convertView;
	}

	public class ItemViewHolder {
		private TextView name;
		private ImageView icon;
		private ImageView addOrRemoveButton;
	}
}
