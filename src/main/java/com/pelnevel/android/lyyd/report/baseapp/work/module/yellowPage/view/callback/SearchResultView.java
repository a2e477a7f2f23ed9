/*
 * Callback that delivers one search result to the view that shows it, in addition to the BaseView
 * methods it extends.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.view.callback;

import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.entity.SearchResultInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BaseView;

public interface SearchResultView extends BaseView {
    void showSearchResult(SearchResultInfo info);
}
