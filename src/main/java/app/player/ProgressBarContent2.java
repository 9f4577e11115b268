/*
 * Stores the arguments of one animatedProgressBar call, and when called with a composer it repeats
 * that call with the stored mask, after OR-ing in bit 0 and passing it through updateFlags.
 */
package app.player;

import kotlin.Unit;
import functions.BiCallback;
import uistate.ComposeUtils;
import uistate.UiComposer;

public final class ProgressBarContent2 implements BiCallback {
    public final int $$changed;
    public final float $height;
    public final long $position;
    public final float $width;

    public ProgressBarContent2(long j, float f, float f2, int i) {
        this.$position = j;
        this.$width = f;
        this.$height = f2;
        this.$$changed = i;
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        int iE0 = ComposeUtils.updateFlags(this.$$changed | 1);
        SearchScreenKt.animatedProgressBar(this.$position, this.$width, this.$height, composer, iE0);
        return Unit.INSTANCE;
    }
}
