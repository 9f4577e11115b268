package app.player;

/**
 * Both fields are volatile, so a write from one thread is visible to reads on other threads.
 */
public final class LazyHolder {
   public volatile boolean initialized;
   public volatile ConnectionCloser cachedValue;

   /** Marks the request cancelled and disconnects the connection it has opened so far. */
   public final void cancel() {
      this.initialized = true;
      ConnectionCloser closer = this.cachedValue;
      if (closer != null) {
         closer.d();
      }
   }
}
