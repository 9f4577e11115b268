// Stand-in for the iterator of a kotlin Sequence (GeneratorSequence$iterator$1) under its shrunk name P.c_2.
package P;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class c_2 implements Iterator<Object>, KMappedMarker {
    private final Iterator<?> real;

    public c_2(Sequence<?> sequence) { this.real = sequence.iterator(); }

    @Override public boolean hasNext() { return real.hasNext(); }
    @Override public Object next() { return real.next(); }
    @Override public void remove() { throw new UnsupportedOperationException("Operation is not supported for read-only collection"); }
}
