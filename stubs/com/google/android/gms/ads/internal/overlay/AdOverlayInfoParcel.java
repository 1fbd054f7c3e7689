// Stand-in for the Mobile Ads SDK's overlay info: a Parcelable holder of the fields AdController reads.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.AdClickListener;
import com.google.android.gms.internal.ads.AdEventListener;

/**
 * Writes only launchInfo and overlayType and has no CREATOR, unlike the SDK's parcel, so nothing
 * else is parceled or read back.
 */
public class AdOverlayInfoParcel implements Parcelable {
    public AdLauncherIntentInfoParcel launchInfo;
    public AdClickListener clickListener;
    /** The overlay already open, if any. */
    public Object overlay;
    public AdHost adHost;
    public Object launchListener;
    public int overlayType;
    public VersionInfo versionInfo;
    public AdEventListener eventListener;

    /** The ad's view, which knows the activity it is shown on. */
    public interface AdHost {
        Activity getActivity();
    }

    public static class VersionInfo {
        public boolean useClientJar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(launchInfo, flags);
        dest.writeInt(overlayType);
    }
}
