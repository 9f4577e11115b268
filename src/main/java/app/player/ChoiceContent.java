/*
 * Bundles the ten arguments of one SearchScreenKt.showPinDialog call so that call can be replayed
 * later through the two-argument invoke. The constructor only stores the values. invoke takes the
 * composer from its first argument, recomputes the changed flags and passes every stored field, in
 * a fixed order, to showPinDialog.
 */
package app.player;

import runtime.ComposeUtils;
import runtime.Composer;
import functions.Callback;
import functions.Consumer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ChoiceContent implements Function2 {

    /**
     * The fields below are final and are passed unchanged to showPinDialog on every invoke. The
     * constructor order, the field order and the showPinDialog argument order must stay in step.
     */
    public final String label;
    public final String hint;
    public final String tag;
    public final int size;
    public final boolean enabled;
    public final Callback onClick;
    public final Consumer content;
    public final Callback onLongClick;
    public final int flags;
    public final int modifier;

    public ChoiceContent(String label, String hint, String tag,
                         int size,
                         boolean enabled,
                         Callback onClick,
                         Consumer content,
                         Callback onLongClick,
                         int flags, int modifier) {
        this.label = label;
        this.hint = hint;
        this.tag = tag;
        this.size = size;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.onLongClick = onLongClick;
        this.flags = flags;
        this.modifier = modifier;
    }

    /**
     * Sets bit 0 of the stored flags before ComposeUtils.updateChangedFlags. For example, stored
     * flags 6 become 7 before conversion. The second argument is unboxed and its value is not
     * used. The method always returns Unit.
     */
    @Override
    public final Object invoke(Object a, Object b) {
        Composer c = (Composer) a;
        ((Integer) b).intValue();
        int changed = ComposeUtils.updateChangedFlags(this.flags | 1);

        SearchScreenKt.showPinDialog(this.label, this.hint, this.tag, this.size, this.enabled,
            this.onClick, this.content, this.onLongClick, c, changed, this.modifier);
        return Unit.INSTANCE;
    }
}
