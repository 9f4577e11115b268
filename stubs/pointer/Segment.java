// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange under the invented name pointer.Segment
// (commit = consume). The real class is final: this is a holder of a real one (field a).
package pointer;

import androidx.compose.ui.input.pointer.PointerInputChange;

public final class Segment {
    /** The real change. */
    public final PointerInputChange a;

    private Segment(PointerInputChange real) {
        this.a = real;
    }

    public static Segment of(PointerInputChange real) {
        return real == null ? null : new Segment(real);
    }

    public void commit() {
        a.consume();
    }
}
