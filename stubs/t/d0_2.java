// Stand-in for androidx.compose.foundation.MutatePriority (an enum) under the shrunk name t.d0_2. The real enum
// is final: this is a holder of a real constant (field a).
package t;

import androidx.compose.foundation.MutatePriority;

public final class d0_2 {
    /** The real priority. */
    public final MutatePriority a;

    private d0_2(MutatePriority real) {
        this.a = real;
    }

    public static d0_2 of(MutatePriority real) {
        return real == null ? null : new d0_2(real);
    }
}
