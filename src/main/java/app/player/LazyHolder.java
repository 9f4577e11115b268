package app.player;

/**
 * Both fields are volatile, so a write from one thread is visible to reads on other threads.
 */
public final class LazyHolder {
   public volatile boolean initialized;
   public volatile ConnectionCloser cachedValue;
}
