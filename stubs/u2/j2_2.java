// Stand-in for the Mobile Ads SDK's second task that runs initialisation on another thread.
package u2;

import android.content.Context;

public class j2_2 extends i2_2 {
    public j2_2(m2_2 manager, Context context, s2.b_2 listener, int kind) {
        super(manager, context, listener, kind);
    }
}
