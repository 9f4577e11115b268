// Stand-in for the Sequence classes R8 merged under X3.u_2: kind 0 = Iterable.asSequence()
// (CollectionsKt___CollectionsKt$asSequence$$inlined$Sequence$1), kind 1 = BufferedReader.lineSequence() (LinesSequence).
package X3;

import java.io.BufferedReader;
import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class u_2 implements r4.i_2 {
    private final Sequence<?> real;

    public u_2(int kind, Object source) {
        this.real = kind == 0
                ? kotlin.collections.CollectionsKt.asSequence((Iterable<?>) source)
                : kotlin.io.TextStreamsKt.lineSequence((BufferedReader) source);
    }

    @Override public Iterator<Object> iterator() { return (Iterator<Object>) real.iterator(); }
}
