// Stand-in for the Mobile Ads SDK's signal.
package v3;

public class vs1 {
}
