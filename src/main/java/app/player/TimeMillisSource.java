/*
 * A shared no-argument supplier; each d() call returns System.currentTimeMillis() as a boxed Long.
 */
package app.player;

public final class TimeMillisSource extends k4.f_2 implements j4.a_2 {
    public static final TimeMillisSource instance = new TimeMillisSource(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public TimeMillisSource(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object d() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
