/*
 * Shows the social circle page: a header with an auto-scrolling banner, shortcut items and a
 * new-message notice, above two paged post lists (hot and following) inside a sticky navigation
 * layout. initViews finds the views, builds both PostListFragment pages and creates the two
 * presenters; initListeners reads the fields set there, wires the click, scroll and page
 * listeners, and starts the first message and banner loads. Results come back through showBanners
 * and onMessage. scrollOffset keeps the sticky header's scroll position across view recreation and
 * sets the status bar color.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.adapter.BannerPagerAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.BannerInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.presenter.BannerPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.contract.BannerView;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.weiget.IndicatorLayout;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.view.MarketActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.entity.MessageInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.listener.MessageInfoListener;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.presenter.MessageInfoPresenter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseFragment;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ScreenUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.TypeTab.TypeTabLayout;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.autoScrollViewPager.AutoScrollViewPager;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.stickynavlayout.StickyNavLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 校务圈
 */

public class SocialFragmentEx extends BaseFragment implements BannerView,MessageInfoListener {

    /**
     * Tab positions map directly to ViewPager items, so this order must match the page order built
     * in initViews: index 0 is the list of type 0, index 1 the list of type 1.
     */
    private String[] tabTitles = {"热门", "我的关注"};

    //views
    private StickyNavLayout stickyNav;
    private ViewPager viewPager;
    private TypeTabLayout typeTab;
    private ViewStub typeTabStub;
    private RelativeLayout headLayout;
    //banner
    private AutoScrollViewPager bannerPager;
    private IndicatorLayout indicator;
    private BannerPagerAdapter bannerAdapter;
    private ImageView bannerImage;
    /**
     * Keeps this fragment's own copy of the latest non-empty banner result; showBanners clears and
     * refills it, and the adapter is given this list.
     */
    private List<BannerInfo> bannerList = new ArrayList<>();

    //fresh
    private LinearLayout freshItem;
    private LinearLayout marketItem, messageContainer;
    private TextView newMessageText;

    /**
     * Updated by the ViewPager page listener and read by the top button to pick which list to
     * reset; 0 means hot and 1 means following.
     */
    private int currentPage = 0;
    private PostListFragment hotFragment;
    private PostListFragment followFragment;
    private PostPagerAdapter pagerAdapter;
    private LinearLayout unopenedItem;
    private ImageView floatButton;
    private ImageView topButton;


    private BannerPresenter freshPresenter;
    //新消息申请
    private MessageInfoPresenter circlePresenter;

    private MultiStateView stateView;


    /**
     * Written to the root view's tag in onDestroyView and read back in onViewCreated, so a
     * recreated view gets the status bar color it had before.
     */
    private float scrollOffset;//用来判断fragment切换的时候,导航形式是否是透明状态
    private boolean navShown = false;
    /**
     * True only after onMessage parses a count above zero; a null message, a zero count, an
     * unparsable count, or refreshCircle running without a presenter all reset it to false.
     */
    private boolean hasNewMessage = false;
    public boolean getHasNewMessage(){
        return hasNewMessage;
    }

    public void setHasNewMessage(boolean value){
        hasNewMessage = value;
    }

