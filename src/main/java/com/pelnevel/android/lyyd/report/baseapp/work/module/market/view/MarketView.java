/*
 * Declares the view callbacks that a market screen implements: several methods that display a
 * message, and one that delivers a user score together with its success flag.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.market.view;

import com.pelnevel.android.lyyd.report.baseapp.work.module.market.entity.UserScore;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

public interface MarketView extends BaseView {
    void showMessage(String msg);
    void showHint(String msg);
    void showTip(String msg);
    void showInfo(String msg);
    void showWarning(String msg);
    void showSuccess(String msg);
    void showUserScore(String isSucceed, UserScore userScore);
}
