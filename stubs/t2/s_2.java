// Stand-in for the Mobile Ads SDK's holder of its shared launchers.
package t2;

public class s_2 {
    public static final s_2 B = new s_2();
    public final v2.a_2 a = new v2.a_2();
    public final w2.q1_2 c = new w2.q1_2();
}
