// Stand-in for androidx.compose.foundation.MutatorMutex under the shrunk name t.g0_2 (new g0_2() =
// MutatorMutex()). The real class is final: this is a holder of a real one (field a).
package t;

import androidx.compose.foundation.MutatorMutex;

public final class g0_2 {
    /** The real mutex. */
    public final MutatorMutex a = new MutatorMutex();
}
