// Stand-in for the Mobile Ads SDK's task that runs initialisation on another thread.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class BackgroundInitialization implements Runnable {
    private final MobileAdsSettingManager manager;
    private final Context context;
    private final OnInitializationCompleteListener listener;

    public BackgroundInitialization(MobileAdsSettingManager manager, Context context, OnInitializationCompleteListener listener, int kind) {
        this.manager = manager;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        manager.initialize(context, null, listener);
    }
}
