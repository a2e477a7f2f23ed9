/*
 * Feeds a RecyclerView of photo cells from its own copy of the list. Each bind loads the picture
 * through ImageOptionsFactory, shows the like count, marks the like view selected when ISLIKE is
 * 1, and sets new click listeners on the picture and the like view. These listeners look up the
 * holder's position only when clicked and pass it to whichever listener was set.
 */
package com.pelnevel.android.lyyd.school.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ImageOptionsFactory;
import com.pelnevel.android.lyyd.school.R;
import com.pelnevel.android.lyyd.school.entity.TypeForPic;

import java.util.ArrayList;
import java.util.List;

/**
 * 校园风光照片墙: the picture and its like count; a click on the picture and on the like count
 * go to two listeners.
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * A final list filled by setData, so the caller's list object is never held and later adds or
     * removes on it do not reach the adapter.
     */
    private final List<TypeForPic> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnItemClickListener onLikeClickListener;

    /** Replaces the shown photos. */
    public void setData(List<TypeForPic> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // Full refresh: every bound row is rebound.
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
     */
    public TypeForPic getItem(int position) {
        return data.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnLikeClickListener(OnItemClickListener listener) {
        this.onLikeClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mobile_campus_school_item_photo, parent, false);
        return new PhotoHolder(view);
    }

    @Override
    public void onBindViewHolder(final PhotoHolder holder, int position) {
        TypeForPic item = data.get(position);
        ImageOptionsFactory.displayImage(0, item.PIC_URL, holder.photoView, ImageOptionsFactory.getDisplayOptions(false));
        holder.likeView.setText(String.valueOf(item.LIKE_COUNT));
        // Any value other than 1 shows as not liked.
        holder.likeView.setSelected(item.ISLIKE == 1);
        holder.photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // getAdapterPosition gives the position at click time, which stays right after
                    // inserts or removals; RecyclerView returns NO_POSITION (-1) while the row is
                    // being removed.
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        holder.likeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLikeClickListener != null) {
                    onLikeClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        final ImageView photoView;
        final TextView likeView;

        PhotoHolder(View itemView) {
            super(itemView);
            photoView = (ImageView) itemView.findViewById(R.id.school_photo_image);
            likeView = (TextView) itemView.findViewById(R.id.school_photo_like);
        }
    }
}
