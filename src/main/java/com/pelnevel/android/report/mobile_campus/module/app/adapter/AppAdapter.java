/*
 * Lays out the app home list: a "最近常用" title and a grid of up to six apps, then a title row and a
 * grid for each category. setData merges every category's apps into the recent list without
 * duplicate IDs, stamps each app with its stored click count, sorts by that count in descending
 * order and keeps the top six. getView then builds a nested grid adapter for each grid row and
 * forwards grid taps to the registered OnAppClickListener. The position layout in getCount,
 * getItemViewType and getView must stay in step.
 */
package com.pelnevel.android.report.mobile_campus.module.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.user.appclick.AppClickSp;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.adapter.AppItemAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppMapList;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.GridViewInScrollView;
import com.pelnevel.android.report.mobile_campus.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class AppAdapter extends BaseAdapter {
	private List<AppInfo> appInfos;

	private List<AppMapList> appMapLists;

	private OnAppClickListener onItemClickListener;

	/**
	 * appMapLists must be non-null because sortAppList iterates it, and appInfos must be mutable,
	 * since missing apps are appended to the caller's list in place.
	 */
	public void setData(List<AppInfo> appInfos, List<AppMapList> appMapLists) {
		this.appInfos = appInfos;
		this.appMapLists = appMapLists;
		sortAppList();
		notifyDataSetChanged();
	}

	private void sortAppList() {
		// An app is added only if no entry already in appInfos has the same YYID, so an app listed
		// in two categories appears once.
		for (AppMapList list : appMapLists) {
			for (AppInfo info : list.getDATA()) {
				boolean flag = false;
				for (AppInfo tmp : appInfos) {
					if (tmp.getYYID().equals(info.getYYID())) {
						flag = true;
						break;
					}
				}
				if (!flag) {
					appInfos.add(info);
				}
			}
		}

		for (AppInfo info : appInfos) {
			// Click counts come from AppClickSp keyed by YYID and overwrite any click time the
			// item already had.
			int clickTime = AppClickSp.getAppClick(info.getYYID());
			info.setClickTime(clickTime);
		}

		ClickTimeComparator comparator = new ClickTimeComparator();
		Collections.sort(appInfos, comparator);
		// Keeps at most six entries: nine apps give subList(0, 6), four give subList(0, 4). The
		// field then holds a view backed by the sorted list.
		appInfos = appInfos.subList(0, appInfos.size() < 6 ? appInfos.size()
				: 6);
	}

	/**
	 * Orders by click time, highest first: counts 5 and 2 give 2 - 5 = -3, so the app with 5 sorts
	 * ahead. The raw Comparator type is why each argument is cast to AppInfo.
	 */
	public static class ClickTimeComparator implements Comparator {
		@Override
		public int compare(Object obj1, Object obj2) {
			AppInfo info1 = (AppInfo) obj1;
			AppInfo info2 = (AppInfo) obj2;
			return info2.getClickTime() - info1.getClickTime();
		}
	}

	/**
	 * Two leading rows plus a title and a grid per category, so three categories give 3 * 2 + 2 =
	 * 8 rows.
	 */
	@Override
	public int getCount() {
		// 额外的两项是最近常用的标题和列表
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
	 * Position 0 is the recent-apps title (type 2) and 1 is its grid (type 3). After that, even
	 * positions are category titles (type 1) and odd positions are category grids (type 0), so 2
	 * is a title and 3 is a grid.
	 */
	@Override
	public int getItemViewType(int position) {
		// 最近常用的标题
		if (position == 0) {
			return 2;
		}
		// 最近常用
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

		// Both holders are created on each call; only the one matching the view type is used, and
		// on a recycled view it is replaced by the holder stored in the tag.
		GridHolder gridHolder = new GridHolder();
		TitleHolder titleHolder = new TitleHolder();
		if (getCount() == 0)
			return null;
		int viewType = getItemViewType(position);
		if (convertView == null) {
			if (viewType == 1 || viewType == 2) {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.apppage_app_title, parent, false);
				titleHolder.title = (TextView) convertView
						.findViewById(R.id.appage_app_title_name);
				convertView.setTag(titleHolder);
			} else {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.apppage_gridview, parent, false);
				gridHolder.grid = (GridViewInScrollView) convertView
						.findViewById(R.id.appage_apppage_gridview);
				convertView.setTag(gridHolder);
			}
		} else {
			if (viewType == 1 || viewType == 2) {
                titleHolder = (TitleHolder) convertView.getTag();
			} else {
                gridHolder = (GridHolder) convertView.getTag();
			}
		}

		if (viewType == 2) {
			titleHolder.title.setText("最近常用");
		} else if (viewType == 3) {
			// The listener captures the same trimmed list the grid shows, so a tap position
			// indexes the app that was drawn.
			final List<AppInfo> items = appInfos;
			AppItemAdapter adapter = new AppItemAdapter(context, items);
			gridHolder.grid.setAdapter(adapter);
			gridHolder.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// The app's YYID is passed as the first listener argument.
					String url = items.get(position).getYYID();
					if (onItemClickListener != null) {
						onItemClickListener.onAppClick(url,
								items.get(position));
					}
				}
			});
		} else if (viewType == 1) {
			// A title's category index is (position - 2) / 2, so the title at 4 is category 1.
			AppMapList appList = appMapLists.get((position - 2) / 2);
			titleHolder.title.setText(appList.getYYFL());
		} else {
			// A grid's category index is (position - 3) / 2, so the grid at 5 is category 1,
			// paired with the title at 4.
			final List<AppInfo> items = appMapLists.get((position - 3) / 2)
					.getDATA();
			AppItemAdapter adapter = new AppItemAdapter(context, items);
			gridHolder.grid.setAdapter(adapter);
			gridHolder.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					String url = items.get(position).getYYID();
					if (onItemClickListener != null) {
						onItemClickListener.onAppClick(url,
								items.get(position));
					}
				}
			});
		}

		return convertView;
	}
	
	public static class TitleHolder {
		private TextView title;
	}

	public static class GridHolder {
		private GridViewInScrollView grid;
	}

	public interface OnAppClickListener {
		void onAppClick(String yyid, AppInfo item);
	}

	public void setOnItemClickListener(OnAppClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}
}
