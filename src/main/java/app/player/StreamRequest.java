package app.player;

/** A started stream request that can be cancelled from another thread. */
public interface StreamRequest {
    void cancel();
}
