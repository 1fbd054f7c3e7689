// Stand-in for the Mobile Ads SDK's ad event listener.
package com.google.android.gms.internal.ads;

public interface AdEventListener {
    void onAdEvent();
}
