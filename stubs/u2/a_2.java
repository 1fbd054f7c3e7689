// Stand-in for the Mobile Ads SDK's ad click listener.
package u2;

public interface a_2 {
    void N();
}
