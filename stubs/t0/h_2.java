// Stand-in for androidx.compose.ui.modifier.ProvidableModifierLocal under the shrunk name t0.h_2. The real
// class is final: this is a holder of a real one (field a), which stubs hand on to Compose.
package t0;

import androidx.compose.ui.modifier.ProvidableModifierLocal;

public final class h_2 {
    /** The real modifier local. */
    public final ProvidableModifierLocal<Object> a;

    private h_2(ProvidableModifierLocal<Object> real) {
        this.a = real;
    }

    @SuppressWarnings("unchecked")
    public static h_2 of(ProvidableModifierLocal<?> real) {
        return new h_2((ProvidableModifierLocal<Object>) real);
    }

    @Override
    public boolean equals(Object o) {
        return a.equals(o instanceof h_2 ? ((h_2) o).a : o);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
