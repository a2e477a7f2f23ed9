package com.pelnevel.android.lyyd.oa.todo.presenter;

import com.pelnevel.android.lyyd.oa.todo.model.TodoRequest;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.RunProcess;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.TodoDetail;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.TodoListBean;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.TodoOpenProcess;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.TodoSearch;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.TodoTab;
import com.pelnevel.android.lyyd.oa.workapply.entity.WorkApplyDetail;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.TodoFileCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BasePresenter;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.DownloadCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.SubmitFileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class TodoDetailService extends BasePresenter {
    private TodoRequest api=new TodoRequest();
    private ResultCallback<TodoListBean> listCallback;
    private ListCallback<TodoTab> tabCallback;
    private ResultCallback<WorkApplyDetail> workApplyCallback;
    private ResultCallback<TodoOpenProcess> openProcessCallback;

    /**
     * Sets all ten listener fields to null. The relays look a field up per event, so any request
     * still running afterwards reports to nobody. The download relay stops as well, because it
     * also checks fileCallback and not just its captured copy.
     */
    public void clearCallbacks() {
        setRunProcessCallback((ResultCallback<RunProcess>) null);
        setFileCallback((TodoFileCallback) null);
        setRemarkCallback((ListCallback<String>) null);
        setSubmitCallback((ResultCallback<String>) null);
        setDetailCallback((ResultCallback<TodoDetail>) null);
        setListCallback((ResultCallback<TodoListBean>) null);
        setOpenProcessCallback((ResultCallback<TodoOpenProcess>) null);
        setSearchCallback((ListCallback<TodoSearch>) null);
        setTabCallback((ListCallback<TodoTab>) null);
        setWorkApplyCallback((ResultCallback<WorkApplyDetail>) null);
    }

    /**
     * Every setter stores the listener and returns this so that registrations chain, for example
     * setListCallback(a).setTabCallback(b); passing null unregisters.
     */
    public TodoDetailService setWorkApplyCallback(ResultCallback<WorkApplyDetail> callback) {
        workApplyCallback=callback;
        return this;
    }

    /**
     * Receives the replies of both uploadAttachment and submitWithFiles.
     */
    private ResultCallback<String> submitCallback;
    public TodoDetailService setSubmitCallback(ResultCallback<String> callback) {
        submitCallback=callback;
        return this;
    }

    private TodoFileCallback fileCallback;
    public TodoDetailService setFileCallback(TodoFileCallback callback) {
        fileCallback=callback;
        return this;
    }

    /**
     * Receives the replies of both runProcess and runProcessWithParams, whose results are parsed
     * into the same RunProcess type.
     */
    private ResultCallback<RunProcess> runProcessCallback;
    public TodoDetailService setRunProcessCallback(ResultCallback<RunProcess> callback) {
        runProcessCallback=callback;
        return this;
    }

    public TodoDetailService setOpenProcessCallback(ResultCallback<TodoOpenProcess> callback) {
        openProcessCallback=callback;
        return this;
    }

    private ListCallback<String> remarkCallback;
    public TodoDetailService setRemarkCallback(ListCallback<String> callback) {
        remarkCallback=callback;
        return this;
    }

    private ListCallback<TodoSearch> searchCallback;

    public TodoDetailService setSearchCallback(ListCallback<TodoSearch> callback) {
        searchCallback =callback;
        return this;
    }

    public TodoDetailService setListCallback(ResultCallback<TodoListBean> callback) {
        listCallback =callback;
        return this;
    }

    public TodoDetailService setTabCallback(ListCallback<TodoTab> callback) {
        tabCallback =callback;
        return this;
    }

    private ResultCallback<TodoDetail> detailCallback;

    public TodoDetailService setDetailCallback(ResultCallback<TodoDetail> callback) {
        detailCallback =callback;
        return this;
    }

    /**
     * The reply is parsed as a plain String. Start, success, failure and finish are relayed to
     * whatever submitCallback holds at the moment each event arrives.
     */
    public void uploadAttachment(String url,String docUnid) {
        api.uploadAttachment(url,docUnid, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String resCode, String msg, String result, String r, Object o) {
                if(null!= submitCallback) submitCallback.onSuccess(resCode,msg,result,r,o);
            }

            @Override
            public void onFailure(String resCode, String msg, String t, Object o) {
                if(null!= submitCallback) submitCallback.onFailure(resCode,msg,t,o);
            }

            @Override
            public void onStart(Object o) {
                if(null!= submitCallback) submitCallback.onStart(o);
            }

            @Override
            public void onFinish(Object o) {
                // The base class's onFinish runs before the listener is told. Every ResultCallback
                // and ListCallback relay in this class keeps that order, whether or not a listener
                // is registered.
                super.onFinish(o);
                if(null!= submitCallback) submitCallback.onFinish(o);
            }
        });
    }
    public void submitWithFiles(String url, String DocUnid,String Processid,String NodeName, ArrayList<SubmitFileBean> files){

        api.submitWithFiles(url,DocUnid,Processid,NodeName,files, new ResultCallback<String>(String.class) {

            @Override
            public void onSuccess(String resCode, String msg, String result, String r, Object o) {
                if(null!= submitCallback) submitCallback.onSuccess(resCode,msg,result,r,o);
            }

            @Override
            public void onFailure(String resCode, String msg, String t, Object o) {
                if(null!= submitCallback) submitCallback.onFailure(resCode,msg,t,o);
            }

            @Override
            public void onStart(Object o) {
                if(null!= submitCallback) submitCallback.onStart(o);
            }

            @Override
            public void onFinish(Object o) {
                super.onFinish(o);
                if(null!= submitCallback) submitCallback.onFinish(o);
            }
        });
    }

    public void downloadAttachment(String docUnid, String fdId) {
        // Each download reports to the callback set when it started, not to one set for a later
        // download; clearCallbacks still drops it.
        final TodoFileCallback callback = fileCallback;
        // This relay overrides no onFinish, so the listener hears only start, progress, success
        // and failure from it.
        api.downloadAttachment(docUnid,fdId, new DownloadCallback<File>() {
            @Override
            public void onSuccess(File file, Object o) {
                // Both checks must pass: the event goes to the listener captured at start, but a
                // null fileCallback at event time means the screen unregistered, so the event is
                // dropped.
                if(null!= fileCallback && null!= callback) callback.onSuccess(file,o);
            }

            @Override
            public void onFailure(int statusCode, String finalMsg, String finalJson, Object o) {
                if(null!= fileCallback && null!= callback) callback.onFailure(statusCode,finalMsg,finalJson,o);
            }

            @Override
            public void onStart(Object o) {
                if(null!= fileCallback && null!= callback) callback.onStart(o);
            }

            @Override
            public void onProgress(long p, long m, boolean f, Object o) {
                if(null!= fileCallback && null!= callback) callback.onProgress(p,m,f,o);
            }
        });
    }

    public void runProcess(String docXml, String index, String processId,String docUnid, String nextKey, String nextValue, String data) {
        api.runProcess(docXml,index,processId,docUnid,nextKey,nextValue,data, new ResultCallback<RunProcess>(RunProcess.class) {
            @Override
            public void onSuccess(String resCode, String msg, String result, RunProcess runProcess, Object o) {
                if(null!= runProcessCallback) runProcessCallback.onSuccess(resCode,msg,result,runProcess,o);
            }

            @Override
            public void onFailure(String resCode, String msg, String t, Object o) {
                if(null!= runProcessCallback) runProcessCallback.onFailure(resCode,msg,t,o);
            }

            @Override
            public void onStart(Object o) {
                if(null!= runProcessCallback) runProcessCallback.onStart(o);
            }

            @Override
            public void onFinish(Object o) {
                super.onFinish(o);
                if(null!= runProcessCallback) runProcessCallback.onFinish(o);
            }
        });
    }
    /**
     * Replies reach the same runProcessCallback as runProcess, so that listener cannot tell from
     * its types which call produced a reply.
     */
    public void runProcessWithParams(HashMap<String,String> m) {
        api.runProcessWithParams(m, new ResultCallback<RunProcess>(RunProcess.class) {
            @Override
            public void onSuccess(String resCode, String msg, String result, RunProcess runProcess, Object o) {
                if(null!= runProcessCallback) runProcessCallback.onSuccess(resCode,msg,result,runProcess,o);
            }

            @Override
            public void onFailure(String resCode, String msg, String t, Object o) {
                if(null!= runProcessCallback) runProcessCallback.onFailure(resCode,msg,t,o);
            }

            @Override
            public void onStart(Object o) {
                if(null!= runProcessCallback) runProcessCallback.onStart(o);
            }

            @Override
            public void onFinish(Object o) {
                super.onFinish(o);
                if(null!= runProcessCallback) runProcessCallback.onFinish(o);
            }
        });
    }

    public void openProcess(String id, String unid) {
        api.openProcess(id, unid, new ResultCallback<TodoOpenProcess>(TodoOpenProcess.class) {
            @Override
            public void onSuccess(String resCode, String msg, String result, TodoOpenProcess data, Object o) {
                if(null!= openProcessCallback) openProcessCallback.onSuccess(resCode,msg,result,data,o);
            }

            @Override
            public void onFailure(String resCode, String msg, String t, Object o) {
                if(null!= openProcessCallback) openProcessCallback.onFailure(resCode,msg,t,o);
            }

            @Override
            public void onStart(Object o) {
                if(null!= openProcessCallback) openProcessCallback.onStart(o);
            }

            @Override
            public void onFinish(Object o) {
                super.onFinish(o);
                if(null!= openProcessCallback) openProcessCallback.onFinish(o);
            }
        });
    }
    /**
     * Sends the same detail request as loadTodoDetail. Only the parse class, WorkApplyDetail, and
     * the listener, workApplyCallback, differ, so one endpoint's reply can be read as either
     * entity.
     */
    public void loadWorkApplyDetail(String id, String unid) {
        api.loadDetail(id, unid, new ResultCallback<WorkApplyDetail>(WorkApplyDetail.class) {
            @Override
            public void onSuccess(String resCode, String msg, String result, WorkApplyDetail data, Object o) {
                if(null!= workApplyCallback) workApplyCallback.onSuccess(resCode,msg,result,data,o);
            }

            @Override
            public void onFailure(String resCode, String msg, String t, Object o) {
                if(null!= workApplyCallback) workApplyCallback.onFailure(resCode,msg,t,o);
            }

            @Override
            public void onStart(Object o) {
                if(null!= workApplyCallback) workApplyCallback.onStart(o);
            }

            @Override
            public void onFinish(Object o) {
                super.onFinish(o);
                if(null!= workApplyCallback) workApplyCallback.onFinish(o);
            }
        });
    }

    public void loadTodoDetail(String id, String unid) {
        api.loadDetail(id, unid, new ResultCallback<TodoDetail>(TodoDetail.class) {
            @Override
            public void onSuccess(String resCode, String msg, String result, TodoDetail data, Object o) {
                if(null!= detailCallback) detailCallback.onSuccess(resCode,msg,result,data,o);
            }

            @Override
            public void onFailure(String resCode, String msg, String t, Object o) {
                if(null!= detailCallback) detailCallback.onFailure(resCode,msg,t,o);
            }

            @Override
            public void onStart(Object o) {
                if(null!= detailCallback) detailCallback.onStart(o);
            }

            @Override
            public void onFinish(Object o) {
                super.onFinish(o);
                if(null!= detailCallback) detailCallback.onFinish(o);
            }
        });
    }

    /**
     * The remark reply is parsed as a list of strings and delivered to remarkCallback as an
     * ArrayList.
     */
    public void loadRemarks() {
        api.loadRemark( new ListCallback<String>(String.class) {
            @Override
            public void onSuccess(String resCode, String msg, String result, ArrayList<String> data, Object o) {
                if(null!= remarkCallback) remarkCallback.onSuccess(resCode,msg,result,data,o);
            }

            @Override
            public void onFailure(String resCode, String msg, String t, Object o) {
                if(null!= remarkCallback) remarkCallback.onFailure(resCode,msg,t,o);
            }

            @Override
            public void onStart(Object o) {
                if(null!= remarkCallback) remarkCallback.onStart(o);
            }

            @Override
            public void onFinish(Object o) {
                super.onFinish(o);
                if(null!= remarkCallback) remarkCallback.onFinish(o);
            }
        });
    }

    public void searchTodos(String keyword, String pageNum) {
        // The page size is fixed at "20" and pageNum is passed as given. For example,
        // searchTodos("abc","2") asks for keyword abc, pageNum 2, pageSize 20.
        api.searchTodos(keyword,pageNum,"20", new ListCallback<TodoSearch>(TodoSearch.class) {
            @Override
            public void onSuccess(String resCode, String msg, String result, ArrayList<TodoSearch> data, Object o) {
                if(null!= searchCallback) searchCallback.onSuccess(resCode,msg,result,data,o);
            }

            @Override
            public void onFailure(String resCode, String msg, String t, Object o) {
                if(null!= searchCallback) searchCallback.onFailure(resCode,msg,t,o);
            }

            @Override
            public void onStart(Object o) {
                if(null!= searchCallback) searchCallback.onStart(o);
            }

            @Override
            public void onFinish(Object o) {
                super.onFinish(o);
                if(null!= searchCallback) searchCallback.onFinish(o);
            }
        });
    }

    public void loadTodoList(String index,String page) {
        api.loadTodoList("10",page,index, new ResultCallback<TodoListBean>(TodoListBean.class) {
            @Override
            public void onSuccess(String resCode, String msg, String result, TodoListBean data, Object o) {
                if(null!= listCallback) listCallback.onSuccess(resCode,msg,result,data,o);
            }

            @Override
            public void onFailure(String resCode, String msg, String t, Object o) {
                if(null!= listCallback) listCallback.onFailure(resCode,msg,t,o);
            }

            @Override
            public void onStart(Object o) {
                if(null!= listCallback) listCallback.onStart(o);
            }

            @Override
            public void onFinish(Object o) {
                super.onFinish(o);
                if(null!= listCallback) listCallback.onFinish(o);
            }
        });
    }

    public void loadTabs() {
        // The tab request takes no parameters; its list reply is relayed to tabCallback.
        api.loadTabs( new ListCallback<TodoTab>(TodoTab.class) {
            @Override
            public void onSuccess(String resCode, String msg, String result, ArrayList<TodoTab> data, Object o) {
                if(null!= tabCallback) tabCallback.onSuccess(resCode,msg,result,data,o);
            }

            @Override
            public void onFailure(String resCode, String msg, String t, Object o) {
                if(null!= tabCallback) tabCallback.onFailure(resCode,msg,t,o);
            }

            @Override
            public void onStart(Object o) {
                if(null!= tabCallback) tabCallback.onStart(o);
            }

            @Override
            public void onFinish(Object o) {
                super.onFinish(o);
                if(null!= tabCallback) tabCallback.onFinish(o);
            }
        });
    }
}
