/*
 * Runs four department and user lookups through one SearchApi and passes each lookup's lifecycle
 * events (start, success, failure, finish) to a listener the caller registers beforehand. Every
 * load method wraps its listener field in an anonymous callback that checks the field for null
 * each time an event arrives, so a missing listener means the events are dropped without error.
 * Listeners are stored in mutable fields through chainable setters, and clearCallbacks nulls them
 * all. A listener should therefore be set before the matching load method is called, and a
 * response that arrives after clearing reaches nobody.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.request;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.api.SearchApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.Department;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.SearchSelect;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.SubDepartment;

import java.util.ArrayList;

public class DepartmentRequests {

    /**
     * One SearchApi per DepartmentRequests instance; every load method in this class sends its
     * request through it.
     */
    private SearchApi api = new SearchApi();

    /**
     * Receives the four lifecycle events of loadSubDepartments; a single SubDepartment object is
     * delivered, not a list.
     */
    private ResultCallback<SubDepartment> subDepartmentCallback;

    /**
     * departmentListCallback serves loadDepartmentList and searchSelectCallback serves
     * loadSearchSelect; both get an ArrayList of results on success.
     */
    private ListCallback<Department.DepartmentListBean> departmentListCallback;
    private ListCallback<SearchSelect> searchSelectCallback;

    /**
     * Receives the events of loadDepartments as one Department object.
     */
    private ResultCallback<Department> departmentCallback;

    private ResultCallback<Object> refreshCallback;
    private ResultCallback<Object> nextCallback;
    private ListCallback<Object> successCallback;
    private ListCallback<Object> failureCallback;

    private ResultCallback<Object> prevCallback;

    /**
     * Each setter returns this so registrations can be chained, for example new
     * DepartmentRequests().setDepartmentCallback(a).setFailureCallback(b).
     */
    public DepartmentRequests setFailureCallback(ListCallback<Object> callback) {
        this.failureCallback = callback;
        return this;
    }

    /**
     * Nulls all nine listener fields. The wrappers read these fields only when an event arrives,
     * so a request already sent still completes but its start, result and finish are silently
     * dropped.
     */
    public void clearCallbacks() {
        setSuccessCallback(null);
        setNextCallback(null);
        setRefreshCallback(null);
        setPrevCallback(null);

        setDepartmentCallback(null);
        setDepartmentListCallback(null);
        setSearchSelectCallback(null);
        setSubDepartmentCallback(null);
        setFailureCallback(null);
    }

    public DepartmentRequests setSuccessCallback(ListCallback<Object> callback) {
        this.successCallback = callback;
        return this;
    }

    public DepartmentRequests setNextCallback(ResultCallback<Object> callback) {
        this.nextCallback = callback;
        return this;
    }

    public DepartmentRequests setRefreshCallback(ResultCallback<Object> callback) {
        this.refreshCallback = callback;
        return this;
    }

    public DepartmentRequests setPrevCallback(ResultCallback<Object> callback) {
        this.prevCallback = callback;
        return this;
    }

    public DepartmentRequests setDepartmentListCallback(ListCallback<Department.DepartmentListBean> callback) {
        this.departmentListCallback = callback;
        return this;
    }

    public DepartmentRequests setSubDepartmentCallback(ResultCallback<SubDepartment> callback) {
        this.subDepartmentCallback = callback;
        return this;
    }

    public DepartmentRequests setDepartmentCallback(ResultCallback<Department> callback) {
        this.departmentCallback = callback;
        return this;
    }

    public DepartmentRequests setSearchSelectCallback(ListCallback<SearchSelect> callback) {
        this.searchSelectCallback = callback;
        return this;
    }

    /**
     * 加载搜索岗位
     */
    public void loadDepartmentList(String id) {
        // The wrapper reads departmentListCallback when each event fires, not when the request is
        // made. Replacing the listener between this call and the response sends the result to the
        // new listener.
        api.searchDepartments(id, new ListCallback<Department.DepartmentListBean>(Department.DepartmentListBean.class) {
            @Override
            public void onSuccess(String responseCode, String status, String responseTime, ArrayList<Department.DepartmentListBean> result, Object requestId) {
                if (departmentListCallback != null) {
                    departmentListCallback.onSuccess(responseCode, status, responseTime, result, requestId);
                }
            }

            @Override
            public void onFailure(String responseCode, String status, String responseTime, Object requestId) {
                if (departmentListCallback != null) {
                    departmentListCallback.onFailure(responseCode, status, responseTime, requestId);
                }
            }

            @Override
            public void onStart(Object requestId) {
                if (departmentListCallback != null) {
                    departmentListCallback.onStart(requestId);
                }
            }

            @Override
            public void onFinish(Object requestId) {
                // super.onFinish runs before the listener's onFinish, so whatever the base
                // callback does on finish happens first; the other three overrides do not call
                // super.
                super.onFinish(requestId);
                if (departmentListCallback != null) {
                    departmentListCallback.onFinish(requestId);
                }
            }
        });
    }

    /**
     * 搜索人员
     */
    public void loadSearchSelect(String userNames) {
        // userNames is passed to searchSelectUsers unchanged. On success the ArrayList is
        // forwarded exactly as received, so an empty list reaches the listener as an empty list.
        api.searchSelectUsers(userNames, new ListCallback<SearchSelect>(SearchSelect.class) {
            @Override
            public void onSuccess(String responseCode, String status, String responseTime, ArrayList<SearchSelect> result, Object requestId) {
                if (searchSelectCallback != null) {
                    searchSelectCallback.onSuccess(responseCode, status, responseTime, result, requestId);
                }
            }

            @Override
            public void onFailure(String responseCode, String status, String responseTime, Object requestId) {
                if (searchSelectCallback != null) {
                    searchSelectCallback.onFailure(responseCode, status, responseTime, requestId);
                }
            }

            @Override
            public void onStart(Object requestId) {
                if (searchSelectCallback != null) {
                    searchSelectCallback.onStart(requestId);
                }
            }

            @Override
            public void onFinish(Object requestId) {
                super.onFinish(requestId);
                if (searchSelectCallback != null) {
                    searchSelectCallback.onFinish(requestId);
                }
            }
        });
    }

    /**
     * 加载子流程部门
     */
    public void loadSubDepartments(String formInstId) {

        // Uses ResultCallback instead of ListCallback because this endpoint produces one
        // SubDepartment object for the given formInstId.
        api.loadSubDepartments(formInstId, new ResultCallback<SubDepartment>(SubDepartment.class) {
            @Override
            public void onSuccess(String responseCode, String status, String responseTime, SubDepartment result, Object requestId) {
                if (subDepartmentCallback != null) {
                    subDepartmentCallback.onSuccess(responseCode, status, responseTime, result, requestId);
                }
            }

            @Override
            public void onFailure(String responseCode, String status, String responseTime, Object requestId) {
                if (subDepartmentCallback != null) {
                    subDepartmentCallback.onFailure(responseCode, status, responseTime, requestId);
                }
            }

            @Override
            public void onStart(Object requestId) {
                if (subDepartmentCallback != null) {
                    subDepartmentCallback.onStart(requestId);
                }
            }

            @Override
            public void onFinish(Object requestId) {
                // Same order as the other wrappers: base finish handling first, then the listener.
                super.onFinish(requestId);
                if (subDepartmentCallback != null) {
                    subDepartmentCallback.onFinish(requestId);
                }
            }
        });
    }

    /**
     * 根据名称加载部门
     */
    public void loadDepartments(String name) {
        // name goes to loadDepartment as given. The result arrives as one Department object, which
        // the listener can unpack into its DepartmentListBean entries.
        api.loadDepartment(name, new ResultCallback<Department>(Department.class) {
            @Override
            public void onSuccess(String responseCode, String status, String responseTime, Department result, Object requestId) {
                if (departmentCallback != null) {
                    departmentCallback.onSuccess(responseCode, status, responseTime, result, requestId);
                }
            }

            @Override
            public void onFailure(String responseCode, String status, String responseTime, Object requestId) {
                if (departmentCallback != null) {
                    departmentCallback.onFailure(responseCode, status, responseTime, requestId);
                }
            }

            @Override
            public void onStart(Object requestId) {
                if (departmentCallback != null) {
                    departmentCallback.onStart(requestId);
                }
            }

            @Override
            public void onFinish(Object requestId) {
                // The finish event goes to departmentCallback only after the base class has
                // handled it.
                super.onFinish(requestId);
                if (departmentCallback != null) {
                    departmentCallback.onFinish(requestId);
                }
            }
        });
    }
}
