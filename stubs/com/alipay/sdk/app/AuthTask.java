// Stand-in for the Alipay SDK's com.alipay.sdk.app.AuthTask (not served by any registry).
// No Alipay account can be reached here: every authorisation answers as cancelled (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    /**
     * Asks the user to authorise; the stand-in always answers cancelled.
     */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
