/*
 * Sends the two yellow-page requests; each URL comes from ContactOpenServer's getSchoolUrl with an
 * endpoint name, and the caller's ResultCallback is passed to the inherited sendRequest.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.api;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.ContactOpenServer;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;

public class YellowPageApi extends BaseNetRequest {

	ContactOpenServer openServer = new ContactOpenServer();

	/**
	 * 加载黄页
	 */
	public <T> void loadYellowPages(ResultCallback<T> listCallback){
		sendRequest(RequestFactory.create(openServer.getSchoolUrl("yellowPage")),listCallback);
	}


	/**
	 * 黄页某个分类下的信息
	 *
	 */
	public <T> void loadYellowPagesByType(String code, ResultCallback<T> listCallback){
		NetRequest netRequest = RequestFactory.create(openServer.getSchoolUrl("getYellowByType"));
		// The category code goes under the key dm, whereas loadYellowPages sends no parameters.
		netRequest.params.put("dm", code);
		sendRequest(netRequest,listCallback);
	}

}
