// Stand-in for the Mobile Ads SDK's client singleton; flags reads its flags.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.Flags;

public class ClientSingleton {
    public static final ClientSingleton INSTANCE = new ClientSingleton();
    public final Flags flags = new Flags();
}
