/*
 * Restart callback for two Compose screens. invoke takes the Composer as its first argument and
 * ignores the second. Kind 0 re-renders LockedChannelsScreen with a PlayerDatabase and a
 * Function0, and any other kind re-renders EndDateEditor with a Provider and a Function1. The same
 * owner, position and handler are passed each time, so the stored handler type must match the
 * screen chosen by kind.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.guide.PlayerDatabase;
import app.guide.Provider;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapper implements Function2 {
    public final int kind;
    public final Object owner;
    public final long position;
    public final Function handler;
    public final int flags;

    public ComposeWrapper(Object owner, long position, Function handler, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
        this.handler = handler;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Bit 0 is set on the saved flags, and updateChangedFlags adjusts them before the
                // composable is called again.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GuideKt.LockedChannelsScreen((PlayerDatabase) this.owner, this.position, (Function0) this.handler, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SearchScreenKt.EndDateEditor((Provider) this.owner, this.position, (Function1) this.handler, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
