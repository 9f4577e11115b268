/*
 * Handles a reminder broadcast by keeping it pending through goAsync and running
 * ReceiverTaskRunnable with argument 1 on a new background thread, the same path that BootReceiver
 * takes with argument 0.
 */
package org.jallero.player;

import app.player.GuideActions;
import app.player.ReceiverTaskRunnable;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import k4.h_2;

public final class ReminderReceiver extends BroadcastReceiver {
    public static final int REQUEST_CODE = 0;

    @Override
    public void onReceive(Context ctx, Intent intent) {
        h_2.e(ctx, "ctx");
        h_2.e(intent, "intent");
        BroadcastReceiver.PendingResult result = goAsync();
        ReceiverTaskRunnable receiverTaskRunnable = new ReceiverTaskRunnable(this, result, ctx, 1);
        GuideActions.newBackgroundThread(null, receiverTaskRunnable, 3).start();
    }
}
