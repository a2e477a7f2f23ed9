/*
 * Binds a list of CommentInfo to ListView rows that show an avatar, a name, the comment text and a
 * formatted time. Rows are inflated from a single layout and reused through a ViewHolder stored as
 * the view's tag. getItemViewType puts the current user's comments (XH equal to the session user
 * id) in a separate type from everyone else's. The list therefore keeps two recycling pools,
 * although both use the same layout.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.score.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.score.entity.CommentInfo;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.TimeUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.emojicon.EmojiconTextView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.text.SimpleDateFormat;
import java.util.List;

public class ScoreCommentListAdapter extends BaseAdapter {

    private Context mContext;
    private List<CommentInfo> mDatas;
    private DisplayImageOptions displayAvatarOptions;
    private LayoutInflater inflater;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public ScoreCommentListAdapter(Context mContext, List<CommentInfo> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Only swaps the list reference; nothing here refreshes the list, so the caller must notify
     * the adapter after calling it.
     */
    public void setDate(List<CommentInfo> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {
        // The list given to the constructor or setDate must be non-null, or this throws when the
        // ListView asks for the count.
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks the logged-in user's own comment and type 1 any other; a null XH throws
        // here. Both values must stay below the 2 returned by getViewTypeCount.
        if (mDatas.get(position).getXH().equals(UserSession.getCurrentUser().getUserId())) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh holder is created on every call, but for a recycled row it is replaced by the
        // one stored in the tag.
        ViewHolder holder = new ViewHolder();
        CommentInfo commentInfo = (CommentInfo) getItem(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.score3_detail_comment_item, parent, false);
            holder.avatarView = (ImageView) convertView.findViewById(R.id.score3_detail_comment_image);
            holder.nameView = (TextView) convertView.findViewById(R.id.score3_detail_comment_name);
            holder.timeView = (TextView) convertView.findViewById(R.id.score3_detail_comment_time);
            holder.contentView = (EmojiconTextView) convertView.findViewById(R.id.score3_detail_comment_nr);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The avatar field is resolved to a full picture URL before loading, using display options
        // built with the flag true.
        ImageUrlHelper.displayImage(0, ImageUrlHelper.getPictureUrl(commentInfo.getAVATAR()), holder.avatarView, ImageUrlHelper.getDisplayOptions(true));

        holder.nameView.setText(commentInfo.getXM());
        holder.contentView.setText(commentInfo.getPLNR());
        // If formatting PLSJ throws, for example on a missing or malformed time, the row shows an
        // empty time instead of crashing the list.
        try {
            holder.timeView.setText(TimeUtil.formatTime(commentInfo.getPLSJ(), ""));
        } catch (Exception e) {
            holder.timeView.setText("");
        }

        return convertView;
    }

    /**
     * Caches the four child views of a row so that recycled rows skip findViewById.
     */
    public class ViewHolder {
        ImageView avatarView;
        TextView nameView;
        EmojiconTextView contentView;
        TextView timeView;
    }
}
