/*
 * Full-screen popup list of strings that highlights the selected item and reports a tapped item's
 * text to an OnItemPickedListener. A touch released below the list closes it. The list height is
 * capped once the first row view with a positive measured height is seen, and that cap is applied
 * again each time the popup is shown.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.examination.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.popup.BaseListAdapter;

import java.util.ArrayList;

public class WeekPopupWindow extends BaseListAdapter<String> implements View.OnTouchListener
{
	private ArrayList<String> items;
	private String selectedItem;
	private PopupItemAdapter adapter;
	/**
	 * Number of rows the list can show before its height is capped.
	 */
	private final int maxVisibleItems = 5;
	private int measuredItemHeight = 0;
	private OnItemPickedListener listener;

	/**
	 * -1 means there is no explicit height limit.
	 */
	private int maxHeight = -1;
	/**
	 * @param items      弹窗比便列表的数据列表
	 * @param listener   选择监听器
	 * @param maxHeight  弹窗最大高度
	 */
	public WeekPopupWindow(Context context, ArrayList<String> items, String selectedItem, OnItemPickedListener listener, int maxHeight)
	{
		super(context);
		
		this.items = items;
		this.selectedItem = selectedItem;

		this.listener = listener;
		this.maxHeight = maxHeight;
		initPopup();
	}

	private void initPopup()
	{
		setBackgroundDrawable(new ColorDrawable(0x77000000));
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setTouchInterceptor(this);
		adapter = new PopupItemAdapter();
		listView.setAdapter(adapter);
	}

	private void adjustHeight(int itemHeight)
	{
		// Without a limit, five or more items cap the list at five rows; for example, 100 px rows
		// give 500 px.
		if(maxHeight == -1)
		{
			if(items.size() >= maxVisibleItems)
			{
				ViewGroup.LayoutParams params = listView.getLayoutParams();
				params.height = itemHeight * maxVisibleItems;
			}
		}else
		{
			// With a limit, the cap is the smaller of five rows and maxHeight, and it applies only
			// when all items would exceed it. For example, with 100 px rows and maxHeight 350, 8
			// items give 350, while 3 items (300 px) keep their height.
			int height = itemHeight * maxVisibleItems;
			if(height >= maxHeight)
			{
				height = maxHeight;
			}
			if(items.size() * itemHeight > height)
			{
				ViewGroup.LayoutParams params = listView.getLayoutParams();
				params.height = height;
			}
		}
	}

	@Override
	protected void initListView()
	{
		listView.setBackgroundColor(context.getResources().getColor(android.R.color.white));
		listView.setVerticalScrollBarEnabled(false);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// The popup is dismissed before the listener runs, and the clicked view is cast to
		// TextView to read its text.
		dismiss();
		if(listener != null)
		{
			listener.onPicked(((TextView) view).getText().toString());
		}
	}

	private class PopupItemAdapter extends BaseAdapter
	{
		@Override
		public int getCount()
		{
			return items.size();
		}

		@Override
		public Object getItem(int position)
		{
			return items.get(position);
		}

		@Override
		public long getItemId(int position)
		{
			return position;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			TextView itemView;
			if(convertView == null)
			{
				itemView = (TextView) LayoutInflater.from(context).inflate(AppResources.LayoutRes.timetable_choose_week_item, null);
			}else
			{
				itemView = (TextView) convertView;
			}
			// Only the first positive measured height is stored, so the cap is computed here just
			// once.
			if(measuredItemHeight <= 0 && itemView.getMeasuredHeight() > 0)
			{
				measuredItemHeight = itemView.getMeasuredHeight();
				adjustHeight(measuredItemHeight);
			}
			// Both branches set colors, so a recycled view never keeps an earlier row's highlight.
			if(!TextUtils.isEmpty(selectedItem) && selectedItem.equals(items.get(position)))
			{
				itemView.setBackgroundColor(context.getResources().getColor(AppResources.ColorRes.common_color_7));
				itemView.setTextColor(context.getResources().getColor(AppResources.ColorRes.ybg_white));
			}else
			{
				itemView.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
				itemView.setTextColor(context.getResources().getColor(AppResources.ColorRes.common_color_3));
			}
			itemView.setText(items.get(position));
			return itemView;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		if(event.getAction() == MotionEvent.ACTION_UP)
		{
			// A release below the list's bottom closes the popup and consumes the event; other
			// touches pass through.
			if(event.getY() > listView.getBottom())
			{
				dismiss();
				return true;
			}
		}
		return false;
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y)
	{
		super.showAtLocation(parent, gravity, x, y);
		// Applies the cap again after showing, once a row height is known.
		if(measuredItemHeight > 0)
		{
			adjustHeight(measuredItemHeight);
		}
	}

	@Override
	public void showAsDropDown(View anchor, int xoff, int yoff, int gravity)
	{
		super.showAsDropDown(anchor, xoff, yoff, gravity);
		if(measuredItemHeight > 0)
		{
			adjustHeight(measuredItemHeight);
		}
	}
}
