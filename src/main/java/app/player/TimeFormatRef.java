/*
 * Exposes SearchScreenKt.formatDays as a shared one-argument function reference; invoke takes any
 * Number and passes its longValue, so Integer 3 and Long 3 format alike.
 */
package app.player;

import functions.Consumer;
import intrinsics.FunctionReference;
import intrinsics.ReflectionOwner;

public final class TimeFormatRef extends FunctionReference implements Consumer {
    public static final TimeFormatRef formatter = new TimeFormatRef(1, ReflectionOwner.class, "d", "run$d(J)Ljava/lang/String;", 0);

    public TimeFormatRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object p1) {
        return SearchScreenKt.formatDays(((Number) p1).longValue());
    }
}
