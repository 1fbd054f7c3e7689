// Stand-in for the Mobile Ads SDK's target that a callback tells through onCallback().
package com.google.android.gms.ads.internal.client;

public interface CallbackTarget {
    void onCallback();
}
