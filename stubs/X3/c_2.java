// Stand-in for kotlin.collections.AbstractList.IteratorImpl under its shrunk name X3.c_2 (R8 merged it with
// its ListIterator subclass; kind 0 = the plain iterator): iterates the list through the list's own iterator.
package X3;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class c_2 implements Iterator<Object>, KMappedMarker {
    private final Iterator<?> real;

    public c_2(int kind, List<?> list) { this.real = list.iterator(); }

    @Override public boolean hasNext() { return real.hasNext(); }
    @Override public Object next() { return real.next(); }
    @Override public void remove() { throw new UnsupportedOperationException("Operation is not supported for read-only collection"); }
}
