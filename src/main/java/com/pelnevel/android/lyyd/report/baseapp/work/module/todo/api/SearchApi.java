/*
 * Sends the department and contact lookups used when choosing recipients for a to-do item. Each of
 * its four request methods resolves its URL through deptUrls by a key name, puts a single keyword
 * or deptId parameter into request.params and passes the request and callback to the inherited
 * sendRequest. Keyword searches report results through a ListCallback, and deptId lookups through
 * a ResultCallback.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.api;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.TodoDocNumUrl;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.TodoSelectUrl;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;

public class SearchApi extends BaseNetRequest{
    TodoSelectUrl deptUrls=new TodoSelectUrl();
    TodoDocNumUrl searchUrls=new TodoDocNumUrl();

    /**
     * 搜索部门
     */
    public <T> void searchDepartments(String keyword,ListCallback<T> callback){
        NetRequest request= RequestFactory.create(deptUrls.getSchoolUrl("searchDepartment"));
        // The keyword is sent unchanged, so an empty or null keyword goes to the server as given.
        request.params.put("keyword",keyword);
        sendRequest(request,callback);
    }

    /**
     * 查找通讯录人员
     */
    public <T> void searchSelectUsers(String keyword,ListCallback<T> callback){
        // Uses the same single keyword parameter as searchDepartments but a different endpoint
        // key.
        NetRequest request= RequestFactory.create(deptUrls.getSchoolUrl("searchSelect"));
        request.params.put("keyword",keyword);
        sendRequest(request,callback);
    }
    /**
     * Requests the departments below deptId, reporting through a ResultCallback rather than a list
     * callback.
     */
    public <T> void loadSubDepartments(String deptId,ResultCallback<T> callback){
        NetRequest request= RequestFactory.create(deptUrls.getSchoolUrl("getSubDeptList"));
        request.params.put("deptId",deptId);
        sendRequest(request,callback);
    }

    /**
     * 根据部门id查找部门信息
     */
    public <T> void loadDepartment(String deptId, ResultCallback<T> callback){
        NetRequest request= RequestFactory.create(deptUrls.getSchoolUrl("getDepartment"));
        request.params.put("deptId",deptId);
        sendRequest(request,callback);
    }
}
