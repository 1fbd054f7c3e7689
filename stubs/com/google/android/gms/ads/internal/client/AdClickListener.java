// Stand-in for the Mobile Ads SDK's ad click listener.
package com.google.android.gms.ads.internal.client;

public interface AdClickListener {
    void onAdClicked();
}
