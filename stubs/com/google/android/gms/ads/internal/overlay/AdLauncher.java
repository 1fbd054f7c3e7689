// Stand-in for the Mobile Ads SDK's click-target launcher: opens the target's intent on the context given.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class AdLauncher {
    public static boolean launch(Context context, AdLauncherIntentInfoParcel launchInfo, Object launchListener, Intent target) {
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
