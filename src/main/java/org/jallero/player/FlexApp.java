/*
 * Application startup that initialises timeshift storage and passes ScreenOffReceiver.instance
 * together with a screen-off filter.
 */
package org.jallero.player;

import app.player.Timeshift;
import app.player.ScreenOffReceiver;

import android.app.Application;
import android.content.IntentFilter;

import com.google.android.gms.internal.cast.n_2;

import k3.e;

public final class FlexApp extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        // Each step has its own try block, so a failure in storage setup still lets the second
        // step run.
        try {
            Timeshift.INSTANCE.initStorage(this);
        } catch (Throwable th) {
            n_2.s(th);
        }
        try {
            e.M(this, ScreenOffReceiver.instance, new IntentFilter("android.intent.action.SCREEN_OFF"));
        } catch (Throwable th2) {
            n_2.s(th2);
        }
    }
}
