/*
 * Builds the settings list for adding and removing apps: a "你已添加的常用模块" title with a grid of the
 * user's chosen apps, then a title row and a grid for each category. Unlike AppAdapter, setData
 * stores the lists without merging or sorting them. Each grid gets a MobileCampusAppItemAdapter
 * whose type is set to the row's view type. The chosen-apps grid (type 3) therefore shows delete
 * icons, and the category grids (type 0) show add icons. Grid taps are passed to
 * OnSettingAppClickListener with the app's YYID.
 */
package com.pelnevel.android.report.mobile_campus.module.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.GridViewInScrollView;
import com.pelnevel.android.report.mobile_campus.R;
import com.pelnevel.android.report.mobile_campus.module.app.entity.YDXYAppInfo;
import com.pelnevel.android.report.mobile_campus.module.app.entity.YDXYAppMapList;

import java.util.List;

/**
 * 应用设置的适配器（可进行应用增删）
 */
@Deprecated
public class AppSettingAdapter extends BaseAdapter {

	private OnSettingAppClickListener onItemClickListener;

	private List<YDXYAppInfo> appInfos;

	private List<YDXYAppMapList> appMapLists;

	/**
	 * Row count depends only on appMapLists; appInfos is read only when the chosen-apps grid at
	 * position 1 is bound.
	 */
	public void setData(List<YDXYAppInfo> appInfos, List<YDXYAppMapList> appMapLists) {
		this.appInfos = appInfos;
		this.appMapLists = appMapLists;
		notifyDataSetChanged();
	}

	/**
	 * Two leading rows plus two per category, so four categories give 4 * 2 + 2 = 10 rows.
	 */
	@Override
	public int getCount() {
		// 额外的两项是我的常用的标题和列表
		return appMapLists == null ? 0 : appMapLists.size() * 2 + 2;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Same layout as the home list: 0 is the title (type 2) and 1 is the chosen-apps grid (type
	 * 3). After that, even positions are category titles (type 1) and odd positions category grids
	 * (type 0), so 6 is a title and 7 a grid.
	 */
	@Override
	public int getItemViewType(int position) {
		// 我的常用的标题
		if (position == 0) {
			return 2;
		}
		// 我的常用
		else if (position == 1) {
			return 3;
		}
		// 分类名
		else if ((position + 1) % 2 == 1)
			return 1;
		// 具体分类
		return 0;
	}

	@Override
	public int getViewTypeCount() {
		return 4;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final Context context = parent.getContext();

		SettingGridHolder gridHolder = new SettingGridHolder();
		SettingTitleHolder titleHolder = new SettingTitleHolder();

		if (getCount() == 0)
			return null;
		int viewType = getItemViewType(position);
		if (convertView == null) {
			if (viewType == 1 || viewType == 2) {
				convertView = LayoutInflater.from(context).inflate(R.layout.mobile_campus_apppage_app_title, parent, false);
				titleHolder.title = (TextView) convertView.findViewById(R.id.appage_app_title_name);
				convertView.setTag(titleHolder);
			} else {
				convertView = LayoutInflater.from(context).inflate(R.layout.mobile_campus_apppage_gridview, parent, false);
				gridHolder.grid = (GridViewInScrollView) convertView.findViewById(R.id.appage_apppage_gridview);
				// The 12 dp horizontal padding is converted to pixels and applied only when a grid
				// row is inflated; recycled grid rows keep it.
				int padding = DensityUtil.dp2px(context, 12.0F);
				gridHolder.grid.setPadding(padding, 0, padding, 0);
				// The three divider views are looked up once and cached in the holder with the
				// grid.
				gridHolder.divider = convertView.findViewById(R.id.app_divider);
				gridHolder.fullLineDivider = convertView.findViewById(R.id.app_divider_full_line);
				gridHolder.blockDivider = convertView.findViewById(R.id.app_divider_block);
				convertView.setTag(gridHolder);
			}
		} else {
			if (viewType == 1 || viewType == 2) {
                titleHolder = (SettingTitleHolder) convertView.getTag();
			} else {
                gridHolder = (SettingGridHolder) convertView.getTag();
			}
		}

		if (viewType == 2) {
			titleHolder.title.setText("你已添加的常用模块");
		} else if (viewType == 3) {
			// The chosen-apps grid shows the block divider and hides the category divider;
			// category grids do the reverse.
			gridHolder.blockDivider.setVisibility(View.VISIBLE);
			gridHolder.divider.setVisibility(View.GONE);

			final List<YDXYAppInfo> items = appInfos;
			// The setType call that follows passes 3 here, which makes each cell show the delete
			// icon.
			MobileCampusAppItemAdapter adapter = new MobileCampusAppItemAdapter(context, items);
			// 此处代表是我的常用还是全部
			adapter.setType(viewType);

			gridHolder.grid.setAdapter(adapter);
			gridHolder.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					String url = items.get(position).YYID;
					if (onItemClickListener != null) {
						onItemClickListener.onAppClick(url, items.get(position));
					}
				}
			});
		} else if (viewType == 1) {
			// A title's category index is (position - 2) / 2, so position 6 is category 2.
			YDXYAppMapList appList = appMapLists.get((position - 2) / 2);
			titleHolder.title.setText(appList.YYFL);
		} else {
			gridHolder.blockDivider.setVisibility(View.GONE);
			gridHolder.divider.setVisibility(View.VISIBLE);

			// A grid's category index is (position - 3) / 2, so position 7 is category 2, paired
			// with the title at 6.
			final List<YDXYAppInfo> items = appMapLists.get((position - 3) / 2).DATA;
			MobileCampusAppItemAdapter adapter = new MobileCampusAppItemAdapter(context, items);
			// 此处代表是我的常用还是全部
			adapter.setType(viewType);
			// The type passed just above is 0 for category grids, so their cells show the add
			// icon.
			gridHolder.grid.setAdapter(adapter);
			gridHolder.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					String url = items.get(position).YYID;
					if (onItemClickListener != null) {
						onItemClickListener.onAppClick(url, items.get(position));
					}
				}
			});
		}

		return convertView;
	}

	public static class SettingTitleHolder {
		private TextView title;
	}

	public static class SettingGridHolder {
		private GridViewInScrollView grid;
		// 分类之间的分割线
		private View divider;
		private View fullLineDivider;
		// 我的常用区域的分割线
		private View blockDivider;
	}

	public interface OnSettingAppClickListener {
		void onAppClick(String yyid, YDXYAppInfo item);
	}

	public void setOnItemClickListener(OnSettingAppClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

}
