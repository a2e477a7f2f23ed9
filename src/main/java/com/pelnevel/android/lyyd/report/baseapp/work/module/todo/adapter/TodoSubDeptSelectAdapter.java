/*
 * Backs a ListView for picking among departments and people, choosing one of two row layouts from
 * each item's TYPE. Department rows show the name and a next control that passes the department
 * code BMDM to the registered listener; the control is hidden when the department's count is 0.
 * Person rows show a one-letter badge coloured by position, the name, the phone number when there
 * is one, and extra top spacing where a person follows a row of another type. getItemViewType and
 * getViewTypeCount must stay in step, so that each recycled view handed to getView was built for
 * the same layout and carries the matching holder.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.SubDepartment;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;

import java.util.List;

/**
 * 选择下级部门Adapter
 */

public class TodoSubDeptSelectAdapter extends BaseAdapter {
	/**
	 * Held by reference from setData. It is null until setData is called, and getCount then
	 * reports 0.
	 */
	private List<SubDepartment.ResultDataBean> data;
	private OnNextClickListener onClickNextListener;

	public interface OnNextClickListener {
		void onNextClicked(String code);
	}

	public void setData(List<SubDepartment.ResultDataBean> data) {
		this.data = data;
		notifyDataSetChanged();
	}

	@Override
	public int getViewTypeCount() {
		// 部门，人员
		return 2;
	}

	@Override
	public int getItemViewType(final int i) {
		// Only TYPE "1" gives the person layout; a null, empty, "0" or any other value falls back
		// to 0, the department layout.
		String type = getItem(i).TYPE;

		int typeNo = 0;
		if (!TextUtils.isEmpty(type)) {
			switch (getItem(i).TYPE) {
				case "0":
					typeNo = 0;
					break;
				case "1":
					typeNo = 1;
					break;
			}
		}

		return typeNo;
	}

	@Override
	public int getCount() {
		return data == null ? 0 : data.size();
	}

	@Override
	public SubDepartment.ResultDataBean getItem(final int i) {
		return data.get(i);
	}

	@Override
	public long getItemId(final int i) {
		// Uses the position itself as the id.
		return i;
	}

