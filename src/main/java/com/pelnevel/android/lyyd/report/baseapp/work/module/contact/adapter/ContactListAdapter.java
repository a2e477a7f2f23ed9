/*
 * Feeds an ExpandableListView with contact groups, where each InitData's type string picks the
 * layouts for the group and its children. A "yellowPage" group is a header with no children. A
 * "topContactList" group lists frequent contacts from topContactList, and an "organizationList"
 * group lists departments from rootOrganization. getGroupType, getChildType and getChildrenCount
 * all branch on the same strings, so the list recycles rows only among rows of the same layout and
 * asks only for children that exist. Every group header expands its own group when drawn, and taps
 * on a contact's message or phone button go to the listener given to setListener.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.OnContactClickListener;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity.InitData;

import java.util.ArrayList;

public class ContactListAdapter extends BaseExpandableListAdapter {

  /**
   * Read only when a button is tapped, so setting it after rows are bound still takes effect;
   * while null, taps do nothing.
   */
  private OnContactClickListener listener;
  public ContactListAdapter() {
    groups = new ArrayList<>();
  }
  /**
   * Starts as an empty list from the constructor; after setGroups it is the caller's own list, so
   * clearGroups and addGroups then change that same list object.
   */
  private ArrayList<InitData> groups;

  @Override
  public Object getGroup(int groupPosition) {
    return getGroupData(groupPosition);
  }

  public void setListener(OnContactClickListener listener) {
    this.listener = listener;
  }

  /**
   * Keeps the passed list itself rather than a copy, and redraws at once.
   */
  public void setGroups(ArrayList<InitData> data) {
    groups = data;
    notifyDataSetChanged();
  }

  /**
   * Notifies only when something was actually removed, so clearing an already empty adapter causes
   * no redraw.
   */
  public void clearGroups() {
    if (!groups.isEmpty()) {
      groups.clear();
      notifyDataSetChanged();
    }
  }

  /**
   * Appends after the existing groups; the list must be non-null.
   */
  public void addGroups(ArrayList<InitData> data) {
    groups.addAll(data);
    notifyDataSetChanged();
  }

  @Override
  public int getGroupCount() {
    return groups.isEmpty() ? 0 : groups.size();
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    // Yellow-page groups and unknown types report no children, so the list never asks for their
    // child views. For example, a "topContactList" group with 4 entries yields 4 rows. The list
    // field for the group's type must be non-null, or this throws.
    final InitData groupData = getGroupData(groupPosition);
    if (groupData.type.equals("yellowPage"))
      return 0;
    else if (groupData.type.equals("topContactList"))
      return groupData.topContactList.isEmpty() ? 0 : groupData.topContactList.size();
    else if (groupData.type.equals("organizationList"))
      return groupData.rootOrganization.isEmpty() ? 0 : groupData.rootOrganization.size();
    else
      return 0;
  }

  public InitData getGroupData(int groupPosition) {

    return groups.get(groupPosition);
  }

  @Override
  public Object getChild(int groupPosition, int childPosition) {

    final InitData groupData = getGroupData(groupPosition);
    // Returns null for group types without children and for an empty list; otherwise childPosition
    // must be within the list.
    if (groupData.type.equals("yellowPage"))
      return null;
    else if (groupData.type.equals("topContactList"))
      return groupData.topContactList.isEmpty() ? null : groupData.topContactList.get(childPosition);
    else if (groupData.type.equals("organizationList"))
      return groupData.rootOrganization.isEmpty() ? null : groupData.rootOrganization.get(childPosition);
    else
      return null;
  }

  /**
   * Ids are just positions, and hasStableIds returns false, so the list does not rely on them
   * after the data changes.
   */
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
    // parent must be an ExpandableListView for the cast to succeed.
    final Context context = parent.getContext();
    ((ExpandableListView) parent).expandGroup(groupPosition);
    final InitData group = getGroupData(groupPosition);
    // A recycled convertView always comes from a group of the same view type, so the tag cast in
    // each branch matches the holder it was created with.
    switch (getGroupType(groupPosition)) {
      case 0: {
        //黄页
        final YellowGroupHolder yellowHolder;
        if (convertView == null) {
          yellowHolder = new YellowGroupHolder();
          convertView = LayoutInflater.from(context).inflate(AppResources.LayoutRes.view_contact_group_yellow, parent, false);
          yellowHolder.titleView = (TextView) convertView.findViewById(AppResources.IdRes.tvTitle);
          convertView.setTag(yellowHolder);
        } else {
          yellowHolder = (YellowGroupHolder) convertView.getTag();
        }
        yellowHolder.titleView.setText(group.name);
      }
      break;
      case 1: {
        //常用联系人
        final GroupHolder groupHolder;
        if (convertView == null) {
          groupHolder = new GroupHolder();
          convertView = LayoutInflater.from(context).inflate(AppResources.LayoutRes.view_contact_group, parent, false);
          groupHolder.titleView = convertView.findViewById(AppResources.IdRes.tvTitle);
          groupHolder.containerLayout = convertView.findViewById(AppResources.IdRes.layoutContainer);
          convertView.setTag(groupHolder);
        } else {
          groupHolder = (GroupHolder) convertView.getTag();
        }
        // Hides the header's container when the frequent-contact list is empty, and shows it again
        // when a recycled header is bound to a group that has contacts.
        if (getChildrenCount(groupPosition) == 0)
          groupHolder.containerLayout.setVisibility(View.GONE);
        else
          groupHolder.containerLayout.setVisibility(View.VISIBLE);
        groupHolder.titleView.setText(group.name);
      }
      break;
      case 2: {
        //组织机构
        final OrganizeGroupHolder organizeHolder;
        if (convertView == null) {
          organizeHolder = new OrganizeGroupHolder();
          convertView = LayoutInflater.from(context).inflate(AppResources.LayoutRes.view_contact_group_organize, parent, false);
          organizeHolder.titleView = (TextView) convertView.findViewById(AppResources.IdRes.tvTitle);
          convertView.setTag(organizeHolder);
        } else {
          organizeHolder = (OrganizeGroupHolder) convertView.getTag();
        }
        organizeHolder.titleView.setText(group.name);
      }
      break;
    }
    return convertView;
  }

  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
    final Context context = parent.getContext();
    final InitData groupData = getGroupData(groupPosition);
    // The child type follows the group's type string, so each branch reads its own list from
    // groupData.
    switch (getChildType(groupPosition, childPosition)) {
      case 0: {
        //PlaceholderHolder
        if (convertView == null || convertView.getTag() == null) {
          convertView = new View(context);
          PlaceholderHolder placeholder = new PlaceholderHolder();
          placeholder.containerView = new View(context);
          convertView.setTag(placeholder);
        }else {
          PlaceholderHolder placeholder = (PlaceholderHolder) convertView.getTag();
        }
      }
      break;
      case 1: {
        //联系人
        final ContactChildHolder childHolder;
        if (convertView == null || convertView.getTag() == null) {
          //初始化ViewHolder
          childHolder = new ContactChildHolder();
          convertView = LayoutInflater.from(context).inflate(AppResources.LayoutRes.view_contact_child, parent, false);
          childHolder.avatarView = convertView.findViewById(AppResources.IdRes.img);
          childHolder.nameView = convertView.findViewById(AppResources.IdRes.tvName);
          childHolder.iconView = convertView.findViewById(AppResources.IdRes.icon);
          childHolder.subView = convertView.findViewById(AppResources.IdRes.tvSub);
          childHolder.messageButton = convertView.findViewById(AppResources.IdRes.imgMsg);
          childHolder.phoneButton = convertView.findViewById(AppResources.IdRes.imgPhone);
          convertView.setTag(childHolder);
        } else {
          childHolder = (ContactChildHolder) convertView.getTag();
        }
        // childPosition is within topContactList because getChildrenCount reported its size for
        // this group.
        final InitData.TopContactListBean contact = groupData.topContactList.get(childPosition);
        //用户头像
        if (!TextUtils.isEmpty(contact.TX)) {
          // With an avatar URL, the image is loaded and the letter circle is hidden. Without one,
          // the avatar is hidden and the circle is shown instead.
          ImageUrlHelper.displayImage(0, contact.TX, childHolder.avatarView, ImageUrlHelper.getDisplayOptions(true), null);
          childHolder.avatarView.setVisibility(View.VISIBLE);
          childHolder.iconView.setVisibility(View.GONE);
        } else {
          childHolder.avatarView.setVisibility(View.GONE);
          childHolder.iconView.setVisibility(View.VISIBLE);
          // Shows the first character of XM. An empty name still gets a colored circle, just with
          // no text.
          if (!TextUtils.isEmpty(contact.XM)) {
            //拿到对应姓名的第一个字
            childHolder.iconView.setText(contact.XM.substring(0, 1));
            applyCircleBackground(childPosition, childHolder.iconView);
          } else {
            childHolder.iconView.setText("");
            applyCircleBackground(childPosition, childHolder.iconView);
          }
        }
        //姓名
        childHolder.nameView.setText(contact.XM);
        //拨打次数或已添加为常用联系人
        if (contact.TJFS.equals("0")) {
          // Reached when TJFS is "0". The call count is shown, for example BDCS 3 gives "拨打过3次",
          // in the disabled style. Any other TJFS value shows the added-as-frequent text enabled.
          // TJFS must be non-null.
          int phoneCount = contact.BDCS;
          childHolder.subView.setText("拨打过" + String.valueOf(phoneCount) + "次");
          childHolder.subView.setEnabled(false);
        } else {
          childHolder.subView.setText("已添加为常用联系人");
          childHolder.subView.setEnabled(true);
        }
        // Both buttons appear only when the contact has a phone number.
        if (TextUtils.isEmpty(contact.SJHM)) {
          childHolder.messageButton.setVisibility(View.GONE);
          childHolder.phoneButton.setVisibility(View.GONE);
        } else {
          childHolder.messageButton.setVisibility(View.VISIBLE);
          childHolder.phoneButton.setVisibility(View.VISIBLE);
        }
        // Listeners are re-bound on every call because a recycled row may now show a different
        // contact. The first argument is 0 for the message button and 1 for the phone button, and
        // both pass SJHM and SCYHID.
        childHolder.messageButton.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View v) {
            if (listener != null)
              listener.onContactClick(0, contact.SJHM, contact.SCYHID);
          }
        });
        childHolder.phoneButton.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View v) {
            if (listener != null)
              listener.onContactClick(1, contact.SJHM, contact.SCYHID);
          }
        });
      }
      break;
      case 2: {
        //组织机构
        final OrganizationChildHolder organizationHolder;
        if (convertView == null || convertView.getTag() == null) {
          convertView = LayoutInflater.from(context).inflate(AppResources.LayoutRes.view_contact_child_organize, parent, false);
          organizationHolder = new OrganizationChildHolder();
          organizationHolder.nameView = convertView.findViewById(AppResources.IdRes.tvName);
          organizationHolder.dividerView = convertView.findViewById(AppResources.IdRes.viewDivider);
          convertView.setTag(organizationHolder);
        } else {
          organizationHolder = (OrganizationChildHolder) convertView.getTag();
        }
        // childPosition is within rootOrganization, as sized by getChildrenCount. The divider is
        // shown only under the group's last row and hidden otherwise, so a recycled row does not
        // keep it.
        final InitData.RootOrganizationBean organization = groupData.rootOrganization.get(childPosition);
        organizationHolder.nameView.setText(organization.BMMC);
        if (isLastChild)
          organizationHolder.dividerView.setVisibility(View.VISIBLE);
        else
          organizationHolder.dividerView.setVisibility(View.GONE);
      }
      break;
    }
    return convertView;
  }

  //应用圆形背景
  private void applyCircleBackground(int childPosition, TextView iconView) {
    // Cycles through four colors by position: 0 green, 1 pink, 2 yellow, 3 blue. For example,
    // childPosition 5 gives 5 % 4 = 1, pink.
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
  public int getGroupTypeCount() {
    // Must cover every value getGroupType can return, which is 0 to 2.
    return 3;
  }

  @Override
  public int getGroupType(int groupPosition) {
    // Any unrecognized type falls back to 0 and is drawn with the yellow-page header.
    final InitData groupData = getGroupData(groupPosition);
    switch (groupData.type) {
      case "yellowPage":
        return 0;
      case "topContactList":
        return 1;
      case "organizationList":
        return 2;
    }
    return 0;
  }

  @Override
  public int getChildTypeCount() {
    return 3;
  }

  @Override
  public int getChildType(int groupPosition, int childPosition) {
    // Mirrors getGroupType, so all children of one group share a single layout and recycle only
    // among themselves.
    final InitData groupData = getGroupData(groupPosition);
    if (groupData.type.equals("yellowPage"))
      return 0;
    else if (groupData.type.equals("topContactList"))
      return 1;
    else if (groupData.type.equals("organizationList"))
      return 2;
    return 0;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    // Every child row reports itself as selectable.
    return true;
  }

  /**
   * Each holder is stored as its row's tag, so a recycled row skips the findViewById lookups.
   */
  static class PlaceholderHolder {
    View containerView;
  }

  static class OrganizeGroupHolder {
    TextView titleView;
  }

  static class YellowGroupHolder {
    TextView titleView;
  }

  /**
   * Holds the header's title and the container that is hidden when the group has no contacts.
   */
  static class GroupHolder {
    TextView titleView;
    LinearLayout containerLayout;
  }

  static class ContactChildHolder {
    ImageView avatarView;
    TextView nameView;
    TextView subView;
    TextView iconView;
    ImageView messageButton;
    ImageView phoneButton;
  }

  /**
   * Holds the department name and the divider shown only under a group's last row.
   */
  static class OrganizationChildHolder {
    TextView nameView;
    View dividerView;
  }
}
