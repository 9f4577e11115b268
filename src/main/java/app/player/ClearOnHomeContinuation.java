/*
 * Empties the route state when k4.h_2.a matches the input state's value against "home"; any other
 * input leaves the route unchanged. b rebuilds an instance holding the same two states and a new
 * completion, and i runs m on that fresh copy with the shared W3.n_2.a value.
 */
package app.player;

public final class ClearOnHomeContinuation extends c4.i_2 implements j4.e {
   public final J.e0_2 inputState;
   public final J.e0_2 routeState;

   public ClearOnHomeContinuation(J.e0_2 inputState, J.e0_2 routeState, a4.d_2 completion) {
      super(2, completion);
      this.inputState = inputState;
      this.routeState = routeState;
   }

   @Override
   public final a4.d_2 b(a4.d_2 completion, Object value) {
      return (a4.d_2)(new ClearOnHomeContinuation(this.inputState, this.routeState, completion));
   }

   @Override
   public final Object i(Object scope, Object completion) {
      Object result = ((ClearOnHomeContinuation)this.b((a4.d_2)completion, scope)).m(W3.n_2.a);
      return result;
   }

   @Override
   public final Object m(Object result) {
      com.google.android.gms.internal.cast.n_2.V(result);
      if (k4.h_2.a(this.inputState.getValue(), "home")) {
         this.routeState.setValue("");
      }

      return W3.n_2.a;
   }
}
