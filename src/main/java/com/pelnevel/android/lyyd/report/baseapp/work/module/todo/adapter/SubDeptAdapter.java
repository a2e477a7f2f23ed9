/*
 * Lists sub-departments and people in a RecyclerView, always followed by one trailing 添加 row whose
 * tap goes to the add listener. Each item row shows a one-character badge and a full name, taken
 * from BMMC when TYPE is "0" and from XM otherwise. Tapping a row whose item is marked isEditable
 * deletes it from the adapter's list, refreshes all rows and reports the index to the remove
 * listener. replaceItems and appendItems copy items into the adapter's own list, while getItems
 * hands out that same list, so callers who edit it must refresh the adapter themselves.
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
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.SubDepartment;

import java.util.ArrayList;
import java.util.List;

public class SubDeptAdapter extends RecyclerView.Adapter {
	private ArrayList<SubDepartment.ResultDataBean> items = new ArrayList<>();

	/**
	 * Only the value "1" shows the plus icon on the add row; any other value hides it. A change
	 * takes effect at the next bind.
	 */
	private String mode = "1";
	private OnSubDeptAddListener addListener;
	private OnSubDeptRemoveListener removeListener;

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindHolder((SubDeptViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	public void replaceItems(ArrayList<SubDepartment.ResultDataBean> items) {
		this.items.clear();
		this.items.addAll(items);
		notifyDataSetChanged();
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public ArrayList<SubDepartment.ResultDataBean> getItems() {
		return items;
	}

	public void appendItems(List<SubDepartment.ResultDataBean> items) {
		this.items.addAll(items);
		notifyDataSetChanged();
	}

	public SubDeptViewHolder createHolder(ViewGroup parent, int viewType) {
		return new SubDeptViewHolder(LayoutInflater.from(parent.getContext()).inflate(AppResources.LayoutRes.mobile_campus_item_procedure_leader, parent, false));
	}

	/**
	 * Has no bounds check; it is only called for positions below items.size().
	 */
	private SubDepartment.ResultDataBean getItem(int pos) {
		return items.get(pos);
	}

	public void bindHolder(SubDeptViewHolder holder, final int position) {
		// items.size() is the extra add row: with 2 items, positions 0 and 1 are items and
		// position 2 is the add row, matching getItemCount's size plus one.
		if (position == items.size()) { // 最后一个Item，添加
			holder.titleView.setVisibility(View.GONE);

			if (mode.equals("1")) {
				holder.addIcon.setVisibility(View.VISIBLE);
			} else {
				holder.addIcon.setVisibility(View.GONE);
			}

			holder.nameView.setText("添加");
			holder.nameView.setTextColor(Color.parseColor("#b2bdc9"));

			holder.rootView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (addListener != null) {
						addListener.onAddClick();
					}
				}
			});
		} else {
			holder.titleView.setVisibility(View.VISIBLE);
			holder.addIcon.setVisibility(View.GONE);

			final SubDepartment.ResultDataBean item = getItem(position);

			// TYPE "0" marks a department named by BMMC. Every other TYPE is treated as a person
			// named by XM, and the first character of the name becomes the badge.
			if (item.TYPE.equals("0")) { // 部门
				holder.titleView.setText(getItem(position).BMMC.substring(0, 1));
				holder.nameView.setText(getItem(position).BMMC);
			} else { // 人员
				holder.titleView.setText(getItem(position).XM.substring(0, 1));
				holder.nameView.setText(getItem(position).XM);
			}

			holder.nameView.setTextColor(Color.parseColor("#333333"));

			holder.rootView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Deletion depends on the item's own isEditable flag, not on mode. The index
					// removed is the one captured when the row was bound, and all rows are rebound
					// afterwards.
					if (item.isEditable) { // 删除该Item
						items.remove(position);
						notifyDataSetChanged();

						if (removeListener != null) {
							removeListener.onItemRemoved(position);
						}
					}
				}
			});
		}
	}

	@Override
	public int getItemCount() {
		// Always one more than the item count, because the add row is shown in every mode; an
		// empty list still shows the add row alone.
		return items != null ? (items.size() + 1) : 1;
	}

	public void setAddListener(OnSubDeptAddListener addListener) {
		this.addListener = addListener;
	}

	public void setRemoveListener(OnSubDeptRemoveListener removeListener) {
		this.removeListener = removeListener;
	}

	public interface OnSubDeptAddListener {
		void onAddClick();
	}

	public interface OnSubDeptRemoveListener {
		void onItemRemoved(int pos);
	}

	static class SubDeptViewHolder extends RecyclerView.ViewHolder {

		private TextView titleView;
		private ImageView addIcon;
		private TextView nameView;
		private View rootView;

		/**
		 * Uses the same layout and child ids as EntryListAdapter's holder, so both lists render
		 * their rows alike.
		 */
		public SubDeptViewHolder(View itemView) {
			super(itemView);
			this.rootView = itemView;
			titleView = (TextView) itemView.findViewById(AppResources.IdRes.choose_name_tv);
			addIcon = (ImageView) itemView.findViewById(AppResources.IdRes.add_choose_img);
			nameView = (TextView) itemView.findViewById(AppResources.IdRes.choose_name);
		}

	}

}
