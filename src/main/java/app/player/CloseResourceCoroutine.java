/*
 * Calls b() on the stored resource unless PictureInPictureHelper reports that it is enabled. Any
 * failure from that call goes to a handler instead of propagating, and the body returns Unit
 * without suspending.
 */
package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CloseResourceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set in create from the value that invoke passes as the scope; invokeSuspend casts it to
    * CoroutineScope.
    */
   public Object receiver;
   public final a0.p_2 resource;

   public CloseResourceCoroutine(a0.p_2 resource, Continuation completion) {
      super(2, completion);
      this.resource = resource;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      CloseResourceCoroutine coroutine = new CloseResourceCoroutine(this.resource, completion);
      coroutine.receiver = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((CloseResourceCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      com.google.android.gms.internal.cast.n_2.V(result);
      CoroutineScope scope = (CoroutineScope)this.receiver;
      if (!PictureInPictureHelper.isEnabled()) {
         a0.p_2 resource = this.resource;

         try {
            resource.b();
         } catch (Throwable failure) {
            // Throwable is caught, not only Exception, so errors thrown by b() also go to this
            // handler instead of leaving the try block.
            com.google.android.gms.internal.cast.n_2.s(failure);
         }
      }

      return Unit.INSTANCE;
   }
}
