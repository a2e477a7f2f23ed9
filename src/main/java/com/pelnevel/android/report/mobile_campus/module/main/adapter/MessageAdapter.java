/*
 * Deprecated ListView adapter for pushed messages. setData keeps or extends a single list. getView
 * binds each MessageItem's formatted send time and its title, from which handleMsgTitle removes
 * the text up to the first 】.
 */
package com.pelnevel.android.report.mobile_campus.module.main.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.entity.MessageItem;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;
import com.pelnevel.android.report.mobile_campus.MobileCampusResources;

import java.util.List;

@Deprecated
public class MessageAdapter extends BaseAdapter
{

    /**
     * Null until the first setData call. The first list passed in is kept as is, and later calls
     * add their items to that same list, so the caller's list grows too.
     */
    private List<MessageItem> data;

    public void setData(List<MessageItem> data) {
        if (this.data == null) {
            this.data = data;
        } else {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }
    @Override
    public int getCount()
    {
        return data == null ? 0 : data.size();
    }

    @Override
    public MessageItem getItem(int position)
    {
        return data.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        Context ctx = viewGroup.getContext();
        // A fresh holder is created on every call but is kept only when a new row view is
        // inflated. A recycled view supplies its own holder from the tag.
        ViewHolder holder = new ViewHolder();
        if (view == null) {
            // Inflated through DataBindingUtil, but only the root view is used, and the widgets
            // are found by id.
            view = DataBindingUtil.inflate(LayoutInflater.from(ctx), MobileCampusResources.LayoutRes.mobile_campus_fragment_message, viewGroup, false).getRoot();
            holder.type = (TextView) view.findViewById(MobileCampusResources.IdRes.social_message_type);
            holder.time = (TextView) view.findViewById(MobileCampusResources.IdRes.social_message_time);
            holder.content = (TextView) view.findViewById(MobileCampusResources.IdRes.social_message_content);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        MessageItem item = getItem(i);
        holder.time.setText(TimeUtil.formatTime(item.getSendTime()));
        holder.content.setText(handleMsgTitle(item.getTitle()));
        return view;
    }

    private  String handleMsgTitle(String msgTitle){
        String msg = msgTitle;
        // A null title throws inside the try and comes back as null through the catch.
        try {
            // "【Notice】 Exam moved" becomes "Exam moved": the text after the first 】 is kept and
            // trimmed. A title without both brackets is returned unchanged.
            if (msgTitle.contains("【") && msgTitle.contains("】")) {
                msg = msg.substring(msg.indexOf("】") + 1);
                msg = msg.trim();
                return msg;
            } else {
                return msgTitle;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return msgTitle;
        }
    }

    public class ViewHolder
    {
        private TextView type;
        private TextView time;
        private TextView content;

    }

}
