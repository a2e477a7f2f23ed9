// Stand-in for the Alipay SDK's com.alipay.sdk.app.AuthTask (not served by any registry).
// No Alipay account can be reached here: every authorisation answers as cancelled (resultStatus 6001),
// unless a test's own call to answerNext() gives the next answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    private static Map<String, String> nextAnswer;

    /**
     * The activity is ignored: the real AuthTask uses it to open the Alipay authorisation page.
     */
    public AuthTask(Activity activity) {
    }

    /**
     * For a test only: the next authorisation answers this status and result (e.g. "9000" and
     * "result_code=200&auth_code=..."), once; later ones answer cancelled again.
     */
    public static synchronized void answerNext(String resultStatus, String result) {
        nextAnswer = new HashMap<>();
        nextAnswer.put("resultStatus", resultStatus);
        nextAnswer.put("result", result);
        nextAnswer.put("memo", "");
    }

    /**
     * Asks the user to authorise; the stand-in answers cancelled unless a test set the answer.
     */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        synchronized (AuthTask.class) {
            if (nextAnswer != null) {
                Map<String, String> answer = nextAnswer;
                nextAnswer = null;
                return answer;
            }
        }
        // authInfo and showLoading are never read; the real SDK sends authInfo to Alipay.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
