/*
 * Splits the raw string on semicolons and keeps the values of resultStatus and result; both stay
 * null when the key is absent or the input is null.
 */
package cn.velletro.util;

/**
 * 支付宝结果串，如 resultStatus={9000};memo={};result={...}
 */
public class AlipayResult {
    private String resultStatus;
    private String result;

    public AlipayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // resultStatus must be tested first because it also starts with "result"; in the other
            // order the status would be stored as result.
            if (part.startsWith("resultStatus")) {
                resultStatus = valueOf(part);
            } else if (part.startsWith("result")) {
                result = valueOf(part);
            }
        }
    }

    // key={value} 中的 value
    private static String valueOf(String part) {
        int start = part.indexOf("={");
        int end = part.lastIndexOf('}');
        // Takes the text between the first "={" and the last "}": "resultStatus={9000}" gives
        // "9000", and a part without braces gives an empty string.
        return start < 0 || end < start ? "" : part.substring(start + 2, end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
