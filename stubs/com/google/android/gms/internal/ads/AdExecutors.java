// Stand-in for the Mobile Ads SDK's background executors.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AdExecutors {
    public static final Executor BACKGROUND = Executors.newCachedThreadPool();
    public static final Executor SECOND_BACKGROUND = Executors.newCachedThreadPool();
}
