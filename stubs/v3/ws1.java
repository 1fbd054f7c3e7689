// Stand-in for the Mobile Ads SDK's combined signal: holds the signals it was given, in order.
package v3;

import java.util.List;

public class ws1 extends vs1 {
    public final List a;

    public ws1(List a) {
        this.a = a;
    }
}
