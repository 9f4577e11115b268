/*
 * Places the stored placeable inside a layout scope at offsets that split the leftover container
 * space evenly on both sides, and returns Unit.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CenteredPlacement implements Function1 {
   public final s0.N_2 placeable;
   public final int containerWidth;
   public final int containerHeight;

   public CenteredPlacement(s0.N_2 placeable, int containerWidth, int containerHeight) {
      this.placeable = placeable;
      this.containerWidth = containerWidth;
      this.containerHeight = containerHeight;
   }

   @Override
   public final Object invoke(Object receiver) {
      s0.M_2 scope = (s0.M_2)receiver;
      Intrinsics.checkNotNullParameter(scope, "$this$layout");
      // Example: containerWidth 48 and placeable.j_2 of 25 give (48 - 25) / 2 = 11. Java integer
      // division truncates toward zero, so a placeable larger than the container gets a negative
      // offset.
      s0.N_2 placeable = this.placeable;
      // Centres the placeable inside the container.
      s0.M_2.d(scope, placeable, (this.containerWidth - placeable.j_2) / 2, (this.containerHeight - placeable.k) / 2);
      return Unit.INSTANCE;
   }
}
