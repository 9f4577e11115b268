// Stand-in for the Sequence of Iterator.asSequence() (SequencesKt__SequencesKt$asSequence$$inlined$Sequence$1, a
// class R8 merged with others: the first argument is its kind) under the invented name collections.IteratorSequence.
package collections;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class IteratorSequence implements Sequence<Object> {
    private final Sequence<Object> real;

    public IteratorSequence(int kind, Iterator iterator) { this.real = SequencesKt.asSequence(iterator); }

    @Override public Iterator<Object> iterator() { return real.iterator(); }
}
