/*
 * Drives a social page made of a header and a two-tab pager of post lists. The header holds a
 * banner carousel, shortcut items and a new-message notice, and the pager shows hot posts and
 * followed posts. BannerPresenter reports back through showBanners and MessageInfoPresenter
 * through onMessage. Scroll callbacks from the lists move the header through translationY, with
 * the current value kept in headOffset, and skipNextScroll makes the follow list's next callback
 * be ignored. initViews sets up every view, presenter and list, so it has to run before onStart
 * and initListeners.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.adapter.BannerPagerAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.BannerInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.presenter.BannerPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.contract.BannerView;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.listener.MessageInfoListener;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.presenter.MessageInfoPresenter;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.push.entity.MessageInfo;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseFragment;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.TitleBar;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.YBGToastUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ScreenUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.SwipeRefresh.PullToRefreshLayout;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.TypeTab.TypeTabLayout;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.autoScrollViewPager.AutoScrollViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SocialFragment extends BaseFragment implements BannerView, MessageInfoListener {

    private ViewPager viewPager;
    private ViewStub typeTabStub;
    private LinearLayout contentLayout;
    private MultiStateView multiStateView;
    private RelativeLayout headLayout;

    private View barView;

    private AutoScrollViewPager bannerPager;
    private ImageView bannerImage;
    private LinearLayout headItem;
    private LinearLayout headItem0;
    private LinearLayout headItem2;
    private TextView newMessageText;
    private LinearLayout newMessageContainer;

    private List<BannerInfo> bannerList = new ArrayList<>();
    private BannerPagerAdapter bannerAdapter;
    private BannerPresenter postPresenter;
    private MessageInfoPresenter pushPresenter;
    /**
     * headerHeight is measured before the tab strip is inflated and tabbedHeaderHeight after it
     * and the status-bar spacer resize, and each list gets both as its top spacing.
     */
    private int headerHeight = 0;
    private int tabbedHeaderHeight = 0;

    /**
     * This is the last translationY applied to contentLayout, shared by both lists so the header
     * keeps its position when the tab changes.
     */
    private int headOffset = 0;
    private List<PostListFragment> postFragments;
    private PostListFragment hotPostFragment;
    private PostListFragment followPostFragment;
    private TypeTabLayout typeTabLayout;
    /**
     * Written during page drags and read in onPageScrollStateChanged as the list whose position
     * gets copied.
     */
    private int currentPage = 0;
    private String[] tabTitles = new String[]{"热门", "我的关注"};
    /**
     * Hot-list callbacks never read this flag; the follow list clears it on the one callback it
     * drops.
     */
    private boolean skipNextScroll = false; // 为true时忽略关注列表的下一次偏移回调

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.social_fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag is set before the reload below, so the follow list's next offset report after
        // the page returns does not move the header.
        skipNextScroll = true;

        // Only the hot list at index 0 is asked here; the follow list reloads when its page is
        // selected.
        postFragments.get(0).reloadIfEmpty();

        // The cast throws ClassCastException if the host activity is not a MainActivity.
        MainActivity activity = (MainActivity) getActivity();
        activity.onSocialPageShown();

        loadPushData();
    }

    @Override
    public void initViews() {
        viewPager = (ViewPager) findView(AppResources.IdRes.common_ll_v4vp);
        typeTabStub = (ViewStub) findView(AppResources.IdRes.common_ll_type_tab);
        contentLayout = (LinearLayout) findView(AppResources.IdRes.social_fragment_linear);
        headLayout = (RelativeLayout) findView(AppResources.IdRes.social_fragment_head_r);
        bannerImage = (ImageView) findView(AppResources.IdRes.social_page_iv_banner);
        headItem = (LinearLayout) findView(AppResources.IdRes.social_fragment_head_item);
        headItem2 = (LinearLayout) findView(AppResources.IdRes.social_fragment_head_item2);
        headItem0 = (LinearLayout) findView(AppResources.IdRes.social_fragment_head_item0);
        bannerPager = (AutoScrollViewPager) findView(AppResources.IdRes.social_page_vp_banner);
        multiStateView = (MultiStateView) findView(AppResources.IdRes.common_multi_state_view);

        barView = findView(AppResources.IdRes.social_fragment_bar);

        newMessageText = (TextView) findView(AppResources.IdRes.social_message_new);
        newMessageContainer = (LinearLayout) findView(AppResources.IdRes.social_message_new_container);

        // pushPresenter stays null until this line runs, which is why loadPushData checks it.
        postPresenter = new BannerPresenter(this);
        pushPresenter = new MessageInfoPresenter(this);

        // Both calls need the views found above, and typeTabLayout is created in initPosts, so
        // initListeners must come after this.
        initBanner();
        initPosts();

        // 请求Banner数据信息
        showLoading(multiStateView);
        // The loading state stays up until showBanners reports success or failure.
        postPresenter.loadBanners("fresh");
    }

    /**
     * 加载新消息数量数据
     */
    private void loadPushData() {
        if (pushPresenter != null) {
            // The result arrives asynchronously in onMessage.
            pushPresenter.loadMessageInfo("circle");
        }
    }

    private void initBanner() {
        int screenWidth = ScreenUtil.getScreenWidth(context);
        ViewGroup.LayoutParams headparams = headLayout.getLayoutParams();
        // The header is sized to a 2.5:1 ratio, so for example a 1080 px wide screen gives a 432
        // px tall header.
        headparams.height = (int) (screenWidth / 2.5);
        headLayout.setLayoutParams(headparams);

        // 点击事件
        bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // 设置默认图
        bannerImage.setImageResource(AppResources.DrawableRes2.social_banner_sj_defaultshow);

        // 设置ViewPager适配器
        bannerAdapter = new BannerPagerAdapter(getActivity());
        bannerPager.setAdapter(bannerAdapter);
        bannerPager.setIsHandMoveScroll(true);
        bannerPager.setInterval(3000L);
        // Pages advance every 3000 ms until onDestroy stops the timer.
        bannerPager.startAutoScroll();
    }

    /**
     * 帖子
     */
    private void initPosts() {
        postFragments = new ArrayList<>();

        // Measuring with 0, which is MeasureSpec.UNSPECIFIED, gives the header's natural height
        // before the tab strip exists.
        contentLayout.measure(0, 0);
        headerHeight = contentLayout.getMeasuredHeight();

        typeTabLayout = (TypeTabLayout) typeTabStub.inflate();
        // The titles are in tabTitles order, so tab index 0 matches pager position 0 and the hot
        // list.
        typeTabLayout.setData(Arrays.asList(tabTitles), DensityUtil.dp2px(context, 86.0F));

        hotPostFragment = new PostListFragment();
        // The order in which the lists are added defines their pager positions: type 0 at position
        // 0 and type 1 at position 1.
        hotPostFragment.setListType(0);
        postFragments.add(hotPostFragment);

        followPostFragment = new PostListFragment();
        followPostFragment.setListType(1);
        postFragments.add(followPostFragment);
        // Every offset reported by the hot list moves the header.
        hotPostFragment.setScrollCallback(new PullToRefreshLayout.ScrollCallBack() {
            @Override
            public void onScrollOffset(int headerOffset) {
                headOffset = syncHeaderOffset(headerOffset, headOffset);
            }
        });

        followPostFragment.setScrollCallback(new PullToRefreshLayout.ScrollCallBack() {
            @Override
            public void onScrollOffset(int headerOffset) {
                // When skipNextScroll is set, one report is swallowed and the flag cleared, so
                // only the next report after that moves the header.
                if (!skipNextScroll) {
                    headOffset = syncHeaderOffset(headerOffset, headOffset);
                } else {
                    skipNextScroll = false;
                }
            }
        });
        // The adapter reads postFragments directly, so both lists must be added before this line.
        viewPager.setAdapter(new SocialPagerAdapter(getChildFragmentManager()));
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(new SocialPageChangeListener());


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
            // On API 23 and above the spacer gets half the status bar height, for example 48 px
            // gives 24 px; below that its layout height is left unchanged.
            layoutParams.height = ScreenUtil.getStatusBarHeight(context) / 2;
            barView.setLayoutParams(layoutParams);
        }

        // The second measurement runs after the tab inflation and spacer resize so that
        // tabbedHeaderHeight can include them.
        contentLayout.measure(0, 0);    //重新计算header+tab总高度
        tabbedHeaderHeight = contentLayout.getMeasuredHeight();

        // Both lists get the same two heights, so their content starts below the same header.
        hotPostFragment.setHeadSpacing(headerHeight, tabbedHeaderHeight);
        followPostFragment.setHeadSpacing(headerHeight, tabbedHeaderHeight);
    }

    /**
     * 同步header偏移
     *
     * @param offset    新值
     * @param oldOffset 当前值
     * @return 同步后的偏移值
     */
    private int syncHeaderOffset(int offset, int oldOffset) {
        // Integer.MIN_VALUE means no usable offset and an equal value needs no change, so both
        // return the old value. For example, offset -120 with old 0 translates the header by -120
        // and returns -120.
        if (Integer.MIN_VALUE == offset || oldOffset == offset) {
            return oldOffset;
        }

        contentLayout.setTranslationY(offset);
        return offset;
    }

    @Override
    public void initListeners() {
        headItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is logged twice, once through the analytics tracker and once in the
                // local record, before the new screen opens.
                EventLogFile.trackEvent(context, "circle_click_freshthings");
                EventLogFile.recordEvent("circle_click_freshthings");
                openActivity(NewNewsActivity.class);
            }
        });
        typeTabLayout.setOnTypeSelectedListener(new TypeTabLayout.OnTypeSelectedListener() {
            @Override
            public void onTypeSelected(String type, int currentPage) {
                // Moving the pager fires onPageSelected, which calls setSelectedPosition back on
                // the tabs, so tabs and pager stay in step.
                viewPager.setCurrentItem(currentPage);
            }
        });

        headItem0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YBGToastUtil.showToast(context, "功能尚未开通");
            }
        });
        headItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YBGToastUtil.showToast(context, "功能尚未开通");
            }
        });

        newMessageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(SocialMessageActivity.class);
            }
        });
    }

    @Override
    public String getPageName() {
        return "circle";
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
    }

    @Override
    public boolean parseArguments(Bundle bundle) {
        return true;
    }

    public class SocialPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // This fires repeatedly while dragging and reports the leftmost visible page, so
            // currentPage is the page shown when a drag starts.
            currentPage = position;
        }

        @Override
        public void onPageSelected(int position) {
            // Each selection gives the list a chance to load if it has no data.
            postFragments.get(position).reloadIfEmpty();
            // Both branches apply the same shared offset, so the header stays where it is
            // whichever page is shown.
            if (0 == position) {
                contentLayout.setTranslationY(headOffset);
            } else {
                contentLayout.setTranslationY(headOffset);
            }
            if (typeTabLayout != null) {
                typeTabLayout.setSelectedPosition(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // On every scroll-state change, the current list's position is pushed to the other
            // list unless its first element is -1.
            int[] position = postFragments.get(currentPage).getListPosition();
            if (position[0] != -1) {
                for (int i = 0; i < postFragments.size(); i++) {
                    if (currentPage != i) {
                        postFragments.get(i).restoreListPosition(position);
                    }
                }
            }
        }
    }

    /**
     * The page count and contents come from postFragments, so the pager always has exactly the two
     * lists built in initPosts.
     */
    private class SocialPagerAdapter extends FragmentPagerAdapter {

        public SocialPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return postFragments.get(position);
        }

        @Override
        public int getCount() {
            return postFragments.size();
        }
    }

    @Override
    public void showBanners(List<BannerInfo> banners) {
        // A null list means the request failed; the error state appears only if no banners were
        // loaded before.
        if (banners == null && bannerList.size() == 0) {
            showError(multiStateView);
        } else if (banners == null) {
            // 请求失败但已有Banner时保留原内容
            showContent(multiStateView);
        } else {
            if (banners.size() == 0) {
                // For an empty result the default image covers the pager, and the adapter keeps
                // any earlier banners.
                bannerImage.setVisibility(View.VISIBLE);
                showContent(multiStateView);
            } else {
                bannerImage.setVisibility(View.GONE);
                // The results are copied into bannerList before being passed on, so the adapter is
                // given this fragment's own list.
                bannerList.clear();
                bannerList.addAll(banners);
                showContent(multiStateView);
                bannerAdapter.setBanners(bannerList);
            }
        }
    }

    @Override
    public void onReload() {
        // This repeats the request made in initViews after the error view asks for a reload.
        showLoading(multiStateView);
        postPresenter.loadBanners("fresh");
    }

    @Override
    public void onMessage(MessageInfo messageInfo) {
        // 计算新消息提示的高度
        if (newMessageContainer != null && newMessageText != null) {
            // The container is measured here so that its height can be read below when the count
            // is positive.
            newMessageContainer.measure(-1, -1);

            // The notice is hidden on every result and shown again only for a positive count,
            // which also moves the list spacing.
            newMessageText.setVisibility(View.GONE);
            skipNextScroll = true;
        }

        // If the count is zero, heightOffset stays 0 and the lists go back to the base heights.
        int heightOffset = 0;

        if (messageInfo != null) {
            try {
                // A non-numeric count throws, which skips the spacing update and leaves the notice
                // hidden.
                int count = Integer.parseInt(messageInfo.getCount());
                if (count > 0) {
                    newMessageText.setVisibility(View.VISIBLE);
                    skipNextScroll = true;
                    newMessageText.setText(count + "条新消息");
                    heightOffset = newMessageContainer.getMeasuredHeight();
                }
                // The notice height is added to both heights; for example 600 and 720 with a 60 px
                // notice become 660 and 780.
                hotPostFragment.updateHeadSpacing(headerHeight + heightOffset, tabbedHeaderHeight + heightOffset);
                followPostFragment.updateHeadSpacing(headerHeight + heightOffset, tabbedHeaderHeight + heightOffset);

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stopping the timer ends the banner's scheduled paging; the null check covers a fragment
        // whose initViews never ran.
        if (bannerPager != null) {
            bannerPager.stopAutoScroll();
        }
    }
}
