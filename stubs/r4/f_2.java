// Stand-in for the kotlin.sequences Sequence classes R8 merged under r4.f_2 (GeneratorSequence from
// findAll/generateSequence; kind 0 = TransformingSequence from map): wraps a real Sequence.
package r4;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class f_2 implements i_2 {
    public final Sequence<?> real;

    private f_2(Sequence<?> real) { this.real = real; }

    /** kind 0: TransformingSequence(sequence, transformer), i.e. sequence.map(transformer). */
    public f_2(int kind, Function1 transformer, Sequence sequence) {
        this(kotlin.sequences.SequencesKt.map(sequence, transformer));
    }

    public static f_2 of(Sequence<?> s) { return s == null ? null : s instanceof f_2 ? (f_2) s : new f_2(s); }

    @Override public Iterator<Object> iterator() { return (Iterator<Object>) real.iterator(); }
}
