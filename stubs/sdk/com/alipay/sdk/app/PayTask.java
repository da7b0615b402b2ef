// Stand-in for the Alipay SDK's PayTask (billing service, not served here): no payment is ever
// made, so payV2 answers unpaid (resultStatus 6001, as when the user leaves the Alipay flow).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "未支付");
        return result;
    }
}
