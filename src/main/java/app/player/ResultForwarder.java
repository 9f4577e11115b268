/*
 * Handles a chosen Tile. It records recent searches from three states and the tile's locked flag,
 * and calls applyConditionalText on three other states. Then it passes a copy of the tile to
 * onResult.
 */
package app.player;

import android.content.Context;

public final class ResultForwarder implements j4.c_2 {
   public final int index;
   public final j4.c_2 onResult;
   public final Context context;
   public final J.e0_2 titleState;
   public final J.e0_2 nameState;
   public final J.e0_2 typeState;
   public final J.e0_2 progressState;
   public final J.e0_2 flagState;
   public final J.e0_2 textState;

   public ResultForwarder(j4.c_2 onResult, Context context, J.e0_2 titleState, J.e0_2 nameState, J.e0_2 typeState, J.e0_2 progressState, J.e0_2 flagState, J.e0_2 textState, int index) {
      this.index = index;
      this.onResult = onResult;
      this.context = context;
      this.titleState = titleState;
      this.nameState = nameState;
      this.typeState = typeState;
      this.progressState = progressState;
      this.flagState = flagState;
      this.textState = textState;
   }

   @Override
   public final Object c(Object value) {
      switch (this.index) {
         case 0:
            this.invoke((Tile) value);
            return W3.n_2.a;
         default:
            this.invoke((Tile) value);
            return W3.n_2.a;
      }
   }

   public final void invoke(Tile t) {
      k4.h_2.e(t, "t");
      // locked is read from the incoming tile before t is replaced by the copy below.
      SearchScreenKt.saveRecentSearches(this.context, this.titleState, this.nameState, this.typeState, t.locked);
      SearchScreenKt.applyConditionalText(this.progressState, this.flagState, this.textState);
      // Tile.copy receives an empty string, three false flags and 1519. From here on t refers to
      // that copy, not the original.
      t = Tile.copy(t, "", false, false, false, 1519);
      // This runs only after both SearchScreenKt calls have returned.
      this.onResult.c(t);
   }
}
