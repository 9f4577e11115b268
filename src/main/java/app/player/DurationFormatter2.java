/*
 * A shared function reference that takes a Number, reads it as a long and returns the string from
 * SearchScreenKt.formatDays. Callers use INSTANCE instead of making new instances.
 */
package app.player;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DurationFormatter2 extends FunctionReferenceImpl implements Function1 {
    public static final DurationFormatter2 INSTANCE = new DurationFormatter2(1, Intrinsics.Kotlin.class, "d", "run$d(J)Ljava/lang/String;", 0);

    public DurationFormatter2(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        return SearchScreenKt.formatDays(((Number) obj).longValue());
    }
}
