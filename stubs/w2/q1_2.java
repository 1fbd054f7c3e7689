// Stand-in for the Mobile Ads SDK's intent launcher.
package w2;

import android.content.Context;
import android.content.Intent;

public class q1_2 {
    public static void h(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
