/*
 * Runs a keyword search for SearchResultView: searchResults sends the keyword to YellowPageApiImpl
 * and hands the single SearchResultInfo it gets back to showSearchResult. A failed request reaches
 * the view as null, so the view must handle a null result. onFinish is left empty.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.presenter;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.api.YellowPageApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.api.YellowPageApiImpl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.entity.SearchResultInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.module.yellowPage.view.callback.SearchResultView;

/**
 * 搜索结果的Presenter
 */
public class SearchPresenter {
	private SearchResultView view;
	private YellowPageApi model;

	public SearchPresenter(SearchResultView view) {
		this.view = view;
		model = new YellowPageApiImpl();
	}

	/**
	 * 搜索结果集
	 */
	public void searchResults(String keyword){
		// ResultCallback delivers one object rather than a list, unlike the ListCallback used for
		// the phone lists.
		model.searchPhones(keyword, new ResultCallback<SearchResultInfo>(SearchResultInfo.class) {
			@Override
			public void onFailure(String requestUrl, String operationName, String errorMsg, Object requestParams) {
				view.showSearchResult(null);
			}

			@Override
			public void onSuccess(String requestUrl, String operationName, String operationDesc, SearchResultInfo e, Object requestParams) {
				view.showSearchResult(e);
			}

			@Override
			public void onFinish(Object requestParams) {

			}
		});
	}
}
