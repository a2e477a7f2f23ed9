/*
 * Shows a banner area in one of three modes, chosen by how many banner entries setData receives.
 * With none it shows a fallback icon, with one a single clickable network image, and with two or
 * more an auto-scrolling pager with a page indicator. init inflates the layout, looks up the child
 * views and attaches one BannerPagerAdapter to the pager, so setData only hands that adapter a new
 * list. In pager mode, page callbacks go to an optional outside listener, with selected positions
 * folded back into the range of the data list.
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

public class DialogBannerViewLayout extends FrameLayout {
    /**
     * Delay given to the pager's setInterval between automatic page turns.
     */
    private static final int BANNER_INTERVAL = 3000;
    private AutoScrollViewPager autoScrollViewPager;
    private TextView tvTitle;
    private ImageView bannerImage;
    private PageIndicatorView indicatorView;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    /**
     * Holds the list from the last setData call and may be null after it. The click and page
     * callbacks read this field when they fire, so they always see the latest data.
     */
    private List<MainMessageItem.DataBannerBean> mDataset = new ArrayList<>();
    private BannerPagerAdapter bannerAdapter;

    /**
     * Options for loading the single banner image, with the default social banner drawable passed
     * in all three drawable slots.
     */
    private ImageOptions displayNetImgOption = ImageOptionsFactory.buildImageOptions(0,
            MobileCampusResources.DrawableRes.social_banner_default,
            MobileCampusResources.DrawableRes.social_banner_default,
            MobileCampusResources.DrawableRes.social_banner_default,
            true);

    public DialogBannerViewLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public DialogBannerViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DialogBannerViewLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Picks a display mode from the size of dataBanner. Each branch sets the visibility of the
     * indicator, pager and static image itself, so a later call with a different size switches the
     * mode. mainMessageItem must not be null.
     */
    public void setData(MainMessageItem mainMessageItem) {
        mDataset = mainMessageItem.dataBanner;
        if (mDataset == null || mDataset.isEmpty()) {
            // Empty or missing list: the indicator is set to zero and hidden. The static image
            // shows the bundled icon drawable, and any earlier click handler on it is removed.
            indicatorView.setCount(0);
            indicatorView.setVisibility(GONE);
            autoScrollViewPager.setVisibility(GONE);
            bannerImage.setVisibility(VISIBLE);
            bannerImage.setOnClickListener(null);
            //图片路径为Int
            ImageUrlHelper.displayImage(getContext(), MobileCampusResources.DrawableRes.icon, null, bannerImage, true,null,1F);
        } else if (mDataset.size() == 1) {
            // One entry: the pager is hidden and the entry's image is shown directly, so no
            // indicator is needed.
            indicatorView.setCount(0);
            indicatorView.setVisibility(GONE);
            autoScrollViewPager.setVisibility(GONE);
            bannerImage.setVisibility(VISIBLE);
            bannerImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Does nothing when the entry has no URL. Otherwise it opens WebViewActivity
                    // with the URL under the "url" extra, through BaseActivity.openActivity when
                    // the context is one and through plain startActivity otherwise.
                    if (!TextUtils.isEmpty(mDataset.get(0).URL)) {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("url", mDataset.get(0).URL);
                        if (getContext() instanceof BaseActivity) {
                            ((BaseActivity) getContext()).openActivity(intent);
                        } else {
                            getContext().startActivity(intent);
                        }
                    }
                }
            });
            // The entry's TP value is turned into a full address by ImageUrls.ydImageUrl before
            // loading.
            ImageUrlHelper.displayImage(0,ImageUrls.ydImageUrl(mDataset.get(0).TP), bannerImage, displayNetImgOption);

        } else {
            // Two or more entries: one indicator dot per entry, and the pager takes over from the
            // static image.
            indicatorView.setCount(mDataset.size());
            indicatorView.setVisibility(VISIBLE);
            autoScrollViewPager.setVisibility(VISIBLE);
            // A new wrapper is set on every setData call in this branch, so only the latest one is
            // attached to the pager.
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
                        // Folds the pager position into the list range. For example, with 3
                        // banners position 7 becomes 7 % 3 = 1, so the second dot is selected. The
                        // size check keeps the modulo from dividing by zero.
                        int newPosition = position % mDataset.size();
                        indicatorView.setSelection(newPosition);

                    }
                    // The outside listener gets the same folded position, never the raw one.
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
            bannerImage.setVisibility(GONE);
            // The adapter created in init is reused; only its banner list changes.
            bannerAdapter.setBanners(mDataset);
        }
    }

    private void init() {
        // Created before inflation and attached at the end of init, so setData can fill it without
        // setting the pager's adapter again.
        bannerAdapter = new BannerPagerAdapter(getContext());

        LayoutInflater.from(getContext()).inflate(MobileCampusResources.LayoutRes.mobile_campus_dialog_main_banner, this, true);
        autoScrollViewPager = (AutoScrollViewPager) findViewById(MobileCampusResources.IdRes.main_head_viewpager);
        tvTitle = (TextView) findViewById(MobileCampusResources.IdRes.tvTitle);
        bannerImage = (ImageView) findViewById(MobileCampusResources.IdRes.main_head_image);
        indicatorView = (PageIndicatorView) findViewById(MobileCampusResources.IdRes.main_head_indicator);

        // Auto-scroll is started once here, before any data arrives; setData never restarts it.
        autoScrollViewPager.setIsHandMoveScroll(true);
        autoScrollViewPager.setInterval(BANNER_INTERVAL);
        autoScrollViewPager.startAutoScroll();
        autoScrollViewPager.setAdapter(bannerAdapter);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Stores the outside listener. The pager callbacks read this field when they run, so it can be
     * set before or after setData.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }
}
