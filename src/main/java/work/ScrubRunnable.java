package work;

import org.jallero.player.RoundTimeBar;

/**
 * A task posted by a view. Kind 3 ends the key scrub of a RoundTimeBar and commits it, 700 ms after
 * the last key press.
 */
public final class ScrubRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ScrubRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((RoundTimeBar) target).stopScrub(false);
        }
    }
}
