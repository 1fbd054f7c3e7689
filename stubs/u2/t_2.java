// Stand-in for the Mobile Ads SDK's target that a callback tells through c().
package u2;

public interface t_2 {
    void c();
}
