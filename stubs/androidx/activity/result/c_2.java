// Stand-in for the Mobile Ads SDK's interstitial load callback: a(error) on a failed load, b(ad) on a loaded one.
package androidx.activity.result;

public abstract class c_2 {
    public abstract void a(o2.j_2 loadAdError);

    public abstract void b(Object ad);
}
