// Stand-in for the Mobile Ads SDK's request to its ad server: no server here, so it answers at once with an empty response.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;

public class AdServerRequest {
    public final LinkedBlockingQueue<AdServerResponse> responses = new LinkedBlockingQueue<>();
    public final long startTime = System.currentTimeMillis();

    public AdServerRequest(Context context, int method, int timeoutMs, String url, String body, AdRequestListener listener) {
        responses.add(emptyResponse());
    }

    public static AdServerResponse emptyResponse() {
        return new AdServerResponse();
    }

    public void logEvent(int code, long startTime, Exception error) {
        AdsLogger.debug("Ad request code " + code + " after " + (System.currentTimeMillis() - startTime) + " ms");
    }
}
