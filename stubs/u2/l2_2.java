// Stand-in for the Mobile Ads SDK's listener that the initialisation manager hands its settings service.
package u2;

public class l2_2 {
    public l2_2(m2_2 manager, int kind) {
    }
}
