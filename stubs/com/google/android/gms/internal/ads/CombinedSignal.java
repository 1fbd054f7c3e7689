// Stand-in for the Mobile Ads SDK's combined signal: holds the signals it was given, in order.
package com.google.android.gms.internal.ads;

import java.util.List;

public class CombinedSignal extends Signal {
    public final List signals;

    public CombinedSignal(List signals) {
        this.signals = signals;
    }
}
