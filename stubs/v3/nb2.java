// Stand-in for the Mobile Ads SDK's empty iterator.
package v3;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class nb2 implements Iterator {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
