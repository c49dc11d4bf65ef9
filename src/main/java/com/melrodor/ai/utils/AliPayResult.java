package com.melrodor.ai.utils;

import java.util.Map;

/** Reads the map Alipay's PayTask.payV2 returns; resultStatus "9000" means paid. */
public class AliPayResult {
    private final String resultStatus;

    public AliPayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
