// Stand-in for the Mobile Ads SDK's second task that runs initialisation on another thread.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class SecondBackgroundInitialization extends BackgroundInitialization {
    public SecondBackgroundInitialization(MobileAdsSettingManager manager, Context context, OnInitializationCompleteListener listener, int kind) {
        super(manager, context, listener, kind);
    }
}
