// Stand-in for the Mobile Ads SDK's empty iterable.
package com.google.android.gms.internal.ads;

import java.util.Iterator;

public class EmptyIterable implements Iterable {
    @Override
    public Iterator iterator() {
        return new EmptyIterator();
    }
}
