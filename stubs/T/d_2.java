// Stand-in for androidx.compose.runtime.snapshots.GlobalSnapshot under its shrunk name T.d_2 (h = the
// modified set). GlobalSnapshot is internal and final, so this wraps the real snapshot (of) and reads
// its modified set when wrapped.
package T;

import androidx.compose.runtime.snapshots.MutableSnapshot;

public final class d_2 {
    public final MutableSnapshot real;
    public final app.sets.B_2 h;

    private d_2(MutableSnapshot real) {
        this.real = real;
        this.h = app.sets.B_2.of(real.getModified$runtime_release());
    }

    public static d_2 of(Object snapshot) {
        return snapshot == null ? null : new d_2((MutableSnapshot) snapshot);
    }
}
