// Stand-in for the Mobile Ads SDK's flag registry: every flag answers its own value.
package v3;

import android.content.Context;

public class vp {
    public static final fr D7 = new fr(false);

    public static void c(Context context) {
    }

    public Object a(fr flag) {
        return flag.e();
    }
}
