/*
 * Message and refresh-state callbacks; unlike its sibling contracts, this one does not extend
 * BaseView.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.view.contract;

public interface LoadingView {

    void showMessage(String message);

    void setRefreshing(boolean refreshing);
}
