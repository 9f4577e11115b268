/*
 * One Function1 whose invoke branches on a variant fixed in the constructor. Each branch uses the
 * captured long value together with a differently typed argument: a preferences editor, a
 * ProgGroup, a regex MatchResult, or a Pair whose first part is a SearchHit. Callers must pass the
 * argument type their variant expects, or the cast throws ClassCastException.
 */
package app.player;

import android.content.SharedPreferences;

import java.util.Iterator;

import app.guide.SearchHit;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

public final class OffsetMapper implements Function1 {
    public final int variant;
    public final long value;

    public OffsetMapper(long value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.variant) {
            case 0:
                {
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) argument;
                    Intrinsics.checkNotNullParameter(editor, "$this$put");
                    // drop every per-playlist key of this id
                    Iterator iterator = X3.n_2.A0(X3.o_2.X(new String[]{"vod_", "guide_", "shift_", "favManual_",
                            "starOn_", "starCodes_", "starPicks_", "starInfo_", "starClear_", "starCov_"}),
                            A3.f_2.E("zapGap_")).iterator();
                    while (iterator.hasNext()) {
                        // Each removed key is a prefix followed by the id, so value 42 removes
                        // "vod_42", "guide_42" and so on. The removals take effect only when the
                        // caller applies or commits this editor.
                        editor.remove((String) iterator.next() + this.value);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ProgGroup group = (ProgGroup) argument;
                    Intrinsics.checkNotNullParameter(group, "it");
                    return GuideActions.nextStartAfter(this.value, group);
                }
            case 2:
                {
                    MatchResult match = (MatchResult) argument;
                    Intrinsics.checkNotNullParameter(match, "m");
                    Long divisor = StringsKt.toLongOrNull((String) match.getGroupValues().get(1));
                    // Group 1 of the match is parsed as the divisor, and a non-numeric, zero or
                    // negative number becomes 1. With value 3600, "60" gives "60" and "0" gives
                    // "3600"; the long division truncates toward zero.
                    return String.valueOf(this.value / RangesKt.coerceAtLeast(divisor != null ? divisor.longValue() : 1L, 1L));
                }
            default:
                {
                    Pair pair = (Pair) argument;
                    Intrinsics.checkNotNullParameter(pair, "it");
                    // Start 1000 with value 1300 gives 300, and start 1600 also gives 300, so
                    // starts before and after value count the same.
                    return Long.valueOf(Math.abs(((SearchHit) pair.getFirst()).program.start - this.value));
                }
        }
    }
}
