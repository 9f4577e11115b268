/*
 * Forwards a stored tag and content to one of two functions: mode 0 calls HomeScreenKt.TabBar and
 * any other mode calls HelpScreens.DevicePicker. Both receive the composer and the stored flags
 * with bit 0 set, passed through J.d_2.e0; the incoming changed value is unboxed and otherwise
 * ignored.
 */
package app.player;

public final class ComposableWrapper implements j4.e {
   public final int mode;
   public final String tag;
   public final j4.c_2 content;
   public final int flags;

   public ComposableWrapper(String tag, j4.c_2 content, int flags, int mode) {
      this.mode = mode;
      this.tag = tag;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public final Object i(Object composerValue, Object changedValue) {
      int currentMode = this.mode;
      J.r_2 composer = (J.r_2)composerValue;
      ((Integer)changedValue).intValue();
      int changed;
      switch (currentMode) {
         case 0:
            changed = J.d_2.e0(this.flags | 1);
            HomeScreenKt.TabBar(this.tag, this.content, composer, changed);
            break;
         default:
            changed = J.d_2.e0(this.flags | 1);
            HelpScreens.DevicePicker(this.tag, this.content, composer, changed);
      }

      return W3.n_2.a;
   }
}