    @Override
    protected int getLayoutId() {
        return AppResources.layout.fragment_social;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stores the offset as a boxed Float on the view tag; onViewCreated reads it back from the
        // view it receives.
        rootView.setTag(scrollOffset);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On first creation there is no tag, so the status bar is left alone until the sticky
        // layout first reports an offset.
        if (view.getTag() != null) {
            scrollOffset = (Float) view.getTag();
            updateStatusBarAlpha(scrollOffset);
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // 每次显示都刷新
        refreshCircle();
    }

    /**
     * If this runs before initViews has created the presenter, no request is sent and the flag is
     * only reset.
     */
    private void refreshCircle() {
        //刷新新消息
        if(circlePresenter != null){
            circlePresenter.loadMessageInfo("circle");
        }else{
            hasNewMessage = false;
        }
    }
    @Override
    public void initViews() {
        stickyNav = (StickyNavLayout) findView(AppResources.id.id_stick);
        bannerPager = (AutoScrollViewPager) findView(AppResources.id.social_page_vp_banner);
        indicator = (IndicatorLayout) findView(AppResources.id.social_indicator);
        stateView = (MultiStateView) findView(AppResources.id.common_multi_state_view);

        typeTabStub = (ViewStub) findView(AppResources.id.common_ll_type_tab);
        // A ViewStub can be inflated only once, so initViews must not run twice on the same view
        // hierarchy.
        typeTab = (TypeTabLayout) typeTabStub.inflate();
        // Each tab is 90 dp wide, converted to pixels for this screen.
        typeTab.setData(Arrays.asList(tabTitles), DensityUtil.dp2px(context, 90.0F));
        viewPager = (ViewPager) findView(AppResources.id.id_stickynavlayout_viewpager);
        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the host activity.
        pagerAdapter = new PostPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        headLayout = (RelativeLayout) findView(AppResources.id.social_fragment_head_r);
        bannerImage = (ImageView) findView(AppResources.id.social_page_iv_banner);
        bannerImage.setVisibility(View.VISIBLE);
        //fresh
        freshItem = (LinearLayout) findView(AppResources.id.social_fragment_head_item);
        marketItem = (LinearLayout) findView(AppResources.id.social_fragment_head_item2);
        newMessageText = (TextView) findView(AppResources.id.social_message_new);
        messageContainer = (LinearLayout) findView(AppResources.id.social_message_new_container);
        unopenedItem = (LinearLayout) findView(AppResources.id.social_fragment_head_item0);
        floatButton = (ImageView) findView(AppResources.id.floatBtn);
        topButton = (ImageView) findView(AppResources.id.topBtn);
        ArrayList<Fragment> list = new ArrayList<>();
        hotFragment = new PostListFragment();
        hotFragment.setListType(0);
        list.add(hotFragment);
        followFragment = new PostListFragment();
        followFragment.setListType(1);
        list.add(followFragment);
        // The adapter reports 0 pages until this call; notifyDataSetChanged then brings the count
        // to 2.
        pagerAdapter.setFragments(list);

        // initBanner sizes headLayout and sets up bannerImage, so it must stay after those views
        // are looked up.
        initBanner();
        // Both presenters report back to this fragment, through onMessage and showBanners.
        circlePresenter = new MessageInfoPresenter(this);
        freshPresenter = new BannerPresenter(this);
    }


    @Override
    public void initListeners() {
        //listener
        hotFragment.setScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL){
                    if(view.getAdapter() != null && view.getAdapter().getCount() > 10) {
                        topButton.setVisibility(View.VISIBLE);
                    }else{
                        topButton.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        followFragment.setScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL){
                    if(view.getAdapter() != null && view.getAdapter().getCount() > 10) {
                        topButton.setVisibility(View.VISIBLE);
                    }else{
                        topButton.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });



        // Resets the list on the current page through bindAdapter and scrolls the sticky layout to
        // its nav bar. A currentPage other than 0 or 1 only scrolls.
        topButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (currentPage) {
                    case 0:
                        hotFragment.bindAdapter();
                        break;
                    case 1:
                        followFragment.bindAdapter();
                        break;
                    default:
                }
                stickyNav.setShowStickNavAndScrollToNav();
                navShown = true;
                topButton.setVisibility(View.GONE);
            }
        });

        floatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventLogFile.recordEvent(context, "freshthings_click_publish");
                EventLogFile.appendEventLog("freshthings_click_publish");
                Intent intent = new Intent(context, PostPublishActivity.class);
                intent.putExtra("post_type", "2");
                // Opens the publish screen with post_type "2" under request code 555.
                openActivityForResult(intent, 555);
            }
        });
        // banner viewpager
        bannerPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }


            @Override
            public void onPageSelected(int position) {
                // The indicator follows the selected banner.
                if (indicator != null) {
                    indicator.setPosition(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        newMessageText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                openActivity(SocialMessageActivity.class);
            }
        });

        marketItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(MarketActivity.class);
            }
        });
        unopenedItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YBGToastUtil.showError(context, "功能尚未开通");
            }
        });
        freshItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventLogFile.recordEvent(context, "circle_click_freshthings");
                EventLogFile.appendEventLog("circle_click_freshthings");
                openActivity(NewNewsActivity.class);
            }
        });
        stickyNav.setOnStickStateChangeListener(new StickyNavLayout.OnStickStateChangeListener() {
            @Override
            public void onOffsetChanged(float offset) {
                // The sticky layout's scroll offset sets the status bar color as the header
                // scrolls away.
                updateStatusBarAlpha(offset);
            }

            @Override
            public void onStickChanged(boolean stick) {
            }
        });
        // The tabs and the pager keep each other in step: picking a tab moves the pager, and a
        // page change selects the tab, records currentPage and hides the top button.
        typeTab.setOnTypeSelectedListener(new TypeTabLayout.OnTypeSelectedListener() {
            @Override
            public void onTypeSelected(String name, int position) {
                viewPager.setCurrentItem(position);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (typeTab != null) {
                    typeTab.setSelectedPosition(position);
                }
                currentPage = position;
                topButton.setVisibility(View.GONE);
            }
        });
        // The loading state stays until showBanners runs, which shows content in every branch; the
        // message result does not change this state.
        showLoading(stateView);
        circlePresenter.loadMessageInfo("circle");

        freshPresenter.loadBanners("fresh");
    }

    /**
     * Saves the offset even when the color stays the same. For 0 ≤ offset < 1 the bar is
     * transparent (for example 0 or 0.5), exactly 1 makes it white, and values outside that range
     * leave it unchanged. The hosting context must be a BaseActivity for the cast.
     */
    private void updateStatusBarAlpha(float offset) {
        scrollOffset = offset;
        if (offset > 0 && offset < 1) {
            ((BaseActivity) context).setStatusBarColor(getResources().getColor(android.R.color.transparent));
        } else if (offset == 0) {
            ((BaseActivity) context).setStatusBarColor(getResources().getColor
                    (android.R.color.transparent));
        } else if (offset == 1) {
            ((BaseActivity) context).setStatusBarColor(getResources().getColor
                    (android.R.color.white));
        }
    }

    private void initBanner() {
        int screenWidth = ScreenUtil.getScreenWidth(context);
        ViewGroup.LayoutParams layoutParams = headLayout.getLayoutParams();
        // The header height is screen width divided by 2.5, giving a 5:2 box; a 1080 px wide
        // screen gives 432 px, with the fraction cut off.
        layoutParams.height = (int) (screenWidth / 2.5);
        headLayout.setLayoutParams(layoutParams);
        bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // The default image shows until a non-empty banner list arrives and hides it.
        bannerImage.setImageResource(AppResources.mipmap.social_banner_sj_defaultshow);
        bannerAdapter = new BannerPagerAdapter(getActivity());
        bannerPager.setAdapter(bannerAdapter);
        bannerPager.setIsHandMoveScroll(true);
        // Pages advance every 3000 ms; onDestroy stops this.
        bannerPager.setInterval(3000);
        bannerPager.startAutoScroll();

    }
    @Override
    public void showBanners(List<BannerInfo> bannerList) {
        if(bannerList == null){
            showContent(stateView);
        }else if(bannerList.size() == 0) {
            indicator.updateData(0);
            bannerImage.setVisibility(View.VISIBLE);
            showContent(stateView);
        }else{
            bannerImage.setVisibility(View.GONE);
        // Clearing first keeps repeated loads from stacking up old banners.
        this.bannerList.clear();
        this.bannerList.addAll(bannerList);
        showContent(stateView);
        indicator.updateData(this.bannerList.size());
        bannerAdapter.setBanners(this.bannerList);
        }
    }

    @Override
    public void onMessage(MessageInfo newMessage) {
        if(messageContainer != null && newMessageText != null){
            messageContainer.measure(-1,-1);
            newMessageText.setVisibility(View.GONE);
        }
        if(newMessage != null) {
            try {
                int newsCount = Integer.parseInt(newMessage.getCount());
                if (newsCount > 0) {
                    newMessageText.setVisibility(View.VISIBLE);
                    newMessageText.setText(newsCount + "条新消息");
                    hasNewMessage = true;
                }else{
                    hasNewMessage = false;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                hasNewMessage = false;
            }
        }else{
            hasNewMessage = false;
        }
        stickyNav.updateTopViews();
    }

    @Override
    public void onReload() {
        showLoading(stateView);
        freshPresenter.loadBanners("fresh");
    }

    @Override
    public boolean parseArguments(Bundle bundle) {
        return true;
    }

    @Override
    public String getPageName() {
        return "circle";
    }

    /**
     * Returns a count of 0 until setFragments is called, so getItem is asked only for positions in
     * the list.
     */
    static class PostPagerAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> fragments;

        public PostPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setFragments(ArrayList<Fragment> fragments) {
            this.fragments = fragments;
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerPager != null) {
            // Stops the auto-scroll started in initBanner.
            bannerPager.stopAutoScroll();
        }
    }
}
