/*
 * Runnable that writes the stored message into the activity's cachedVersionState. Both kinds do
 * the same write, so kind does not change the outcome.
 */
package app.player;

import org.jallero.player.MainActivity;

public final class ActivityStateUpdater implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final Message value;

    public ActivityStateUpdater(MainActivity mainActivity, Message message, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
        this.value = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every kind reaches the same setValue, so the switch only keeps the object's kind-tagged
        // shape.
        switch (this.kind) {
            case 0:
                this.activity.cachedVersionState.setValue(this.value);
                return;
            default:
                this.activity.cachedVersionState.setValue(this.value);
                return;
        }
    }
}
