/*
 * Copies the "resultStatus" and "result" values out of a payment result map by walking every key;
 * all other keys are ignored.
 */
package com.valnedor.app.pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * Reads the map PayTask.payV2 returns. A key that is missing leaves its field null.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map is accepted and simply leaves both fields null.
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            // TextUtils.equals also accepts a null key and returns false for it.
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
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
