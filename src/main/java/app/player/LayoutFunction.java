/*
 * A three-argument function whose behaviour is fixed by the variant chosen at construction.
 * Variant 0 always returns false, and variants 1 and 2 sort a list through CategoryStore using a
 * sort index and an ascending flag. Any other variant measures a child and sizes the layout to at
 * least a minimum on each axis, handing placement to CenteredPlacement.
 */
package app.player;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutFunction implements j4.f_2 {
   public final int variant;

   public LayoutFunction(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object g(Object first, Object second, Object third) {
      switch(this.variant) {
      case 0:
         return Boolean.FALSE;
      case 1: {
         List items = (List)first;
         // The unboxing casts throw if the caller passes other types or null for the index or
         // flag.
         int sortIndex = (Integer)second;
         boolean ascending = (Boolean)third;
         Intrinsics.checkNotNullParameter(items, "s");
         List emptyItems = PlaybackUtils.emptyItems;
         // Variant 1 differs from variant 2 by going through applySort, which also gets
         // ValueMapper instances built with 24, 25 and 26 plus ShowRelationRef.
         return CategoryStore.applySort(items, sortIndex, ascending, new ValueMapper(24), new ValueMapper(25), new ValueMapper(26), ShowRelationRef.INSTANCE);
      }
      case 2: {
         List items = (List)first;
         int sortIndex = (Integer)second;
         boolean ascending = (Boolean)third;
         Intrinsics.checkNotNullParameter(items, "m");
         return CategoryStore.sortList(items, sortIndex, ascending);
      }
      default: {
         s0.F_2 scope = (s0.F_2)first;
         s0.C_2 measurable = (s0.C_2)second;
         N0.a_2 constraints = (N0.a_2)third;
         Intrinsics.checkNotNullParameter(scope, "$this$layout");
         Intrinsics.checkNotNullParameter(measurable, "m");
         // The child is measured with the incoming constraints unchanged, so it may come back
         // smaller than minSize.
         s0.N_2 placeable = measurable.c(constraints.a);
         // Grows the layout to at least the minimum touch target size.
         int minSize = scope.L(SettingsComponents.minTouchTarget);
         // Example: placeable.j_2 of 20 with minSize 48 gives targetWidth 48, which n_2.q then
         // resolves against the packed constraints; the height follows the same path through
         // n_2.p.
         int targetWidth = Math.max(placeable.j_2, minSize);
         long packedConstraints = constraints.a;
         int width = com.google.android.gms.internal.cast.n_2.q(packedConstraints, targetWidth);
         int height = com.google.android.gms.internal.cast.n_2.p(packedConstraints, Math.max(placeable.k, minSize));
         // CenteredPlacement receives these final sizes, so its offsets split the gap between them
         // and the child's measured size.
         CenteredPlacement placement = new CenteredPlacement(placeable, width, height);
         return scope.s(width, height, X3.x_2.j, placement);
      }
      }
   }
}
