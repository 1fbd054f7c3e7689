// Stand-in for the Mobile Ads SDK's interstitial load callback: onAdFailedToLoad on a failed load, onAdLoaded on a loaded one.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    /**
     * Abstract here; the SDK supplies empty defaults.
     */
    public abstract void onAdFailedToLoad(LoadAdError loadAdError);

    public abstract void onAdLoaded(InterstitialAd ad);
}
