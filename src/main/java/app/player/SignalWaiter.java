/*
 * Holds a shared int state, starting at -1, and a timeout that defaults to 15000 ms. publishState
 * writes the new state and calls notifyAll while holding lock, so threads waiting on lock wake and
 * can read it.
 */
package app.player;

import java.util.concurrent.ConcurrentHashMap;

public final class SignalWaiter {
    public final long timeoutMs;
    public volatile int state;
    public volatile int version;
    public volatile boolean closed;
    public volatile boolean cancelled;
    public final ConcurrentHashMap waiters;
    public final Object lock;

    public SignalWaiter() {
        this(15000L);
    }

    public SignalWaiter(long timeoutMs) {
        this.timeoutMs = timeoutMs;
        this.state = -1;
        this.waiters = new ConcurrentHashMap();
        this.lock = new Object();
    }

    public final void publishState(int state) {
        synchronized (this.lock) {
            this.state = state;
            this.lock.notifyAll();
        }
    }
}
