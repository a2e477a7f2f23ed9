/*
 * Adds no behaviour to ListCallback. itemClass, passed up unchanged, names the type of one
 * element, not the list type.
 */
package com.pelnevel.android.report.mobile_campus.commond;

import com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.netutil.ListCallback;

/**
 * 校园模块的列表请求回调，"data" 是 JSON 数组，按给定的元素类解析为列表
 */
public abstract class RequestCallback<T> extends ListCallback<T> {

    public RequestCallback(Class<T> itemClass) {
        super(itemClass);
    }
}
