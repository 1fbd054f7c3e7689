// Stand-in for the Mobile Ads SDK's callback interface.
package com.google.android.gms.internal.ads;

public interface TargetCallback {
    void call(Object target);
}
