package com.pritalio.qatarvisacheck;

import o2.j_2;

/**
 * Writes the load outcome into the host's MainActivity, which openUrl reads on the next tap.
 */
public class InterstitialLoadCallback extends androidx.activity.result.c_2
{
    public final InterstitialHost activity;

    public InterstitialLoadCallback(InterstitialHost activity)
    {
     this.activity = activity;
    }

    @Override
    public void a(j_2 loadAdError) {
        // Loading failed, so no ad is available
        activity.mainActivity.interstitialAd = null;
    }

    /**
     * The loaded ad replaces any earlier one and is shown on a later even draw.
     */
    @Override
    public void b(Object ad) {
        x2.a_2 interstitialAd = (x2.a_2) ad;
        activity.mainActivity.interstitialAd = interstitialAd;    }
}
