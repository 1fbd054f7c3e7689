// Stand-in for the Mobile Ads SDK's ad server response.
package com.google.android.gms.internal.ads;

public class AdServerResponse {
    public int type;
}
