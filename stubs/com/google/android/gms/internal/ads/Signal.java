// Stand-in for the Mobile Ads SDK's signal.
package com.google.android.gms.internal.ads;

public class Signal {
}
