// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (not served by any registry).
// No payment can be made here: every order answers as not paid (resultStatus 6001, cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Pays an order; the stand-in always answers unpaid.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // orderInfo and showLoading are never read; the real payV2 submits orderInfo to Alipay.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
