// Stand-in for the Mobile Ads SDK's client singleton; c reads its flags.
package u2;

import v3.vp;

public class m {
    public static final m d = new m();
    public final vp c = new vp();
}
