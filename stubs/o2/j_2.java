// Stand-in for the Mobile Ads SDK's ad load error.
package o2;

public class j_2 {
}
