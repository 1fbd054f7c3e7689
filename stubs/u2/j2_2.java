// Stand-in for the Mobile Ads SDK's second task that runs initialisation on another thread.
package u2;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import android.content.Context;

public class j2_2 extends i2_2 {
    public j2_2(m2_2 manager, Context context, OnInitializationCompleteListener listener, int kind) {
        super(manager, context, listener, kind);
    }
}
