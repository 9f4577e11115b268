package app.player;

import java.util.concurrent.atomic.AtomicInteger;

/** Player listener that counts the player's media item changes into a shared counter. */
public final class ChangeCounter implements y1.K_2 {
    public final AtomicInteger counter;

    public ChangeCounter(AtomicInteger counter) {
        this.counter = counter;
    }

    @Override
    public final void l(y1.y_2 mediaItem, int reason) {
        this.counter.incrementAndGet();
    }
}