	@Override
	public View getView(final int i, View view, ViewGroup viewGroup) {
		Context context = viewGroup.getContext();
		DeptViewHolder deptViewHolder = null;
		PersonViewHolder personViewHolder = null;
		// The view type is worked out before the switch, so the cast of the recycled view's tag
		// matches the layout chosen.
		final int itemViewType = getItemViewType(i);
		final SubDepartment.ResultDataBean item = getItem(i);

		switch (itemViewType) {
			case 0: // 部门

				if (view == null) {
					deptViewHolder = new DeptViewHolder();

					view = LayoutInflater.from(context).inflate(AppResources.LayoutRes.mobile_campus_view_todo_department, viewGroup, false);
					deptViewHolder.checkBox = (CheckBox) view.findViewById(AppResources.IdRes.cb);
					deptViewHolder.titleView = (TextView) view.findViewById(AppResources.IdRes.tvTitle);
					deptViewHolder.nextView = (TextView) view.findViewById(AppResources.IdRes.tvNext);

					view.setTag(deptViewHolder);
				} else {
					deptViewHolder = (DeptViewHolder) view.getTag();
				}

				// The next listener is replaced on every bind, so a recycled row reports the BMDM
				// of the item it now shows, not of the one it was built for.
				deptViewHolder.titleView.setText(item.BMMC);

				// 点击了下一级
				deptViewHolder.nextView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (onClickNextListener != null) {
							onClickNextListener.onNextClicked(item.BMDM);
						}
					}
				});

				// Departments never show the checkbox here; it is hidden and unchecked on every
				// bind so recycled rows carry no stale state.
				deptViewHolder.checkBox.setVisibility(View.INVISIBLE);
				deptViewHolder.checkBox.setChecked(false);

				// 最后一级，隐藏下一级按钮
				ListView listView = (ListView) viewGroup;
				// A count of 0 marks a department with nothing below it, so the next control is
				// removed. Any other count shows it again, undoing a GONE left on a recycled row.
				if (item.count == 0) {
					deptViewHolder.nextView.setVisibility(View.GONE);
				} else {// 有下一级，确保显示
					deptViewHolder.nextView.setVisibility(View.VISIBLE);
					deptViewHolder.checkBox.setChecked(false);
				}

				break;
			case 1: // 人员

				if (view == null) {
					personViewHolder = new PersonViewHolder();
					view = LayoutInflater.from(context).inflate(AppResources.LayoutRes.mobile_campus_view_sub_dept_person, viewGroup, false);

					personViewHolder.checkBox = (CheckBox) view.findViewById(AppResources.IdRes.cb);
					personViewHolder.iconView = (TextView) view.findViewById(AppResources.IdRes.icon);
					personViewHolder.nameView = (TextView) view.findViewById(AppResources.IdRes.tvName);
					personViewHolder.subTextView = (TextView) view.findViewById(AppResources.IdRes.tvSub);
					personViewHolder.avatarView = (ImageView) view.findViewById(AppResources.IdRes.img);
					personViewHolder.containerLayout = (RelativeLayout) view.findViewById(AppResources.IdRes.layoutContainer);

					view.setTag(personViewHolder);
				} else {
					personViewHolder = (PersonViewHolder) view.getTag();
				}

				// Top spacing compares TYPE with the previous item: the same TYPE gives 0dp, a
				// different TYPE gives 12dp, and position 0 always gives 0dp, while the height
				// stays 60dp. For example, a department followed by two people gives 12dp above
				// position 1 and 0dp above position 2.
				if (i != 0) {
					// 若前一个POS的类型与当前POS的类型不一致，则加上最上面的间距
					SubDepartment.ResultDataBean pItem = getItem(i - 1);
					// 相等
					if (TextUtils.equals(pItem.TYPE, item.TYPE)) {
						RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 60));
						params.topMargin = DensityUtil.dp2px(context, 0);
						personViewHolder.containerLayout.setLayoutParams(params);
					} else {// 若前一个POS的类型与当前POS的类型不一致，则加上最上面的间距
						RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 60));
						params.topMargin = DensityUtil.dp2px(context, 12);
						personViewHolder.containerLayout.setLayoutParams(params);
					}
				} else {
					// 第一个Item，不加上面的间距
					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 60));
					params.topMargin = DensityUtil.dp2px(context, 0);
					personViewHolder.containerLayout.setLayoutParams(params);
				}

				// The avatar image is always hidden, and the text badge takes its place.
				personViewHolder.avatarView.setVisibility(View.GONE);
				personViewHolder.iconView.setVisibility(View.VISIBLE);

				// The badge shows the first character of XM, or nothing when XM is empty, and
				// takes the same position-based colour either way.
				if (!TextUtils.isEmpty(item.XM)) {
					personViewHolder.iconView.setText(item.XM.substring(0, 1));
					setTextBackground(i, personViewHolder.iconView);
				} else {
					personViewHolder.iconView.setText("");
					setTextBackground(i, personViewHolder.iconView);
				}


				// 姓名
				personViewHolder.nameView.setText(item.XM);
				// 手机
				if (!TextUtils.isEmpty(item.SJHM)) {
					personViewHolder.subTextView.setVisibility(View.VISIBLE);
				} else {
					personViewHolder.subTextView.setVisibility(View.GONE);
				}
				// The number is set even when empty, so a recycled row drops the previous person's
				// phone while that line stays hidden.
				personViewHolder.subTextView.setText(item.SJHM);
				personViewHolder.subTextView.setEnabled(false);

				break;
		}

		return view;
	}

	private void setTextBackground(int i, TextView view) {
		// Cycles four circle colours by position: 0 green, 1 pink, 2 yellow, 3 blue, then repeats.
		// For example, position 5 gives 5 % 4 = 1, which is pink.
		switch (i % 4) {
			case 0:
				view.setBackgroundResource(AppResources.DrawableRes.green_circle);
				break;
			case 1:
				view.setBackgroundResource(AppResources.DrawableRes.pink_circle);
				break;
			case 2:
				view.setBackgroundResource(AppResources.DrawableRes.yellow_circle);
				break;
			case 3:
				view.setBackgroundResource(AppResources.DrawableRes.blue_circle);
				break;
		}
	}

	public void setOnClickNextListener(OnNextClickListener listener) {
		this.onClickNextListener = listener;
	}

	/**
	 * Caches the department row's views in the row's tag, looked up once at inflation.
	 */
	static class DeptViewHolder {
		CheckBox checkBox;
		TextView titleView;
		TextView nextView;
	}

	/**
	 * Caches the person row's views in the row's tag so that rebinding skips findViewById.
	 */
	static class PersonViewHolder {
		CheckBox checkBox;
		TextView iconView;
		TextView nameView;
		TextView subTextView;
		RelativeLayout containerLayout;
		ImageView avatarView;
	}
}
