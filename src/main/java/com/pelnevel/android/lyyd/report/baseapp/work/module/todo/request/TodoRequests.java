/*
 * Sends to-do and workflow requests through one ProcessApi and hands each request's events to a
 * caller-registered listener. These requests cover uploads, downloads, starting and opening
 * processes, details, common remarks, search, lists and tabs. Each request method builds an
 * anonymous wrapper that checks its listener field for null every time an event arrives, so an
 * unset or cleared listener drops events without error. Some listeners are shared: stringCallback
 * gets the results of both upload methods, and runProcessCallback gets both process-start methods.
 * Listeners are set through chainable setters and all are nulled by clearCallbacks, so they should
 * be registered before the request is sent.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.request;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.TodoFileCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.api.ProcessApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.RunProcess;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.TodoDetail;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.TodoListBean;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.TodoOpenProcess;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.TodoSearch;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.TodoTab;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.SubmitFileBean;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.DownloadCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.base.BasePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class TodoRequests extends BasePresenter {

    private ProcessApi api = new ProcessApi();

    private ListCallback<TodoTab> tabCallback;

    /**
     * searchCallback serves loadSearchResults, stringListCallback serves loadStringList,
     * listCallback serves loadTodoList and detailCallback serves loadTodoDetail.
     */
    private ListCallback<String> stringListCallback;
    private ListCallback<TodoSearch> searchCallback;
    private ResultCallback<TodoListBean> listCallback;
    private ResultCallback<TodoDetail> detailCallback;

    private ResultCallback<TodoOpenProcess> openProcessCallback;

    /**
     * runProcessCallback is shared by startProcess and startProcessWithParams. stringCallback is
     * shared by requestStrings and uploadFiles, so one listener sees both kinds of request;
     * requestId is the only value handed over that could tell them apart.
     */
    private ResultCallback<RunProcess> runProcessCallback;
    private ResultCallback<String> stringCallback;

    /**
     * fileListener uses its own interface because downloads report progress, and its failure code
     * is an int rather than a String.
     */
    private TodoFileCallback fileListener;

    /**
     * Nulls all nine listener fields. Requests still in flight then finish with no listener,
     * because each wrapper checks its field only when an event arrives.
     */
    public void clearCallbacks() {
        setRunProcessCallback(null);
        setFileListener(null);
        setStringListCallback(null);
        setStringCallback(null);
        setDetailCallback(null);
        setListCallback(null);
        setOpenProcessCallback(null);
        setSearchCallback(null);
        setTabCallback(null);
    }


    /**
     * Setters return this so several listeners can be registered in one chained expression before
     * a request is sent.
     */
    public TodoRequests setStringCallback(ResultCallback<String> callback) {
        this.stringCallback = callback;
        return this;
    }

    public TodoRequests setFileListener(TodoFileCallback listener) {
        this.fileListener = listener;
        return this;
    }

    public TodoRequests setRunProcessCallback(ResultCallback<RunProcess> callback) {
        this.runProcessCallback = callback;
        return this;
    }

    public TodoRequests setOpenProcessCallback(ResultCallback<TodoOpenProcess> callback) {
        this.openProcessCallback = callback;
        return this;
    }

    public TodoRequests setStringListCallback(ListCallback<String> callback) {
        this.stringListCallback = callback;
        return this;
    }

    public TodoRequests setSearchCallback(ListCallback<TodoSearch> callback) {
        this.searchCallback = callback;
        return this;
    }

    public TodoRequests setListCallback(ResultCallback<TodoListBean> callback) {
        this.listCallback = callback;
        return this;
    }

    public TodoRequests setTabCallback(ListCallback<TodoTab> callback) {
        this.tabCallback = callback;
        return this;
    }

    public TodoRequests setDetailCallback(ResultCallback<TodoDetail> callback) {
        this.detailCallback = callback;
        return this;
    }

    /**
     * 上传文字文件
     *
     * @param path    文件路径
     * @param fileKey 附件key
     */

    public void requestStrings(String path, String fileKey) {
        // path and fileKey are passed to uploadDocFile in that order. The single String the server
        // returns is forwarded to stringCallback unchanged.
        api.uploadDocFile(path, fileKey, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String responseCode, String status, String responseTime, String result, Object requestId) {
                if (stringCallback != null) {
                    stringCallback.onSuccess(responseCode, status, responseTime, result, requestId);
                }
            }

            @Override
            public void onFailure(String responseCode, String status, String responseTime, Object requestId) {
                if (stringCallback != null) {
                    stringCallback.onFailure(responseCode, status, responseTime, requestId);
                }
            }

            @Override
            public void onStart(Object requestId) {
                if (stringCallback != null) {
                    stringCallback.onStart(requestId);
                }
            }


            @Override
            public void onFinish(Object requestId) {
                // Base-class finish handling runs before the listener's onFinish; the start,
                // success and failure overrides do not call super.
                super.onFinish(requestId);
                if (stringCallback != null) {
                    stringCallback.onFinish(requestId);
                }
            }
        });
    }

    /**
     * 上传文件/图片
     *
     * @param key 附件key
     */
    public void uploadFiles(String accessToken, String userID, String key, String flowTitle, ArrayList<SubmitFileBean> fileBeens) {
        // All five arguments go to uploadAttachments in the same order, with the file list passed
        // as the same ArrayList object. The outcome goes to the same stringCallback used by
        // requestStrings.
        api.uploadAttachments(accessToken, userID, key, flowTitle, fileBeens, new ResultCallback<String>(String.class) {
            @Override
            public void onSuccess(String responseCode, String status, String responseTime, String result, Object requestId) {
                if (stringCallback != null) {
                    stringCallback.onSuccess(responseCode, status, responseTime, result, requestId);
                }
            }

            @Override
            public void onFailure(String responseCode, String status, String responseTime, Object requestId) {
                if (stringCallback != null) {
                    stringCallback.onFailure(responseCode, status, responseTime, requestId);
                }
            }

            @Override
            public void onStart(Object requestId) {
                if (stringCallback != null) {
                    stringCallback.onStart(requestId);
                }
            }

            @Override
            public void onFinish(Object requestId) {
                super.onFinish(requestId);
                if (stringCallback != null) {
                    stringCallback.onFinish(requestId);
                }
            }
        });
    }

    /**
     * 下载文件
     *
     * @param url      url
     * @param fileName 文件名称
     */
    public void downloadFile(String url, String fileName) {
        // url and fileName are forwarded as given, and the wrapper relays start, progress, success
        // and failure to fileListener. No finish event is forwarded, so a listener that needs to
        // clean up must do so in onSuccess and onFailure.
        api.uploadFile(url, fileName, new DownloadCallback<File>() {


            @Override
            public void onSuccess(File result, Object requestId) {
                if (fileListener != null) {
                    fileListener.onSuccess(result, requestId);
                }
            }

            @Override
            public void onFailure(int responseCode, String status, String responseTime, Object requestId) {
                if (fileListener != null) {
                    fileListener.onFailure(responseCode, status, responseTime, requestId);
                }
            }

            @Override
            public void onStart(Object requestId) {
                if (fileListener != null) {
                    fileListener.onStart(requestId);
                }
            }

            @Override
            public void onProgress(long currentSize, long totalSize, boolean isSucceed, Object requestId) {
                if (fileListener != null) {
                    fileListener.onProgress(currentSize, totalSize, isSucceed, requestId);
                }
            }
        });
    }

    /**
     * 启动新流程表单接口
     *
     * @param title 流程标题
     */
    public void startProcess(String userID, String groupID, String processGuid, String title, String jsonstr, String submitCaptcha, String attachmentTitle) {
        // The seven strings reach submitProcess in the same order they are received. The
        // RunProcess result goes to runProcessCallback, the same listener startProcessWithParams
        // uses.
        api.submitProcess(userID, groupID, processGuid, title, jsonstr, submitCaptcha, attachmentTitle, new ResultCallback<RunProcess>(RunProcess.class) {
            @Override
            public void onSuccess(String responseCode, String status, String responseTime, RunProcess result, Object requestId) {
                if (runProcessCallback != null) {
                    runProcessCallback.onSuccess(responseCode, status, responseTime, result, requestId);
                }
            }

            @Override
            public void onFailure(String responseCode, String status, String responseTime, Object requestId) {
                if (runProcessCallback != null) {
                    runProcessCallback.onFailure(responseCode, status, responseTime, requestId);
                }
            }

            @Override
            public void onStart(Object requestId) {
                if (runProcessCallback != null) {
                    runProcessCallback.onStart(requestId);
                }

            }

            @Override
            public void onFinish(Object requestId) {
                // The listener's finish comes after base handling, matching every other
                // ResultCallback wrapper in this class.
                super.onFinish(requestId);
                if (runProcessCallback != null) {
                    runProcessCallback.onFinish(requestId);
                }
            }
        });

    }

    /**
     * 以参数表启动流程
     */
    public void startProcessWithParams(HashMap<String, String> params) {
        // The params map is passed to submitProcessMap as the same object, so changing it after
        // this call may affect a request that has not yet been built. Results arrive on the shared
        // runProcessCallback.
        api.submitProcessMap(params, new ResultCallback<RunProcess>(RunProcess.class) {
            @Override
            public void onSuccess(String responseCode, String status, String responseTime, RunProcess result, Object requestId) {
                if (runProcessCallback != null) {
                    runProcessCallback.onSuccess(responseCode, status, responseTime, result, requestId);
                }
            }

            @Override
            public void onFailure(String responseCode, String status, String responseTime, Object requestId) {
                if (runProcessCallback != null) {
                    runProcessCallback.onFailure(responseCode, status, responseTime, requestId);
                }
            }

            @Override
            public void onStart(Object requestId) {
                if (runProcessCallback != null) {
                    runProcessCallback.onStart(requestId);
                }

            }

            @Override
            public void onFinish(Object requestId) {
                super.onFinish(requestId);
                if (runProcessCallback != null) {
                    runProcessCallback.onFinish(requestId);
                }
            }
        });
    }

    /**
     * 开始执行流程
     */
    public void openProcess(String id, String userId) {
        api.openProcess(id, userId, new ResultCallback<TodoOpenProcess>(TodoOpenProcess.class) {
            @Override
            public void onSuccess(String responseCode, String status, String responseTime, TodoOpenProcess result, Object requestId) {
                if (openProcessCallback != null) {
                    openProcessCallback.onSuccess(responseCode, status, responseTime, result, requestId);
                }
            }

            @Override
            public void onFailure(String responseCode, String status, String responseTime, Object requestId) {
                if (openProcessCallback != null) {
                    openProcessCallback.onFailure(responseCode, status, responseTime, requestId);
                }
            }

            @Override
            public void onStart(Object requestId) {
                if (openProcessCallback != null) {
                    openProcessCallback.onStart(requestId);
                }
            }

            @Override
            public void onFinish(Object requestId) {
                super.onFinish(requestId);
                if (openProcessCallback != null) {
                    openProcessCallback.onFinish(requestId);
                }
            }
        });
    }

    /**
     * 待办详情
     */
    public void loadTodoDetail(String id, String type) {
        api.loadDetails(id, type, new ResultCallback<TodoDetail>(TodoDetail.class) {
            @Override
            public void onSuccess(String responseCode, String status, String responseTime, TodoDetail result, Object requestId) {
                if (detailCallback != null) {
                    detailCallback.onSuccess(responseCode, status, responseTime, result, requestId);
                }
            }

            @Override
            public void onFailure(String responseCode, String status, String responseTime, Object requestId) {
                if (detailCallback != null) {
                    detailCallback.onFailure(responseCode, status, responseTime, requestId);
                }
            }

            @Override
            public void onStart(Object requestId) {
                if (detailCallback != null) {
                    detailCallback.onStart(requestId);
                }
            }

            @Override
            public void onFinish(Object requestId) {
                super.onFinish(requestId);
                if (detailCallback != null) {
                    detailCallback.onFinish(requestId);
                }
            }
        });
    }

    /**
     * 后台默认流程常用语
     */
    public void loadStringList() {
        // Takes no arguments and delivers an ArrayList of String to stringListCallback. An empty
        // list is forwarded as-is, not turned into a failure.
        api.loadRemark(new ListCallback<String>(String.class) {
            @Override
            public void onSuccess(String responseCode, String status, String responseTime, ArrayList<String> result, Object requestId) {
                if (stringListCallback != null) {
                    stringListCallback.onSuccess(responseCode, status, responseTime, result, requestId);
                }
            }

            @Override
            public void onFailure(String responseCode, String status, String responseTime, Object requestId) {
                if (stringListCallback != null) {
                    stringListCallback.onFailure(responseCode, status, responseTime, requestId);
                }
            }

            @Override
            public void onStart(Object requestId) {
                if (stringListCallback != null) {
                    stringListCallback.onStart(requestId);
                }
            }

            @Override
            public void onFinish(Object requestId) {
                super.onFinish(requestId);
                if (stringListCallback != null) {
                    stringListCallback.onFinish(requestId);
                }
            }
        });
    }

    /**
     * @param keyword 搜索key
     */
    public void loadSearchResults(String keyword, String reserved1) {
        // keyword and reserved1 are forwarded as the first two arguments, and the third is always
        // the empty string, so callers cannot set it through this method.
        api.searchProcesses(keyword, reserved1, "", new ListCallback<TodoSearch>(TodoSearch.class) {
            @Override
            public void onSuccess(String responseCode, String status, String responseTime, ArrayList<TodoSearch> result, Object requestId) {
                if (searchCallback != null) {
                    searchCallback.onSuccess(responseCode, status, responseTime, result, requestId);
                }
            }

            @Override
            public void onFailure(String responseCode, String status, String responseTime, Object requestId) {
                if (searchCallback != null) {
                    searchCallback.onFailure(responseCode, status, responseTime, requestId);
                }
            }

            @Override
            public void onStart(Object requestId) {
                if (searchCallback != null) {
                    searchCallback.onStart(requestId);
                }
            }

            @Override
            public void onFinish(Object requestId) {
                super.onFinish(requestId);
                if (searchCallback != null) {
                    searchCallback.onFinish(requestId);
                }
            }
        });
    }

    /**
     * 加载待办列表
     */
    public void loadTodoList(String reserved1, String contentCla) {
        // The argument order differs from this method's own parameters: listProcesses receives ""
        // first, then contentCla, then reserved1. A call such as loadTodoList("r", "c") therefore
        // sends ("", "c", "r").
        api.listProcesses("", contentCla, reserved1, new ResultCallback<TodoListBean>(TodoListBean.class) {
            @Override
            public void onSuccess(String responseCode, String status, String responseTime, TodoListBean result, Object requestId) {
                if (listCallback != null) {
                    listCallback.onSuccess(responseCode, status, responseTime, result, requestId);
                }
            }

            @Override
            public void onFailure(String responseCode, String status, String responseTime, Object requestId) {
                if (listCallback != null) {
                    listCallback.onFailure(responseCode, status, responseTime, requestId);
                }
            }

            @Override
            public void onStart(Object requestId) {
                if (listCallback != null) {
                    listCallback.onStart(requestId);
                }
            }

            @Override
            public void onFinish(Object requestId) {
                // Base finish handling runs first, then listCallback's onFinish if a listener is
                // still registered.
                super.onFinish(requestId);
                if (listCallback != null) {
                    listCallback.onFinish(requestId);
                }
            }
        });
    }

    /**
     * 加载tab栏
     */
    public void loadTabs() {
        api.loadTabs(new ListCallback<TodoTab>(TodoTab.class) {
            @Override
            public void onSuccess(String responseCode, String status, String responseTime, ArrayList<TodoTab> result, Object requestId) {
                if (tabCallback != null) {
                    tabCallback.onSuccess(responseCode, status, responseTime, result, requestId);
                }
            }

            @Override
            public void onFailure(String responseCode, String status, String responseTime, Object requestId) {
                if (tabCallback != null) {
                    tabCallback.onFailure(responseCode, status, responseTime, requestId);
                }
            }

            @Override
            public void onStart(Object requestId) {
                if (tabCallback != null) {
                    tabCallback.onStart(requestId);
                }
            }

            @Override
            public void onFinish(Object requestId) {
                // As in the other wrappers, super.onFinish runs before tabCallback is told the
                // request has finished.
                super.onFinish(requestId);
                if (tabCallback != null) {
                    tabCallback.onFinish(requestId);
                }
            }
        });
    }
}
