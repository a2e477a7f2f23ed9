/*
 * Loads the school overview home page into an Index and forwards it to the callback set before
 * load. Each request gets a ForwardCallback whose Owner reads the shared cancelled flag at every
 * event.
 */
package com.pelnevel.android.lyyd.school.model;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.school.entity.Index;

/**
 * 校园概况首页: the banner and the module rows (Index).
 */
public class IndexLoader extends BaseNetRequest {

    private final SchoolUrlConfig config = new SchoolUrlConfig();
    private ResultCallback<Index> callback;
    /**
     * One flag for all requests of this loader, read by every Owner made in load.
     */
    private volatile boolean cancelled;

    /** Returns this so load can be chained. */
    public IndexLoader setCallback(ResultCallback<Index> callback) {
        this.callback = callback;
        return this;
    }

    public void load() {
        // Cleared so a loader cancelled earlier can load again.
        cancelled = false;
        // setCallback must come before load, because ForwardCallback reads the callback's data
        // type.
        sendRequest(RequestFactory.create(config.getUrl(ServerType.SCHOOL, "getIndex")),
                new ForwardCallback(callback, new ForwardCallback.Owner() {
                    @Override
                    public boolean isCancelled() {
                        return cancelled;
                    }
                }));
    }

    /** Drops the replies of requests still running. */
    public void cancel() {
        cancelled = true;
    }
}
