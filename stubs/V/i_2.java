// Stand-in for androidx.compose.ui.Modifier.Companion under the shrunk name V.i_2 (a = INSTANCE).
// The real companion is a final object: this is a V.l_2 that hands on to it.
package V;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class i_2 implements l_2, V.ModifierCompanion, ui.ModifierCompanion, ui.BaseModifier, ui.ModifierRoot,
        modifiers.EmptyModifier {
    public static final i_2 a = new i_2();

    private i_2() {
    }

    @Override
    public Modifier real() {
        return Modifier.Companion;
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return Modifier.Companion.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return Modifier.Companion.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return Modifier.Companion.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return Modifier.Companion.all(predicate);
    }

    @Override
    public String toString() {
        return Modifier.Companion.toString();
    }
}
