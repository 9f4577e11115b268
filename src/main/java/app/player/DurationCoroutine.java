/*
 * A two-argument suspend body that looks up a duration by calling PlayerDatabase.popRecent with
 * the provider id and the channel id, and returns it as a boxed Long. b() copies the captured
 * values with a new continuation, and i() runs m() on that copy with W3.n_2.a. m() calls n_2.V on
 * its input before the lookup.
 */
package app.player;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class DurationCoroutine extends c4.i_2 implements j4.e {
   public final PlayerDatabase repository;
   public final Provider request;
   public final Channel key;

   public DurationCoroutine(PlayerDatabase repository, Provider request, Channel key, a4.d_2 continuation) {
      super(2, continuation);
      this.repository = repository;
      this.request = request;
      this.key = key;
   }

   @Override
   public final a4.d_2 b(a4.d_2 continuation, Object value) {
      Provider request = this.request;
      Channel key = this.key;
      return (a4.d_2)(new DurationCoroutine(this.repository, request, key, continuation));
   }

   @Override
   public final Object i(Object scope, Object continuation) {
      // A fresh instance is made per call, so this instance's fields stay untouched by the run.
      return ((DurationCoroutine)this.b((a4.d_2)continuation, (t4.v)scope)).m(W3.n_2.a);
   }

   @Override
   public final Object m(Object result) {
      long duration;
      com.google.android.gms.internal.cast.n_2.V(result);
      PlayerDatabase repository = this.repository;
      long providerId = this.request.id;
      // Both ids are read when m() runs, not when the coroutine is created.
      duration = repository.popRecent(providerId, this.key.id);
      return new Long(duration);
   }
}
