/*
 * Reacts to boot, package-replaced and exact-alarm permission broadcasts by running
 * ReceiverTaskRunnable with argument 0 on a new thread. After the three boot actions it also opens
 * MainActivity when start on boot is enabled.
 */
package org.jallero.player;

import app.player.GuideActions;
import app.player.ReceiverTaskRunnable;
import app.player.AppSettings;

import X3.G_2;
import X3.n_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Set;

import k4.h_2;

public final class BootReceiver extends BroadcastReceiver {
    /**
     * The first three actions are the boot variants that are checked again below to decide whether
     * MainActivity is opened.
     */
    public static final Set BOOT_ACTIONS = G_2.g0(new String[]{"android.intent.action.BOOT_COMPLETED", "android.intent.action.QUICKBOOT_POWERON", "com.htc.intent.action.QUICKBOOT_POWERON", "android.intent.action.MY_PACKAGE_REPLACED", "android.app.action.SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED"});

    @Override
    public void onReceive(Context ctx, Intent intent) {
        h_2.e(ctx, "ctx");
        h_2.e(intent, "intent");
        if (n_2.l0((Iterable) BOOT_ACTIONS, intent.getAction())) {
            // goAsync keeps the broadcast pending after onReceive returns, so the PendingResult is
            // handed to the work on the new thread.
            BroadcastReceiver.PendingResult result = goAsync();
            ReceiverTaskRunnable receiverTaskRunnable = new ReceiverTaskRunnable(this, result, ctx, 0);
            GuideActions.newBackgroundThread(null, receiverTaskRunnable, 3).start();
        }
        if (h_2.a(intent.getAction(), "android.intent.action.BOOT_COMPLETED") || h_2.a(intent.getAction(), "android.intent.action.QUICKBOOT_POWERON") || h_2.a(intent.getAction(), "com.htc.intent.action.QUICKBOOT_POWERON")) {
            AppSettings.init(ctx);
            if (AppSettings.isStartOnBoot()) {
                try {
                    // Starting an activity from a receiver context needs FLAG_ACTIVITY_NEW_TASK,
                    // and any failure to start it is caught so that it does not escape onReceive.
                    ctx.startActivity(new Intent(ctx, (Class<?>) MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Throwable th) {
                    com.google.android.gms.internal.cast.n_2.s(th);
                }
            }
        }
    }
}
