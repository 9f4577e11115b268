/*
 * Reads the Channel held in dateState and passes its id to the stored callback, or null when no
 * channel is held. It does not suspend and returns Unit.
 */
package app.player;

import androidx.compose.runtime.MutableState;

import app.guide.Channel;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DateLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Invoked with exactly one argument: the current channel's id, or null.
    */
   public final Function1 callback;
   public final MutableState dateState;

   public DateLogCoroutine(Function1 callback, MutableState dateState, Continuation completion) {
      super(2, completion);
      this.callback = callback;
      this.dateState = dateState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is dropped; the new instance gets the same callback and state
      // references.
      return new DateLogCoroutine(this.callback, this.dateState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DateLogCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      com.google.android.gms.internal.cast.n_2.V(result);
      SimpleDateFormat dateFormat = ChannelGuideKt.dateFormat;
      Channel channel = (Channel)this.dateState.getValue();
      // The id stays null when dateState holds null, so the callback must accept a null id.
      String channelId = null;
      if (channel != null) {
         channelId = channel.id;
      }

      Function1 callback = this.callback;
      callback.invoke(channelId);
      return Unit.INSTANCE;
   }
}
