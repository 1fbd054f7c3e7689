// Stand-in for the Mobile Ads SDK's intent launcher.
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.content.Intent;

public class IntentLauncher {
    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
