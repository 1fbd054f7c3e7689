// Stand-in for the Mobile Ads SDK's click-target launch info: p the target's intent, q whether it opens on the ad's activity.
package v2;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class f_2 implements Parcelable {
    public Intent p;
    public boolean q;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(p, flags);
        dest.writeInt(q ? 1 : 0);
    }
}
