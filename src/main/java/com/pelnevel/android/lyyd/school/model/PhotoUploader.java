/*
 * Sends the photo wall's list, like and upload calls to the school server. Every request wraps the
 * callback set just before it in a ForwardCallback whose Owner remembers the generation at send
 * time. cancel() raises the generation, so every request sent before it is dropped while later
 * requests still reach their callbacks.
 */
package com.pelnevel.android.lyyd.school.model;

import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.ServerType;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.BaseNetRequest;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.RequestFactory;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baselibrary.framework.sdk.dao.net.SubmitFileBean;
import com.pelnevel.android.lyyd.report.baselibrary.framework.util.JsonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 校园风光: photo lists by category, likes and uploads. Each call reports to the callback set
 * just before it.
 */
public class PhotoUploader extends BaseNetRequest {

    private final SchoolUrlConfig config = new SchoolUrlConfig();
    /**
     * Read when each request is sent; changing it later does not redirect requests in flight.
     */
    private ResultCallback<?> callback;
    /** Raised by cancel; a request is dropped once the count has moved on from its own. */
    private volatile int generation;

    /** Returns this so a request can be chained. */
    public PhotoUploader setCallback(ResultCallback<?> callback) {
        this.callback = callback;
        return this;
    }

    /** category: "newest", "hottest" or "my". */
    public void loadPhotos(String category) {
        Map<String, String> params = new HashMap<>();
        params.put("category", category);
        // The body is the map as JSON, for example {"category":"newest"}.
        send("getPhotos", JsonUtil.toJson(params));
    }

    public void likePhoto(String picId) {
        Map<String, String> params = new HashMap<>();
        params.put("PICID", picId);
        send("likePhoto", JsonUtil.toJson(params));
    }

    /** Every picked file is one part under the key "imgs". */
    public void uploadPhotos(List<String> photoPaths) {
        ArrayList<SubmitFileBean> files = new ArrayList<>();
        // photoPaths must not be null.
        for (String path : photoPaths) {
            SubmitFileBean bean = new SubmitFileBean();
            bean.setFilePath(path);
            // Only the last path segment is sent as the file name: "dir/b.jpg" gives "b.jpg".
            bean.setFileName(new File(path).getName());
            bean.setKeyName("imgs");
            files.add(bean);
        }
        sendRequest(RequestFactory.create(config.getUrl(ServerType.SCHOOL, "uploadPhotos"), files),
                new ForwardCallback(callback, newOwner()));
    }

    private void send(String method, String body) {
        sendRequest(RequestFactory.create(config.getUrl(ServerType.SCHOOL, method), body),
                new ForwardCallback(callback, newOwner()));
    }

    private ForwardCallback.Owner newOwner() {
        // Example: two requests are sent at generation 0, then cancel() raises it to 1, so both
        // owners report cancelled; a request sent afterwards captures 1 and is delivered.
        final int gen = generation;
        return new ForwardCallback.Owner() {
            @Override
            public boolean isCancelled() {
                // Inequality, not less-than, so the test still holds after the counter wraps.
                return gen != generation;
            }
        };
    }

    /** Drops the replies of requests still running. */
    public void cancel() {
        generation++;
    }
}
