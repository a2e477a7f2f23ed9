/*
 * Shows the home screen: a collapsing app bar with two toolbars, a row of shortcuts (scan,
 * add-plan menu, class, invoice), and a RecyclerView of message components loaded through
 * MainMessagePresenter. initViews finds every view and attaches the adapter, and initListeners
 * then wires the scroll-offset listener and the click handlers to those same views. A load runs
 * when the fragment resumes while visible, when it is un-hidden, on pull-to-refresh, and when a
 * page started with request code 3417 returns RESULT_OK. A scan started with code 415 returns a
 * JSON string whose keys choose the result page to open. onDestroyView detaches both presenter
 * callbacks.
 */
package com.pelnevel.android.lyyd.report.modules.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.view.menu.MenuPopupHelper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.base.route.ActivityRoutes;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseFragment;
import com.pelnevel.android.lyyd.base.base.statecontroller.CampusPage;
import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ClipboardUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.zxing.ScanBookQRActivity;
import com.pelnevel.android.report.mobile_campus.commond.CommonCallback;
import com.pelnevel.android.report.mobile_campus.commond.RequestCallback;
import com.pelnevel.android.report.mobile_campus.module.main.adapter.MainAdapter;
import com.pelnevel.android.report.mobile_campus.module.main.model.MainMessagePresenter;
import com.pelnevel.android.report.mobile_campus.module.main.entity.MainMessageItem;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Module: 主页 Fragment
 */

public class ShellMainFragment extends BaseFragment {
    /**
     * The expanded and collapsed toolbars swap visibility according to the app bar offset; at an
     * offset of exactly 40 both are hidden.
     */
    private View expandedToolbar;
    private View collapsedToolbar;
    private ImageView scanImageView;
    private ImageView planImageView;
    private ImageView classImageView;
    private ImageView invoiceImageView;
    private TextView scanTextView;
    private TextView planTextView;
    private TextView classTextView;
    private TextView invoiceTextView;
    private LinearLayout scanLayout;
    private LinearLayout planLayout;
    private LinearLayout classLayout;
    private LinearLayout invoiceLayout;
    /**
     * Icons in the collapsed toolbar that repeat the expanded row's actions; they have no text
     * labels, so only their drawables are faded.
     */
    private ImageView scanImageView2;
    private ImageView addPlanImageView;
    private ImageView addClassImageView;
    private ImageView invoiceImageView2;

    private ImageView logoImage;

    private MainAdapter mainAdapter;

    private AppBarLayout appBarLayout;

    private MultiStateView multiStateView;
    private PullToRefreshLayout pullToRefreshLayout;
    private RecyclerView recyclerView;

    /**
     * Created with the fragment, not the view, so it outlives view recreation; onDestroyView
     * clears its callbacks for that reason.
     */
    private MainMessagePresenter messageModel = new MainMessagePresenter();

