/*
 * Shows a banner area that switches between a single image and an auto-scrolling pager, depending
 * on how many banners setData receives. init inflates the layout, prepares the image options and
 * pager adapter, and starts the pager's auto scroll before any data arrives. setData then picks
 * one of three states. No banners shows a default drawable, one banner shows a clickable image
 * that opens its URL in a web view, and two or more fill the pager and the page indicator. Page
 * changes from the pager go to an optional outside listener, with the position folded into the
 * banner count.
 */
package com.pelnevel.android.report.mobile_campus.module.main.widget;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.webviewImpl.WebViewActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.ImageOptions;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ImageOptionsFactory;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.autoScrollViewPager.AutoScrollViewPager;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.autoScrollViewPager.indicator.PageIndicatorView;
import com.pelnevel.android.report.mobile_campus.MobileCampusResources;
import com.pelnevel.android.report.mobile_campus.commond.ImageUrls;
import com.pelnevel.android.report.mobile_campus.module.main.adapter.BannerPagerAdapter;
import com.pelnevel.android.report.mobile_campus.module.main.entity.MainMessageItem;

import java.util.ArrayList;
import java.util.List;

public class BannerViewLayout extends FrameLayout {

    //  轮询间隔
    private static final int BANNER_INTERVAL = 3000;

    private AutoScrollViewPager autoScrollViewPager;
    private ImageView bannerImage;
    private TextView tvTitle;
    private PageIndicatorView indicatorView;
    private BannerPagerAdapter bannerAdapter;
    /**
     * Replaced by the list from each setData call rather than copied, so the click handler and the
     * page listener read that same list.
     */
    private List<MainMessageItem.DataBannerBean> mDataset = new ArrayList<>();
    /**
     * Optional outside listener set through setOnPageChangeListener; it may be null, and each
     * forwarding call checks it.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener;
    /**
     * The loading, failure and empty placeholders all use the default banner drawable.
     */
    private ImageOptions displayNetImgOption;

    public BannerViewLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public BannerViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BannerViewLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setData(MainMessageItem data) {
        // A null list is handled the same way as an empty one in the branch below.
        mDataset = data.dataBanner;
        if (mDataset == null || mDataset.isEmpty()) {//如果没有数据则展示默认空图片
            // The empty case hides the pager and indicator and shows the local drawable with no
            // click action, which clears any listener left by an earlier single-banner call.
            indicatorView.setCount(0);
            indicatorView.setVisibility(View.GONE);
            autoScrollViewPager.setVisibility(View.GONE);
            bannerImage.setVisibility(View.VISIBLE);
            bannerImage.setOnClickListener(null);
            ImageUrlHelper.displayImage(getContext(), MobileCampusResources.DrawableRes.icon, null, bannerImage, true, null, 1.0f);
        } else if (mDataset.size() == 1) {//如果只有一张图片不需要轮询
            // The single-banner case uses the image view instead of the pager, so there is no
            // scrolling and no indicator.
            indicatorView.setCount(0);
            indicatorView.setVisibility(View.GONE);
            autoScrollViewPager.setVisibility(View.GONE);
            bannerImage.setVisibility(View.VISIBLE);
            bannerImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the first banner when the click happens; an empty or null URL makes
                    // the click do nothing.
                    if (!TextUtils.isEmpty(mDataset.get(0).URL)) {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("url", mDataset.get(0).URL);
                        // Opens through the BaseActivity launcher when the context is one, and
                        // otherwise starts the activity directly from the context.
                        if (getContext() instanceof BaseActivity) {
                            ((BaseActivity) getContext()).openActivity(intent);
                        } else {
                            getContext().startActivity(intent);
                        }
                    }
                }
            });
            ImageUrlHelper.displayImage(0, ImageUrls.ydImageUrl(mDataset.get(0).TP), bannerImage, displayNetImgOption);
        } else {//批量数据，展示viewpager
            // With two or more banners, the indicator gets one entry per banner.
            indicatorView.setCount(mDataset.size());
            indicatorView.setVisibility(View.VISIBLE);
            autoScrollViewPager.setVisibility(View.VISIBLE);
            // Each multi-banner setData installs a new pager listener that wraps the outside
            // listener.
            autoScrollViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (onPageChangeListener != null) {
                        onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    if (mDataset != null && mDataset.size() > 0) {
                        //设置指定的页面被选中
                        int newPosition = position % mDataset.size();
                        indicatorView.setSelection(newPosition);
                    }
                    if (onPageChangeListener != null && mDataset != null && mDataset.size() > 0) {
                        int newPosition = position % mDataset.size();
                        onPageChangeListener.onPageSelected(newPosition);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    if (onPageChangeListener != null) {
                        onPageChangeListener.onPageScrollStateChanged(state);
                    }
                }
            });
            bannerImage.setVisibility(View.GONE);
            // The pager adapter gets the same list, while the pager itself was attached and
            // started in init.
            bannerAdapter.setBanners(mDataset);
        }
    }

    private void init() {
        displayNetImgOption = ImageOptionsFactory.buildImageOptions(0, MobileCampusResources.DrawableRes.social_banner_default, MobileCampusResources.DrawableRes.social_banner_default, MobileCampusResources.DrawableRes.social_banner_default, true);
        bannerAdapter = new BannerPagerAdapter(getContext());
        LayoutInflater.from(getContext()).inflate(MobileCampusResources.LayoutRes.mobile_campus_main_banner, this, true);
        autoScrollViewPager = (AutoScrollViewPager) findViewById(MobileCampusResources.IdRes.main_head_viewpager);
        tvTitle = (TextView) findViewById(MobileCampusResources.IdRes.tvTitle);
        bannerImage = (ImageView) findViewById(MobileCampusResources.IdRes.main_head_image);
        indicatorView = (PageIndicatorView) findViewById(MobileCampusResources.IdRes.main_head_indicator);
        // Pager settings and auto scroll are applied once here, before any banners are set, using
        // the interval above.
        autoScrollViewPager.setIsHandMoveScroll(true);
        autoScrollViewPager.setInterval(BANNER_INTERVAL);
        autoScrollViewPager.startAutoScroll();
        autoScrollViewPager.setAdapter(bannerAdapter);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }
}
