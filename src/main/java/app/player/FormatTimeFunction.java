/*
 * Wraps SearchScreenKt.formatDays as one shared function object: c unboxes any Number to a long
 * and returns the formatted string.
 */
package app.player;

public final class FormatTimeFunction extends k4.f_2 implements j4.c_2 {
    public static final FormatTimeFunction TIME_FORMATTER = new FormatTimeFunction(1, k4.g.class, "d", "run$d(J)Ljava/lang/String;", 0);

    @Override
    public final Object c(Object obj) {
        return SearchScreenKt.formatDays(((Number) obj).longValue());
    }

    public FormatTimeFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
