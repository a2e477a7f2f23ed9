/*
 * Shows a list of Entry values in a RecyclerView, each row with the entry's first character as a
 * badge and its full value beside it. In edit mode one extra trailing row labelled 添加 is added,
 * and a tap on it goes to the add listener. In edit mode a tap on an entry row removes that entry
 * from the adapter's own list, refreshes every row and then tells the remove listener which entry
 * and index were removed. getItemCount and bindEntry agree that the extra row exists only in edit
 * mode and always sits at index entries.size().
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.Entry;

import java.util.ArrayList;
import java.util.List;

public class EntryListAdapter extends RecyclerView.Adapter {
	/**
	 * Decides both whether the trailing add row is counted and whether taps on entry rows delete
	 * them; it is read again at bind and click time.
	 */
	private boolean editable = false;
	private List<Entry> entries = new ArrayList<>();
	private OnEntryRemoveListener itemRemoveListener;
	private OnEntryAddListener addListener;

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindEntry((EntryViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	public boolean isEditable() {
		return editable;
	}

	public void setEditable(final boolean editable) {
		this.editable = editable;
	}

	/**
	 * Copies the given items into the adapter's own list, so later changes to the caller's list do
	 * not show; a null argument would fail in addAll.
	 */
	public void setEntries(List<Entry> entries) {
		this.entries.clear();
		this.entries.addAll(entries);
		notifyDataSetChanged();
	}

	/**
	 * Returns null rather than throwing when pos is at or past the end; a negative pos still
	 * reaches List.get.
	 */
	public Entry getEntry(int pos) {
		if (pos < entries.size())
			return entries.get(pos);
		else return null;
	}

	public EntryViewHolder createHolder(ViewGroup parent, int viewType) {
		return new EntryViewHolder(LayoutInflater.from(parent.getContext()).inflate(AppResources.LayoutRes.mobile_campus_item_procedure_leader, parent, false));
	}

	public void bindEntry(EntryViewHolder holder, final int position) {
		// Index entries.size() is the extra add row: with 3 entries it is position 3, and
		// getItemCount counts it (returning 4) only while editable.
		if (position == entries.size()) {
			holder.nameView.setVisibility(View.GONE);

			if (editable) {
				holder.removeIcon.setVisibility(View.VISIBLE);
			} else {
				holder.removeIcon.setVisibility(View.GONE);
			}

			holder.valueView.setText("添加");
			holder.valueView.setTextColor(Color.parseColor("#b2bdc9"));

			holder.rootView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (addListener != null) {
						addListener.onAddClick();
					}
				}
			});
		} else {
			holder.nameView.setVisibility(View.VISIBLE);
			holder.removeIcon.setVisibility(View.GONE);

			Entry entry = getEntry(position);

			if (entry != null) {
				// Takes the first character as the short badge; an empty value leaves the badge
				// empty instead of calling substring on it.
				if (entry.value.length() > 0) {
					holder.nameView.setText(entry.value.substring(0, 1));
				} else {
					holder.nameView.setText(entry.value);
				}

				holder.valueView.setText(entry.value);
				holder.valueView.setTextColor(Color.parseColor("#333333"));

				holder.rootView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (editable) { // 删除该Item
							// Removes by the index captured when this row was bound, then rebinds
							// every row so each click listener captures its new index.
							Entry remove = entries.remove(position);
							notifyDataSetChanged();

							if (itemRemoveListener != null) {
								itemRemoveListener.onItemRemoved(remove, position);
							}
						}
					}
				});
			}
		}
	}

	public void setItemRemoveListener(OnEntryRemoveListener listener) {
		this.itemRemoveListener = listener;
	}

	@Override
	public int getItemCount() {
		// In edit mode there is one more row than entries: for example, 2 entries give 3 rows with
		// the add row last. Otherwise the count is exactly the number of entries.
		if (editable) {
			return entries != null ? (1 + entries.size()) : 1;
		}

		return entries == null ? 0 : entries.size();
	}

	public void setAddListener(OnEntryAddListener addListener) {
		this.addListener = addListener;
	}

	public interface OnEntryRemoveListener {
		void onItemRemoved(Entry entry, int position);
	}

	public interface OnEntryAddListener {
		void onAddClick();
	}

	class EntryViewHolder extends RecyclerView.ViewHolder {

		private TextView nameView;
		private ImageView removeIcon;
		private TextView valueView;
		private View rootView;

		/**
		 * Looks up the three child views once per inflated row, so binding does not search the
		 * layout again.
		 */
		public EntryViewHolder(View itemView) {
			super(itemView);
			this.rootView = itemView;
			nameView = (TextView) itemView.findViewById(AppResources.IdRes.choose_name_tv);
			removeIcon = (ImageView) itemView.findViewById(AppResources.IdRes.add_choose_img);
			valueView = (TextView) itemView.findViewById(AppResources.IdRes.choose_name);
		}
	}


}
