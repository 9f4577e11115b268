/*
 * Turns an offset into a position relative to the stored size, then reports that value together
 * with TRUE to the stored two-argument callback.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgressUpdater implements Function1 {
   public final int variant;
   public final Function2 callback;
   public final o0.C_2 size;

   public ProgressUpdater(Function2 callback, o0.C_2 size, int variant) {
      this.variant = variant;
      this.callback = callback;
      this.size = size;
   }

   @Override
   public final Object invoke(Object value) {
      // Both switch branches run the same computation, so variant does not change the outcome.
      int variant = this.variant;
      b0.c_2 offset = (b0.c_2)value;
      switch(variant) {
      // Example: d returning 150 with 300 in the upper 32 bits of F() gives 0.5. When that part is
      // 0, float division yields Infinity or NaN instead of throwing.
      case 0: {
         // Horizontal position as a fraction of the width packed in the upper 32 bits.
         Float fraction = b0.c_2.d(offset.a) / (int)(this.size.F() >> 32);
         Boolean fromUser = Boolean.TRUE;
         this.callback.invoke(fraction, fromUser);
         return Unit.INSTANCE;
      }
      default: {
         Float fraction = b0.c_2.d(offset.a) / (int)(this.size.F() >> 32);
         Boolean fromUser = Boolean.TRUE;
         this.callback.invoke(fraction, fromUser);
         return Unit.INSTANCE;
      }
      }
   }
}
