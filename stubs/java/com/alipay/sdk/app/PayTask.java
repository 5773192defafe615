// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which no registry serves: no payment can be made
// here, so payV2 answers "cancelled by the user" (resultStatus 6001). Only a test may make it answer paid, with
// setResultStatusForTest("9000").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String testResultStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus every later payV2 answers; null goes back to 6001. */
    public static void setResultStatusForTest(String resultStatus) {
        testResultStatus = resultStatus;
    }

    /**
     * orderInfo and showPayLoading are ignored and it answers at once, while the SDK's payV2
     * blocks while the payment runs.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = testResultStatus != null ? testResultStatus : "6001";
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "9000".equals(status) ? "" : "用户中途取消");
        return result;
    }
}
