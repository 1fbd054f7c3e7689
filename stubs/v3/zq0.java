// Stand-in for the Mobile Ads SDK's ad event listener.
package v3;

public interface zq0 {
    void s();
}
