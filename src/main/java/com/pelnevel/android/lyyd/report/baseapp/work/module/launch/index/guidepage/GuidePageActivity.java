/*
 * Shows a swipeable guide with one image page per drawable in pageIds, followed by
 * GuidanceLastFragment, and a circle indicator that is hidden on the last page. The user leaves by
 * tapping that page's button, by swiping left far enough on the last page, or by pressing any key.
 * Leaving checks FirstRunSp. On the first run it clears the flag and starts LaunchActivity;
 * otherwise it only finishes with a return animation.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index.guidepage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global.FirstRunSp;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.index.LaunchActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.ScreenUtil;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.ViewPagerIndicator.CirclePageIndicator;
import com.pelnevel.android.lyyd.report.baselibrary.resources;

public class GuidePageActivity extends FragmentActivity implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private CirclePageIndicator pageIndicator;

    /**
     * Array order is page order, and the last-page checks use the adapter count, so adding a
     * drawable here needs no other change.
     */
    private int[] pageIds = new int[]{
            AppResources.DrawableRes.guide_page_01,
            AppResources.DrawableRes.guide_page_02
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes.guide_page);
        initViews();
    }

    private void initViews() {
        viewPager = (ViewPager) findViewById(AppResources.IdRes.guide_page_vp_show_content);
        GuidePageAdapter adapter = new GuidePageAdapter(getSupportFragmentManager());
        for (int pageId : pageIds) {
            adapter.addFragment(GuidePageOnlyImageFragment.newInstance(pageId));
        }
        // Added after the image pages so it is always the last item, which the swipe check and
        // onPageSelected both rely on.
        adapter.addFragment(new GuidanceLastFragment());
        viewPager.setAdapter(adapter);
        pageIndicator = (CirclePageIndicator) findViewById(AppResources.IdRes.guide_page_vp_indicator);
        pageIndicator.setViewPager(viewPager);
        // Page changes reach onPageSelected through the indicator, which is bound to the pager
        // just above.
        pageIndicator.setOnPageChangeListener(this);

        viewPager.setOnTouchListener(new View.OnTouchListener() {

            // These fields keep the touch-down x between the DOWN and UP events of one gesture.
            float downX;
            float upX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        break;

                    case MotionEvent.ACTION_UP:
                        upX = event.getX();

                        // leave the guide when swiping left by at least a fifth of the screen on the last page
                        int screenWidth = ScreenUtil.getScreenWidth(getApplicationContext());
                        // With a screen 1080 px wide, the threshold is 1080/5 = 216 by integer
                        // division. Going down at 900 and up at 600 gives 300 ≥ 216, so the guide
                        // is left. A rightward swipe gives a negative difference and never
                        // qualifies.
                        if (viewPager.getCurrentItem() == viewPager.getAdapter().getCount()-1 && downX - upX >= (screenWidth/5)) {
                            navigateAway();
                        }
                        break;

                    default:
                        break;
                }
                // Returns false so the pager still gets the touch and scrolls as usual.
                return false;
            }
        });
    }

    /**
     * Same branches as the last page's button, except that the first-run path here also sets a
     * push-in transition.
     */
    private void navigateAway() {
        if (FirstRunSp.isFirstRunUp()) {
            FirstRunSp.setFirstRunUp(false);
            startActivity(new Intent(GuidePageActivity.this, LaunchActivity.class));
            overridePendingTransition(resources.AnimRes.activity_push_in_from_right, resources.AnimRes.activity_fade_out_and_scale_from_nomal_to_little);
            finish();
        } else {
            finish();
            overridePendingTransition(AppResources.AnimRes.activity_fade_in_and_scale_from_little_to_normal, AppResources.AnimRes.activity_pop_out_to_right);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key finishes the activity, not only Back, and returning true consumes the key.
        // Unlike navigateAway, it neither clears the flag nor starts LaunchActivity, and the
        // return animation plays only when this is not the first run.
        finish();
        if (!FirstRunSp.isFirstRunUp())
            overridePendingTransition(AppResources.AnimRes.activity_fade_in_and_scale_from_little_to_normal, AppResources.AnimRes.activity_pop_out_to_right);
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Hides the indicator on the last page, where the button takes its place.
        if (position == viewPager.getAdapter().getCount()-1)
            pageIndicator.setVisibility(View.GONE);
        else
            pageIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
