// Stand-in for the Mobile Ads SDK's initialisation manager: no ad service behind it, initialisation completes at once.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.AdapterCreator;

import java.util.ArrayList;

public class MobileAdsSettingManager {
    private static final MobileAdsSettingManager INSTANCE = new MobileAdsSettingManager();
    /** Listeners waiting for initialisation to complete. */
    public final ArrayList<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public final Object lock = new Object();
    public SettingManager settingManager;
    public boolean initializing;
    public boolean initialized;
    public Context applicationContext;

    public static MobileAdsSettingManager getInstance() {
        return INSTANCE;
    }

    /** Tells the queued listeners that initialisation is complete. */
    public void notifyListeners() {
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(new InitializationStatus());
        }
        listeners.clear();
    }

    public void initialize(Context context, String appId, OnInitializationCompleteListener listener) {
        synchronized (lock) {
            initialized = true;
            notifyListeners();
        }
    }

    public void loadSettingManager(Context context) {
        if (settingManager == null) {
            settingManager = new SettingManager();
            applicationContext = context.getApplicationContext();
        }
    }

    /** The SDK's settings service; with nothing behind it, it takes what it is given and does nothing. */
    public static class SettingManager {
        public void setListener(SettingManagerListener listener) throws RemoteException {
        }

        public void setAdapterCreator(AdapterCreator adapterCreator) throws RemoteException {
        }
    }
}
