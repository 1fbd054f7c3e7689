// Stand-in for the Mobile Ads SDK's task that runs initialisation on another thread.
package u2;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import android.content.Context;

public class i2_2 implements Runnable {
    private final m2_2 manager;
    private final Context context;
    private final OnInitializationCompleteListener listener;

    public i2_2(m2_2 manager, Context context, OnInitializationCompleteListener listener, int kind) {
        this.manager = manager;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        manager.e(context, null, listener);
    }
}
