/*
 * Coroutine body that stops a shared index from exceeding the value X3.o_2.W returns for the
 * current item list, lowering it to that value.
 */
package app.player;

import java.util.List;

public final class ClampWindowCoroutine extends c4.i_2 implements j4.e {
   public final J.i0_2 index;

   public final J.e0_2 items;

   public ClampWindowCoroutine(J.e0_2 items, J.i0_2 index, a4.d_2 continuation) {
      super(2, continuation);
      this.index = index;
      this.items = items;
   }

   @Override
   public final Object m(Object result) {
      // W is evaluated twice, once for the test and again for the new value; a negative result is
      // raised to 0 so the index is never set below 0.
      if (this.index.e() > X3.o_2.W((List)this.items.getValue())) {
         int last = X3.o_2.W((List)this.items.getValue());
         if (last < 0) {
            last = 0;
         }

         this.index.f(last);
      }

      return W3.n_2.a;
   }

   @Override
   public final a4.d_2 b(a4.d_2 continuation, Object value) {
      J.i0_2 index = this.index;
      return new ClampWindowCoroutine(this.items, index, continuation);
   }

   @Override
   public final Object i(Object scope, Object continuation) {
      // i builds a fresh instance through b and runs m synchronously, returning W3.n_2.a whatever
      // m does.
      ClampWindowCoroutine job = (ClampWindowCoroutine)this.b((a4.d_2)continuation, (t4.v)scope);
      Object unit = W3.n_2.a;
      job.m(unit);
      return unit;
   }
}
