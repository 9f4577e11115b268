/*
 * Calls settingsTextField again with the arguments captured at construction each time it is
 * invoked with a Composer.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListRefreshAction implements Function2 {
    public final int changed;
    public final int defaults;
    public final Function0 onSubmit;
    public final a0.p_2 leadingAction;
    public final boolean enabled;
    public final int defaultFlags;
    public final String hint;
    public final Modifier modifier;
    public final Function1 onChange;
    public final boolean readOnly;
    public final String title;
    public final String url;

    /**
     * The parameter order matches settingsTextField, because invoke passes the fields back in this
     * order.
     */
    public ListRefreshAction(String str, String str2, Function1 consumer, Modifier modifier, boolean z, int i, String str3, a0.p_2 action, boolean z2, Function0 onSubmit, int i2, int i3) {
        this.title = str;
        this.url = str2;
        this.onChange = consumer;
        this.modifier = modifier;
        this.enabled = z;
        this.defaultFlags = i;
        this.hint = str3;
        this.leadingAction = action;
        this.readOnly = z2;
        this.onSubmit = onSubmit;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Dereferences the second argument so that a null fails here. Its value is otherwise
        // unused.
        obj2.getClass();
        // Setting bit 1 of the stored changed flags asks Compose to run the field again rather
        // than skip it. The defaults mask passes through unchanged.
        SettingsComponents.settingsTextField(this.title, this.url, this.onChange, this.modifier, this.enabled, this.defaultFlags, this.hint, a0.p_2.un(this.leadingAction), this.readOnly, this.onSubmit, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
