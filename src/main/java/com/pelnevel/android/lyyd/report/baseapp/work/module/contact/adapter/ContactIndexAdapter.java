/*
 * Binds GetClassAllSub entries to an indexable RecyclerView from the indexablerv library. The
 * library calls the title callbacks for index header rows and the content callbacks for each
 * entry. Content rows show the entry's xm as the name and an avatar loaded from a URL built from
 * the current user's school id and the entry's xh. Tapping the avatar reports the entry to the
 * ItemClickListener, if one is set.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.AppResources.IdRes;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.avatar.OpenApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity.GetClassAllSub;

public class ContactIndexAdapter extends me.yokeyword.indexablerv.IndexableAdapter<GetClassAllSub> {
    /**
     * Null until setOnItemClickListener is called. Avatar taps are ignored until then.
     */
    private ItemClickListener onItemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources.LayoutRes.item_class_contact_title,parent,false);
        return new TitleViewHolder(itemView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources.LayoutRes.item_class_contact_content,parent,false);
        return new ContentViewHolder(itemView);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        TitleViewHolder viewHolder = (TitleViewHolder) holder;
        // indexTitle is supplied by the indexing library for each header row.
        viewHolder.titleView.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, final GetClassAllSub item) {
        ContentViewHolder contentHolder = (ContentViewHolder) holder;
        contentHolder.nameView.setText(item.xm);
        // The listener is rebuilt on every bind and captures this item, so a recycled holder
        // reports the entry it now shows.
        contentHolder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onItemClickListener) {
                    onItemClickListener.onItemClick(item);
                }
            }
        });

        // The URL is rebuilt on each bind and needs UserSession to have a current user. Otherwise
        // getCurrentUser's result is dereferenced here.
        String url = OpenApi.buildOpenCommonUrl(UserSession.getCurrentUser().getSchoolId(), item.xh, "1");
        ImageUrlHelper.displayImage(0, url, contentHolder.avatarView, ImageUrlHelper.getDisplayOptions(true));
    }

    /**
     * Holds the name and avatar views looked up once per inflated row.
     */
    static class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView avatarView;

        public ContentViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(IdRes.tvName);
            avatarView = (ImageView) itemView.findViewById(IdRes.img);
        }
    }

    /**
     * Holds the header text view looked up once per inflated title row.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        public TitleViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(IdRes.tvTitle);
        }
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(GetClassAllSub item);
    }
}
