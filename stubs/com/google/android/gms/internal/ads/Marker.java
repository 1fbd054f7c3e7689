// Stand-in for a Mobile Ads SDK marker interface.
package com.google.android.gms.internal.ads;

public interface Marker {
}
