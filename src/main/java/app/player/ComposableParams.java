/*
 * Holds the arguments of a ChannelMenus.PlayerControls call so Compose can run that call again
 * when the scope recomposes. invoke receives the Composer and an int, ignores the int, and repeats
 * the call with the stored booleans, callbacks and changed masks.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableParams implements Function2 {
    public final boolean $bar;
    public final Function0 $bufferAnchor;
    public final boolean $bufferDurationUs;
    public final Function0 $count;
    public final Function0 $progress;
    public final Function0 $show;
    public final Function0 $speed;
    public final boolean $subtitle;
    public final Function0 $totalMediaDurationMs;
    public final Function0 $updateTime;
    public final Function0 $width;
    /**
     * Changed masks from the first call. On a repeat, bit 0 of the first mask is set, and each
     * mask goes through RecomposeScopeImplKt.updateChangedFlags before it is passed on.
     */
    public final int $$changed;
    public final int $$changed1;

    public ComposableParams(boolean z, boolean z2, boolean z3, Function0 callback, Function0 callback2, Function0 callback3, Function0 callback4, Function0 callback5, Function0 callback6, Function0 callback7, Function0 callback8, int i, int i2) {
        this.$bar = z;
        this.$subtitle = z2;
        this.$bufferDurationUs = z3;
        this.$updateTime = callback;
        this.$count = callback2;
        this.$totalMediaDurationMs = callback3;
        this.$bufferAnchor = callback4;
        this.$speed = callback5;
        this.$progress = callback6;
        this.$show = callback7;
        this.$width = callback8;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The first argument must be a Composer, or the cast throws ClassCastException.
        ChannelMenus.PlayerControls(this.$bar, this.$subtitle, this.$bufferDurationUs, this.$updateTime, this.$count, this.$totalMediaDurationMs, this.$bufferAnchor, this.$speed, this.$progress, this.$show, this.$width, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
        return Unit.INSTANCE;
    }
}
