/*
 * Sets the target holder's pending flag whenever an event arrives, ignoring the event and its
 * output.
 */
package app.player;

public final class BooleanFlagListener implements G1.b_2 {
   public final ResultStateHolder target;

   public BooleanFlagListener(ResultStateHolder target) {
      this.target = target;
   }

   @Override
   public final void m(G1.a_2 event, Object output) {
      target.pending = true;
   }
}
