/*
 * Shows the yellow-page home: a list of common numbers and a list of department groups whose
 * numbers load only when a group is first expanded. Loading is a chain of presenter callbacks.
 * initViews requests common phones, showCommonPhones then requests departments, and
 * showDepartments builds one collapsible group per department. Tapping a group requests that
 * department's numbers, which arrive in showDepartmentPhones with the group's index. departments,
 * departmentPhones, expandedFlags and the group views in departmentLayout all share that index.
 * Tapping the search bar opens SearchResultActivity.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.R;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.BaseApplication;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.apps.entity.AppInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.presenter.PhoneListPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.dialog.PhoneChoiceDialog;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.entity.CommonPhone;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.entity.Department;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.entity.Phone;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.entity.PhoneBean;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.view.callback.PhoneListView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.NetworkUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @Description: 黄页首页
 */
public class YellowPage_MainActivity extends BaseActivity implements PhoneListView {
    private Context context;
    private PhoneListPresenter presenter;
    private MultiStateView stateView;
    private AppInfo appInfo;

    /**
     * One flag per department group, set once that group's numbers have been added, so reopening
     * the group does not request them again.
     */
    private boolean[] expandedFlags;
    private RelativeLayout searchContainer;
    private LinearLayout commonPhoneLayout;
    private LinearLayout departmentLayout;
    private ImageView searchButton; //搜索按钮
    /**
     * Same order as the group views added to departmentLayout.
     */
    private List<Department> departments = new ArrayList<>(); //部门信息
    /**
     * One list per department at the same index; each starts as an empty placeholder and is
     * replaced when that group's numbers arrive.
     */
    private List<List<Phone>> departmentPhones = new ArrayList<>();//部门联系方式


    /**
     * Cleared only by a non-empty common phone list in showCommonPhones.
     */
    private boolean showEmptyState = true; //是否显示空状态，如果常用电话和部门信息都未获得则显示

    /**
     * The group tapped last. Each request carries its own group index, so a response is placed
     * under the group that asked for it.
     */
    private int selectedDepartment = 0; //当前打开的部门组索引，用于异步回调获取处于部门联系方式时对应位置


