/*
 * Shows the pool total, the participant count and an overlapping avatar row for the incentive
 * page, and forwards clicks on the rule text to callers. The constructor only inflates and binds
 * views. All content arrives through setData, which can be called repeatedly because it clears the
 * avatar row before refilling it.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.encourage.entity.EncourageMain;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.DensityUtil;

import java.util.List;

public class EncourageMainTopView extends FrameLayout {

    /**
     * 当前奖池数据
     */
    private TextView tvTotal;
    /**
     * 当前有N人参与
     */
    private TextView tvPeople;
    /**
     * 奖励规则对应的文本
     */
    private TextView tvRule;
    /**
     * Receives one EncouragePersonView per user id, plus a trailing 'more' icon when there are two
     * or more ids.
     */
    private LinearLayout layoutPeople;

    public EncourageMainTopView(@NonNull Context context) {
        super(context);
        init();
    }

    public EncourageMainTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        View.inflate(getContext(), AppResources.layout.view_encourage_main_top, this);
        tvTotal = (TextView) findViewById(AppResources.id.tvTotal);
        tvPeople = (TextView) findViewById(AppResources.id.tvPeople);
        tvRule = (TextView) findViewById(AppResources.id.tvRule);
        layoutPeople = (LinearLayout) findViewById(AppResources.id.layoutPeople);

    }

    /**
     * data and data.motivateUserId are read without null checks, so both must be non-null;
     * bonusPool and totalUser are shown through String.valueOf.
     */
    public void setData(EncourageMain data) {
        layoutPeople.removeAllViews();
        tvTotal.setText(String.valueOf(data.bonusPool));
        tvPeople.setText("当前有" + String.valueOf(data.totalUser)+ "人参与");
        List<String> motivateUserId = data.motivateUserId;
        for (int i = 0; i < motivateUserId.size(); i++) {
            String userId = motivateUserId.get(i);
            EncouragePersonView view = new EncouragePersonView(getContext());
            view.setData(userId);
            // Each avatar after the first gets a -8 dp left margin so it overlaps its neighbour.
            // For two ids, index 0 uses default params and index 1 takes the last branch: -8 dp,
            // then a 'more' icon 6 dp to its right. The middle branch runs only for indexes
            // strictly between the first and the last.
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
     * Overridden so a listener set on this view handles taps on the rule text instead of the whole
     * block.
     */
    @Override
    public void setOnClickListener(OnClickListener listener){
        tvRule.setOnClickListener(listener);
    }
}
