/*
 * Broadcast receiver that, for each intent, first signals ReminderNotifier through its
 * reminderEvents channel and then starts a background thread that runs ReceiveJob with this
 * receiver and the context.
 */
package app.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AsyncReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context c, Intent i) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(i, "i");
        // trySend does not suspend, so onReceive moves on at once whether or not the send
        // succeeds.
        ReminderNotifier.reminderEvents.trySend(Unit.INSTANCE);
        // the work itself runs off the main thread
        GuideKt.newBackgroundThread(null, new ReceiveJob(this, c), 3).start();
    }
}
