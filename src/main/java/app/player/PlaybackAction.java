/*
 * Runs one of five actions when d() is called, chosen by variant. Variants 0 to 3 pass timestamp
 * and target to BufferConfig.adjust, each with its own pair of numeric arguments. Any other
 * variant treats target as a MainActivity and acts on the result of UpdateChecker.check().
 */
package app.player;

import org.jallero.player.MainActivity;

import app.work.TaskRunnable;

public final class PlaybackAction implements j4.a_2 {
    public final int variant;
    public final long timestamp;
    public final Object target;

    public PlaybackAction(long timestamp, Object target, int variant) {
        this.variant = variant;
        this.timestamp = timestamp;
        this.target = target;
    }

    @Override
    public final Object d() {
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 pass 2 with -1 and 1; variants 2 and 3 pass 5 with -1 and 1.
                BufferConfig.adjust(this.timestamp, (j4.c_2) this.target, 2, -1);
                return W3.n_2.a;
            case 1:
                BufferConfig.adjust(this.timestamp, (j4.c_2) this.target, 2, 1);
                return W3.n_2.a;
            case 2:
                BufferConfig.adjust(this.timestamp, (j4.c_2) this.target, 5, -1);
                return W3.n_2.a;
            case 3:
                BufferConfig.adjust(this.timestamp, (j4.c_2) this.target, 5, 1);
                return W3.n_2.a;
            default: {
                long now = this.timestamp;
                MainActivity mainActivity = (MainActivity) this.target;
                Release latest = UpdateChecker.check();
                Message pendingMessage = MessageStore.current;
                // This UI-thread update is posted before the release is inspected, so it runs
                // whether or not a release came back.
                mainActivity.runOnUiThread(new ActivityStateUpdater(mainActivity, pendingMessage, 0));
                // A null release sets GuideManager.lastRunMillis to a fixed offset before now. A
                // release is cached and handed to TaskRunnable only when its code exceeds 90, so
                // codes up to 90 change nothing.
                if (latest == null) {
                    GuideManager.lastRunMillis = now - 19800000L;
                } else if (latest.code > 90) {
                    UpdateCache.latest = latest;
                    mainActivity.runOnUiThread(new TaskRunnable(mainActivity, 7, latest));
                }
                return W3.n_2.a;
            }
        }
    }
}
