/*
 * Calls GuideScreens.sortRow with the six captured arguments plus the composer supplied at call
 * time, and returns Unit.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper2 implements Function2 {
   public final SortRow state;
   public final boolean enabled;
   public final boolean hasIcon;
   public final a0.p_2 modifier;
   public final j4.a_2 content;
   public final int flags;

   public ComposableWrapper2(SortRow state, boolean enabled, boolean hasIcon, a0.p_2 modifier, j4.a_2 content, int flags) {
      this.state = state;
      this.enabled = enabled;
      this.hasIcon = hasIcon;
      this.modifier = modifier;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      ((Number)changed).intValue();
      J.r_2 composer = (J.r_2)composerArg;
      // The stored flags get bit 0 set before J.d_2.e0 transforms them; for example, stored flags
      // 6 become 7 before that call.
      int updatedFlags = J.d_2.e0(this.flags | 1);
      GuideScreens.sortRow(this.state, this.enabled, this.hasIcon, this.modifier, this.content, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
