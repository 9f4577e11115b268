// Stand-in for androidx.compose.foundation.layout.FillElement (not public; the element behind
// Modifier.fillMaxSize()) under the name layout.FillElement: a V.l_2 holding the real element.
package layout;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FillElement implements V.l_2 {
    private final Modifier m;

    public FillElement(Modifier real) {
        this.m = real;
    }

    @Override
    public Modifier real() {
        return m;
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return m.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return m.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return m.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return m.all(predicate);
    }

    /**
     * Equality is decided by the held element's equals, and any Modifier argument is first passed
     * through V.l_2.un rather than compared as given.
     */
    @Override
    public boolean equals(Object o) {
        return m.equals(o instanceof Modifier ? V.l_2.un((Modifier) o) : o);
    }

    @Override
    public int hashCode() {
        return m.hashCode();
    }

    @Override
    public String toString() {
        return m.toString();
    }
}
