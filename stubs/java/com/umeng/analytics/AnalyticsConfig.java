// Stand-in for Umeng analytics (not served; no analytics service here): a no-op.
package com.umeng.analytics;

public class AnalyticsConfig {

    public static void enableEncrypt(boolean encrypt) {
    }
}
