// Stand-in for a Mobile Ads SDK counter: keeps the number it is built with.
package v3;

public class al1 {
    public final int a;

    public al1(int a) {
        this.a = a;
    }
}
