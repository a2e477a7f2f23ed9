/*
 * Subclasses supply view holders and bindItem; this base keeps the list, counts items from it and
 * puts a click handler on each bound row before handing over to bindItem. setData swaps the list
 * reference and addData appends in place, and both refresh the whole view.
 */
package com.pelnevel.android.lyyd.feedback.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of models with an item click listener. getData returns the
 * live list, so callers may change it and then call notifyDataSetChanged.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener<T> {
        void onItemClick(View v, int position, T model);
    }

    protected List<T> data = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public void setData(List<T> list) {
        // The caller's list itself is kept, not a copy; null becomes an empty list, so
        // getItemCount and getItem never meet a null list.
        data = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        // list must be non-null, since there is no null substitution here; appending to a list
        // passed to setData also changes the caller's list.
        data.addAll(list);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not taken from bind, because rows can move
                // after binding; NO_POSITION means the row is being removed, so the click is
                // ignored.
                int pos = holder.getAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, pos, data.get(pos));
                }
            }
        });
        bindItem(holder, position, data.get(position));
    }

    protected abstract void bindItem(RecyclerView.ViewHolder holder, int position, T model);
}
