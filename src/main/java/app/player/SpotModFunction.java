/*
 * Function reference object for spotMod. For a non-null String id it returns
 * SearchScreenKt.selectableFocus applied to the stored focus requester, query and focused states.
 * All three variant branches make the identical call, so variant does not change the result.
 */
package app.player;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SpotModFunction extends FunctionReferenceImpl implements Function1 {
   public final int variant;
   public final a0.p_2 focusRequester;
   public final MutableState query;
   public final MutableState focused;

   /**
    * The constructor takes query, focused, focusRequester, but selectableFocus receives
    * focusRequester, query, focused; keep the two orders in mind when changing either side.
    */
   public SpotModFunction(int variant, MutableState query, MutableState focused, a0.p_2 focusRequester) {
      // The owner class, name and JVM signature passed here describe the referenced function to
      // FunctionReferenceImpl, with arity 1 matching the single String parameter.
      super(1, k4.g.class, "spotMod", "SearchScreen$spotMod(Landroidx/compose/ui/focus/FocusRequester;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)Landroidx/compose/ui/Modifier;", 0);
      this.variant = variant;
      this.focusRequester = focusRequester;
      this.query = query;
      this.focused = focused;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.variant) {
      case 0: {
         String id = (String)value;
         // A null id throws here, before selectableFocus is reached.
         Intrinsics.checkNotNullParameter(id, "p0");
         MutableState focused = this.focused;
         return SearchScreenKt.selectableFocus(this.focusRequester, this.query, focused, id);
      }
      case 1: {
         String id = (String)value;
         Intrinsics.checkNotNullParameter(id, "p0");
         MutableState focused = this.focused;
         return SearchScreenKt.selectableFocus(this.focusRequester, this.query, focused, id);
      }
      default: {
         String id = (String)value;
         Intrinsics.checkNotNullParameter(id, "p0");
         MutableState focused = this.focused;
         return SearchScreenKt.selectableFocus(this.focusRequester, this.query, focused, id);
      }
      }
   }
}
