/*
 * Copies the resultStatus and result entries out of the raw map once; a missing key leaves its
 * field null, and the map itself must not be null.
 */
package com.project.net.responsebean;

import java.util.Map;

/**
 * The Alipay payV2 result map; resultStatus "9000" means paid.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
