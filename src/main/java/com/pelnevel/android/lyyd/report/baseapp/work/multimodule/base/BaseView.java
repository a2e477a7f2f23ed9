/*
 * Callbacks a presenter uses to drive its page: toasts, the loading dialog, and the content, empty
 * or error state of a MultiStateView.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.activity.controller.stateview.Page;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.MultiStateView;

/**
 * The view side of an MVP screen: what every presenter may tell its page. BaseActivity and
 * BaseFragment already have these members, so a page implements only its own view interface.
 */
public interface BaseView {

    void showToast(String message);

    void showToast(String message, int duration);

    /** The loading dialog while a request runs. */
    void showLoading();

    void hideLoading();

    /** A request ended (onFinish of its callback): the loading dialog goes. */
    default void onRequestFinished() {
        // The default only closes the dialog. A page overrides it to do more when a request ends.
        hideLoading();
    }

    /** A request could not reach the server ("-3010"): pages show their network-error state. */
    default void showNetworkError() {
        // The default does no more than onRequestFinished. A page must override it to actually
        // show a network-error state.
        hideLoading();
    }

    void showContent(MultiStateView stateView);

    /** An empty or error page; the error page's retry calls the page's onReload. */
    void showPage(MultiStateView stateView, Page page);
}
