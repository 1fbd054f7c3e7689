// Stand-in for the Mobile Ads SDK's ad server request listener; lastResponseType is the last answer's type.
package com.google.android.gms.internal.ads;

public class AdRequestListener {
    public static int lastResponseType;
}
