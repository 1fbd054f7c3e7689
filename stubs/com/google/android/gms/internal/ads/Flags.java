// Stand-in for the Mobile Ads SDK's flag registry: every flag answers its own value.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Flags {
    public static final Flag INITIALIZE_OFF_CALLING_THREAD = new Flag(false);

    public static void initialize(Context context) {
    }

    public Object read(Flag flag) {
        return flag.get();
    }
}
