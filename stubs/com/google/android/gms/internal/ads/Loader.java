// Stand-in for a Mobile Ads SDK loader: keeps the number it is built with.
package com.google.android.gms.internal.ads;

public class Loader {
    public final int value;

    public Loader(int value) {
        this.value = value;
    }
}
