/*
 * Builds the home page of the message module: a collapsing header with four shortcuts (scan, add
 * plan, class schedule, invoice), a list of message blocks loaded through MainMessagePresenter,
 * and a state view that switches between content, empty and network-error pages. The list reloads
 * whenever the fragment becomes visible, from onResume or onHiddenChanged. It also reloads after
 * an activity launched with request code 3417 returns RESULT_OK. AppBarLayout scroll offsets
 * decide which of two toolbars is shown and fade the logo and icons. A scan launched with code 415
 * returns JSON that onActivityResult routes by its keys.
 */
package com.pelnevel.android.report.mobile_campus.module.main.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.view.menu.MenuPopupHelper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseFragment;
import com.pelnevel.android.lyyd.base.base.statecontroller.CampusPage;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.entity.MessageList;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.zxing.ScanBookQRActivity;
import com.pelnevel.android.report.mobile_campus.MobileCampusResources;
import com.pelnevel.android.report.mobile_campus.commond.CommonCallback;
import com.pelnevel.android.report.mobile_campus.commond.RequestCallback;
import com.pelnevel.android.report.mobile_campus.module.main.adapter.MainAdapter;
import com.pelnevel.android.report.mobile_campus.module.main.entity.MainMessageItem;
import com.pelnevel.android.report.mobile_campus.module.main.model.MainMessagePresenter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 消息的子主界面
 */

public class MainFragment extends BaseFragment {
    private AppBarLayout appBarLayout;
    private PullToRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private MultiStateView stateView;

    /**
     * Expanded-header shortcuts: each LinearLayout is the click target, while its icon and label
     * are faded by setHeaderAlpha.
     */
    private ImageView scanIcon, planIcon, classIcon, invoiceIcon;
    private LinearLayout scanLayout, planLayout, classLayout, invoiceLayout;
    private TextView scanText, planText, classText, invoiceText;
    /**
     * Icon-only copies of the same shortcuts, shown in the collapsed toolbar and faded by
     * setBottomAlpha.
     */
    private ImageView bottomScanIcon, bottomAddPlanIcon, bottomAddClassIcon, bottomInvoiceIcon;
    private ImageView logoImage;

    /**
     * Two headers swapped by the offset listener: expandedToolbar near the top of the scroll, and
     * collapsedToolbar once the header has scrolled past 40 pixels.
     */
    private View expandedToolbar;
    private View collapsedToolbar;

    private MainAdapter adapter;

