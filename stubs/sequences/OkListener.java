// Stand-in for kotlin.sequences.ConstrainedOnceSequence under the invented name sequences.OkListener: a Sequence
// that hands iterator() to the real constrained-once sequence it wraps.
package sequences;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class OkListener implements Sequence<Object> {
    private final Sequence<Object> real;

    OkListener(Sequence<Object> real) { this.real = real; }

    @Override public Iterator<Object> iterator() { return real.iterator(); }
}
