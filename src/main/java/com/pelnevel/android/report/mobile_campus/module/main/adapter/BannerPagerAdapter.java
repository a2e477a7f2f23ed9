/*
 * Drives an endlessly scrolling banner ViewPager. setBanners copies the banner list, and
 * addBannerViews turns each entry into a clickable image view held in layouts. The pager then asks
 * instantiateItem and getPageView for pages whose large positions fold back onto that list by
 * modulo. Each banner's single view is shared by every position that maps to it, so getPageView
 * detaches it before adding it. getItemPosition and destroyItem retire only the views dropped by a
 * later setBanners.
 */
package com.pelnevel.android.report.mobile_campus.module.main.adapter;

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
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.webviewImpl.WebViewActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.BaseActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.image.ImageOptions;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ImageOptionsFactory;
import com.pelnevel.android.report.mobile_campus.commond.ImageUrls;
import com.pelnevel.android.report.mobile_campus.module.main.entity.MainMessageItem;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds the current page views, one per banner entry. addBannerViews replaces them as a whole,
     * and getItemPosition and destroyItem use them as the identity set.
     */
    private ArrayList<RelativeLayout> layouts = new ArrayList<>();
    /**
     * Shared by every banner image and built with the default banner drawable in all three
     * drawable slots.
     */
    private ImageOptions imageOptions = ImageOptionsFactory.buildImageOptions(0, AppResources.DrawableRes2.social_banner_default, AppResources.DrawableRes2.social_banner_default,
            AppResources.DrawableRes2.social_banner_default, true);

    public BannerPagerAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    /**
     * 设置轮播图数据
     */
    public void setBanners(List<MainMessageItem.DataBannerBean> data) {
        // A null list keeps the current banners, while an empty list clears them.
        if (data == null) return;
        ArrayList<MainMessageItem.DataBannerBean> banners = new ArrayList<>();
        banners.addAll(data);
        // With exactly two banners the pager would need the same view at the current page and at
        // both neighbours: positions 5, 6 and 7 map to indices 1, 0 and 1. Each banner is
        // therefore copied once, giving four distinct views. Only TP and URL are copied.
        if (data.size() == 2) {
            for (MainMessageItem.DataBannerBean bannerItem : data) {
                MainMessageItem.DataBannerBean another = new MainMessageItem.DataBannerBean();
                another.TP = bannerItem.TP;
                another.URL = bannerItem.URL;
                banners.add(another);
            }
        }
        addBannerViews(banners);
    }

    /**
     * 添加轮播视图
     */
    private void addBannerViews(ArrayList<MainMessageItem.DataBannerBean> banners) {
        // The new views are built in a local list first, so layouts is cleared only once every
        // view exists. notifyDataSetChanged then lets getItemPosition discard the old pages.
        ArrayList<RelativeLayout> layouts = new ArrayList<>();
        for (int i = 0; i < banners.size(); i++) {
            layouts.add(createBannerView(banners.get(i).TP, "", banners.get(i).URL));
        }
        this.layouts.clear();
        this.layouts.addAll(layouts);
        notifyDataSetChanged();
    }

    /**
     * 构建轮播视图
     *
     * @param imgUrl   图片地址
     * @param title    标题
     * @param linkPath 链接地址
     */
    private RelativeLayout createBannerView(String imgUrl, String title, String linkPath) {
        RelativeLayout result = new RelativeLayout(context);
        result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                EventLogFile.onEvent(context, "circle_click_banner_imageN");
                // The click is logged even when there is no link, and an empty link opens nothing.
                if (TextUtils.isEmpty(linkPath)) {
                    return;
                }
                // Builds a WebViewActivity intent carrying the link as the "url" extra. The
                // clicked view's context must be a BaseActivity, because it is cast without a
                // check.
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", linkPath);
                ((BaseActivity) v.getContext()).openActivity(intent);
            }
        });

        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The image address passes through ImageUrls.ydImageUrl before loading, and FIT_XY
        // stretches the image over the whole banner.
        ImageUrlHelper.displayImage(0, ImageUrls.ydImageUrl(imgUrl), imageView, imageOptions);
        // The view is inflated with a null parent, so its layout params are set explicitly just
        // below.
        View view = inflater.inflate(AppResources.LayoutRes.social_page_head_singletext, null);
        TextView tvTitle = (TextView) view.findViewById(AppResources.IdRes.tv_social_page_head_singletext);
        tvTitle.setText(title);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        view.setLayoutParams(params);

        // the title view is prepared but not attached; only the image is shown
        result.addView(imageView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        return result;
    }

    @Override
    public int getCount() {
        // Fewer than two banners gives a plain count of 0 or 1. Two or more banners report
        // Integer.MAX_VALUE so the user can keep swiping, and getPageView folds each position back
        // onto layouts.
        return layouts.size() < 2 ? layouts.size() : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Views still in layouts keep their place. Views dropped by setBanners return
        // POSITION_NONE, so the pager destroys them after notifyDataSetChanged.
        return layouts.contains(object) ? POSITION_UNCHANGED : POSITION_NONE;
    }

    /**
     * Only views replaced by setBanners are removed here; any other view is detached only when
     * getPageView reuses it.
     */
    @Override
    public void destroyItem(View arg0, int arg1, Object arg2) {
        if (!layouts.contains(arg2)) {
            ((ViewGroup) arg0).removeView((View) arg2);
        }
    }

    @Override
    public Object instantiateItem(View arg0, int arg1) {
        // Returns the shared view itself, which is why isViewFromObject can compare by identity.
        return getPageView(arg0, arg1);
    }

    public View getPageView(View arg0, int arg1) {

        // Maps the pager position onto layouts: position 7 with four banners gives 7 % 4 = 3. A
        // negative remainder is shifted up by the size so it stays in range.
        int realPosition = arg1 % layouts.size();
        realPosition = realPosition < 0 ? realPosition + layouts.size() : realPosition;
        RelativeLayout view;
        // If the lookup throws, a new blank banner with no image, title or link is shown instead.
        try {
            view = layouts.get(realPosition);
        } catch (Exception e) {
            view = createBannerView("", "", "");
        }
        // A view can have only one parent. A shared view may still sit in the pager from an
        // earlier position, so it is detached before being added again.
        ViewParent viewParent = view.getParent();
        if (viewParent != null) {
            ((ViewGroup) viewParent).removeView(view);
        }
        ((ViewPager) arg0).addView(view, 0);
        return view;
    }

}
