/*
 * Broadcast receiver that calls ParentalLockStore.cancelAutoLock when the screen-off action
 * arrives. A null intent or any other action is ignored. One shared instance sits in the static
 * field.
 */
package app.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScreenOffReceiver extends BroadcastReceiver {
    public static final ScreenOffReceiver instance = new ScreenOffReceiver();

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent turns into a null action, so the comparison fails instead of throwing.
        if (k4.h_2.a(intent != null ? intent.getAction() : null, "android.intent.action.SCREEN_OFF")) {
            ParentalLockStore provider = ParentalLockStore.instance;
            ParentalLockStore.cancelAutoLock();
        }
    }
}
