// Stand-in for the Mobile Ads SDK's empty iterable.
package v3;

import java.util.Iterator;

public class ob2 implements Iterable {
    @Override
    public Iterator iterator() {
        return new nb2();
    }
}
