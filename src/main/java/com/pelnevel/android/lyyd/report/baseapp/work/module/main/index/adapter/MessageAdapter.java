package com.pelnevel.android.lyyd.report.baseapp.work.module.main.index.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.entity.MessageReportItem;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;

import java.util.List;

public class MessageAdapter extends BaseAdapter {

	private Context mContext;
	private List<MessageReportItem> mDateList;

	public MessageAdapter(Context context,List<MessageReportItem> datas){
		this.mContext = context;
		this.mDateList = datas;
	}
	@Override
	public int getCount() {
		return mDateList.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = new ViewHolder();
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(AppResources.LayoutRes.message_report_item, parent, false);
			holder.typeView = (TextView) convertView.findViewById(AppResources.IdRes.social_message_type);
			holder.timeView = (TextView) convertView.findViewById(AppResources.IdRes.social_message_time);
			holder.contentView = (TextView) convertView.findViewById(AppResources.IdRes.social_message_content);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		MessageReportItem item = mDateList.get(position);
		holder.timeView.setText(TimeUtil.formatTime(item.getSendTime()));
		holder.contentView.setText(handleMsgTitle(item.getTitle()));
		GradientDrawable gd=(GradientDrawable) holder.typeView.getBackground();
		if ("prompt".equals(item.getType())) {
			holder.typeView.setText("温馨提示");
			gd.setColor(Color.parseColor("#92d860"));
		} else if ("notice".equals(item.getType())) {
			holder.typeView.setText("活动通知");
			gd.setColor(Color.parseColor("#fb7878"));
		} else if ("score".equals(item.getType())) {
			holder.typeView.setText("成绩提醒");
			gd.setColor(Color.parseColor("#ffc000"));
		} else if ("changeCourse".equals(item.getType())) {
			holder.typeView.setText("调课通知");
			gd.setColor(Color.parseColor("#b37ee1"));
		} else {
			holder.typeView.setText("系统消息");
			gd.setColor(Color.parseColor("#97d0f2"));
		}

		if ("1".equals(item.getState())) {
			holder.timeView.setCompoundDrawablesWithIntrinsicBounds(AppResources.DrawableRes.msg_red_point, 0, 0, 0);
		} else {
			holder.timeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}
		gd.setCornerRadius(2);

		return convertView;
	}

	/**
	 * 处理消息标题，去掉“】”及其之前的内容
	 */
	private String handleMsgTitle(String msgTitle){
		try {
				if (msgTitle.contains("【") && msgTitle.contains("】")) {
					String strContent =  msgTitle.substring(msgTitle.indexOf("】")+1);
					return strContent.trim();
				}
		}catch (Exception e){
			e.printStackTrace();
		}
		return msgTitle;
	}

	public class ViewHolder {
		private TextView typeView;
		private TextView timeView;
		private TextView contentView;
	}

}
