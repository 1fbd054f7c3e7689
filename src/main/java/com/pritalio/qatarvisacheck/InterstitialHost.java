/*
 * Gives callbacks such as InterstitialLoadCallback and DismissClickListener one shared handle on
 * the menu activity.
 */
package com.pritalio.qatarvisacheck;

/**
 * The menu whose interstitialAd the ad callbacks write.
 */
public class InterstitialHost {
    public final MainActivity mainActivity;

    public InterstitialHost(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
