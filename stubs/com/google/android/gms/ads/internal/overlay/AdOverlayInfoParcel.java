// Stand-in for the Mobile Ads SDK's overlay info: a Parcelable holder of the fields AdController reads.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import v2.f_2;
import v3.zq0;

public class AdOverlayInfoParcel implements Parcelable {
    /** Launch info of the click target. */
    public f_2 h;
    public u2.a_2 i;
    /** The overlay already open, if any. */
    public Object j;
    public AdHost k;
    public Object p;
    /** Overlay type. */
    public int r;
    public VersionInfo t;
    public zq0 F;

    /** The ad's view, which knows the activity it is shown on. */
    public interface AdHost {
        Activity m();
    }

    public static class VersionInfo {
        /** Whether the client jar is used. */
        public boolean k;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(h, flags);
        dest.writeInt(r);
    }
}
