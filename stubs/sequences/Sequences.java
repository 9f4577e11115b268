// Stand-in for kotlin.sequences.SequencesKt (constrainOnce) under the invented name sequences.Sequences; the
// constrained sequence comes out as sequences.OkListener, the type the code casts it to.
package sequences;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class Sequences {
    private Sequences() {}

    /** constrainOnce(Sequence). */
    public static OkListener constrainOnce(Sequence sequence) { return new OkListener(SequencesKt.constrainOnce(sequence)); }
}
