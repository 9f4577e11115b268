/*
 * A zero-argument action on one ExoPlayer, with the branch chosen by kind. Kind 0 either rebuilds
 * the media source from a timeshift session or calls PlayerRegistry.forget, then calls a() and
 * f(true). Kind 2 seeks within the current item and then calls a() and f(true). Kinds 3 and 4 test
 * the player's state, and kind 5 returns an error-code name. Kind 1 calls
 * ChannelMenus.toggleIfNotLive, and any other kind calls f(false).
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerAction implements j4.a_2 {
    public final int kind;
    public final ExoPlayer player;

    public PlayerAction(ExoPlayer exoPlayer, int i) {
        this.kind = i;
        this.player = exoPlayer;
    }

    @Override
    public final Object d() {
        boolean z = true;
        switch (this.kind) {
            case 0: {
                ExoPlayer exoPlayer = this.player;
                k4.h_2.e(exoPlayer, "player");
                Timeshift timeshift = Timeshift.instance;
                TimeshiftRecorder timeshiftRecorder = Timeshift.findSession(exoPlayer);
                // The recorder path runs only when a session exists and isTimeshifting is true.
                // retryNow is set while holding the recorder's lock, and waiting threads are woken
                // before the new source is built from findSeekSegment().
                if (timeshiftRecorder != null && Timeshift.isTimeshifting(exoPlayer)) {
                    PlayerRegistry.release(exoPlayer);
                    synchronized (timeshiftRecorder.lock) {
                        timeshiftRecorder.retryNow = true;
                        timeshiftRecorder.lock.notifyAll();
                    }
                    ((O2.c_2) exoPlayer).b0(timeshiftRecorder.createMediaSource(timeshiftRecorder.findSeekSegment()));
                } else {
                    PlayerRegistry.forget(exoPlayer);
                }
                ((F1.E_2) exoPlayer).a();
                ((O2.c_2) exoPlayer).f(true);
                return W3.n_2.a;
            }
            case 1:
                ChannelMenus.toggleIfNotLive(this.player, false);
                return W3.n_2.a;
            case 2: {
                PlaybackAdapter playbackAdapter = ChannelMenus.contentLambda;
                ExoPlayer exoPlayer2 = this.player;
                k4.h_2.e(exoPlayer2, "player");
                F1.E_2 playerImpl = (F1.E_2) exoPlayer2;
                playerImpl.z0();
                O2.c_2 basePlayer = (O2.c_2) exoPlayer2;
                // -9223372036854775807 is media3's C.TIME_UNSET. It is passed with the current
                // index from v().
                basePlayer.X(basePlayer.v(), -9223372036854775807L, false);
                playerImpl.a();
                basePlayer.f(true);
                return W3.n_2.a;
            }
            case 3: {
                ExoPlayer exoPlayer3 = this.player;
                // The result is true only when V() is false and c() equals 3. Kind 4 below
                // requires V() to be true instead.
                return (((O2.c_2) exoPlayer3).V() || ((F1.E_2) exoPlayer3).c() != 3) ? false : z;
            }
            case 4: {
                F1.E_2 playerImpl2 = (F1.E_2) this.player;
                if (playerImpl2.c() != 3 || !playerImpl2.V()) {
                    z = false;
                }
                return Boolean.valueOf(z);
            }
            case 5: {
                y1.G_2 error = ((F1.E_2) this.player).b();
                String errorName;
                if (error != null) {
                    // The prefix "ERROR_CODE_" is passed with the error's a() value to s4.j.o0.
                    // Having no error, or getting a null result, yields the empty string, never
                    // null.
                    errorName = s4.j.o0(error.a(), "ERROR_CODE_");
                } else {
                    errorName = null;
                }
                return errorName == null ? "" : errorName;
            }
            default:
                ((O2.c_2) this.player).f(false);
                return W3.n_2.a;
        }
    }
}
