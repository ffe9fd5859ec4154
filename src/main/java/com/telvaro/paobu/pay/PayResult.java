package com.telvaro.paobu.pay;

import java.util.Map;

/**
 * The result map that Alipay's payV2 hands back: "resultStatus" (9000 paid, 8000 waiting for
 * confirmation, 6001 cancelled, others failed), "result" (the signed result string) and "memo".
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            String key = entry.getKey();
            if ("resultStatus".equals(key)) {
                resultStatus = entry.getValue();
            } else if ("result".equals(key)) {
                result = entry.getValue();
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
