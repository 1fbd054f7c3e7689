// Stand-in for the Mobile Ads SDK's click-target launch info: the target's intent, and whether it opens on the ad's activity.
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Has no CREATOR field, unlike the SDK's parcel, so Android cannot read it back.
 */
public class AdLauncherIntentInfoParcel implements Parcelable {
    public Intent intent;
    public boolean openOnActivity;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(intent, flags);
        dest.writeInt(openOnActivity ? 1 : 0);
    }
}
