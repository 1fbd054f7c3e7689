// Stand-in for the Mobile Ads SDK's listener that the initialisation manager hands its settings service.
package com.google.android.gms.ads.internal.client;

public class SettingManagerListener {
    public SettingManagerListener(MobileAdsSettingManager manager, int kind) {
    }
}
