// Stand-in for kotlin.sequences.DropSequence under its shrunk name r4.c_2 (R8 merged it with TakeSequence:
// kind 0 = drop(count), else take(count)); wraps the real Sequence.
package r4;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class c_2 implements i_2 {
    private final Sequence<?> real;

    public c_2(Sequence sequence, int count, int kind) {
        this.real = kind == 0 ? SequencesKt.drop(sequence, count) : SequencesKt.take(sequence, count);
    }

    @Override public Iterator<Object> iterator() { return (Iterator<Object>) real.iterator(); }
}
