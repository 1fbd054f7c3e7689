// Stand-in for the Mobile Ads SDK's request to its ad server: no server here, so it answers at once with an empty response.
package v3;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;

public class rq1 {
    public final LinkedBlockingQueue<vr1> d = new LinkedBlockingQueue<>();
    /** When the request started. */
    public final long g = System.currentTimeMillis();

    public rq1(Context context, int method, int timeoutMs, String url, String body, nq1 listener) {
        d.add(a());
    }

    public static vr1 a() {
        return new vr1();
    }

    public void c(int code, long startTime, Exception error) {
        q70.b("Ad request code " + code + " after " + (System.currentTimeMillis() - startTime) + " ms");
    }
}
