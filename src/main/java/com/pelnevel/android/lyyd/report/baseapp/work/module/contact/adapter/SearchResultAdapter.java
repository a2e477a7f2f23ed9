/*
 * Feeds an ExpandableListView with search results grouped by department: each SearchAddressBook is
 * a group titled with bmmc, and its addressBookList entries are the child rows. setResults
 * replaces the data. addResults appends a further batch, and when the batch's first group has the
 * same bmdm as the current last group, it merges that group's contacts into the last group instead
 * of adding it again. Each group header expands its own group when drawn, and a contact's message
 * and phone buttons pass SJHM and XLH to the listener.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.OnContactClickListener;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity.SearchAddressBook;

import java.util.List;

public class SearchResultAdapter extends BaseExpandableListAdapter {
  /**
   * Stays null until setResults is called, and getGroupCount treats null as no groups.
   */
  private List<SearchAddressBook> results;
  /**
   * Read only when a button is tapped; while null, taps do nothing.
   */
  private OnContactClickListener listener;

  public SearchResultAdapter() {

  }

  @Override
  public Object getChild(int groupPosition, int childPosition) {
    return getChildData(groupPosition, childPosition);
  }

  @Override
  public Object getGroup(int groupPosition) {
    return getGroupData(groupPosition);
  }

  public void setListener(OnContactClickListener listener) {
    this.listener = listener;
  }

  public void setResults(List<SearchAddressBook> results) {
    this.results = results;
    notifyDataSetChanged();
  }

  /**
   * Requires results to be set and non-empty and beans to be non-empty, since it reads the last
   * group and beans.get(0). For example, if the last group has bmdm "A" with 3 contacts and beans
   * is [A with 2, B with 4], the last group grows to 5 contacts and only B is appended. The
   * caller's list also loses its first element.
   */
  public void addResults(List<SearchAddressBook> beans) {
    int lastIndex = getGroupCount() - 1;
    if (beans.get(0).bmdm.equals(getGroupData(lastIndex).bmdm)) {
      getGroupData(lastIndex).addressBookList.addAll(beans.get(0).addressBookList);
      //Remove the conflict
      beans.remove(0);
      results.addAll(beans);
    } else {
      results.addAll(beans);
    }
    notifyDataSetChanged();
  }

  @Override
  public int getGroupCount() {
    // Zero groups when nothing has been set yet.
    return results == null ? 0 : results.size();
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    return getGroupData(groupPosition).addressBookList.isEmpty() ? 0
            : getGroupData(groupPosition).addressBookList.size();
  }

  public SearchAddressBook getGroupData(int groupPosition) {
    return results.get(groupPosition);
  }

  /**
   * Throws for a position outside results or outside the group's addressBookList.
   */
  public SearchAddressBook.AddressBookListBean getChildData(int groupPosition, int childPosition) {
    final SearchAddressBook groupData = getGroupData(groupPosition);
    final SearchAddressBook.AddressBookListBean contact = groupData.addressBookList
            .get(childPosition);
    return contact;
  }

  @Override
  public long getGroupId(int groupPosition) {
    return groupPosition;
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    return childPosition;
  }

  @Override
  public boolean hasStableIds() {
    return false;
  }

  @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
    // Expanding on every draw reopens any collapsed group the next time its header is drawn;
    // parent must be an ExpandableListView for the cast.
    final Context context = parent.getContext();
    ((ExpandableListView) parent).expandGroup(groupPosition);
    final SearchGroupHolder groupHolder;
    if (convertView == null) {
      groupHolder = new SearchGroupHolder();
      convertView = LayoutInflater.from(context).inflate(AppResources.LayoutRes.view_contact_search_group, parent, false);
      groupHolder.titleView = convertView.findViewById(AppResources.IdRes.tvTitle);
      convertView.setTag(groupHolder);
    } else {
      groupHolder = (SearchGroupHolder) convertView.getTag();
    }
    final SearchAddressBook searchResult = getGroupData(groupPosition);
    groupHolder.titleView.setText(searchResult.bmmc);
    return convertView;
  }

  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
    final Context context = parent.getContext();
    final SearchChildHolder searchChildHolder;
    // There is one child layout, so any recycled view with a holder tag can be reused directly;
    // untagged views are inflated again.
    if (convertView == null || convertView.getTag() == null) {
      searchChildHolder = new SearchChildHolder();
      convertView = LayoutInflater.from(context).inflate(
              AppResources.LayoutRes.view_contact_search_child, parent, false);
      searchChildHolder.avatarView = convertView.findViewById(AppResources.IdRes.img);
      searchChildHolder.nameView = convertView.findViewById(AppResources.IdRes.tvName);
      searchChildHolder.subView = convertView.findViewById(AppResources.IdRes.tvSub);
      searchChildHolder.iconView = convertView.findViewById(AppResources.IdRes.icon);
      searchChildHolder.messageButton = convertView.findViewById(AppResources.IdRes.imgMsg);
      searchChildHolder.messageButton = (ImageView) convertView.findViewById(AppResources.IdRes.imgMsg);
      searchChildHolder.phoneButton = (ImageView) convertView.findViewById(AppResources.IdRes.imgPhone);
      convertView.setTag(searchChildHolder);
    } else {
      searchChildHolder = (SearchChildHolder) convertView.getTag();
    }
    final SearchAddressBook.AddressBookListBean contact = getChildData(groupPosition, childPosition);
    // With an avatar URL, the image is loaded and the letter circle is hidden. Otherwise the
    // circle shows the first character of XM, or is blank when the name is empty.
    if (!TextUtils.isEmpty(contact.TX)) {
      ImageUrlHelper.displayImage(0, contact.TX, searchChildHolder.avatarView, ImageUrlHelper.getDisplayOptions(true), null);
      searchChildHolder.avatarView.setVisibility(View.VISIBLE);
      searchChildHolder.iconView.setVisibility(View.GONE);
    } else {
      searchChildHolder.avatarView.setVisibility(View.GONE);
      searchChildHolder.iconView.setVisibility(View.VISIBLE);
      if (!TextUtils.isEmpty(contact.XM)) {
        //拿到对应姓名的第一个字
        searchChildHolder.iconView.setText(contact.XM.substring(0, 1));
        applyCircleBackground(childPosition, searchChildHolder.iconView);
      } else {
        searchChildHolder.iconView.setText("");
        applyCircleBackground(childPosition, searchChildHolder.iconView);
      }
    }
    searchChildHolder.nameView.setText(contact.XM);
    // The sub line shows the phone number, is hidden when the number is empty, and is always drawn
    // in the disabled style.
    if (!TextUtils.isEmpty(contact.SJHM))
      searchChildHolder.subView.setVisibility(View.VISIBLE);
    else
      searchChildHolder.subView.setVisibility(View.GONE);
    searchChildHolder.subView.setText(contact.SJHM);
    searchChildHolder.subView.setEnabled(false);

    // Both buttons appear only when the contact has a phone number.
    if (TextUtils.isEmpty(contact.SJHM)) {
      searchChildHolder.messageButton.setVisibility(View.GONE);
      searchChildHolder.phoneButton.setVisibility(View.GONE);
    } else {
      searchChildHolder.messageButton.setVisibility(View.VISIBLE);
      searchChildHolder.phoneButton.setVisibility(View.VISIBLE);
    }
    // Re-bound on every call because a recycled row may show a different contact. The first
    // argument is 0 for the message button and 1 for the phone button, and both pass SJHM and XLH.
    searchChildHolder.messageButton.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        if (listener != null)
          listener.onContactClick(0, contact.SJHM, contact.XLH);
      }
    });
    searchChildHolder.phoneButton.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        if (listener != null)
          listener.onContactClick(1, contact.SJHM, contact.XLH);
      }
    });
    return convertView;
  }

  //应用圆形背景
  private void applyCircleBackground(int childPosition, TextView iconView) {
    // Four colors cycle by position: 0 green, 1 pink, 2 yellow, 3 blue. For example, childPosition
    // 6 gives 6 % 4 = 2, yellow.
    switch (childPosition % 4) {
      case 0:
        iconView.setBackgroundResource(AppResources.DrawableRes.green_circle);
        break;
      case 1:
        iconView.setBackgroundResource(AppResources.DrawableRes.pink_circle);
        break;
      case 2:
        iconView.setBackgroundResource(AppResources.DrawableRes.yellow_circle);
        break;
      case 3:
        iconView.setBackgroundResource(AppResources.DrawableRes.blue_circle);
        break;
    }
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }

  /**
   * Each holder is kept as its row's tag, so recycled rows skip the findViewById lookups.
   */
  static class SearchGroupHolder {
    TextView titleView;
  }

  static class SearchChildHolder {
    ImageView avatarView;
    TextView nameView;
    TextView subView;
    TextView iconView;
    ImageView messageButton;
    ImageView phoneButton;
  }
}
