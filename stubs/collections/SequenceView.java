// Stand-in for the inline `Sequence { … }` classes of the stdlib that R8 merged into one class (the first argument
// is its kind) under the invented name collections.SequenceView: kind 0 is Iterable.asSequence()
// (CollectionsKt___CollectionsKt$asSequence$$inlined$Sequence$1); other kinds wrap a Sequence and hand on its iterator.
package collections;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class SequenceView implements Sequence<Object> {
    private final Sequence<Object> real;

    public SequenceView(int kind, Object source) {
        this.real = kind == 0 ? CollectionsKt.asSequence((Iterable<Object>) source) : (Sequence<Object>) source;
    }

    @Override public Iterator<Object> iterator() { return real.iterator(); }
}
