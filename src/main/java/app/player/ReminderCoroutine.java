/*
 * Suspend body that gets a PlayerDatabase for the activity and returns whether
 * UpdateScreen.hasPendingRecord reports a record for the reminder. b() creates a copy with a new
 * continuation, and i() runs m() once on that copy.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Reminder;
import org.jallero.player.ReminderPopupActivity;

public final class ReminderCoroutine extends c4.i_2 implements j4.e {
   public final ReminderPopupActivity activity;
   public final Reminder request;

   public ReminderCoroutine(ReminderPopupActivity activity, Reminder request, a4.d_2 continuation) {
      super(2, continuation);
      this.activity = activity;
      this.request = request;
   }

   @Override
   public final a4.d_2 b(a4.d_2 continuation, Object value) {
      return (a4.d_2)(new ReminderCoroutine(this.activity, this.request, continuation));
   }

   @Override
   public final Object i(Object scope, Object continuation) {
      return ((ReminderCoroutine)this.b((a4.d_2)continuation, (t4.v)scope)).m(W3.n_2.a);
   }

   @Override
   public final Object m(Object result) {
	   com.google.android.gms.internal.cast.n_2.V(result);
	   // The database is taken from the activity on each run.
	   PlayerDatabase database = PlayerDatabase.guard.getInstance(this.activity);
	   // The boxed result of hasPendingRecord is returned as the coroutine result.
	   return UpdateScreen.hasPendingRecord(database, this.request);
   }
}
