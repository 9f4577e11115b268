// Stand-in for an R8-merged media3 Player.Listener event lambda under the invented name app.playback.IntEvent
// (a ListenerSet.Event): kind 1 is ExoPlayerImpl's onAudioSessionIdChanged(value) notification.
package app.playback;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class IntEvent implements ListenerSet.Event<Object> {
    public final int value;
    public final int kind;

    public IntEvent(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        if (kind == 1) {
            ((Player.Listener) listener).onAudioSessionIdChanged(value);
        }
    }
}
