/*
 * Holds fourteen values for one SearchScreenKt.drawProgramList call and makes that call when i()
 * runs with a composer. The second argument of i() is only cast to Integer. Unlike ActionBinding,
 * both flags and index go through J.d_2.e0, and the result is always W3.n_2.a.
 */
package app.player;

import app.guide.Provider;
import java.util.List;
import java.util.Set;

public final class PlayerSettingsAction implements j4.e {
   public final Provider request;
   public final List items;
   public final boolean enabled;
   public final long timeoutMs;
   public final Set keys;
   public final y.z_2 cache;
   public final y.z_2 store;
   public final a0.p_2 clock;
   public final j4.e onSuccess;
   public final j4.e onFailure;
   public final V.l_2 scope;
   public final j4.c_2 callback;
   public final int flags;
   public final int index;

   public PlayerSettingsAction(Provider request, List items, boolean enabled, long timeoutMs, Set keys, y.z_2 cache, y.z_2 store, a0.p_2 clock, j4.e onSuccess, j4.e onFailure, V.l_2 scope, j4.c_2 callback, int flags, int index) {
      this.request = request;
      this.items = items;
      this.enabled = enabled;
      this.timeoutMs = timeoutMs;
      this.keys = keys;
      this.cache = cache;
      this.store = store;
      this.clock = clock;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
      this.scope = scope;
      this.callback = callback;
      this.flags = flags;
      this.index = index;
   }

   @Override
   public final Object i(Object composerObject, Object changed) {
      J.r_2 composer = (J.r_2)composerObject;
      ((Integer)changed).getClass();
      // The low bit is set on flags before it goes through J.d_2.e0.
      int updatedFlags = J.d_2.e0(this.flags | 1);
      // Index also goes through J.d_2.e0 and is passed as a separate argument.
      int updatedIndex = J.d_2.e0(this.index);
      SearchScreenKt.drawProgramList(this.request, this.items, this.enabled, this.timeoutMs, this.keys, this.cache, this.store, this.clock, this.onSuccess, this.onFailure, this.scope, this.callback, composer, updatedFlags, updatedIndex);
      return W3.n_2.a;
   }
}
