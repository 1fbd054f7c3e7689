// Stand-in for the Mobile Ads SDK's click-target launcher: opens the target's intent on the context given.
package v2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class a_2 {
    public static boolean b(Context context, f_2 launchInfo, Object launchListener, Intent target) {
        if (target == null) {
            return false;
        }
        if (!(context instanceof Activity)) {
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(target);
        return true;
    }
}
