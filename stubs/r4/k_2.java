// Stand-in for kotlin.sequences.SequencesKt under its shrunk name r4.k_2; Sequences it returns come wrapped as r4.f_2.
package r4;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class k_2 {
    private k_2() {}

    /** constrainOnce(Sequence). */
    public static i_2 n0(Sequence s) { return f_2.of(SequencesKt.constrainOnce(s)); }

    /** filter(Sequence, predicate). */
    public static f_2 o0(Sequence s, Function1 predicate) { return f_2.of(SequencesKt.filter(s, predicate)); }

    /** firstOrNull(Sequence). */
    public static Object p0(Sequence s) { return SequencesKt.firstOrNull(s); }

    /** generateSequence(seed, nextFunction). */
    public static f_2 q0(Object seed, Function1 nextFunction) { return f_2.of(SequencesKt.generateSequence(seed, nextFunction)); }

    /** joinToString(Sequence, separator = "\n", transform). */
    public static String r0(Sequence s, Function1 transform) { return SequencesKt.joinToString(s, "\n", "", "", -1, "...", transform); }

    /** map(Sequence, transform). */
    public static f_2 s0(Sequence s, Function1 transform) { return f_2.of(SequencesKt.map(s, transform)); }

    /** take(Sequence, n). */
    public static f_2 u0(Sequence s, int n) { return f_2.of(SequencesKt.take(s, n)); }

    /** toList(Sequence). */
    public static List v0(Sequence s) { return SequencesKt.toList(s); }
}
