/*
 * Builds a dialog whose content is a vertical column: a DialogBannerViewLayout stretched to the
 * full width, then a square close text under it that dismisses the dialog. createView builds the
 * views and stores the banner view in a field. setBanners relies on createView having run first,
 * since it hands the data to that field. It wraps the list in a fresh MainMessageItem because the
 * banner view takes its data in that form.
 */
package com.pelnevel.android.report.mobile_campus.commond.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.dialog.BaseDialog;
import com.pelnevel.android.report.mobile_campus.module.main.entity.MainMessageItem;
import com.pelnevel.android.report.mobile_campus.module.main.widget.DialogBannerViewLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The banners shown over the shell after login: the banner view (one image, or a turning pager
 * with dots) and a close button under it.
 */
public class BannerDialog extends BaseDialog {

    private DialogBannerViewLayout bannerView;

    public BannerDialog(Context context) {
        super(context);
        // The scale BaseDialog applies to the dialog's width; 0.85 leaves room on both sides of
        // the banners.
        setWidthScale(0.85f);
    }

    @Override
    protected View createView() {
        Context ctx = getContext();
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        bannerView = new DialogBannerViewLayout(context);
        root.addView(bannerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView close = new TextView(ctx);
        close.setText("\u2715");
        close.setTextSize(22);
        close.setTextColor(Color.WHITE);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 44 dp converted to pixels by the display density, e.g. 132 px at density 3.0. The close
        // text is a square of that size with a top margin of half of it (66 px there).
        int size = (int) (44 * ctx.getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        lp.topMargin = size / 2;
        root.addView(close, lp);
        return root;
    }

    public void setBanners(List<MainMessageItem.DataBannerBean> banners) {
        MainMessageItem item = new MainMessageItem();
        // Copies the caller's list, so later changes to it don't reach the item the banner view
        // holds.
        item.dataBanner = new ArrayList<>(banners);
        bannerView.setData(item);
    }
}
