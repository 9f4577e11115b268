/*
 * Coroutine body that calls the action's b once and passes anything it throws to n_2.s rather than
 * letting it escape; i runs it synchronously on a fresh copy.
 */
package app.player;

public final class ReleasePlayerCoroutine2 extends c4.i_2 implements j4.e {
   public Object receiver;
   public final a0.p_2 action;

   public ReleasePlayerCoroutine2(a0.p_2 action, a4.d_2 continuation) {
      super(2, continuation);
      this.action = action;
   }

   @Override
   public final Object m(Object result) {
      t4.v scope = (t4.v)this.receiver;
      a0.p_2 action = this.action;

      try {
         action.b();
      } catch (Throwable error) {
         com.google.android.gms.internal.cast.n_2.s(error);
      }

      return W3.n_2.a;
   }

   @Override
   public final a4.d_2 b(a4.d_2 continuation, Object value) {
      // The value given to b is stored as receiver on the new copy.
      ReleasePlayerCoroutine2 job = new ReleasePlayerCoroutine2(this.action, continuation);
      job.receiver = value;
      return job;
   }

   @Override
   public final Object i(Object scope, Object continuation) {
      ReleasePlayerCoroutine2 job = (ReleasePlayerCoroutine2)this.b((a4.d_2)continuation, (t4.v)scope);
      Object unit = W3.n_2.a;
      job.m(unit);
      return unit;
   }
}
