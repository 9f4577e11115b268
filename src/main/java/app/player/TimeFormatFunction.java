/*
 * Wraps SearchScreenKt.formatDays as a one-argument function: c unboxes any Number to a long and
 * returns formatDays's result. FORMATTER is a shared instance.
 */
package app.player;

public final class TimeFormatFunction extends k4.f_2 implements j4.c_2 {
   public static final TimeFormatFunction FORMATTER = new TimeFormatFunction(1, k4.g.class, "d", "run$d(J)Ljava/lang/String;", 0);

   public TimeFormatFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object c(Object value) {
      return SearchScreenKt.formatDays(((Number)value).longValue());
   }
}
