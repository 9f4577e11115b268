/*
 * a runs its steps in a fixed order. First it replaces AppDefaults.defaultsHook and logs play
 * stats. Then, only when resume is off, it writes the current and previous channel ids for the
 * provider into preferences. It then calls n and q0 on the main player with the controller and
 * listener. Last, it tears down either the secondary player or, when there is none, the main one.
 * The index states are read when a runs, not when the action is built.
 */
package app.player;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.media3.exoplayer.ExoPlayer;

import app.guide.Channel;
import app.guide.Provider;

import java.util.List;
import java.util.Set;

/** On dispose: logs play stats, saves the played channels and releases the players. */
public final class PlayerStopAction implements J.J_2 {
    public final boolean resumeEnabled;
    public final List items;
    public final ExoPlayer player;
    public final PlaybackController callbacks;
    public final PlayerEventListener listener;
    public final ExoPlayer secondaryPlayer;
    public final PlaybackStats2 dataSource;
    public final Provider request;
    public final List ids;
    public final Context context;
    public final J.i0_2 indexState;
    public final PrefsStore prefsHolder;
    public final J.i0_2 positionState;
    public final J.e0_2 flagState;

    public PlayerStopAction(boolean resumeEnabled, List items, ExoPlayer player, PlaybackController controller, PlayerEventListener listener, ExoPlayer secondaryPlayer, J.K_2 disposableEffectScope, PlaybackStats2 dataSource, Provider request, List ids, Context context, J.i0_2 indexState, PrefsStore prefsHolder, J.i0_2 positionState, J.e0_2 flagState) {
        this.resumeEnabled = resumeEnabled;
        this.items = items;
        this.player = player;
        this.callbacks = controller;
        this.listener = listener;
        this.secondaryPlayer = secondaryPlayer;
        this.dataSource = dataSource;
        this.request = request;
        this.ids = ids;
        this.context = context;
        this.indexState = indexState;
        this.prefsHolder = prefsHolder;
        this.positionState = positionState;
        this.flagState = flagState;
    }

    @Override
    public final void a() {
        J.l0_2 nullableState = AppDefaults.nullableState;
        J.l0_2 nullableStateAgain = AppDefaults.nullableState;
        // The hook is replaced before every other step, so it stays replaced even if a later step
        // throws.
        AppDefaults.defaultsHook = new UiLambdaSwitch(1);
        PlaybackStats2 stats = dataSource;

        List channels = items;
        Provider provider = request;
        boolean resume = resumeEnabled;
        PlaybackUtils.logPlayStats(stats, channels, provider, resume, ids, context);

        if (!resume) {
            J.i0_2 intState = indexState;
            // The channel is picked from the list using indexState's current value; a null result
            // skips the whole preference write.
            Channel channel = (Channel) X3.n_2.t0(intState.e(), channels);
            if (channel != null) {
                Channel previousChannel = (Channel) X3.n_2.t0(positionState.e(), channels);

                PrefsStore prefsStore = prefsHolder;

                prefsStore.getClass();
                String id = channel.id;
                k4.h_2.e(id, "id");

                SharedPreferences.Editor editor = prefsStore.prefs.edit();
                long providerId = provider.id;

                // Keys are per provider: with provider id 7 and channel a1, played_7 becomes a1.
                SharedPreferences.Editor playedEditor = editor.putString("played_" + providerId, id);
                String previousId = previousChannel != null ? previousChannel.id : null;

                // played0_ is written only when the channel at positionState exists and differs
                // from the current one. For example, positions giving b2 and a1 set played0_7 to
                // b2, while the same channel twice leaves played0_7 untouched.
                if (previousId != null && !previousId.equals(id)) {
                    playedEditor.putString("played0_" + providerId, previousId);
                }

                // Both keys are committed together by a single SharedPreferences apply.
                playedEditor.apply();
            }
        }
        PlaybackController controller = callbacks;
        ExoPlayer mainPlayer = player;

        // The cast means mainPlayer must be an F1.E_2. The controller and listener are handed to n
        // and q0 before any player is released below.
        F1.E_2 playerImpl = (F1.E_2) mainPlayer;
        playerImpl.n(controller);
        playerImpl.q0(listener);

        ExoPlayer secondary = secondaryPlayer;
        if (secondary != null) {
            Timeshift timeshift = Timeshift.INSTANCE;

            // A secondary player with a Timeshift session is only removed from
            // PlayerRegistry.players, not released. Otherwise, when flagState reads true, f(false)
            // is called, and any throwable goes to n_2.s instead of propagating.
            if (Timeshift.findSession(secondary) != null) {
                Set registered = PlayerRegistry.all;
                PlayerRegistry.players.remove(secondary);
            } else if (PlaybackUtils.readBoolState(flagState)) {
                try {
                    ((O2.c_2) secondary).f(false);
                } catch (Throwable error) {
                    com.google.android.gms.internal.cast.n_2.s(error);
                }
            }
            // If PlayerHolder currently exposes the secondary player, its state is cleared. A
            // release follows only if pending was true, and pending is reset first so the release
            // happens once.
            if (PlayerHolder.getPlayer() == secondary) {
                PlayerHolder.playerState.setValue(null);
                if (PlayerHolder.pending) {
                    PlayerHolder.pending = false;
                    try {
                        Set registered = PlayerRegistry.all;
                        PlayerRegistry.release(secondary);
                    } catch (Throwable error) {
                        com.google.android.gms.internal.cast.n_2.s(error);
                    }
                }
            }

        } else {
            Set registered = PlayerRegistry.all;

            // Without a secondary player the main player is released; when a secondary player
            // exists, the main one is never released by this method.
            PlayerRegistry.release(mainPlayer);
        }
    }
}
