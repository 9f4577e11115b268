/*
 * Returns whatever PlayerDatabase.getRecentTimes yields for the provider's id, reading that id at
 * the moment m runs. b copies the provider and database into a new instance tied to the given
 * completion, and i runs m on that copy, passing the shared W3.n_2.a value as its argument.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class FetchTimestampContinuation extends c4.i_2 implements j4.e {
   public final PlayerDatabase repository;
   public final Provider state;

   public FetchTimestampContinuation(Provider state, PlayerDatabase repository, a4.d_2 completion) {
      super(2, completion);
      this.repository = repository;
      this.state = state;
   }

   @Override
   public final a4.d_2 b(a4.d_2 completion, Object value) {
      PlayerDatabase repository = this.repository;
      return (a4.d_2)(new FetchTimestampContinuation(this.state, repository, completion));
   }

   @Override
   public final Object i(Object scope, Object completion) {
      return ((FetchTimestampContinuation)this.b((a4.d_2)completion, scope)).m(W3.n_2.a);
   }

   @Override
   public final Object m(Object result) {
      com.google.android.gms.internal.cast.n_2.V(result);
      PlayerDatabase repository = this.repository;
      long id = this.state.id;
      return repository.getRecentTimes(id);
   }
}
