// Stand-in for androidx.media3.common.util.BackgroundThreadStateHandler (its foreground half) under the invented name
// ChannelStore as app.work.TaskRunnable kind 0 uses it (app.work.ChannelStore is the app's star-guide store, so
// TaskRunnable imports this one): value is the foreground state, owner the player whose state-change listener R8
// inlined into the case (the audio session id handler of ExoPlayerImpl, a SessionHolder).
package app.playback;

public final class ChannelStore {
    public Object value;
    public final Object owner;

    public ChannelStore(Object owner, Object initialValue) {
        this.owner = owner;
        this.value = initialValue;
    }
}
