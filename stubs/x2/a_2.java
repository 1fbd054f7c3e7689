// Stand-in for the Mobile Ads SDK's interstitial ad: no ad server, so each load answers with an ad that has nothing to draw.
package x2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

public class a_2 {
    private FullScreenContentCallback fullScreenContentCallback;

    /** Answers through loadCallback.b on the main looper, after this call returns. */
    public static void a(Context context, String adUnitId, o2.e_2 request, androidx.activity.result.c_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a_2()));
    }

    public void b(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /** Nothing to draw: reports the ad shown, then closed, to the callback kept by then. */
    public void d(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        });
    }
}
