package app.player;

import playback.PlayerListener;
import playback.PlayerEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/** Raises the shared flag as soon as an event arrives. */
public final class ReadyListener implements PlayerListener {
    public final Ref.BooleanRef readyFlag;

    public ReadyListener(Ref.BooleanRef booleanRef) {
        this.readyFlag = booleanRef;
    }

    @Override // playback.PlayerListener (onRenderedFirstFrame)
    public final void onReady(PlayerEvent playerEvent, Object obj) {
        // A null payload throws before the flag is touched. Any event sets the flag, and nothing
        // here ever clears it.
        Intrinsics.checkNotNullParameter(obj, "o");
        this.readyFlag.element = true;
    }
}
