/*
 * Builds one page view per banner and serves them to a ViewPager that can scroll without end.
 * setBanners copies the input, rebuildPages turns each BannerInfo into a RelativeLayout through
 * createBannerPage, and the result replaces the cached pages list before notifyDataSetChanged.
 * Each page shows a full-size image with a title bar pinned to its bottom. Clicking a page logs an
 * event and, when it has a link, opens WebViewActivity through MainActivity. With two or more
 * pages, getCount reports Integer.MAX_VALUE and getPageView maps every position back onto the
 * cached pages with a modulo.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.EventLogFile;
import com.pelnevel.android.lyyd.report.baseapp.common.util.analytics.ImageUrlHelper;
import com.pelnevel.android.lyyd.report.modules.main.MainActivity;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.CircleConfig;
import com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity.BannerInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.webviewImpl.WebViewActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.ImageOptions;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ImageOptionsFactory;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {


    private ArrayList<RelativeLayout> pages = new ArrayList<>();


    private LayoutInflater layoutInflater;

    private Activity activity;


    /**
     * Shared by every page; social_banner_default is shown while the image loads and if it fails.
     */
    private ImageOptions imageOptions = ImageOptionsFactory.buildImageOptions(0,
            AppResources.DrawableRes2.social_banner_default,
            AppResources.DrawableRes2.social_banner_default,
            AppResources.DrawableRes2.social_banner_default,
            true);

    public BannerPagerAdapter(Activity activity) {
        this.activity = activity;
        this.layoutInflater = LayoutInflater.from(activity);
    }

    public void setBanners(List<BannerInfo> banners) {

        // A null list keeps the current pages, while an empty list clears them and getCount drops
        // to 0.
        if (null == banners)
            return;


        ArrayList<BannerInfo> allBanners = new ArrayList<>();
        allBanners.addAll(banners);

        // Two banners are duplicated so the endless pager has enough pages to cycle through
        if (banners.size() == 2) {
            for (BannerInfo banner : banners) {

                BannerInfo temp = new BannerInfo();
                temp.setPICTURE(banner.getPICTURE());
                temp.setURL(banner.getURL());
                temp.setTOPIC(banner.getTOPIC());
                allBanners.add(temp);
            }

        }

        rebuildPages(allBanners);
    }

    private void rebuildPages(final ArrayList<BannerInfo> banners) {

        // Every page is built before the field is cleared, so the swap into this.pages happens in
        // one step.
        List<RelativeLayout> pages = new ArrayList<>();


        for (int i = 0; i < banners.size(); i++) {
            pages.add(createBannerPage(banners.get(i).getPICTURE(),
                    banners.get(i).getTOPIC(),
                    banners.get(i).getURL()));
        }
        this.pages.clear();
        this.pages.addAll(pages);

        notifyDataSetChanged();
    }

    /**
     * The first url is the picture passed to CircleConfig.getImageUrl, title is the bottom
     * caption, and url1 is the link opened on click.
     */
    private RelativeLayout createBannerPage(String url, String title, final String url1) {

        RelativeLayout rl = new RelativeLayout(activity);
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogFile.onEvent(activity, "circle_click_banner_imageN");
                // A page with an empty link still logs the click but opens nothing.
                if (!TextUtils.isEmpty(url1)) {
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("url", url1);
                    ((MainActivity) activity).openActivity(intent);
                }
            }
        });


        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageUrlHelper.displayImage(0, CircleConfig.getImageUrl(url), imageView, imageOptions);


        // It is inflated with no root, so the bottom-aligned, full-width, wrap-height params set
        // below are the ones rl applies.
        View singleTextpageHead = layoutInflater.inflate(AppResources.LayoutRes.social_page_head_singletext, null);

        TextView textView = (TextView) singleTextpageHead.findViewById(AppResources.IdRes.tv_social_page_head_singletext);
        textView.setText(title);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        singleTextpageHead.setLayoutParams(lp);


        // The -1 values equal MATCH_PARENT, so the image fills the page. It is added first so the
        // caption is drawn on top of it.
        rl.addView(imageView, -1, -1);
        rl.addView(singleTextpageHead);

        return rl;
    }


    @Override
    public int getCount() {
        // Zero or one page is returned as is, so a single banner does not scroll. Otherwise the
        // huge count lets the pager scroll in either direction.
        return pages.size() < 2 ? pages.size() : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself, so identity comparison is enough.
        return arg0 == arg1;
    }

    /**
     * Pages stay attached here. getPageView detaches a cached page from its current parent before
     * adding it again.
     */
    @Override
    public void destroyItem(View collection, int position, Object arg2) {
    }

    @Override
    public Object instantiateItem(View arg0, int arg1) {

        return getPageView(arg0, arg1);
    }

    public View getPageView(View arg0, int arg1) {
        // Java's % keeps the sign of the left operand. With 5 pages, position 12 becomes 2 and -1
        // becomes -1, then 4 after the correction below.
        arg1 %= pages.size();
        if (arg1 < 0) {
            arg1 += pages.size();
        }

        RelativeLayout imageview ;
        // If no page is found, a new page is built with no picture, caption or link. Its click
        // only logs the event.
        try {
            imageview = pages.get(arg1);
        } catch (Exception e) {
            String testUrl = "";
            imageview = createBannerPage(testUrl, "", testUrl);
        }

        // A View can have only one parent, and addView throws IllegalStateException if the page is
        // still attached elsewhere.
        ViewParent vp = imageview.getParent();
        if (vp != null) {
            ViewGroup parent = (ViewGroup) vp;
            parent.removeView(imageview);
        }


        ((ViewPager) arg0).addView(imageview, 0);

        return imageview;

    }


}
