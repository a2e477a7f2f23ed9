/*
 * The contract for fetching the addresses allowed to call the JS interface. The result arrives
 * through the ListCallback as a list of JsInterFaceAccessIPEntity items.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.model;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.webview.entity.JsInterFaceAccessIPEntity;

/**
 * 获取JS接口允许的访问地址
 */
public interface JsAccessIpModel {
    void getJsInterfaceAccessIps(ListCallback<JsInterFaceAccessIPEntity> callback);
}
