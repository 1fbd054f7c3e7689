// Stand-in for a Mobile Ads SDK counter: keeps the number it is built with.
package com.google.android.gms.internal.ads;

public class Counter {
    public final int value;

    public Counter(int value) {
        this.value = value;
    }
}
