/*
 * Relays two YellowPageApi requests to callbacks set by the caller: queryYellowType fetches by a
 * type string and reports to yellowTypeCallback, and loadYellowPage fetches without arguments and
 * reports to yellowPageCallback. Both relays read their field when each event arrives, so a
 * callback set or replaced after a request starts still receives the remaining events, and a null
 * field turns them into no-ops. There is no release method; to stop delivery, pass null to the
 * setters.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.directory;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.NetCallback;
import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ResultCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.api.YellowPageApi;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity.YellowPage;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity.YellowType;

/**
 * 通讯录黄页数据获取类
 */

public class YellowPageLoader {

    /**
     * Created once in the constructor and used by both request methods.
     */
    private YellowPageApi yellowApi;
    private NetCallback<YellowType> yellowTypeCallback;
    private NetCallback<YellowPage> yellowPageCallback;

    public YellowPageLoader() {
        this.yellowApi = new YellowPageApi();
    }

    /**
     * The setters return this for chaining; passing null stops delivery for requests still
     * pending.
     */
    public YellowPageLoader setYellowTypeCallback(NetCallback<YellowType> yellowTypeCallback) {
        this.yellowTypeCallback = yellowTypeCallback;
        return this;
    }

    public YellowPageLoader setYellowPageCallback(NetCallback<YellowPage> yellowPageCallback) {
        this.yellowPageCallback = yellowPageCallback;
        return this;
    }

    /**
     * type is forwarded unchanged to loadYellowPagesByType, and the single YellowType reply is
     * passed on unmodified.
     */
    public void queryYellowType(String type) {
        yellowApi.loadYellowPagesByType(type, new ResultCallback<YellowType>(YellowType.class) {
            @Override
            public void onStart(Object result) {
                if (yellowTypeCallback != null) {
                    yellowTypeCallback.onStart(result);
                }
            }

            @Override
            public void onFinish(Object loadingView) {
                // The base onFinish runs first, whether or not a callback is set; no other
                // override here calls its super method.
                super.onFinish(loadingView);
                if (yellowTypeCallback != null) {
                    yellowTypeCallback.onFinish(loadingView);
                }
            }

            @Override
            public void onSuccess(String code, String errMsg, String resType, YellowType result, Object loadingView) {
                if (yellowTypeCallback != null) {
                    yellowTypeCallback.onSuccess(code, errMsg, resType, result, loadingView);
                }
            }

            @Override
            public void onFailure(String code, String errMsg, String resType, Object loadingView) {
                if (yellowTypeCallback != null) {
                    yellowTypeCallback.onFailure(code, errMsg, resType, loadingView);
                }
            }
        });
    }

    /**
     * Takes no parameters and forwards the YellowPage reply to yellowPageCallback.
     */
    public void loadYellowPage() {
        yellowApi.loadYellowPages(new ResultCallback<YellowPage>(YellowPage.class) {
            @Override
            public void onStart(Object result) {
                if (yellowPageCallback != null) {
                    yellowPageCallback.onStart(result);
                }
            }

            @Override
            public void onFinish(Object loadingView) {
                super.onFinish(loadingView);
                if (yellowPageCallback != null) {
                    yellowPageCallback.onFinish(loadingView);
                }
            }

            @Override
            public void onSuccess(String code, String errMsg, String resType, YellowPage result, Object loadingView) {
                if (yellowPageCallback != null) {
                    yellowPageCallback.onSuccess(code, errMsg, resType, result, loadingView);
                }
            }

            @Override
            public void onFailure(String code, String errMsg, String resType, Object loadingView) {
                // Failure events forward code, errMsg, resType and the loading view unchanged; no
                // result object exists on this path.
                if (yellowPageCallback != null) {
                    yellowPageCallback.onFailure(code, errMsg, resType, loadingView);
                }
            }
        });
    }
}
