// Stand-in for the Mobile Ads SDK's logger: writes through android.util.Log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class AdsLogger {
    private static final String TAG = "Ads";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
