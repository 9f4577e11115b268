/*
 * Function object behind the shared FORMATTER instance: c narrows any Number argument to long and
 * returns SearchScreenKt.formatDays for that value.
 */
package app.player;

public final class DurationFormatter extends k4.f_2 implements j4.c_2 {
    public static final DurationFormatter FORMATTER = new DurationFormatter(1, k4.g.class, "d", "run\u0024d(J)Ljava/lang/String;", 0);

    @Override
    public final Object c(Object value) {
        return SearchScreenKt.formatDays(((Number) value).longValue());
    }

    public DurationFormatter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
