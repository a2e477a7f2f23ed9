package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.entity.MessageItem;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.ImageOptions;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;

import java.util.List;

/**
 * Adapter for social notification messages. Each row is bound from a MessageItem and its ext data.
 */
public class SocialMessageAdapter extends BaseAdapter {

    private Context mContext;
    private List<MessageItem> mDateList;

    public SocialMessageAdapter(Context context, List<MessageItem> dateList) {
        this.mContext = context;
        this.mDateList = dateList;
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
        // A holder is created on every call. For a recycled row it is replaced by the one stored
        // in the tag.
        ViewHolder mViewHolder = new ViewHolder();
        if (convertView == null) {
            // 如果缓存为空，则使用inflate填充新的布局为convertView
            convertView = LayoutInflater.from(mContext).inflate(AppResources.LayoutRes.message_social_item
                    , parent, false);
            mViewHolder.avatar = (ImageView) convertView.findViewById(AppResources.IdRes.social_fragment_post_item_iv_avatar);
            mViewHolder.name = (TextView) convertView.findViewById(AppResources.IdRes.message_social_name);
            mViewHolder.type= (TextView) convertView.findViewById(AppResources.IdRes.message_social_item_type);
            mViewHolder.time = (TextView) convertView.findViewById(AppResources.IdRes.message_social_item_time);
            mViewHolder.content = (TextView) convertView.findViewById(AppResources.IdRes.message_social_item_context);
            // 设置控件集到convertView
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        final MessageItem message = mDateList.get(position);
        // Any exception while binding, such as a null ext object, is printed. The row is then
        // returned partly bound, so the list does not crash.
        try {
            ImageOptions options = ImageUrlHelper.getDisplayOptions(true);
            ImageUrlHelper.displayImage(0, message.getExt().getPicture(), mViewHolder.avatar, options);
            String timeTag=TimeUtil.formatTime(message.getSendTime(),"");
            mViewHolder.time.setText(timeTag);
            // The red point shows only for state "1" and only when a time string was produced.
            // Otherwise the drawable is cleared, so a recycled row does not keep the point.
            if("1".equals(message.getState())&&!TextUtils.isEmpty(timeTag)){
                mViewHolder.time.setCompoundDrawablesWithIntrinsicBounds(AppResources.DrawableRes.msg_red_point,0,0,0);
            }else{
                mViewHolder.time.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            }
            mViewHolder.name.setText(message.getExt().getUserName());
            // Ext type picks the action text: "0" is follow and "1" is like. "2" is comment, and
            // any other value, including null, is treated as a reply. Follow and like rows hide
            // the content line. Comment and reply rows show it only when the comment text is
            // non-empty.
            if ("0".equals(message.getExt().getType())) {
                mViewHolder.type.setText("关注了你");
                mViewHolder.content.setVisibility(View.GONE);
            } else if ("1".equals(message.getExt().getType())) {
                mViewHolder.type.setText("赞了你");
                mViewHolder.content.setVisibility(View.GONE);
            } else if ("2".equals(message.getExt().getType())) {
                mViewHolder.type.setText("评论了");
                if (!TextUtils.isEmpty(message.getExt().getPl_content())) {
                    mViewHolder.content.setVisibility(View.VISIBLE);
                    mViewHolder.content.setText(message.getExt().getPl_content());
                }
            } else {
                mViewHolder.type.setText("回复了你");
                if (!TextUtils.isEmpty(message.getExt().getPl_content())) {
                    mViewHolder.content.setVisibility(View.VISIBLE);
                    mViewHolder.content.setText(message.getExt().getPl_content());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    public class ViewHolder {
        private TextView name;
        private TextView type;
        private TextView time;
        private TextView content;
        private ImageView avatar;
    }
}
