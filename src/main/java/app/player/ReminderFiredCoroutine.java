/*
 * Picks an event name from the enabled flag and adds a key|event entry to the pending collection
 * of the shared ProgState. The event is counted with UsageTracker only when that add returns true,
 * and the body returns Unit without suspending.
 */
package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReminderFiredCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean enabled;
   public final ProgState state;
   public final String key;

   public ReminderFiredCoroutine(boolean enabled, ProgState state, String key, Continuation completion) {
      super(2, completion);
      this.enabled = enabled;
      this.state = state;
      this.key = key;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ReminderFiredCoroutine(this.enabled, this.state, this.key, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ReminderFiredCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      com.google.android.gms.internal.cast.n_2.V(result);
      String eventName;
      // true selects the play name and false the home name, so one key produces two distinct
      // entries depending on the flag.
      if (this.enabled) {
         eventName = "reminder.fired.play";
      } else {
         eventName = "reminder.fired.home";
      }

      ProgState state = this.state;
      String key = this.key;
      // Example: key abc with enabled true gives the entry abc|reminder.fired.play.
      String entry = key + '|' + eventName;
      // Counts each reminder event only once per key.
      boolean added = state.pending.add(entry);
      if (added) {
         UsageTracker.INSTANCE.count(eventName);
      }

      return Unit.INSTANCE;
   }
}
