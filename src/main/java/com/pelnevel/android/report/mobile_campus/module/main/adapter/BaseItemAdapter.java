/*
 * Base for RecyclerView adapters backed by a caller-supplied list. setItems stores the list and
 * refreshes, and getItemCount treats a null list as empty. onBindViewHolder wires each row's click
 * to itemClickListener with the row's adapter position and item. A subclass that overrides
 * onBindViewHolder keeps this click wiring only if it calls super.
 */
package com.pelnevel.android.report.mobile_campus.module.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

public abstract class BaseItemAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {
    private List<T> items;
    protected OnItemClickListener itemClickListener;

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so a listener set after binding still
                // receives clicks. When no listener is set, clicks are ignored.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, holder.getAdapterPosition(), getItem(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int index, T item);
    }
}
