/*
 * Binds each path of the inherited list to a tile; the row click from the base adapter stays
 * active on every tile, the add tile included, while only photo tiles get a delete handler. A
 * delete removes the path from the shared list first, then leaves the refresh to the delete
 * listener, or refreshes everything itself when no listener is set.
 */
package com.pelnevel.android.lyyd.feedback.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelnevel.android.lyyd.feedback.R;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ImageOptionsFactory;

/**
 * Photo grid of the feedback screen. Items are local file paths; an empty path is the add tile,
 * which shows the add icon and no delete button.
 */
public class FeedbackPhotoAdapter extends BaseRecyclerAdapter<String> {

    public interface OnDeleteListener {
        void onDelete(View v, int position);
    }

    private OnDeleteListener onDeleteListener;

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.onDeleteListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feedback_item_photo, parent, false);
        return new PhotoHolder(view);
    }

    @Override
    protected void bindItem(final RecyclerView.ViewHolder holder, int position, String model) {
        PhotoHolder photoHolder = (PhotoHolder) holder;
        if (TextUtils.isEmpty(model)) {
            photoHolder.photo.setImageResource(android.R.drawable.ic_input_add);
            photoHolder.delete.setVisibility(View.GONE);
            // Holders are recycled, so a holder that last showed a photo must lose its old delete
            // handler here.
            photoHolder.delete.setOnClickListener(null);
        } else {
            // sourceType 4: a local file
            ImageOptionsFactory.displayImage(4, model, photoHolder.photo, ImageOptionsFactory.getDisplayOptions(false));
            photoHolder.delete.setVisibility(View.VISIBLE);
            photoHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time because earlier deletions shift positions after this tile
                    // was bound; NO_POSITION means the tile is already leaving the list.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The photo is taken out here; the listener then recounts and fixes the add tile.
                    data.remove(pos);
                    if (onDeleteListener != null) {
                        // The listener gets the position the photo had and must notify the adapter
                        // itself, since this branch makes no notify call.
                        onDeleteListener.onDelete(v, pos);
                    } else {
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        final ImageView photo;
        final ImageView delete;

        PhotoHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.feedback_photo);
            delete = itemView.findViewById(R.id.feedback_photo_delete);
        }
    }
}
