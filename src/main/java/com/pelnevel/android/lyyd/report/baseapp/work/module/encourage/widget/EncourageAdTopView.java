/*
 * Builds the upper block of the incentive page: an auto-scrolling banner pager with a page
 * indicator and a fallback image, a participant count, a row of overlapping avatars, and a rule
 * text whose clicks go to callers. Construction inflates the layout, binds the views and starts
 * scrolling at 3-second intervals. Banners arrive later through mockData and participants through
 * setData. onDestroy stops the scrolling begun at construction.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.adapter.BannerPagerAdapter;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageMain;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.BannerInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.weiget.IndicatorLayout;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.autoScrollViewPager.AutoScrollViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 激励机制主页面广告以上view
 */
public class EncourageAdTopView extends FrameLayout {

    // 图片播放间隔时间为3秒
    private static final int BANNER_INTERVAL = 3000;
    /**
     * Field initializers run after the FrameLayout constructor returns, so getContext() is usable
     * here; both values are dp sizes turned into pixels and used as font sizes in setPriceTag.
     */
    private final int PRICE = DensityUtil.dp2px(getContext(), 20f); //字体20
    private final int YUAN = DensityUtil.dp2px(getContext(), 7.5f); //元字体
    private AutoScrollViewPager autoScrollViewPager;
    private IndicatorLayout indicator;
    private ImageView iv_banner;//默认广告
    private BannerPagerAdapter adapter;
    /**
     * 价格标签
     */
    private TextView early_price, normal_price, discount_price;
    /**
     * 当前有N人参与
     */
    private TextView tvPeople;
    /**
     * 奖励规则对应的文本
     */
    private TextView tvRule;
    private LinearLayout layoutPeople;
    /**
     * mockData clears and refills this list in place, so the adapter is always handed this same
     * list instance.
     */
    private List<BannerInfo> mBannerList = new ArrayList<>();

    public EncourageAdTopView(@NonNull Context context) {
        super(context);
        init();
    }

    public EncourageAdTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        View.inflate(getContext(), AppResources.layout.view_encourage_main_ad_top, this);
        early_price = (TextView) findViewById(AppResources.id.early_price);
        normal_price = (TextView) findViewById(AppResources.id.normal_price);
        discount_price = (TextView) findViewById(AppResources.id.discount_price);
        autoScrollViewPager = (AutoScrollViewPager) findViewById(AppResources.id.encourage_ad_viewpager);
        indicator = (IndicatorLayout) findViewById(AppResources.id.encourage_ad_indicator);
        iv_banner = (ImageView) findViewById(AppResources.id.encourage_ad_default);
        tvPeople = (TextView) findViewById(AppResources.id.tvPeople);
        tvRule = (TextView) findViewById(AppResources.id.tvRule);
        layoutPeople = (LinearLayout) findViewById(AppResources.id.layoutPeople);
        // Each page index the pager reports as selected is passed to the indicator, so the
        // indicator tracks the current page.
        autoScrollViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // do nothing
            }

            @Override
            public void onPageSelected(int position) {
                if(indicator != null){
                    indicator.setPosition(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // do nothing
            }
        });

        iv_banner.setImageResource(AppResources.mipmap.social_banner_sj_defaultshow);
        adapter = new BannerPagerAdapter(getContext());
        // The adapter is attached before startAutoScroll so the pager has one when scrolling
        // begins.
        autoScrollViewPager.setAdapter(adapter);
        autoScrollViewPager.setIsHandMoveScroll(true);
        autoScrollViewPager.setInterval(BANNER_INTERVAL);
        autoScrollViewPager.startAutoScroll();
    }

    /**
     * 设置广告数据
     * @param data
     */
    public void mockData(List<BannerInfo> data){
        // A null list is ignored.
        if (data != null){
            // An empty list shows the default image and gives the indicator a count of 0.
            if (data != null && data.size() == 0) {
                indicator.updateData(0);
                iv_banner.setVisibility(View.VISIBLE);
            } else {
                // A non-empty list hides the default image and replaces the stored banners; for
                // example, 4 banners give the indicator a count of 4 and the adapter the same 4
                // items.
                iv_banner.setVisibility(View.GONE);
                mBannerList.clear();
                mBannerList.addAll(data);
                indicator.updateData(mBannerList.size());
                adapter.setBanners(mBannerList);
            }
        }
    }

    /**
     * Stops the auto-scroll started in init; nothing else in this class stops it, so the host
     * should call this when the view goes away.
     */
    public void onDestroy() {
        if(autoScrollViewPager != null){
            autoScrollViewPager.stopAutoScroll();
        }
    }

    /**
     * Formats a price as HTML: the amount in a white span sized PRICE pixels, a non-breaking
     * space, then the unit character in a span sized YUAN pixels. For "99", the two %d slots take
     * the pixel sizes and %s takes "99".
     */
    private void setPriceTag(TextView tv, String price) {
        String string = "<span style=\"font-size:%dpx;color:white\">%s</span>&nbsp;<span style=\"font-size:%dpx;color:white\">元</span>";
        tv.setText(Html.fromHtml(String.format(Locale.getDefault(), string, PRICE, price, YUAN)));
    }

    /**
     * Removing old children first lets repeated calls rebuild the row instead of stacking avatars;
     * data and its motivateUserId list are read directly, so neither may be null.
     */
    public void setData(EncourageMain data){
        layoutPeople.removeAllViews();
        tvPeople.setText("当前有" + String.valueOf(data.totalUser)+ "人参与");
        List<String> motivateUserId = data.motivateUserId;
        for (int i = 0; i < motivateUserId.size(); i++) {
            String userId = motivateUserId.get(i);
            EncouragePersonView view = new EncouragePersonView(getContext());
            view.setData(userId);
            // Avatars overlap through a -8 dp left margin on each one after the first. With three
            // ids, index 0 uses default params, index 1 gets -8 dp, and index 2 gets -8 dp plus a
            // trailing 'more' icon 6 dp to its right. A single id hits only the first branch, so
            // no icon is added; an empty list adds nothing.
            if (i == 0) {
                layoutPeople.addView(view);
            } else if (i > 0 && i < motivateUserId.size() - 1) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(-DensityUtil.dp2px(getContext(), 8f), 0, 0, 0);
                layoutPeople.addView(view, params);
            } else if (i == motivateUserId.size() - 1) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(-DensityUtil.dp2px(getContext(), 8f), 0, 0, 0);
                layoutPeople.addView(view, params);
                ImageView imageView = new ImageView(getContext());
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params2.setMargins(DensityUtil.dp2px(getContext(), 6f), 0, 0, 0);
                imageView.setLayoutParams(params2);
                imageView.setImageResource(AppResources.mipmap.encourage_more);
                layoutPeople.addView(imageView);
            }
        }

    }

    /**
     * Listeners set on this view are attached to the rule text alone, so only taps on tvRule reach
     * them.
     */
    @Override
    public void setOnClickListener(OnClickListener listener){
        tvRule.setOnClickListener(listener);
    }
}
