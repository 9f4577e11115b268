// Stand-in for androidx.compose.ui.unit.LayoutDirection (an enum) under the shrunk name N0.j. The real enum
// is final: this is a holder of a real constant (field a) with ordinal() handed on to it.
package N0;

import androidx.compose.ui.unit.LayoutDirection;

public final class j {
    /** The real layout direction. */
    public final LayoutDirection a;

    private j(LayoutDirection real) {
        this.a = real;
    }

    public static j of(LayoutDirection real) {
        return real == null ? null : new j(real);
    }

    public int ordinal() {
        return a.ordinal();
    }

    @Override
    public boolean equals(Object o) {
        return a.equals(o instanceof j ? ((j) o).a : o);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
