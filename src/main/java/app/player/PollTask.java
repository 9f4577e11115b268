/*
 * Wraps one of two deferred actions behind Callback.run(), and the constructor and kind decide
 * which one runs. Kinds 0 to 2 forward all nine stored values to CategoryStore.submitMovieItem and
 * differ only in the final boolean. The second constructor fixes kind 3. That branch records the
 * current uptime, clears one of two boolean states, picks the matching action and hands it to
 * SearchScreenKt.launchPinCheck. The Object fields are shared slots whose real types depend on
 * which constructor filled them, so run() casts them separately in each branch.
 */
package app.player;

import android.os.SystemClock;

import app.guide.Movie;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.Xtream;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import functions.Callback;
import functions.Consumer;
import runtime.MutableLongState;
import runtime.MutableState;
import focus.Action;

public final class PollTask implements Callback {
   // Chooses which behaviour run() performs
   public final int kind;
   /**
    * The second constructor puts action in host, fallback in target, lastRun in consumer, scope in
    * label, checkAction in key, resultState in options and fallbackFlag in details.
    */
   public final Object host;
   public final Object target;
   public final Object consumer;
   public final Object label;
   public final Object options;
   public final Object details;
   public final Object key;
   public final MutableState state;
   public final MutableState otherState;

   /**
    * Callers pass kind 0, 1 or 2 here, because the default branch of run() expects the slot types
    * that the other constructor sets.
    */
   public PollTask(Movie host, Xtream target, Consumer consumer, String label, PlayerDatabase options, Provider details, String key, MutableState state, MutableState otherState, int kind) {
      this.kind = kind;
      this.host = host;
      this.target = target;
      this.consumer = consumer;
      this.label = label;
      this.options = options;
      this.details = details;
      this.key = key;
      this.state = state;
      this.otherState = otherState;
   }

   public PollTask(Action action, Action fallback, MutableLongState lastRun, MutableState flag, CoroutineScope scope, MutableState checkState, Action checkAction, MutableState resultState, MutableState fallbackFlag) {
      this.kind = 3;
      this.host = action;
      this.target = fallback;
      this.consumer = lastRun;
      this.state = flag;
      this.label = scope;
      this.otherState = checkState;
      this.key = checkAction;
      this.options = resultState;
      this.details = fallbackFlag;
   }

   @Override
   public final Object run() {
      switch (this.kind) {
         case 0:
            // Kind 0 submits with the last argument false, while kinds 1 and 2 below pass true.
            CategoryStore.submitMovieItem((Movie)this.host, (Xtream)this.target, (Consumer)this.consumer, (String)this.label, (PlayerDatabase)this.options, (Provider)this.details, (String)this.key, (J.e0_2)this.state, (J.e0_2)this.otherState, false);
            return Unit.INSTANCE;
         case 1:
            CategoryStore.submitMovieItem((Movie)this.host, (Xtream)this.target, (Consumer)this.consumer, (String)this.label, (PlayerDatabase)this.options, (Provider)this.details, (String)this.key, (J.e0_2)this.state, (J.e0_2)this.otherState, true);
            return Unit.INSTANCE;
         case 2:
            CategoryStore.submitMovieItem((Movie)this.host, (Xtream)this.target, (Consumer)this.consumer, (String)this.label, (PlayerDatabase)this.options, (Provider)this.details, (String)this.key, (J.e0_2)this.state, (J.e0_2)this.otherState, true);
            return Unit.INSTANCE;
         default:
            // lastRun is stamped with milliseconds since boot before the choice is made, so the
            // time is stored whichever flag decides the action.
            long uptimeMillis = SystemClock.uptimeMillis();
            ((MutableLongState)this.consumer).setLongValue(uptimeMillis);
            // Clears whichever flag is set and picks the matching action
            Action action;
            if (SearchScreenKt.getBooleanState(this.state)) {
               this.state.setValue(false);
               action = (Action)this.host;
            } else {
               ((MutableState)this.details).setValue(false);
               action = (Action)this.target;
            }

            SearchScreenKt.launchPinCheck((CoroutineScope)this.label, this.otherState, (Action)this.key, (MutableState)this.options, action, 50L);
            return Unit.INSTANCE;
      }
   }
}
