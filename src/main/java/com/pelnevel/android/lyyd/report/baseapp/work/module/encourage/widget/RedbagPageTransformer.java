/*
 * ViewPager page transformer that scales neighbouring pages down towards minScale as they move off
 * centre, pivoting on the edge that faces the current page. It also computes opacity, but with
 * maxScale at 1.0 the alpha works out to 1 for every position.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.view.EncourageRedbagActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

public class RedbagPageTransformer implements ViewPager.PageTransformer {

    /***************************************  构造方法  ***************************************/

    public RedbagPageTransformer() {
    }

    /***************************************  生命周期  ****************************************/

    @Override
    public void transformPage(View page, float position) {

        final float normalScale = minScale;
        final float alpha = maxScale;

        // position is truncated toward zero before the range test. So -1.7 passes as -1 while -2.3
        // is skipped, meaning pages less than 2 away are transformed.
        int pagerWidth = (int) position;
        if (pagerWidth < -1 || pagerWidth > 1) {
            return;
        }
        // Linear shrink from 1 at the centre. A position of -0.5 or 0.5 gives 1 minus 0.2 × 0.5,
        // which is 0.9, and 1.5 gives 0.7.
        float scale = (position < 0 ? (1 - normalScale) : -(1 - normalScale)) * position + 1;
        int width_flag = position < 0 ? -1 : position == 0 ? 0 : 1;


        float alpha2 = alpha + position * (1 - alpha);
        // Pages on the left pivot on their right edge and the rest on their left edge, both at
        // mid-height, so scaling keeps the edge facing the centre page in place.
        if (position < 0) {
            ViewCompat.setPivotX(page, page.getWidth());
            ViewCompat.setPivotY(page, page.getHeight() / 2);
        } else {
            ViewCompat.setPivotX(page, 0);
            ViewCompat.setPivotY(page, page.getHeight() / 2);
        }

        LogUtil.i(EncourageRedbagActivity.class, "position: " + position + ",scale:" + scale);

        ViewCompat.setScaleX(page, scale);
        ViewCompat.setScaleY(page, scale);
        ViewCompat.setAlpha(page, Math.abs(alpha2));

    }

    /***************************************  成员变量  ****************************************/

    final float minScale = 0.80f;
    final float maxScale = 1.0f;

}
