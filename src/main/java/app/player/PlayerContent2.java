/*
 * Holds the arguments of a SearchScreenKt.settingsItem call and runs the call again with the
 * Composer Compose passes in. On the repeat, bit 0 of the changed mask is set and the last stored
 * int is passed unchanged.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PlayerContent2 implements Function2 {
    public final int $$changed;
    public final long $icon;
    public final String $id;
    public final int $position;
    public final float $title;

    public PlayerContent2(String str, long j, float f, int i, int i2) {
        this.$id = str;
        this.$icon = j;
        this.$title = f;
        this.$$changed = i;
        this.$position = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The second invoke argument is unboxed above but its value is never used.
        SearchScreenKt.settingsItem(this.$id, this.$icon, this.$title, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$position);
        return Unit.INSTANCE;
    }
}
