/*
 * Reads resultStatus from an auth result map, then splits its result string on '&' and keeps
 * result_code and auth_code from the key=value pairs, cut at the first '=', skipping other keys
 * and pairs without '='. A null map or null result leaves the remaining fields null, and a
 * repeated key overwrites the earlier value.
 */
package com.yl.yuliao.pay;

import java.util.Map;

/**
 * The map an Alipay auth returns: resultStatus plus result, a query string such as
 * result_code="200"&auth_code="..."&... With removeBrackets the quotes around each value are
 * dropped.
 */
public class AliAuthResult {

    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AliAuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            // Quotes are stripped only from a value at least two long that is quoted at both ends:
            // "ab" gives ab, while a lone " stays.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