    /**
     * Sets an empty argument bundle; parseArguments accepts any bundle.
     */
    public static ShellMainFragment newInstance() {
        ShellMainFragment fragment = new ShellMainFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void initViews() {
        appBarLayout = findView(R.id.main_appBarLayout);

        pullToRefreshLayout = findView(R.id.pull_to_refresh);
        recyclerView = findView(R.id.common_refresh_lv);
        multiStateView = findView(R.id.common_multi_state_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The pull gesture starts disabled, so in practice loads come from lifecycle events and
        // activity results.
        pullToRefreshLayout.setEnabled(false);
        mainAdapter = new MainAdapter(getActivity());

        expandedToolbar = findView(R.id.toolbar1);
        collapsedToolbar = findView(R.id.toolbar2);

        logoImage = findView(R.id.img_logo1);

        scanImageView = findView(R.id.main_head_scan_iv);
        planImageView = findView(R.id.main_head_plan_iv);
        classImageView = findView(R.id.main_head_class_iv);
        invoiceImageView = findView(R.id.main_head_invoice_iv);
        scanTextView = findView(R.id.main_head_scan_tv);
        planTextView = findView(R.id.main_head_plan_tv);
        classTextView = findView(R.id.main_head_class_tv);
        invoiceTextView = findView(R.id.main_head_invoice_tv);
        scanLayout = findView(R.id.main_head_scan);
        planLayout = findView(R.id.main_head_plan);
        classLayout = findView(R.id.main_head_class);
        invoiceLayout = findView(R.id.main_head_invoice);


        scanImageView2 = findView(R.id.main_head_scan_iv2);
        addPlanImageView = findView(R.id.main_head_addplan_iv2);
        addClassImageView = findView(R.id.main_head_addclass_iv2);
        invoiceImageView2 = findView(R.id.main_head_invoice_iv2);


        // The adapter starts empty; loadMessages supplies its data through setData.
        recyclerView.setAdapter(mainAdapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only on becoming visible. onResume skips the load while hidden, so the two paths
        // do not both fire for one showing.
        if (!hidden) {
            Log.e("onHiddenChange", "onHiddenChanged");
            onReload();
        }

    }

    /**
     * 展开的toolbar项颜色透明度设置
     */
    public void setExpandedAlpha(int alpha) {
        // Alpha runs from 0 to 255 and is applied both to the icon drawables and to the label text
        // colour.
        setImageAlpha(alpha, scanImageView, planImageView, classImageView, invoiceImageView);
        setTextColorAlpha(alpha, scanTextView, planTextView, classTextView, invoiceTextView);
    }

    /**
     * 折叠toolbar项颜色透明度设置
     */
    public void setCollapsedIconsAlpha(int alpha) {
        // Collapsed icons have no labels, so only their drawables change.
        setImageAlpha(alpha, scanImageView2, addPlanImageView, addClassImageView, invoiceImageView2);
    }

    private void setTextColorAlpha(int alpha, TextView... textView) {
        if (null != textView && textView.length > 0) {
            for (TextView tv : textView) {
                // Label text is always white; only its alpha varies, and any colour set in the
                // layout is replaced.
                tv.setTextColor(Color.argb(alpha, 0xff, 0xff, 0xff));
            }
        }
    }

    /**
     * 给 ImageView 的 Drawable 设置透明度
     */
    private void setImageAlpha(int alpha, ImageView... imageView) {
        if (null != imageView && imageView.length > 0) {
            for (ImageView iv : imageView) {
                // Fades the drawable itself rather than the view, so the view keeps its own alpha.
                Drawable drawable = iv.getDrawable();
                drawable.setAlpha(alpha);
            }
        }
    }

    @Override
    public void initListeners() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
                // collapses, which is why later branches use its absolute value. The branch order
                // matters: the full-collapse test comes before the under-40 test, so when the
                // total scroll range is 40 or less, reaching the end of the range is treated as
                // collapsed.
                if (verticalOffset == 0) {
                    //当AppBar展开时，显示V1
                    expandedToolbar.setVisibility(View.VISIBLE);
                    collapsedToolbar.setVisibility(View.GONE);

                    setExpandedAlpha(255);
                    logoImage.getDrawable().setAlpha(255);

                } else if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    //当AppBar折叠时，展示V2
                    expandedToolbar.setVisibility(View.GONE);
                    collapsedToolbar.setVisibility(View.VISIBLE);
                    setCollapsedIconsAlpha(255);
                } else if (Math.abs(verticalOffset) < 40) {
                    //AppBar滑动时，改变logo的透明度，即渐渐消失
                    expandedToolbar.setVisibility(View.VISIBLE);
                    // Linear fade over the first 40 pixels. Offset -10 gives (30 / 40) * 255 =
                    // 191.25, which truncates to 191, and the logo reaches 0 as the offset
                    // approaches 40.
                    int alpha = (int) ((40 - Math.abs(verticalOffset)) * 1.0f / 40 * 255);
                    logoImage.getDrawable().setAlpha(alpha);
                }  else if (Math.abs(verticalOffset) == 40) {
                    //两个toolbar都隐藏
                    expandedToolbar.setVisibility(View.GONE);
                    collapsedToolbar.setVisibility(View.GONE);
                }else {
                    expandedToolbar.setVisibility(View.GONE);
                    collapsedToolbar.setVisibility(View.VISIBLE);

                    //AppBar滑动时，改变V2的透明度，即出现
                    int alpha = (int) ((Math.abs(verticalOffset) - 40)
                                        * 1.0f
                                        / (appBarLayout.getTotalScrollRange() - 40)
                                        * 255
                    );
                    // Past 40 pixels the collapsed icons fade in over the rest of the range. With
                    // a total range of 200 and an offset of -120, (80 / 160) * 255 = 127.5
                    // truncates to 127.
                    setCollapsedIconsAlpha(alpha);
                    // Expanded items dim as the collapsed icons appear, but never below 0x96
                    // (150). In the example above, 255 - 127 = 128 is raised to 150; at offset -60
                    // the collapsed alpha is 31 and this gives 224. The expanded toolbar is GONE
                    // in this branch, so the value only shows once the bar expands again.
                    int alpha1 = 0xff - alpha < 0x96 ? 0x96 : 0xff - alpha;
                    setExpandedAlpha(alpha1);
                }
            }
        });

        // onLoadMore does nothing, and onFinish keeps pull-up loading disabled.
        pullToRefreshLayout.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                onReload();
            }

            @Override
            public void onLoadMore() {

            }
        });

        //扫一扫
        scanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogFile.onEvent(context, "scan");
                EventLogFile.appendEventLog("scan");
                Intent intent = new Intent(context, ScanBookQRActivity.class);
                // Request code 415 routes the scanner's result to the JSON branch of
                // onActivityResult.
                openActivityForResult(intent, 415);
            }
        });
        //添加计划
        planLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddMenu(planLayout);
            }
        });
        //班级
        classLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // User type "1" gets a toast and nothing opens. Any other type opens the class
                // page with code 3417, so a RESULT_OK return reloads the list.
                if(UserSession.getCurrentUser().getUserType().equals("1")){
                    showToast("仅对教师开放");
                }else{
                    openActivityForResult(getActivity(), ActivityRoutes.CLASS_PAGE, null, 3417);
                }
            }
        });
        //发票
        invoiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogFile.onEvent(context, "invoice_identification");
                EventLogFile.appendEventLog("invoice_identification");
                openActivity(getActivity(), ActivityRoutes.INVOICE_IDENTIFICATION, null);
            }
        });
        // This handler and the three below mirror the expanded row's handlers for the collapsed
        // toolbar's icons.
        scanImageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogFile.onEvent(context, "scan");
                EventLogFile.appendEventLog("scan");
                Intent intent = new Intent(context, ScanBookQRActivity.class);
                openActivityForResult(intent, 415);
            }
        });
        addPlanImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddMenu(addPlanImageView);
            }
        });
        addClassImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(UserSession.getCurrentUser().getUserType().equals("1")){
                    showToast("仅对教师开放");
                }else{
                    openActivityForResult(getActivity(), ActivityRoutes.CLASS_PAGE, null, 3417);
                }
            }
        });
        invoiceImageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogFile.onEvent(context, "invoice_identification");
                EventLogFile.appendEventLog("invoice_identification");
                openActivity(getActivity(), ActivityRoutes.INVOICE_IDENTIFICATION, null);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips loading while hidden; onHiddenChanged performs the load when the fragment is
        // shown.
        if (!isHidden()) {
            Log.e("onResume", "onResume");
            onReload();
        }
    }

    private void loadMessages() {
        // Each load installs a fresh callback on the presenter before calling its loadMessages.
        messageModel.setItemCallback(new RequestCallback<MainMessageItem>(MainMessageItem.class) {
            @Override
            public void onSuccess(String status, String code, String message, ArrayList<MainMessageItem> items, Object obj) {
                List<MainMessageItem> components = new ArrayList<>();
                // Banner items are kept only when dataBanner is non-empty, and every other item is
                // kept as is. For example, [banner with no data, notice] becomes [notice], so the
                // content state is shown.
                for (MainMessageItem item : items) {
                    if (item.name.equals("banner")) {
                        if (!item.dataBanner.isEmpty()) {
                            components.add(item);
                        }
                    } else {
                        components.add(item);
                    }
                }
                mainAdapter.setData(components);
                // The item count after setData decides between the content state and the empty
                // state.
                if (mainAdapter.getItemCount() > 0) {//有数据
                    showContent(multiStateView);
                } else {//无数据
                    showEmpty(multiStateView);
                }
            }

            @Override
            public void onFailure(String status, String code, String message, Object obj) {
                // The toast shows the code string, not the message.
                showToast(code);
                // status is a string, so it is compared with "-3010"; that value selects the
                // network-error page, and any other value selects the generic error state.
                if (status.equals(String.valueOf(-3010))) {//网络错误
                    showPage(multiStateView, CampusPage.ERROR_NETWORK);
                } else {//其他错误
                    showError(multiStateView);
                }
            }

            @Override
            public void onFinish(Object obj) {
                // Stops the refresh spinner, keeps load-more off and dismisses the loading
                // indicator.
                pullToRefreshLayout.setRefreshing(false);
                pullToRefreshLayout.setPullUpToLoadEnable(false);

                ClipboardUtil.dismissLoading();
            }
        }).loadMessages();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches both callbacks from the presenter, which outlives the view.
        messageModel.setItemCallback((RequestCallback<MainMessageItem>) null);
        messageModel.setMessageListCallback((CommonCallback) null);
    }

    @Override
    public boolean parseArguments(Bundle bundle) {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mobile_campus_fragment_message;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void onReload() {
        // The base class runs first, then a fresh load starts.
        super.onReload();

        loadMessages();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 3417 is shared by the class page, add course and add schedule, so a successful
        // return from any of them reloads the list.
        if (requestCode == 3417 && resultCode == Activity.RESULT_OK) {
            loadMessages();
        } else if (requestCode == 415 && resultCode == Activity.RESULT_OK) {
            // The raw scan string is passed on unchanged under "result" to whichever page opens.
            String result = data.getStringExtra("result");
            Bundle mArguments = new Bundle();
            mArguments.putString("result", result);
            Map<String, Object> map;
            try {
                map = JsonUtil.toMap(result);
                // "type" is checked before "qrcode_type", so JSON that has both keys opens
                // SCAN_TYPE_RESULT. JSON with neither key opens nothing, and a string that does
                // not parse is caught and only printed.
                if (map.get("type") != null)
                    openActivity(context, ActivityRoutes.SCAN_TYPE_RESULT, mArguments);
                else if (map.get("qrcode_type") != null)
                    openActivity(context, ActivityRoutes.SCAN_QRCODE_RESULT, mArguments);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("RestrictedApi")
    private void showAddMenu(View view) {
        @SuppressWarnings("AndroidLintNewApi")
        final PopupMenu popupMenu = new PopupMenu(context, view);
        MenuInflater menuInflater = popupMenu.getMenuInflater();
        menuInflater.inflate(R.menu.mobile_campus_main_menu, popupMenu.getMenu());
        // 通过反射强制菜单显示图标
        try {
            // Reads PopupMenu's private mPopup field so icons can be forced to show. If the field
            // is missing or inaccessible, the error is printed and the menu opens without icons.
            Field field = popupMenu.getClass().getDeclaredField("mPopup");
            field.setAccessible(true);
            MenuPopupHelper mHelper = (MenuPopupHelper) field.get(popupMenu);
            mHelper.setForceShowIcon(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Listeners are attached just after show, still before any user tap can reach them.
        popupMenu.show();

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Both menu entries log an event and open with code 3417, so a RESULT_OK return
                // reloads the list; unknown IDs are consumed without action.
                switch (item.getItemId()) {
                    case R.id.course: {
                        EventLogFile.onEvent(context, "add_course");
                        EventLogFile.appendEventLog("add_course");
                        openActivityForResult(getActivity(), ActivityRoutes.ADD_COURSE, null, 3417);
                    }
                    break;
                    case R.id.event: {
                        EventLogFile.onEvent(context, "add_schedule");
                        EventLogFile.appendEventLog("add_schedule");
                        openActivityForResult(getActivity(), ActivityRoutes.ADD_SCHEDULE, null, 3417);
                    }
                    break;
                    default:
                        break;
                }

                return true;
            }
        });

        // The dismiss listener has no behaviour.
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
            }
        });

    }


}
