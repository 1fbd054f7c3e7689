// Stand-in for the Mobile Ads SDK's initialisation manager: no ad service behind it, initialisation completes at once.
package u2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

import v3.iz;

public class m2_2 {
    private static final m2_2 INSTANCE = new m2_2();
    /** Listeners waiting for initialisation to complete. */
    public final ArrayList<OnInitializationCompleteListener> a = new ArrayList<>();
    public final Object b = new Object();
    public SettingManager c;
    public boolean d;
    public boolean e;
    public Context f;

    public static m2_2 c() {
        return INSTANCE;
    }

    /** Tells the queued listeners that initialisation is complete. */
    public void b() {
        for (OnInitializationCompleteListener listener : a) {
            listener.onInitializationComplete(new InitializationStatus());
        }
        a.clear();
    }

    public void e(Context context, String appId, OnInitializationCompleteListener listener) {
        synchronized (b) {
            e = true;
            b();
        }
    }

    public void f(Context context) {
        if (c == null) {
            c = new SettingManager();
            f = context.getApplicationContext();
        }
    }

    /** The SDK's settings service; with nothing behind it, it takes what it is given and does nothing. */
    public static class SettingManager {
        public void l3(l2_2 listener) throws RemoteException {
        }

        public void v3(iz adapterCreator) throws RemoteException {
        }
    }
}
