/*
 * Shows a phone directory screen with common numbers at the top and collapsible department groups
 * below, whose phones are fetched the first time each group is expanded. initViews shows a loading
 * state and asks the presenter for common phones. showCommonPhones builds those rows and then
 * requests departments, and showDepartments builds one group per department. Expanding a group
 * requests its phones by index, and showDepartmentPhones stores them in the matching slot of
 * phones and inflates the rows. A call button dials a single number directly, or opens a choice
 * dialog when there are several.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.dialog.PhoneChoiceDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.entity.CommonPhone;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.entity.Department;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.entity.Phone;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.entity.PhoneBean;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.presenter.PhoneListPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.view.callback.PhoneListView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.ImageOptions;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("Registered")
public class ache extends BaseActivity implements PhoneListView {
    /**
     * Set to this activity in initViews and used for inflaters, dialogs and intents, including
     * from inside click listeners.
     */
    private Context context;
    // 各部门电话是否已加载
    private boolean[] flags;
    // 当前点击的部门位置
    private int selectedGroup = 0;
    /**
     * Built in initViews with this activity as its view; every data request on this screen goes
     * through it.
     */
    private PhoneListPresenter presenter;
    // 部门列表
    private List<Department> departments = new ArrayList<>();
    // 电话子列表
    private List<List<Phone>> phones = new ArrayList<>();
    // 没有常用电话时为 true
    private boolean first = true;

    /**
     * Switches between loading, content and empty states; loading stays up until a list callback
     * changes it.
     */
    private MultiStateView multiStateView;
    /**
     * Null when the launching intent carries no appInfo extra, and the title then falls back to a
     * fixed string.
     */
    private AppInfo appInfo;
    private LinearLayout search;
    /**
     * One inflated row per CommonPhone is appended here, in list order.
     */
    private LinearLayout commonPhoneList;
    /**
     * Holds one group item per department, in department order, so child index i lines up with
     * departments, phones and flags at i.
     */
    private LinearLayout phoneListView;

    @Override
    public boolean parseIntent(Intent intent) {
        // Accepts any intent; the appInfo extra is read later in initViews.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.yellowpage_layout_ache;
    }

    @Override
    public void initViews() {
        this.context = this;
        presenter = new PhoneListPresenter(this);
        multiStateView = (MultiStateView) findView(R.id.common_multi_state_view);
        appInfo = (AppInfo) getIntent().getSerializableExtra("appInfo");
        search = (LinearLayout) findView(R.id.search_layout);
        commonPhoneList = (LinearLayout) findView(R.id.common_phone_layout);
        phoneListView = (LinearLayout) findView(R.id.phone_listview);
        // The department list is requested only after the common phones arrive, so the two loads
        // run one after the other, not in parallel.
        showLoading(multiStateView);
        presenter.loadCommonPhones();
    }

    @Override
    public void initListeners() {
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SearchActivity.class);
                openActivity(intent);
            }
        });

    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle(appInfo == null ? "校园黄页" : appInfo.getYYMC());
    }

    @Override
    public void showCommonPhones(List<CommonPhone> commonPhones) {
        // A null list skips the state change but still goes on to load departments, leaving the
        // final state to showDepartments; first stays true unless at least one common phone was
        // shown.
        if (commonPhones != null) {
            if (commonPhones.size() > 0) {
                first = false;
                addCommonPhoneViews(commonPhones);
            }
            showContent(multiStateView);
        }
        presenter.loadDepartments();
    }

    /**
     * 显示部门列表
     */
    @Override
    public void showDepartments(List<Department> department) {
        // A null list shows empty; an empty list shows empty only while first is still true, so
        // common phones already on screen stay visible; a non-empty list builds the groups.
        if (department != null) {
            this.departments.clear();
            this.departments.addAll(department);
            if (departments.size() <= 0) {
                if (first)
                    showEmpty(multiStateView);
                else
                    showContent(multiStateView);
            } else {
                addDepartmentGroups();
                showContent(multiStateView);
            }
        } else {
            showEmpty(multiStateView);
        }
    }

    @Override
    public void showDepartmentPhones(List<Phone> phone, int groupIndex) {
        // A null result leaves the group's placeholder empty and its flag false, so the next
        // expand requests the phones again.
        if (phone != null) {
            // Replaces the empty placeholder added for this group in addDepartmentGroups, keeping
            // phones the same size as departments.
            phones.remove(groupIndex);
            phones.add(groupIndex, phone);
            // Child views of phoneListView are the group items added in department order, so the
            // index picks the group that asked for these phones.
            LinearLayout childList = (LinearLayout) phoneListView.getChildAt(groupIndex).findViewById(R.id.phone_child_list);
            addDepartmentItems(childList, groupIndex);
            showContent(multiStateView);
        }
    }

    /**
     * Each row shows the name, the first number, an icon and a call button, and is appended to
     * commonPhoneList.
     */
    private void addCommonPhoneViews(List<CommonPhone> commonPhones) {
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < commonPhones.size(); i++) {
            LinearLayout item = (LinearLayout) inflater.inflate(R.layout.
                    yellowpage_item_commonphonelist, null);
            TextView iconText = (TextView) item.findViewById(R.id.icon);
            TextView nameTextView = (TextView) item.findViewById(R.id.depart_name_text);
            TextView phoneTextView = (TextView) item.findViewById(R.id.number_text);
            TextView callPhones = (TextView) item.findViewById(R.id.phone_call_text);
            ImageView iconPic = (ImageView) item.findViewById(R.id.icon_pic);
            final CommonPhone commonPhone = commonPhones.get(i);
            nameTextView.setText(commonPhone.getMc());
            String[] items;
            final List<PhoneBean> phoneList = commonPhone.getPhoneList();
            // items is sized to the number count so the call button can choose between dialing and
            // a dialog; with no numbers the number text is left unset and items is empty.
            if (phoneList != null && phoneList.size() > 0) {
                phoneTextView.setText(String.valueOf(phoneList.get(0).getPhone()));
                items = new String[phoneList.size()];
            } else
                items = new String[0];
            // A missing picture value, or one whose text form is at most one character long, gets
            // a coloured circle with the name's first character instead of a loaded image.
            if (commonPhone.getTp() == null || ("" + commonPhone.getTp()).length() <= 1) {
                // 预设的小圆点
                iconText.setText(commonPhone.getMc() == null || commonPhone.getMc().isEmpty() ? "" :
                        commonPhone.getMc().substring(0, 1));
                // Colours cycle by row position; for example the sixth row (i = 5) gives 5 % 4 =
                // 1, a pink circle.
                switch (i % 4) {
                    case 0:
                        iconText.setBackgroundResource(R.drawable.green_circle);
                        break;
                    case 1:
                        iconText.setBackgroundResource(R.drawable.pink_circle);
                        break;
                    case 2:
                        iconText.setBackgroundResource(R.drawable.yellow_circle);
                        break;
                    case 3:
                        iconText.setBackgroundResource(R.drawable.blue_circle);
                        break;
                }
            } else {

                ImageOptions options = ImageUrlHelper.buildImageOptions(0, R.color.divider_grey, R.color.divider_grey
                        , R.color.divider_grey, true);
                ImageUrlHelper.displayImage(0, ImageUrlHelper.getPictureUrl(commonPhone.getTp()), iconPic, options);
            }
            if (phoneList != null && phoneList.size() > 0) {
                for (int j = 0; j < items.length; j++) {
                    items[j] = phoneList.get(j).getPhone();
                }
            }

            // Copied to a final local so the listener can capture it.
            final String[] phones = items;
            callPhones.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // One number opens the dialer with it filled in; two or more open a choice
                    // dialog titled with the entry's name; none does nothing.
                    if (phones.length == 1) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phones[0]));
                        startActivity(intent);
                        return;
                    }
                    if (phones.length != 0) {
                        List<String> list = new ArrayList<>();
                        Collections.addAll(list, phones);
                        PhoneChoiceDialog dialog = new PhoneChoiceDialog(context,
                                R.style.dialog, commonPhone.getMc(), list);
                        dialog.show();
                    }
                }
            });
            commonPhoneList.addView(item);
        }
    }

    /**
     * Sizes flags and appends one empty placeholder to phones per department, in the same order as
     * the views added to phoneListView; showDepartmentPhones relies on this to index all three by
     * the same group number.
     */
    private void addDepartmentGroups() {
        LayoutInflater inflater = LayoutInflater.from(context);
        flags = new boolean[departments.size()];
        for (int i = 0; i < departments.size(); i++) {
            LinearLayout item = (LinearLayout) inflater.inflate(
                    R.layout.yellowpage_item_department_group, null);
            // 为组添加一个空集合
            List<Phone> items = new ArrayList<>();
            phones.add(items);
            TextView nameTextView = (TextView) item.findViewById(R.id.group_name);
            nameTextView.setText(departments.get(i).getBmmc());
            final ImageView groupIcon = (ImageView) item.findViewById(R.id.group_icon);
            final LinearLayout childList = (LinearLayout) item.findViewById(R.id.phone_child_list);
            groupIcon.setImageResource(R.mipmap.open_icon);
            // A final copy per iteration, so each listener keeps its own group number.
            final int groupIndex = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request carries this index, so its phones are stored under this group
                    // even if another group is clicked before they arrive.
                    selectedGroup = groupIndex;
                    // Expanding shows the child area and requests phones only if this group has
                    // not been filled yet; collapsing only hides the area and keeps the rows
                    // already built.
                    if (!childList.isShown()) {
                        childList.setVisibility(View.VISIBLE);
                        groupIcon.setImageResource(R.mipmap.close_icon);
                        if (!flags[groupIndex])
                            presenter.searchPhones(departments.get(selectedGroup).getBmdm(), selectedGroup);
                    } else {
                        childList.setVisibility(View.GONE);
                        groupIcon.setImageResource(R.mipmap.open_icon);
                    }
                }
            });
            phoneListView.addView(item);
        }
    }

    /**
     * Marks the group as loaded, then inflates one row per phone stored in its slot of phones. The
     * local phoneListView here is a single row, not the field.
     */
    private void addDepartmentItems(LinearLayout childList, final int groupIndex) {
        flags[groupIndex] = true;
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < phones.get(groupIndex).size(); i++) {
            final Phone phone = phones.get(groupIndex).get(i);
            LinearLayout phoneListView = (LinearLayout) inflater.inflate(R.layout.yellowpage_item_department_item, null);
            TextView phoneTitle = (TextView) phoneListView.findViewById(R.id.depart_txt);
            phoneTitle.setText(phone.getMc());
            TextView departNumber = (TextView) phoneListView.findViewById(R.id.num_txt);
            final List<PhoneBean> phoneList = phone.getPhoneList();
            // Only the first number appears on the row; the call button reaches the others.
            if (phoneList != null && phoneList.size() > 0) {
                String allPhones = "";
                for (int j = 0; j < phoneList.size(); j++) {
                    allPhones += phoneList.get(j).getPhone();
                    if (j < phoneList.size() - 1)
                        allPhones += ",";
                }
                departNumber.setText(String.valueOf(phoneList.get(0).getPhone()));
            }
            final TextView cellPhones = (TextView) phoneListView
                    .findViewById(R.id.child_phone_call_text);
            cellPhones.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same rule as for common phones: a missing or empty list does nothing, one
                    // number dials, more open a choice dialog.
                    if (phoneList == null)
                        return;
                    if (phoneList.size() == 1) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneList.get(0).getPhone()));
                        context.startActivity(intent);
                        return;
                    }
                    if (phoneList.size() > 1) {
                        PhoneChoiceDialog dialog = new PhoneChoiceDialog(context,
                                R.style.dialog, phone.getMc(), toPhoneNumbers(phoneList));
                        dialog.show();
                    }
                }
            });
            // Making the row clickable stops taps on it from reaching the group item, which would
            // otherwise toggle the group.
            phoneListView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            childList.addView(phoneListView);
        }
    }

    /**
     * Keeps the numbers in order for the choice dialog; an empty input gives an empty list.
     */
    private List<String> toPhoneNumbers(List<PhoneBean> phoneList) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < phoneList.size(); i++) {
            list.add(phoneList.get(i).getPhone());
        }
        return list;
    }


    @Override
    public String getPageName() {
        return null;
    }
}