    /**
     * Created with the fragment, so the same presenter and its stored callbacks outlive a
     * destroyed and recreated view.
     */
    private MainMessagePresenter presenter = new MainMessagePresenter();
    public static MainFragment newInstance() {

        // An empty Bundle is attached, and parseArguments reads nothing from it.
        Bundle args = new Bundle();

        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }
    @Override
    public void initViews() {
        this.appBarLayout = findView(MobileCampusResources.IdRes.main_appBarLayout);
        this.refreshLayout = findView(MobileCampusResources.IdRes.pull_to_refresh);
        this.recyclerView = findView(MobileCampusResources.IdRes.common_refresh_lv);
        this.stateView = findView(MobileCampusResources.IdRes.common_multi_state_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        // Pull-to-refresh is switched off here, and the onFinish of each load also keeps pull-up
        // loading off.
        this.refreshLayout.setEnabled(false);
        this.adapter = new MainAdapter(this.getActivity());
        this.expandedToolbar = findView(MobileCampusResources.IdRes.toolbar1);
        this.collapsedToolbar = findView(MobileCampusResources.IdRes.toolbar2);
        this.logoImage = findView(MobileCampusResources.IdRes.img_logo1);
        this.scanIcon = findView(MobileCampusResources.IdRes.main_head_scan_iv);
        this.planIcon = findView(MobileCampusResources.IdRes.main_head_plan_iv);
        this.classIcon = findView(MobileCampusResources.IdRes.main_head_class_iv);
        this.invoiceIcon = findView(MobileCampusResources.IdRes.main_head_invoice_iv);
        this.scanText = findView(MobileCampusResources.IdRes.main_head_scan_tv);
        this.planText = findView(MobileCampusResources.IdRes.main_head_plan_tv);
        this.classText = findView(MobileCampusResources.IdRes.main_head_class_tv);
        this.invoiceText = findView(MobileCampusResources.IdRes.main_head_invoice_tv);
        this.scanLayout = findView(MobileCampusResources.IdRes.main_head_scan);
        this.planLayout = findView(MobileCampusResources.IdRes.main_head_plan);
        this.classLayout = findView(MobileCampusResources.IdRes.main_head_class);
        this.invoiceLayout = findView(MobileCampusResources.IdRes.main_head_invoice);
        this.bottomScanIcon = findView(MobileCampusResources.IdRes.main_head_scan_iv2);
        this.bottomAddPlanIcon = findView(MobileCampusResources.IdRes.main_head_addplan_iv2);
        this.bottomAddClassIcon = findView(MobileCampusResources.IdRes.main_head_addclass_iv2);
        this.bottomInvoiceIcon = findView(MobileCampusResources.IdRes.main_head_invoice_iv2);
        // The adapter is attached after all header views are bound. It stays empty until the first
        // load calls setData.
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible triggers a reload; becoming hidden does nothing.
        if(!hidden){
            Log.e("onHiddenChange", "onHiddenChanged");
            this.onReload();
        }
    }

    /**
     * alpha runs from 0 (transparent) to 255 (opaque) and is applied to all four header icons and
     * their labels.
     */
    public void setHeaderAlpha(int alpha){
        this.setIconAlpha(alpha, this.scanIcon, this.planIcon, this.classIcon, this.invoiceIcon);
        this.setTextAlpha(alpha, this.scanText, this.planText, this.classText, this.invoiceText);
    }
    public void setBottomAlpha(int alpha){
        this.setIconAlpha(alpha, this.bottomScanIcon, this.bottomAddPlanIcon, this.bottomAddClassIcon, this.bottomInvoiceIcon);
    }
    /**
     * Labels are always white and only the alpha channel changes. For example, alpha 150 gives
     * Color.argb(150, 255, 255, 255).
     */
    private void setTextAlpha(int alpha, TextView ... textViews){
        if(textViews == null || textViews.length <= 0){
            return;
        }
        for (TextView tv : textViews){
            tv.setTextColor(Color.argb(alpha, 255, 255, 255));
        }
    }
    /**
     * Sets the alpha on each ImageView's drawable rather than on the view itself, so each image
     * needs a drawable, or getDrawable() returns null.
     */
    private void setIconAlpha(int alpha, ImageView ... images){
        if(images == null || images.length <= 0){
            return;
        }
        for (ImageView img : images){
            img.getDrawable().setAlpha(alpha);
        }
    }
    @Override
    public void initListeners() {
        // AppBarLayout垂直偏移监听
        this.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Fully expanded: only the expanded toolbar shows, and the header and logo are
                // fully opaque.
                if(i == 0){
                    MainFragment.this.expandedToolbar.setVisibility(View.VISIBLE);
                    MainFragment.this.collapsedToolbar.setVisibility(View.GONE);
                    MainFragment.this.setHeaderAlpha(255);
                    MainFragment.this.logoImage.getDrawable().setAlpha(255);
                }else if( Math.abs(i) == appBarLayout.getTotalScrollRange()){
                    MainFragment.this.expandedToolbar.setVisibility(View.GONE);
                    MainFragment.this.collapsedToolbar.setVisibility(View.VISIBLE);
                    MainFragment.this.setBottomAlpha(255);
                }else if( Math.abs(i) < 40){
                    MainFragment.this.expandedToolbar.setVisibility(View.VISIBLE);
                    // Fades the logo over the first 40 pixels. For example, |i| = 10 gives (30 /
                    // 40) * 255 = 191.25, which is cast to 191.
                    int logoAlpha = (int) (((40 - Math.abs(i)) * 1.0f / 40) * 255);
                    MainFragment.this.logoImage.getDrawable().setAlpha(logoAlpha);
                }else if( Math.abs(i) == 40){
                    MainFragment.this.expandedToolbar.setVisibility(View.GONE);
                    MainFragment.this.collapsedToolbar.setVisibility(View.GONE);
                }else{
                    MainFragment.this.expandedToolbar.setVisibility(View.GONE);
                    MainFragment.this.collapsedToolbar.setVisibility(View.VISIBLE);
                    // 给透明度赋值
                    int alpha = (int) (((Math.abs(i) - 40) * 1.0f / (appBarLayout.getTotalScrollRange() - 40)) * 255);
                    MainFragment.this.setBottomAlpha(alpha);

                    int alphaHead = (255 - alpha);
                    // Header icons fade opposite to the collapsed icons but never drop below 150.
                    // In the example above, 255 - 127 = 128 is raised to 150.
                    alphaHead = alphaHead > 150 ? alphaHead : 150;
                    MainFragment.this.setHeaderAlpha(alphaHead);
                }
            }
        });
        // A pull refresh runs the same reload path as becoming visible.
        this.refreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener(){
            @Override
            public void onRefresh() {
                MainFragment.this.onReload();
            }

            @Override
            public void onLoadMore() {

            }
        });
        this.scanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventLogFile.onEvent(MainFragment.this.context, "scan");
                EventLogFile.appendEventLog("scan");
                // 415 marks a scan request, whose result onActivityResult parses.
                MainFragment.this.openActivityForResult(new Intent(MainFragment.this.context, ScanBookQRActivity.class), 415);
            }
        });
        this.planLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is anchored to the tapped layout, and both of its items open screens
                // with code 3417.
                MainFragment.this.showPopupMenu(MainFragment.this.planLayout);
            }
        });
        this.classLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 3417 makes a RESULT_OK return from the schedule screen reload the message
                // list.
                MainFragment.this.openActivityForResult(MainFragment.this.getActivity(), ActivityRoutes.CLASS_SCHEDULE, null, 3417);
            }
        });
        this.invoiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventLogFile.onEvent(MainFragment.this.context, "invoice_identification");
                EventLogFile.appendEventLog("invoice_identification");
                // Opened without a request code, so returning from it does not reload the list
                // directly, though onResume still does.
                MainFragment.this.openActivity(MainFragment.this.getActivity(), ActivityRoutes.INVOICE_IDENTIFICATION, null);
            }
        });
        // The collapsed-toolbar icons below repeat the four header actions with the same event
        // names and request codes.
        this.bottomScanIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventLogFile.onEvent(MainFragment.this.context, "scan");
                EventLogFile.appendEventLog("scan");
                MainFragment.this.openActivityForResult(new Intent(MainFragment.this.context, ScanBookQRActivity.class), 415);
            }
        });
        this.bottomAddPlanIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainFragment.this.showPopupMenu(MainFragment.this.bottomAddPlanIcon);
            }
        });
        this.bottomAddClassIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainFragment.this.openActivityForResult(MainFragment.this.getActivity(), ActivityRoutes.CLASS_SCHEDULE, null, 3417);
            }
        });
        this.bottomInvoiceIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventLogFile.onEvent(MainFragment.this.context, "invoice_identification");
                EventLogFile.appendEventLog("invoice_identification");
                MainFragment.this.openActivity(MainFragment.this.getActivity(), ActivityRoutes.INVOICE_IDENTIFICATION, null);
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Skipped while hidden, since onHiddenChanged reloads when the fragment is shown again.
        if (!isHidden()){
            Log.e("onResume", "onResume");
            this.onReload();
        }
    }
    private void loadMessages(){
        // A new item callback is stored on every load, replacing the previous one, and
        // loadMessages then passes it to the request.
        this.presenter.setItemCallback(new RequestCallback<MainMessageItem>(MainMessageItem.class) {
            @Override
            public void onSuccess(String resultCode, String resultMsg, String result, ArrayList<MainMessageItem> t, Object requestParams) {
                List<MainMessageItem> datas = new ArrayList<>();
                // Keeps every block except banner blocks that have no pictures. For example,
                // [banner with empty dataBanner, notice] becomes [notice].
                for (MainMessageItem item : t){
                    if(item.name.equals("banner")){
                        if(!item.dataBanner.isEmpty()){
                            datas.add(item);
                        }
                    }else{
                        datas.add(item);
                    }
                }
                MainFragment.this.adapter.setData(datas);
                // The page state follows the filtered count, so a response holding only empty
                // banners shows the empty page.
                if(MainFragment.this.adapter.getItemCount() > 0){
                    MainFragment.this.showContent(MainFragment.this.stateView);
                }else{
                    MainFragment.this.showEmpty(MainFragment.this.stateView);
                }
            }

            @Override
            public void onFailure(String resultCode, String resultMsg, String result, Object requestParams) {
                MainFragment.this.showToast(resultMsg);
                // Result code -3010, compared as the string "-3010", selects the network-error
                // page. Any other failure shows the empty page, after resultMsg is shown as a
                // toast.
                if(resultCode.equals(String.valueOf(-3010))){
                    MainFragment.this.showPage(MainFragment.this.stateView, CampusPage.ERROR_NETWORK);
                }else{
                    MainFragment.this.showPage(MainFragment.this.stateView, CampusPage.EMPTY);
                }
            }

            @Override
            public void onFinish(Object requestParams) {
                // Runs in onFinish: stops the spinner, keeps pull-up loading off and calls
                // ClipboardUtil.dismissLoading().
                MainFragment.this.refreshLayout.setRefreshing(false);
                MainFragment.this.refreshLayout.setPullUpToLoadEnable(false);
                ClipboardUtil.dismissLoading();
            }
        }).loadMessages();
    }
    @Override
    public boolean parseArguments(Bundle savedInstanceState) {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return MobileCampusResources.LayoutRes.mobile_campus_fragment_message;
    }


    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the stored callbacks when the view goes away. The next loadMessages stores a
        // fresh item callback anyway.
        this.presenter.setItemCallback((RequestCallback<MainMessageItem>) null);
        this.presenter.setMessageListCallback((CommonCallback<MessageList>) null);
    }

    @Override
    public void onReload() {
        // Every reload path (resume, shown again, pull refresh) ends here, so loadMessages runs
        // after the base class's reload handling.
        super.onReload();
        this.loadMessages();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3417 covers the class schedule, add course and add schedule screens, and only a
        // RESULT_OK return reloads the list.
        if(requestCode == 3417 && resultCode == Activity.RESULT_OK){
            this.loadMessages();
        }else if(requestCode == 415 && resultCode == Activity.RESULT_OK){
            // The scanner returns its text under "result". That text is parsed as JSON and also
            // forwarded unchanged in args.
            String result = data.getStringExtra("result");
            Bundle args = new Bundle();
            args.putString("result", result);
            try {
                Map<String, Object> map = JsonUtil.toMap(result);
                // A "type" key wins over "qrcode_type" when both are present. With neither key
                // nothing opens, and a parse failure is caught and only printed.
                if(map.get("type") != null){
                    this.openActivity(this.context, ActivityRoutes.SCAN_RESULT, args);
                }else if(map.get("qrcode_type") != null){
                    this.openActivity(this.context, ActivityRoutes.QRCODE_RESULT, args);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("RestrictedApi")
    private void showPopupMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(this.context, view);
        popupMenu.getMenuInflater().inflate(MobileCampusResources.MenuRes.mobile_campus_main_menu, popupMenu.getMenu());
        try {
            // Reads the support PopupMenu's private mPopup helper by reflection so that menu icons
            // are forced to show. If the field is missing or inaccessible, the exception is
            // printed and the menu still shows, without icons.
            Field field = popupMenu.getClass().getDeclaredField("mPopup");
            field.setAccessible(true);
            MenuPopupHelper mPopup = (MenuPopupHelper) field.get(popupMenu);
            mPopup.setForceShowIcon(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        popupMenu.show();
        // The click listener is attached after show() and still applies, because it is only
        // consulted when an item is tapped.
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                // Both items log an event and open their screen with 3417, so a RESULT_OK return
                // from either reloads the list.
                if(itemId == MobileCampusResources.IdRes.course){
                    EventLogFile.onEvent(MainFragment.this.context, "add_course");
                    EventLogFile.appendEventLog("add_course");
                    MainFragment.this.openActivityForResult(MainFragment.this.getActivity(), ActivityRoutes.ADD_COURSE, null, 3417);
                }else if(itemId == MobileCampusResources.IdRes.event){
                    EventLogFile.onEvent(MainFragment.this.context, "add_schedule");
                    EventLogFile.appendEventLog("add_schedule");
                    MainFragment.this.openActivityForResult(MainFragment.this.getActivity(), ActivityRoutes.ADD_SCHEDULE, null, 3417);
                }
                return true;
            }
        });
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
            }
        });
    }
}
