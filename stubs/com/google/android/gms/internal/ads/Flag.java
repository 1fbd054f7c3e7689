// Stand-in for the Mobile Ads SDK's flags: each answers the value it is built with (false here).
package com.google.android.gms.internal.ads;

public class Flag {
    public static final Flag INITIALIZE_ON_BACKGROUND_THREAD = new Flag(false);
    public static final Flag INITIALIZE_ON_SECOND_BACKGROUND_THREAD = new Flag(false);
    private final Object value;

    public Flag(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
