/*
 * Click action that jumps to one channel index and reloads it. d writes the index to indexState
 * and the pager, clears resetState, zeroes offsetState and raises loadingState, then starts
 * cueLoadTask on scope. All of these writes run synchronously in d before the task is handed to
 * t4.w_2.q.
 */
package app.player;

public final class PlaybackResetAction implements j4.a_2 {
    public final int channelIndex; public final t4.v scope; public final J.i0_2 indexState; public final J.i0_2 pagerState;
    public final J.e0_2 resetState; public final J.i0_2 offsetState; public final J.e0_2 loadingState;
    public final app.guide.Provider playlist; public final app.guide.Channel channel; public final j4.e onSelect;
    public final j4.c_2 onDone; public final app.guide.PlayerDatabase repository; public final J.e0_2 errorState;

    public PlaybackResetAction(int channelIndex, t4.v scope, J.i0_2 indexState, J.i0_2 pagerState, J.e0_2 resetState, J.i0_2 offsetState, J.e0_2 loadingState, app.guide.Provider playlist, app.guide.Channel channel, j4.e onSelect, j4.c_2 onDone, app.guide.PlayerDatabase repository, J.e0_2 errorState) {
        this.channelIndex = channelIndex;
        this.scope = scope;
        this.indexState = indexState;
        this.pagerState = pagerState;
        this.resetState = resetState;
        this.offsetState = offsetState;
        this.loadingState = loadingState;
        this.playlist = playlist;
        this.channel = channel;
        this.onSelect = onSelect;
        this.onDone = onDone;
        this.repository = repository;
        this.errorState = errorState;
    }

    @Override
    public final Object d() {
        int index = this.channelIndex;
        this.indexState.f(index);
        ChannelMenus.setIndexValue(this.pagerState, index);
        this.resetState.setValue(null);
        this.offsetState.f(0);
        this.loadingState.setValue(Boolean.TRUE);
        // The task receives the index captured in d, the playlist, channel and callbacks, and the
        // same index, reset, offset and error holders; d returns without waiting for it.
        t4.w_2.q(this.scope, null, 0, (s, c) -> CueLoadTaskKt.cueLoadTask(this.playlist, this.channel, index, this.onSelect, this.onDone, this.repository, this.indexState, this.resetState, this.errorState, this.offsetState, c), 3);
        return W3.n_2.a;
    }
}
