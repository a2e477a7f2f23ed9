/*
 * Inflates four image buttons into this frame and shows three of them only when they apply. init
 * sets the images and hides all but post. setData recomputes the visibility from an item and the
 * session user. setOnClickBtnListener gives all four buttons one listener.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.market.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.entity.MarketItemEntity;

/**
 * 集市详情页的浮动按钮：发布、已成交、重新上架、竞价置顶。
 * 后三个只对自己发布的集市帖子（type "2"）显示，规则与更多菜单相同：
 * 未成交（marketStatus "0"）时显示已成交，marketTop 为 "0" 时还可竞价；已成交时显示重新上架。
 */
public class MarketFloatButton extends FrameLayout {

    private ImageView postButton, soldButton, reSellButton, topButton;

    public MarketFloatButton(@NonNull Context context) {
        super(context);
        init();
    }

    public MarketFloatButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The layout is attached to this frame because attachToRoot is true, which is why
        // findViewById on this view finds the buttons.
        LayoutInflater.from(getContext()).inflate(AppResources.LayoutRes.view_market_float_button, this, true);
        postButton = (ImageView) findViewById(AppResources.IdRes.imgPost);
        soldButton = (ImageView) findViewById(AppResources.IdRes.imgSold);
        reSellButton = (ImageView) findViewById(AppResources.IdRes.imgReSell);
        topButton = (ImageView) findViewById(AppResources.IdRes.imgTop);
        postButton.setImageResource(AppResources.DrawableRes.market_post);
        soldButton.setImageResource(AppResources.DrawableRes.market_sold);
        reSellButton.setImageResource(AppResources.DrawableRes.market_resell);
        topButton.setImageResource(AppResources.DrawableRes.market_top);
        // 数据到来前只显示发布
        soldButton.setVisibility(GONE);
        reSellButton.setVisibility(GONE);
        topButton.setVisibility(GONE);
    }

    /**
     * 按帖子状态显示按钮
     */
    public void setData(MarketItemEntity item) {
        // Everything is hidden first, so switching to another item never leaves the earlier item's
        // buttons showing. A null item therefore leaves only post visible.
        soldButton.setVisibility(GONE);
        reSellButton.setVisibility(GONE);
        topButton.setVisibility(GONE);
        if (item == null) {
            return;
        }
        // Ownership means the session user's id equals the item's userId. A null item userId
        // simply counts as not mine.
        boolean mine = UserSession.getCurrentUser().getUserId().equals(item.getUserId());
        if (mine && "2".equals(item.getType())) {
            // Example: status "0" with marketTop "0" shows sold and top. Status "0" with marketTop
            // "1" shows only sold. Any other status, such as "1", shows only resell.
            if ("0".equals(item.getMarketStatus())) {
                soldButton.setVisibility(VISIBLE);
                if (!TextUtils.isEmpty(item.getMarketTop()) && "0".equals(item.getMarketTop())) {
                    topButton.setVisibility(VISIBLE);
                }
            } else {
                reSellButton.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * 四个按钮共用一个监听，按 view id 区分
     */
    public void setOnClickBtnListener(View.OnClickListener listener) {
        // Hidden buttons keep this listener, so they respond again as soon as setData shows them.
        postButton.setOnClickListener(listener);
        soldButton.setOnClickListener(listener);
        reSellButton.setOnClickListener(listener);
        topButton.setOnClickListener(listener);
    }
}
