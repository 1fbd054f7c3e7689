// Stand-in for the Mobile Ads SDK's logger: writes through android.util.Log.
package v3;

import android.util.Log;

public class q70 {
    private static final String TAG = "Ads";

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void d(String message) {
        Log.e(TAG, message);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
