package com.pelnevel.android.lyyd.oa.todo.model;

import com.pelnevel.android.lyyd.oa.todo.TodoApi;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.DownloadCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.NetRequest;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.SubmitFileBean;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class TodoRequest extends BaseNetRequest{
    /**
     * Supplies every endpoint address except the caller-given ones; each method looks up its key,
     * such as "list" or "runProcess", on every call.
     */
    TodoApi api=new TodoApi();

    public void downloadAttachment(String docUnid, String fdId, DownloadCallback<File> callback) {
        // fdId itself is the address handed to RequestFactory.create, while docUnid goes only to
        // download.
        final NetRequest request=RequestFactory.create(fdId);
        download(docUnid,request,callback);
    }

    public <T> void uploadAttachment(String updUrl, String docUnid, ResultCallback<T> callback) {
        final NetRequest request=RequestFactory.create(updUrl);
        // The upload names its file field with the key fdName, while submitWithFiles uses FdName;
        // both send the value "file1".
        request.params.put("fdName","file1");
        request.params.put("DocUnid",docUnid);
        // Both file-carrying requests turn encodeParams off; every other method leaves it as
        // RequestFactory created it.
        request.encodeParams=false;
        sendRequest(request,callback);
    }
    public <T> void submitWithFiles(String url, String DocUnid,String Processid,String NodeName, ArrayList<SubmitFileBean> files, ResultCallback<T> callback){
        // The file list goes to RequestFactory.create together with the address, and the form
        // fields are added to params afterwards.
        NetRequest netRequest=RequestFactory.create(url,files);
        netRequest.params.put("DocUnid",DocUnid);
        netRequest.params.put("Processid",Processid);
        netRequest.params.put("NodeName",NodeName);
        netRequest.params.put("FdName","file1");

        netRequest.encodeParams=false;

        sendRequest(netRequest,callback);
    }
    /**
     * Renames the caller's arguments to server keys and sends them as one JSON body: index becomes
     * actionid, processId processid, nextKey nextNodeid, nextValue nextUserList and data remark.
     */
    public <T> void runProcess(String docXml, String index, String processId,String docUnid, String nextKey, String nextValue, String data, ResultCallback<T> callback) {
        HashMap<String,String> m=new HashMap<>();
        m.put("docXml",docXml);
        m.put("actionid",index);
        m.put("processid",processId);
        m.put("docUnid",docUnid);
        m.put("nextNodeid",nextKey);
        m.put("nextUserList",nextValue);
        m.put("remark",data);

        final NetRequest request=RequestFactory.create(api.getUrl("runProcess"),JsonUtil.toJson(m));
        sendRequest(request,callback);
    }
    /**
     * Uses the same runProcess endpoint, but the caller's map is serialized as given, so the
     * caller chooses the key names and nothing is added.
     */
    public <T> void runProcessWithParams(HashMap<String,String> m, ResultCallback<T> callback) {
        final NetRequest request=RequestFactory.create(api.getUrl("runProcess"),JsonUtil.toJson(m));
        sendRequest(request,callback);
    }
    public <T> void openProcess(String id, String unid, ResultCallback<T> callback) {
        HashMap<String,String> m=new HashMap<>();
        m.put("processid",id);
        m.put("docUnid",unid);

        final NetRequest request=RequestFactory.create(api.getUrl("openProcess"),JsonUtil.toJson(m));
        sendRequest(request,callback);
    }

    public <T> void loadRemark(ListCallback<T> callback) {
        final NetRequest request=RequestFactory.create(api.getUrl("remark"));
        sendRequest(request,callback);
    }

    public <T> void loadDetail(String id, String unid, ResultCallback<T> callback) {
        final NetRequest request=RequestFactory.create(api.getUrl("details"));
        request.params.put("processid",id);
        request.params.put("docUnid",unid);
        sendRequest(request,callback);
    }

    /**
     * page and row go out as pageNum and pageSize; loadTodoList takes its pageSize argument before
     * pageNum, the reverse order.
     */
    public <T> void searchTodos(String keyword, String page, String row, ListCallback<T> callback) {
        final NetRequest request=RequestFactory.create(api.getUrl("search"));
        request.params.put("keyword",keyword);
        request.params.put("pageNum",page);
        request.params.put("pageSize",row);
        sendRequest(request,callback);
    }

    /**
     * rule is sent alongside the paging values, so one endpoint serves every list filter.
     */
    public <T> void loadTodoList(String pageSize, String pageNum, String rule,ResultCallback<T> callback) {
        final NetRequest request=RequestFactory.create(api.getUrl("list"));
        request.params.put("pageSize",pageSize);
        request.params.put("pageNum",pageNum);
        request.params.put("rule",rule);
        sendRequest(request,callback);
    }

    public <T> void loadTabs(ListCallback<T> callback) {
        final NetRequest request=RequestFactory.create(api.getUrl("tab"));
        sendRequest(request,callback);
    }
}
