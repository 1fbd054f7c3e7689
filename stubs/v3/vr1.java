// Stand-in for the Mobile Ads SDK's ad server response.
package v3;

public class vr1 {
    public int j;
}
