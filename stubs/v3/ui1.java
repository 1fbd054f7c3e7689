// Stand-in for a Mobile Ads SDK marker interface.
package v3;

public interface ui1 {
}
