/*
 * Wraps SearchScreenKt.formatDays as a one-argument function object. c widens any Number to a long
 * and returns the formatted String, and INSTANCE is the shared copy.
 */
package app.player;

public final class FormatTimeRef extends k4.f_2 implements j4.c_2 {
    public static final FormatTimeRef INSTANCE = new FormatTimeRef(1, k4.g.class, "d", "run$d(J)Ljava/lang/String;", 0);

    @Override
    public final Object c(Object obj) {
        return SearchScreenKt.formatDays(((Number) obj).longValue());
    }

    public FormatTimeRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
