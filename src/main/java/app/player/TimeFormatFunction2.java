/*
 * Wraps SearchScreenKt.formatDays as a one-argument function that takes any Number. The shared
 * formatter instance unboxes its argument to a long and returns the formatted string.
 */
package app.player;

import functions.Consumer;
import runtime.FunctionReference;
import runtime.ReferenceOwner;

public final class TimeFormatFunction2 extends FunctionReference implements Consumer {
    public static final TimeFormatFunction2 formatter = new TimeFormatFunction2(1, ReferenceOwner.class, "d", "run\u0024d(J)Ljava/lang/String;", 0);

    public TimeFormatFunction2(int arity, Class cls, String str, String str2, int flags) {
        super(arity, cls, str, str2, flags);
    }

    @Override
    public final Object accept(Object obj) {
        // longValue truncates fractions, so for example 2.9 is formatted as 2.
        long jLongValue = ((Number) obj).longValue();
        return SearchScreenKt.formatDays(jLongValue);
    }
}
