/*
 * Receives the result of an interstitial load and stores it on the host's MainActivity, so
 * interstitialAd ends up holding the loaded ad, or null after a failure.
 */
package com.pritalio.qatarvisacheck;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback
{
    public final InterstitialHost host;

    public InterstitialLoadCallback(InterstitialHost host)
    {
     this.host = host;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Loading failed, so no ad is available
        host.mainActivity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        host.mainActivity.interstitialAd = interstitialAd;
    }
}