    @Override
    public boolean parseIntent(Intent intent) {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.yellowpage_layout_main;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void initViews() {

        context = this;
        presenter = new PhoneListPresenter(this);
        stateView = (MultiStateView) findView(R.id.common_multi_state_view);
        // Null when no appInfo extra is passed; initTitleBar then falls back to a fixed title.
        appInfo = (AppInfo) getIntent().getSerializableExtra("appInfo");
        searchContainer = (RelativeLayout) findView(R.id.navigation_bar_search_container);

        commonPhoneLayout = (LinearLayout) findView(R.id.common_phone_layout);
        departmentLayout = (LinearLayout) findView(R.id.phone_listview);
        searchButton = (ImageView) findView(R.id.navigation_bar_search_iv_search_btn);


        //显示加载框
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.application)) {
            showPage(stateView, Page.NETWORK_ERROR);
        } else {
            showLoading(stateView);
            //获取常用电话
            presenter.loadCommonPhones();
        }
    }

    @Override
    public void initListeners() {
        //搜索事件
        searchContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new  Intent(context,SearchResultActivity.class);
                intent.putExtra("searchKey","");
                openActivity(intent);
            }
        });
    }


    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle(appInfo == null ? "校园黄页" : appInfo.getYYMC());
    }

    @Override
    public void showCommonPhones(List<CommonPhone> phoneList) {

        // Departments are requested even when this list is null, and the loading page then stays
        // up until showDepartments shows content.
        if (phoneList != null) {
            if(phoneList.size()>0){
                showEmptyState = false;
                addCommonPhoneViews(phoneList);
            }
            showContent(stateView);
        }

        //获取部门信息
        presenter.loadDepartments();
    }

    @Override
    public void showDepartments(List<Department> departmentList) {

        // A null list changes nothing. An empty list calls showEmpty only when no common phones
        // were shown, and a non-empty list builds the groups.
        if (departmentList != null) {
            departments.clear();
            departments.addAll(departmentList);

            if (departments.size() <= 0) { //无数据时提示
                if(showEmptyState){
                    showEmpty(stateView);
                }
                showContent(stateView);
            } else {
                addDepartmentGroups();
                showContent(stateView);
            }

        }
    }

    @Override
    public void showDepartmentPhones(List<Phone> phoneList, int groupIndex) {
        // groupIndex picks which placeholder in departmentPhones to replace and which group view
        // receives the rows, so it must match a group built by addDepartmentGroups.
        if (phoneList != null) {
            departmentPhones.remove(groupIndex);
            departmentPhones.add(groupIndex, phoneList);
            LinearLayout layout = (LinearLayout) departmentLayout.getChildAt(groupIndex).
                    findViewById(R.id.phone_child_list);
            addDepartmentPhones(layout, groupIndex);
            showContent(stateView);

        } else { //没数据时隐藏

            // A null response hides the whole department section, not just the tapped group.
            departmentLayout.setVisibility(View.GONE);
        }


    }


    //添加常用电话集合视图
    private void addCommonPhoneViews(List<CommonPhone> list) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // A null or empty list hides the common section instead of adding rows.
        if (list != null && !list.isEmpty()) {
            commonPhoneLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < list.size(); i++) {
                LinearLayout layout = (LinearLayout) layoutInflater.inflate(
                        R.layout.yellowpage_item_commonphonelist, null);
                TextView icon = (TextView) layout.findViewById(R.id.icon);
                final TextView departName = (TextView) layout.findViewById(R.id.depart_name_text);
                TextView phoneNumber = (TextView) layout.findViewById(R.id.number_text);
                TextView call = (TextView) layout.findViewById(R.id.phone_call_text);
                ImageView callImage = (ImageView) layout.findViewById(R.id.icon_pic);

                final CommonPhone commonPhone = list.get(i);
                departName.setText(commonPhone.getMc());
                List<PhoneBean> phoneList = commonPhone.getPhoneList();
                if (phoneList != null && phoneList.size() > 0) {
                    phoneNumber.setText(phoneList.get(0).getPhone() + "");
                }

                icon.setText(commonPhone.getMc() == null || commonPhone.getMc().isEmpty() ? "" : commonPhone.getMc().substring(0, 1));
                // Icon backgrounds cycle through four colours by position: index 6 gives 6 % 4 =
                // 2, the yellow one.
                switch (i % 4) {
                    case 0:
                        icon.setBackgroundResource(R.drawable.green_round_rectangle);
                        break;
                    case 1:
                        icon.setBackgroundResource(R.drawable.pink_round_rectangle);
                        break;
                    case 2:
                        icon.setBackgroundResource(R.drawable.yellow_round_rectangle);
                        break;
                    case 3:
                        icon.setBackgroundResource(R.drawable.blue_round_rectangle);
                        break;
                }
                // A null or empty number list gives a zero-length array, so the call view then
                // does nothing.
                final String[] phoneNumbers = new String[phoneList != null && phoneList.size() > 0 ? phoneList.size() : 0];
                for (int j = 0; j < phoneNumbers.length; j++) {
                    phoneNumbers[j] = phoneList.get(j).getPhone();
                }
                call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // One number opens the dialer prefilled with it; several are passed with
                        // the entry name to PhoneChoiceDialog.
                        if (phoneNumbers.length == 1) {
                            Intent intent1 = new Intent("android.intent.action.DIAL",
                                    Uri.parse("tel:" + phoneNumbers[0]));
                            startActivity(intent1);
                        } else if (phoneNumbers.length == 0) {
                            return;
                        } else if (phoneNumbers.length > 1) {
                            List<String> phoneNumbersList = new ArrayList<>();
                            Collections.addAll(phoneNumbersList, phoneNumbers);
                            new PhoneChoiceDialog(context, R.style.dialog, commonPhone.getMc(), phoneNumbersList).show();
                        }
                    }
                });
                commonPhoneLayout.addView(layout);
            }
        } else {
            commonPhoneLayout.setVisibility(View.GONE);
        }
    }

    //添加部门集合视图
    private void addDepartmentGroups() {

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Flags are sized to the current department count and start false, so every group fetches
        // its numbers on its first expand.
        expandedFlags = new boolean[departments.size()];
        if (departments != null && !departments.isEmpty()) {
            departmentLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < departments.size(); i++) {
                LinearLayout layout = (LinearLayout) layoutInflater.inflate(
                        R.layout.yellowpage_item_department_group, null);
                final ArrayList<Phone> phones = new ArrayList<>();
                // Adds the empty placeholder that showDepartmentPhones later replaces at this
                // group's index.
                departmentPhones.add(phones);
                TextView groupName = (TextView) layout.findViewById(R.id.group_name);
                groupName.setText(departments.get(i).getBmmc());
                final ImageView groupIcon = (ImageView) layout.findViewById(R.id.group_icon);
                final LinearLayout phoneChildList = (LinearLayout) layout.findViewById(R.id.phone_child_list);
                groupIcon.setImageResource(R.mipmap.open_icon);

                final int groupIndex = i;
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request carries this index, so its response goes under this group
                        // even if another group is tapped before it arrives.
                        selectedDepartment = groupIndex;
                        // Visibility decides whether a tap expands or collapses. Collapsing keeps
                        // rows already added, so reopening the group shows them without a new
                        // request.
                        if (!phoneChildList.isShown()) {
                            phoneChildList.setVisibility(View.VISIBLE);
                            groupIcon.setImageResource(R.mipmap.close_icon);
                            // Only a group whose numbers have not yet been added sends a request,
                            // with the department's code and its index.
                            if (!expandedFlags[groupIndex]) {
                                presenter.searchPhones(departments.get(selectedDepartment).getBmdm(), selectedDepartment);
                            }
                        } else {
                            phoneChildList.setVisibility(View.GONE);
                            groupIcon.setImageResource(R.mipmap.open_icon);
                        }
                    }
                });
                departmentLayout.addView(layout);
            }
        }else {
            departmentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Marks the group as loaded before inflating, then adds one row per entry of departmentPhones
     * at groupIndex into the group's child list.
     */
    private void addDepartmentPhones(LinearLayout layout, int groupIndex) {
        expandedFlags[groupIndex] = true;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        for (int i = 0; i < departmentPhones.get(groupIndex).size(); i++) {
            final Phone phone = departmentPhones.get(groupIndex).get(i);
            LinearLayout deSubLayout = (LinearLayout) layoutInflater.inflate(
                    R.layout.yellowpage_item_department_item, null);
            // The final row has the last child view of its inflated layout removed, so its layout
            // differs from the other rows.
            if (i == departmentPhones.get(groupIndex).size() - 1) {
                deSubLayout.removeViewAt(deSubLayout.getChildCount() - 1);
            }
            final TextView departText = (TextView) deSubLayout.findViewById(R.id.depart_txt);
            departText.setText(phone.getMc());
            TextView numText = (TextView) deSubLayout.findViewById(R.id.num_txt);
            final List<PhoneBean> phoneBeans = phone.getPhoneList();
            if (phoneBeans != null && phoneBeans.size() > 0) {
                String phoneNum = "";
                // Joins all numbers with commas for display, e.g. "123" and "456" become
                // "123,456".
                for (int j = 0; j < phoneBeans.size(); j++) {
                    phoneNum += phoneBeans.get(j).getPhone();
                    if (j < phoneBeans.size() - 1) {
                        phoneNum += ",";
                    }
                }
                numText.setText(phoneNum);
            }
            TextView child_call = (TextView) deSubLayout.findViewById(R.id.child_phone_call_text);
            child_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty list does nothing; one number opens the dialer, and several
                    // open PhoneChoiceDialog with the entry name.
                    if (phoneBeans == null) {
                        return;
                    }
                    if (phoneBeans.size() == 1) {
                        Intent intent1 = new Intent("android.intent.action.DIAL",
                                Uri.parse("tel:" + phoneBeans.get(0).getPhone()));
                        context.startActivity(intent1);

                    } else if (phoneBeans.size() > 1) {
                        new PhoneChoiceDialog(context, R.style.dialog, phone.getMc(), toPhoneNumbers(phoneBeans)).show();
                    }
                }
            });
            deSubLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            layout.addView(deSubLayout);
        }
    }

    /**
     * Copies the numbers in list order for the choice dialog.
     */
    private List<String> toPhoneNumbers(List<PhoneBean> list) {
        List<String> phones = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            phones.add(list.get(i).getPhone());
        }
        return phones;
    }
}
