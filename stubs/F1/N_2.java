// Stand-in for androidx.media3.exoplayer.LoadControl under its shrunk name F1.N_2. The app's load controls
// implement the shrunk members; the real members call them with wrapped arguments:
// a = shouldStartPlayback, b = shouldContinueLoading, d = onPrepared, e = getBackBufferDurationUs,
// f = getAllocator, g = onReleased, h = retainBackBufferFromKeyframe, i = onTracksSelected, j = onStopped.
package F1;

import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.upstream.Allocator;

public interface N_2 extends LoadControl {
    boolean a(M_2 parameters);

    boolean b(M_2 parameters);

    void d(G1.o_2 playerId);

    long e(G1.o_2 playerId);

    T1.f_2 f();

    void g(G1.o_2 playerId);

    boolean h(G1.o_2 playerId);

    void i(M_2 parameters, P1.i0_2 trackGroups, S1.t_2[] trackSelections);

    void j(G1.o_2 playerId);

    @Override
    default boolean shouldStartPlayback(LoadControl.Parameters parameters) { return a(M_2.of(parameters)); }

    @Override
    default boolean shouldContinueLoading(LoadControl.Parameters parameters) { return b(M_2.of(parameters)); }

    @Override
    default void onPrepared(PlayerId playerId) { d(G1.o_2.of(playerId)); }

    @Override
    default long getBackBufferDurationUs(PlayerId playerId) { return e(G1.o_2.of(playerId)); }

    @Override
    default Allocator getAllocator() { return f().real; }

    @Override
    default void onReleased(PlayerId playerId) { g(G1.o_2.of(playerId)); }

    @Override
    default boolean retainBackBufferFromKeyframe(PlayerId playerId) { return h(G1.o_2.of(playerId)); }

    @Override
    default void onTracksSelected(LoadControl.Parameters parameters, TrackGroupArray trackGroups, ExoTrackSelection[] trackSelections) {
        i(M_2.of(parameters), P1.i0_2.of(trackGroups), S1.t_2.of(trackSelections));
    }

    @Override
    default void onStopped(PlayerId playerId) { j(G1.o_2.of(playerId)); }
}
