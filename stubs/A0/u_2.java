// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey under the shrunk name A0.u_2
// (a = setValue(receiver, property, value) with the property dropped: receiver.set(key, value)).
// SemanticsPropertyKey is final: this holds the real key.
package A0;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class u_2 {
    @SuppressWarnings("rawtypes")
    public final SemanticsPropertyKey real;

    @SuppressWarnings("rawtypes")
    u_2(SemanticsPropertyKey real) {
        this.real = real;
    }

    @SuppressWarnings("unchecked")
    public void a(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver, Object value) {
        j.un(receiver).set(real, value);
    }
}
