// Stand-in for the Mobile Ads SDK's ad error.
package com.google.android.gms.ads;

/**
 * No code, message or domain here, unlike the SDK's AdError.
 */
public class AdError {
}
