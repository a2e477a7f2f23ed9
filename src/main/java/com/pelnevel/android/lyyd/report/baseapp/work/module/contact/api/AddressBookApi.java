/*
 * Builds the contact-book network requests and sends each one through the inherited sendRequest
 * along with the caller's callback. Each URL comes from passing an endpoint name to
 * ContactApiServer.getSchoolUrl. The read-style calls put their arguments into the request's
 * params map. The top-contact and role calls instead serialize a HashMap with JsonUtil and pass
 * the resulting JSON string to RequestFactory.create as a second argument. List results go to a
 * ListCallback and single results to a ResultCallback, and the caller chooses the generic T.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.api;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.ContactApiServer;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

public class AddressBookApi extends BaseNetRequest {

	/**
	 * A single helper per instance supplies every endpoint URL used below.
	 */
	ContactApiServer apiServer = new ContactApiServer();

	/**
	 * 加载最初始的数据
	 */
	public <T> void loadInitData(ListCallback<T> listCallback){
		// No parameters are added; the request carries only the getInitData URL.
		sendRequest(RequestFactory.create(apiServer.getSchoolUrl("getInitData")),listCallback);
	}

	/**
	 * 加载搜索数据
	 * @param pageNum
	 * @param pageSize
     * @param param
     * @param listCallback
     * @param <T>
     */
	public <T> void searchAddressBook(String pageNum, String pageSize, String param, ListCallback<T> listCallback){
		NetRequest netRequest = RequestFactory.create(apiServer.getSchoolUrl("searchAddressBook"));
		// Paging values are sent as the strings given, and the search text goes under the key
		// keyword.
		netRequest.params.put("pageNum", pageNum);
		netRequest.params.put("pageSize", pageSize);
		netRequest.params.put("keyword", param);
		sendRequest(netRequest,listCallback);
	}
	/**
	 * 加载通讯录
	 *
	 * @param bmdm
     * @param resultCallback
     */
	public <T> void loadAddressBook(String bmdm, ResultCallback<T> resultCallback){
		NetRequest netRequest = RequestFactory.create(apiServer.getSchoolUrl("getAddressBook"));
		// bmdm is forwarded unchanged as the only parameter.
		netRequest.params.put("bmdm", bmdm);
		sendRequest(netRequest,resultCallback);
	}

    /**
     * 取消置顶联系人
     *
     * @param gh 被置顶的联系人工号
     * @param resultCallback
     */
	public <T> void removeTopContact(String gh, ResultCallback<T> resultCallback){
		// The work number goes into a JSON body keyed "gh" rather than into the params map;
		// openRole and hideRole build the same body.
		Map<String, String> maps = new HashMap<>();
		maps.put("gh", gh);
		String param = JsonUtil.toJson(maps);
		NetRequest netRequest = RequestFactory.create(apiServer.getSchoolUrl("delTopContact"), param);

		sendRequest(netRequest, resultCallback);
	}

    /**
     * 添加置顶联系人
     *
     * @param scyhid
     * @param lxrsfz
     * @param resultCallback
     */
	public <T> void addTopContact(String scyhid, String lxrsfz, ResultCallback<T> resultCallback){
		Map<String, String> maps = new HashMap<>();
		maps.put("scyhid", scyhid);
		// lxrsfz is sent under the key "type", so the body holds the keys scyhid and type.
		maps.put("type", lxrsfz);


		String param = JsonUtil.toJson(maps);
		NetRequest netRequest = RequestFactory.create(apiServer.getSchoolUrl("addTopContact"), param);

		sendRequest(netRequest, resultCallback);
	}

    /**
     * 公开角色信息
     *
     * @param gh 联系人工号
     * @param resultCallback
     */
	public <T> void openRole(String gh, ResultCallback<T> resultCallback){
		Map<String, String> maps = new HashMap<>();
		maps.put("gh", gh);
		String param = JsonUtil.toJson(maps);
		NetRequest netRequest = RequestFactory.create(apiServer.getSchoolUrl("openRole"), param);

		sendRequest(netRequest, resultCallback);
	}

    /**
     * 隐藏角色信息
     *
     * @param gh 联系人工号
     * @param resultCallback
     */
	public <T> void hideRole(String gh, ResultCallback<T> resultCallback){
		Map<String, String> maps = new HashMap<>();
		maps.put("gh", gh);
		String param = JsonUtil.toJson(maps);
		NetRequest netRequest = RequestFactory.create(apiServer.getSchoolUrl("hideRole"), param);

		sendRequest(netRequest, resultCallback);
	}

    /**
     * 获取个人信息
     *
     * @param gh 联系人工号
     * @param resultCallback
     */
	public <T> void loadUserInfo(String gh, ResultCallback<T> resultCallback){
		NetRequest netRequest = RequestFactory.create(apiServer.getSchoolUrl("userInfo"));
		// Unlike the role calls, gh is sent in the params map rather than in a JSON body.
		netRequest.params.put("gh", gh);
		sendRequest(netRequest,resultCallback);
	}
    /**
     * 获取全部的班级
     *
     * @param resultCallback
     */
	public <T> void loadAllClasses(ListCallback<T> resultCallback){
		// No filter is sent, and the list callback receives the getClassAll result.
		String url = apiServer.getSchoolUrl("getClassAll");
		NetRequest request = RequestFactory.create(url);
		sendRequest(request, resultCallback);
	}

    /**
     * 获取某个班级的通讯录
     *
     * @param bjid 班级id
     */
	public <T> void loadClassAddressBook(String bjid, ListCallback<T> listCallback){
		NetRequest netRequest = RequestFactory.create(apiServer.getSchoolUrl("getClassAddressBook"));
		// The class id is sent under the key bjid.
		netRequest.params.put("bjid", bjid);
		sendRequest(netRequest, listCallback);
	}
}
