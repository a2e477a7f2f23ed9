/*
 * Keeps the post form's market type and bidding state in this view. setData derives the price and
 * duration limits from the user's score, and the four stepper clicks move selectedDuration and
 * selectedPrice within those limits. Toggling top or calling setData reports whether the form can
 * be submitted through OnSubmitListener, and the getters read the final choices. Until setData
 * runs, scoreInsufficient stays true and every stepper click only redraws the counts.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.market.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.module.market.entity.UserScore;

/**
 * 发布集市帖子时的选项：卖/买（marketType 0:卖，1：买），以及可选的竞价置顶（时长 time 与单价 score）。
 * 竞价的上下限与 ScoreDialog 相同，由 UserScore 算出；开启置顶但积分不足时不能提交。
 */
public class MarketPostView extends LinearLayout {

    private TextView sellView, buyView, topView;
    private View timeLayout;
    private TextView timeCountView, scoreCountView, usableScoreView;

    /**
     * Starts at 0 (sell), matching the setMarketType(0) call at the end of init.
     */
    private int marketType = 0;
    private boolean topChecked = false;

    private int minDuration;
    private int maxDuration;
    private int minUnitPrice;
    private int selectedDuration;
    private int selectedPrice;
    private int usableScore;
    /**
     * Starts true, so the steppers are locked and a checked top blocks submission until setData
     * shows the score is enough.
     */
    private boolean scoreInsufficient = true;

    private OnSubmitListener submitListener;

    public MarketPostView(@NonNull Context context) {
        super(context);
        init();
    }

    public MarketPostView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(AppResources.LayoutRes.view_market_post, this, true);
        sellView = (TextView) findViewById(AppResources.IdRes.market_sell);
        buyView = (TextView) findViewById(AppResources.IdRes.market_buy);
        topView = (TextView) findViewById(AppResources.IdRes.market_top);
        // 竞价时长与单价的加减器，开启置顶后才显示
        timeLayout = inflater.inflate(AppResources.LayoutRes.view_market_time, this, false);
        // addView appends the time row after the inflated options, so it sits at the bottom of
        // this vertical layout.
        addView(timeLayout);
        timeCountView = (TextView) timeLayout.findViewById(AppResources.IdRes.market_time_count);
        scoreCountView = (TextView) timeLayout.findViewById(AppResources.IdRes.market_score_count);
        usableScoreView = (TextView) timeLayout.findViewById(AppResources.IdRes.market_usable_score);
        timeLayout.setVisibility(GONE);

        sellView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setMarketType(0);
            }
        });
        buyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setMarketType(1);
            }
        });
        topView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                topChecked = !topChecked;
                topView.setSelected(topChecked);
                timeLayout.setVisibility(topChecked ? VISIBLE : GONE);
                // Only the top switch notifies here. Stepper clicks never change topChecked or
                // scoreInsufficient, so they cannot change isSubmit.
                notifySubmit();
            }
        });
        timeLayout.findViewById(AppResources.IdRes.market_time_add).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Grows the duration only while the total cost stays within the score. Example:
                // price 5, duration 3, usable 20 gives 5 * 4 = 20, so the duration moves to 4; the
                // next click would need 25 and is refused.
                if (!scoreInsufficient && selectedPrice * (selectedDuration + 1) <= usableScore) {
                    selectedDuration++;
                }
                refreshCounts();
            }
        });
        timeLayout.findViewById(AppResources.IdRes.market_time_minus).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The duration never drops below minDuration. On the upper side it is bounded only
                // by the total cost, not by maxDuration.
                if (!scoreInsufficient && selectedDuration - 1 >= minDuration) {
                    selectedDuration--;
                }
                refreshCounts();
            }
        });
        timeLayout.findViewById(AppResources.IdRes.market_score_add).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: duration 4, price 5, usable 20 gives 4 * 6 = 24, which is more than 20,
                // so the price stays at 5.
                if (!scoreInsufficient && selectedDuration * (selectedPrice + 1) <= usableScore) {
                    selectedPrice++;
                }
                refreshCounts();
            }
        });
        timeLayout.findViewById(AppResources.IdRes.market_score_mimus).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!scoreInsufficient && selectedPrice - 1 >= minUnitPrice) {
                    selectedPrice--;
                }
                refreshCounts();
            }
        });
        setMarketType(0);
    }

    /**
     * Only marketType and the two selection states change. No notification is sent, because the
     * type does not affect isSubmit.
     */
    private void setMarketType(int type) {
        marketType = type;
        sellView.setSelected(type == 0);
        buyView.setSelected(type == 1);
    }

    /**
     * 用户积分：定出竞价时长与单价的下限和可用上限（规则同 ScoreDialog）
     */
    public void setData(UserScore info) {
        // A null info leaves the steppers locked and blocks a checked top, while the earlier
        // limits and counts stay as they were.
        scoreInsufficient = true;
        if (info != null) {
            // The numeric fields arrive as strings and are parsed directly. A non-numeric value
            // throws NumberFormatException out of setData.
            usableScore = Integer.parseInt(info.usableScores);
            if ("true".equals(info.existTop)) {
                // 已有置顶：单价须比当前置顶高 1，时长不少于当前置顶
                minUnitPrice = Integer.parseInt(info.minScores.bidunitprice) + 1;
                minDuration = Integer.parseInt(info.minScores.bidduration);
            } else {
                minUnitPrice = Integer.parseInt(info.minUnitprice);
                minDuration = Integer.parseInt(info.scoresRole);
            }
            // Example: usable 30 with min price 6 gives maxDuration 5; with min duration 3 the
            // score is enough, since 3 * 6 = 18 <= 30. When the min price is 0, the usable score
            // itself is taken as the bound instead of dividing.
            maxDuration = minUnitPrice > 0 ? usableScore / minUnitPrice : usableScore;
            scoreInsufficient = maxDuration < minDuration || usableScore < minUnitPrice * minDuration;
            // Selections restart at the lower limits on every call, so a refresh discards whatever
            // the user had stepped to.
            selectedDuration = minDuration;
            selectedPrice = minUnitPrice;
            if (scoreInsufficient) {
                usableScoreView.setText(String.format("当前积分值过低（%s）不能参与竞价", info.usableScores));
            } else {
                usableScoreView.setText(String.format("（可用积分：%s分）", info.usableScores));
            }
        }
        refreshCounts();
        // Notifies even for a null info, so the listener learns that a checked top may now be
        // blocked.
        notifySubmit();
    }

    private void refreshCounts() {
        timeCountView.setText(String.valueOf(selectedDuration));
        scoreCountView.setText(String.valueOf(selectedPrice));
    }

    private void notifySubmit() {
        if (submitListener != null) {
            submitListener.onSubmitChanged(isSubmit());
        }
    }

    /**
     * 不置顶时总可提交；置顶时积分须足够
     */
    public boolean isSubmit() {
        return !topChecked || !scoreInsufficient;
    }

    /**
     * 0:卖，1：买
     */
    public int getMarketType() {
        return marketType;
    }

    /**
     * 置顶时长；不置顶时为 null
     */
    public String getTime() {
        return topChecked ? String.valueOf(selectedDuration) : null;
    }

    /**
     * 置顶单价；不置顶时为 null
     */
    public String getScore() {
        return topChecked ? String.valueOf(selectedPrice) : null;
    }

    /**
     * Setting a listener does not fire it. The first call comes on the next setData or top toggle.
     */
    public void setOnSubmitListener(OnSubmitListener listener) {
        this.submitListener = listener;
    }

    public interface OnSubmitListener {
        void onSubmitChanged(boolean isSubmit);
    }
}
