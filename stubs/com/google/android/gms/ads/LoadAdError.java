// Stand-in for the Mobile Ads SDK's ad load error.
package com.google.android.gms.ads;

/**
 * No response info here, unlike the SDK's LoadAdError.
 */
public class LoadAdError extends AdError {
}
