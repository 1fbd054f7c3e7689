// Stand-in for the Mobile Ads SDK's initialisation listener.
package s2;

public interface b_2 {
    void a(a_2 status);
}
