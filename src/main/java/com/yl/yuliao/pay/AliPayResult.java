/*
 * Copies the resultStatus, result and memo entries of a payment result map into fields; a null map
 * leaves all three null, and a missing key leaves its own field null.
 */
package com.yl.yuliao.pay;

import java.util.Map;

/**
 * The map PayTask.payV2 returns: resultStatus ("9000" = paid), result and memo.
 */
public class AliPayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public AliPayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
