/*
 * Composable callback that calls SettingsComponents.labelButton again with the arguments captured
 * at construction, using the composer passed as its first argument.
 */
package app.player;

import V.Modifier;
import a0.FocusRequester;
import J.ComposerImpl;
import kotlin.Unit;
import j4.Function0;
import j4.Function2;

public final class ScreenContent implements Function2 {

    /**
     * The FocusRequester parameter is stored in the field named scope.
     */
    public ScreenContent(String str, Modifier modifier, boolean z, boolean z2, FocusRequester focusRequester, boolean z3, Function0 function0, int i, int i2) {
        this.query = str;
        this.modifier = modifier;
        this.enabled = z;
        this.selected = z2;
        this.scope = focusRequester;
        this.loading = z3;
        this.onDismiss = function0;
        this.flags = i;
        this.mask = i2;
    }

    public final String query;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final FocusRequester scope;
    public final boolean loading;
    public final Function0 onDismiss;
    public final int flags;
    public final int mask;

    @Override // j4.Function2
    public final Object i(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).getClass();
        // flags is ORed with 1 and passed through J.d_2.e0 to give the changed value. mask is
        // passed through unchanged as the last argument.
        int changed = J.d_2.e0(this.flags | 1);
        // The stored FocusRequester goes through a0.p_2.un before being passed, and onDismiss is
        // cast to the kotlin Function0 type.
        SettingsComponents.labelButton(this.query, this.modifier, this.enabled, this.selected, a0.p_2.un(this.scope), this.loading, (kotlin.jvm.functions.Function0) this.onDismiss, composer, changed, this.mask);
        return Unit.INSTANCE;
    }
}
