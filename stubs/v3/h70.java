// Stand-in for the Mobile Ads SDK's background executors.
package v3;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class h70 {
    public static final Executor a = Executors.newCachedThreadPool();
    public static final Executor b = Executors.newCachedThreadPool();
}
