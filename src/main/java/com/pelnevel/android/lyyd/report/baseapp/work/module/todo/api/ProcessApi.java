/*
 * Builds and sends the network requests for the to-do workflow: uploads, running and opening a
 * process, loading remarks, details, lists, tabs and searches. Each method creates a NetRequest
 * through RequestFactory, adds its parameters and hands it with the caller's callback to the
 * inherited sendRequest, or to download in uploadFile. Most endpoint URLs come from
 * processUrls.getSchoolUrl by key. Some methods put parameters into request.params, while
 * submitProcess, submitProcessMap and openProcess serialise a map to JSON and pass that string to
 * RequestFactory.create instead.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.api;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.TodoItemUrl;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.DownloadCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.SubmitFileBean;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class ProcessApi extends BaseNetRequest {
    /**
     * Resolves the key names used below ("runProcess", "openProcess", "remark", "details",
     * "search", "list", "tab") into endpoint URLs.
     */
    TodoItemUrl processUrls=new TodoItemUrl();

    public void uploadFile(String tag,String url,DownloadCallback<File> callback){
        // The caller supplies the full url, and the request goes to the inherited download method
        // with the tag and callback rather than to sendRequest.
        NetRequest request=RequestFactory.create(url);
        download(tag,request,callback);
    }

    /**
     * 读取上传的数据信息
     */
    public <T> void uploadDocFile(String path, String docUnid, ResultCallback<T> callback){
        NetRequest request=RequestFactory.create(path);
        // The field name is fixed to "file1"; the caller only chooses the path and document id.
        request.params.put("fdName","file1");
        request.params.put("DocUnid",docUnid);
        // Loading display is switched off for this request, as it is in uploadAttachments.
        request.showLoading=false;
        sendRequest(request,callback);
    }

    /**
     * 上传文件
     */
    public <T> void uploadAttachments(String url, String docUnid, String processId, String nodeName,
                                      ArrayList<SubmitFileBean> fileList, ResultCallback<T> callback){
        // The file list goes to RequestFactory.create along with the url, and the form parameters
        // are added to the resulting request.
        NetRequest request=RequestFactory.create(url,fileList);
        request.params.put("DocUnid",docUnid);
        request.params.put("Processid",processId);
        request.params.put("NodeName",nodeName);
        request.params.put("FdName","file1");
        request.showLoading=false;
        sendRequest(request,callback);
    }

    /**
     * 提交流程
     */
    public <T> void submitProcess(String docXml,String actionid,String processid,String docUnid,String nextNodeid,
                                  String nextUserList,String remark,ResultCallback<T> callback){
        // All seven values go into one map that is serialised to a JSON string; a null argument is
        // stored as a null value.
        HashMap<String,String> params=new HashMap<>();
        params.put("docXml",docXml);
        params.put("actionid",actionid);
        params.put("processid",processid);
        params.put("docUnid",docUnid);
        params.put("nextNodeid",nextNodeid);
        params.put("nextUserList",nextUserList);
        params.put("remark",remark);
        NetRequest request=RequestFactory.create(processUrls.getSchoolUrl("runProcess"),JsonUtil.toJson(params));
        sendRequest(request,callback);
    }

    public <T> void submitProcessMap(HashMap<String,String> params,ResultCallback<T> callback){
        // Sends whatever keys the caller put into params, as JSON, to the same runProcess endpoint
        // that submitProcess uses.
        NetRequest request=RequestFactory.create(processUrls.getSchoolUrl("runProcess"),JsonUtil.toJson(params));
        sendRequest(request,callback);
    }

    /**
     * 打开流程
     */
    public <T> void openProcess(String processid,String docUnid,ResultCallback<T> callback){
        // Only the process id and document id are sent, serialised to JSON.
        HashMap<String,String> params=new HashMap<>();
        params.put("processid",processid);
        params.put("docUnid",docUnid);
        NetRequest request=RequestFactory.create(processUrls.getSchoolUrl("openProcess"),JsonUtil.toJson(params));
        sendRequest(request,callback);
    }

    /**
     * 加载常用语
     */
    public <T> void  loadRemark(ListCallback<T> callback){
        // Sends no parameters; the callback is a ListCallback, unlike the ResultCallback taken by
        // most methods here.
        NetRequest request=RequestFactory.create(processUrls.getSchoolUrl("remark"));
        sendRequest(request,callback);
    }

    /**
     * 获取流程详情
     */
    public <T> void loadDetails(String processid, String unid, ResultCallback<T> callback){
        NetRequest request=RequestFactory.create(processUrls.getSchoolUrl("details"));
        // Unlike openProcess, these values go into request.params rather than a JSON body, and the
        // argument unid is sent under the key docUnid.
        request.params.put("processid",processid);
        request.params.put("docUnid",unid);
        sendRequest(request,callback);
    }

    /**
     * 搜索代办
     */
    public <T> void searchProcesses(String keyword, String pageNum, String pageSize, ListCallback<T> callback){
        NetRequest request=RequestFactory.create(processUrls.getSchoolUrl("search"));
        // Paging values are strings, passed through unchanged.
        request.params.put("keyword",keyword);
        request.params.put("pageNum",pageNum);
        request.params.put("pageSize",pageSize);
        sendRequest(request,callback);
    }

    /**
     * 加载代办列表
     */
    public <T> void listProcesses(String pagesize, String pageno, String tagName, ResultCallback<T> callback){
        // The argument order is page size then page number, and tagName is sent under the key
        // "rule".
        NetRequest request=RequestFactory.create(processUrls.getSchoolUrl("list"));
        request.params.put("pageSize",pagesize);
        request.params.put("pageNum",pageno);
        request.params.put("rule",tagName);
        sendRequest(request,callback);
    }

    /**
     * 加载代办标签
     */
    public<T> void loadTabs(ListCallback<T> callback){
        // Sends no parameters and reports the result through a ListCallback.
        NetRequest request=RequestFactory.create(processUrls.getSchoolUrl("tab"));
        sendRequest(request,callback);
    }

}
