/*
 * Sends the user from the menu activity to the Webview screen once an interstitial stops covering
 * it, whether it was closed or could not be shown, so a failed ad never keeps the page from
 * opening.
 */
package adcallback;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.pritalio.qatarvisacheck.MainActivity;
import com.pritalio.qatarvisacheck.Webview;

/**
 * Opens the page that openUrl set once the interstitial has closed, or could not be shown.
 */
public class InterstitialEventListener extends FullScreenContentCallback {
    private final MainActivity activity;

    public InterstitialEventListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        openPage();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        openPage();
    }

    private void openPage() {
        // No URL travels in the intent; Webview loads its static pageUrl, which must be set before
        // the ad is shown.
        activity.startActivity(new Intent(activity, Webview.class));
    }
}
