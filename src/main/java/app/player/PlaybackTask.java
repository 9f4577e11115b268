/*
 * Recomposition callback that redraws a sort-arrow header with the arguments captured at
 * construction. invoke ignores the integer it receives. It passes the stored title, flags, onSort,
 * column and muted to GuideScreens.sortArrowHeader, together with the stored changed flags ORed
 * with 1 and converted by J.d_2.e0, and the stored defaults.
 */
package app.player;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaybackTask implements Function2 {
    public final int $$changed;
    public final boolean muted;
    public final String title;
    public final int $$default;
    public final boolean enabled;
    public final boolean offsetDot;
    public final long onSort;
    public final int column;

    public PlaybackTask(String title, boolean enabled, boolean offsetDot, long onSort, int column, boolean muted, int changed, int defaults) {
        this.title = title;
        this.enabled = enabled;
        this.offsetDot = offsetDot;
        this.onSort = onSort;
        this.column = column;
        this.muted = muted;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        GuideScreens.sortArrowHeader(this.title, this.enabled, this.offsetDot, this.onSort, this.column, this.muted, composer, J.d_2.e0(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
