// Stand-in for the Mobile Ads SDK's initialisation status.
package com.google.android.gms.ads.initialization;

/**
 * A class here, while the SDK's InitializationStatus is an interface.
 */
public class InitializationStatus {
}
