/*
 * Key handler: keycode 20 (DPAD_DOWN) launches a StartSourceJob in the given scope when enabled,
 * and keycode 19 (DPAD_UP) runs the action mapped to the current ActionSpec. Both keys report
 * handled and every other key reports unhandled.
 */
package app.player;

import android.view.KeyEvent;

import java.util.Map;

public final class KeyEventHandler7 implements j4.c_2 {
   public final boolean enabled;

   public final t4.v scope;

   public final int index;

   public final y.z_2 sourceA;

   public final y.z_2 sourceB;

   public final y.z_2 sourceC;

   public final y.z_2 sourceD;

   public final a0.p_2 action;

   public final Map map;

   public final J.e0_2 actionState;

   public KeyEventHandler7(
      boolean enabled,
      t4.v scope,
      int index,
      y.z_2 sourceA,
      y.z_2 sourceB,
      y.z_2 sourceC,
      y.z_2 sourceD,
      a0.p_2 action,
      Map map,
      J.e0_2 actionState
   ) {
      this.enabled = enabled;
      this.scope = scope;
      this.index = index;
      this.sourceA = sourceA;
      this.sourceB = sourceB;
      this.sourceC = sourceC;
      this.sourceD = sourceD;
      this.action = action;
      this.map = map;
      this.actionState = actionState;
   }

   @Override
   public final Object c(Object event) {
      KeyEvent e = ((m0.b_2)event).a;
      int k = e.getKeyCode();
      // Both branches also need a.a_2.D to return true for the value E derives from the event and
      // 2; a 19 or 20 that fails that test skips both actions yet still returns true below, and a
      // disabled handler still returns true for 20.
      if (a.a_2.D(com.google.android.gms.internal.cast.n_2.E(e), 2) && k == 20) {
         if (this.enabled) {
            t4.v scope = this.scope;
            int n = this.index;
            a0.p_2 action = this.action;
            StartSourceJob job = new StartSourceJob(n, this.sourceA, this.sourceB, this.sourceC, this.sourceD, action, null);
            t4.w_2.q(scope, null, 0, job, 3);
         }
      } else if (a.a_2.D(com.google.android.gms.internal.cast.n_2.E(e), 2) && k == 19) {
         try {
            Map map = this.map;
            J.e0_2 state = this.actionState;
            // The action is looked up for the ActionSpec currently held in actionState; any
            // Throwable from the lookup, the cast or the call goes to n_2.s instead of leaving the
            // handler.
            a0.p_2 action = (a0.p_2)X3.C_2.c0((ActionSpec)state.getValue(), map);
            action.b();
         } catch (Throwable error) {
            com.google.android.gms.internal.cast.n_2.s(error);
         }
      } else if (k != 20 && k != 19) {
         return false;
      }

      return true;
   }
}
