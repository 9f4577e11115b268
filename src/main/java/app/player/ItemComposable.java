/*
 * Draws the Tile at a given index of items as a ChannelTileRow with the two stored click handlers.
 * invoke first casts its four untyped arguments and folds change information for the scope and the
 * index into a dirty mask, then either takes the composer.T() path or makes the row call wrapped
 * in composer.Z and composer.q.
 */
package app.player;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ItemComposable extends Lambda implements Function4 {
    public final List items;
    public final Function1 onClick;
    public final Function1 onLongClick;

    public ItemComposable(List list, Function1 handler, Function1 handler2) {
        super(4);
        this.items = list;
        this.onClick = handler;
        this.onLongClick = handler2;
    }

    @Override
    public final Object invoke(Object itemScope, Object itemIndex, Object composerArg, Object changedArg) {
        int dirty;
        y.c_2 scope = (y.c_2)itemScope;
        int index = ((Number)itemIndex).intValue();
        J.r_2 composer = (J.r_2)composerArg;
        int changed = ((Number)changedArg).intValue();
        // When neither bit of 6 is set in changed, bit 4 or 2 is added according to
        // composer.f(scope). For example, changed 0 with f true gives dirty 4.
        if((changed & 6) == 0) {
            int scopeBits = composer.f(scope) ? 4 : 2;
            dirty = changed | scopeBits;
        }
        else {
            dirty = changed;
        }

        // Same for the index in the 0x30 bits: 0x20 is added when composer.d(index) is true, else
        // 16.
        if((changed & 0x30) == 0) {
            dirty = composer.d(index) ? (dirty | 0x20) : (dirty | 16);
        }

        // The row call is bypassed only when dirty masked with 0x93 equals 0x92 and composer.D()
        // is true. For example, dirty 0x92 matches and dirty 0x93 does not.
        if((dirty & 0x93) == 0x92 && composer.D()) {
            composer.T();
        }
        else {
            composer.Z(-1357004887);
            // index must lie inside items, and both handlers must be j4.c_2 instances or the casts
            // fail.
            HomeScreenKt.ChannelTileRow((Tile)this.items.get(index), (j4.c_2)this.onClick, (j4.c_2)this.onLongClick, composer, 0);
            composer.q(false);
        }

        return Unit.INSTANCE;
    }
}
