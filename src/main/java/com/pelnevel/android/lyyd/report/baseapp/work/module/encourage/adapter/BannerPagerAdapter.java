/*
 * Builds banner pages for a ViewPager from a list of BannerInfo and serves them as an endless,
 * wrapping carousel. setBanners copies the list, doubling it when it holds exactly two entries.
 * createPages then turns each entry into a RelativeLayout that holds a full-size image with a
 * topic caption at the bottom, and swaps the result into the cached page list. getCount reports
 * Integer.MAX_VALUE once two or more pages exist, and instantiateItem and getPage map any position
 * onto the cached pages by modulo. destroyItem removes nothing, so pages stay cached and attached
 * until the next setBanners.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.adapter;

import android.content.Context;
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

    private Context context;
    /**
     * Prepared pages in banner order; getPage indexes this by position modulo its size, and
     * createPages replaces its contents wholesale.
     */
    private ArrayList<RelativeLayout> pageViews = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Built once and reused for every banner image load.
     */
    private ImageOptions imageOptions = ImageOptionsFactory.buildImageOptions(0,
            AppResources.ImageRes.social_banner_default,
            AppResources.ImageRes.social_banner_default,
            AppResources.ImageRes.social_banner_default, true);

    @Override
    public Object instantiateItem(View container, int position) {
        Object result = getPage(container, position);
        return result;
    }

    public BannerPagerAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * A null list leaves the current pages untouched, and an empty list clears them.
     */
    public void setBanners(List<BannerInfo> columnImage) {
        if (columnImage == null) return;
        ArrayList<BannerInfo> all = new ArrayList<>();
        all.addAll(columnImage);
        // with exactly two banners the list is doubled so the endless pager can wrap around
        if (columnImage.size() == 2) {
            for (BannerInfo info: columnImage) {
                // Each copy gets its own page view, so [A, B] becomes [A, B, A', B'] with four
                // distinct views for the wrapping pager.
                BannerInfo newInfo = new BannerInfo();
                newInfo.setPICTURE(info.getPICTURE());
                newInfo.setURL(info.getURL());
                newInfo.setTOPIC(info.getTOPIC());
                all.add(newInfo);
            }
        }
        createPages(all);
    }

    private void createPages(ArrayList<BannerInfo> columnImage) {
        final ArrayList<RelativeLayout> pages = new ArrayList<>();
        for (int i = 0; i < columnImage.size(); ++i) {
            pages.add(createBannerPage(columnImage.get(i).getPICTURE(), columnImage.get(i).getTOPIC(), columnImage.get(i).getURL()));
        }
        // The new pages are all built before the cache is cleared, so pageViews goes straight from
        // the old set to the new one.
        pageViews.clear();
        pageViews.addAll(pages);
        notifyDataSetChanged();
    }

    private RelativeLayout createBannerPage(String path, String topicTxt, final String url) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        // Every tap logs the event, but only a non-empty url opens the web view; context must be a
        // MainActivity or the cast throws ClassCastException.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogFile.onEvent(context, "circle_click_banner_imageN");
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", url);
                    ((MainActivity) context).openActivity(intent);
                }
            }
        });
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageUrlHelper.displayImage(0, CircleConfig.getImageUrl(path), imageView, imageOptions);

        // Inflated without a root, so the params set below are what make the caption span the
        // width and sit at the bottom.
        View topic = inflater.inflate(AppResources.LayoutRes.social_page_head_singletext, null);

        TextView textView = (TextView) topic.findViewById(AppResources.IdRes.tv_social_page_head_singletext);
        textView.setText(topicTxt);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        topic.setLayoutParams(layoutParams);

        // The image is added first, so the caption is drawn over it.
        relativeLayout.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.addView(topic);

        return relativeLayout;
    }

    @Override
    public int getCount() {
        // With zero or one page the real count is returned and the pager cannot scroll; from two
        // pages up, a huge count lets the modulo in getPage wrap endlessly.
        if (pageViews.size() < 2) {
            return pageViews.size();
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The page views themselves are the keys returned by instantiateItem.
        return view == o;
    }

    /**
     * Pages are left in the container here, which is why getPage detaches a page before adding it
     * again.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
    }

    public View getPage(View container, int position) {
        // For example, with 4 pages, position 6 gives 2; a negative position such as -1 gives -1 %
        // 4 = -1, which is shifted to 3.
        int ID = position % pageViews.size();
        if (ID < 0) {
            ID = ID + pageViews.size();
        }
        RelativeLayout page;
        try {
            page = pageViews.get(ID);
        } catch (Exception e) {
            // Any failure to fetch falls back to a blank page whose tap only logs, because its url
            // is empty.
            page = createBannerPage("", "", "");
        }
        // A view can have only one parent, and this page may still be attached from an earlier
        // position; without removing it, addView would throw IllegalStateException.
        ViewParent vp = page.getParent();
        if (vp != null) {
            ViewGroup parent = (ViewGroup) vp;
            parent.removeView(page);
        }
        ((ViewPager) container).addView(page, 0);
        return page;
    }
}
