// Stand-in for a Mobile Ads SDK loader: keeps the number it is built with.
package v3;

public class ee0 {
    public final int a;

    public ee0(int a) {
        this.a = a;
    }
}
