/*
 * Bundles a player or a state holder with a long list of playback states, so that a later d() call
 * can run one of two decoder recovery actions. The constructor used fixes the mode. The ExoPlayer
 * constructor sets mode 0, and d() then calls ChannelMenus.retryWithAlternateDecoder with that
 * player. The other constructor sets mode 1, and d() first sets the codec overlay state to false
 * and then calls ChannelMenus.togglePreferredDecoder, passing the stored holder. The states are
 * held by reference, so the called methods work on the same states the caller shares.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

public final class PlaybackSetup implements j4.a_2 {
    public final List $channels;
    public final J.e0_2 $error$delegate;
    public final J.e0_2 $hasRetried$delegate;
    public final J.i0_2 $positionMs$delegate;
    public final J.e0_2 $showCodecOverlay$delegate;
    public final SessionTimer $sourceWatchdog;
    public final J.e0_2 $videoHeight$delegate;
    public final J.e0_2 $videoWidth$delegate;
    /**
     * Either 0 or 1, set only by the constructors; it decides how target is cast in d().
     */
    public final int mode;
    /**
     * Holds an ExoPlayer in mode 0 and a J.e0_2 in mode 1. d() casts it by mode, so any other
     * pairing would throw ClassCastException.
     */
    public final Object target;
    public final J.i0_2 $durationMs$delegate;
    public final J.e0_2 $bufferPercent$delegate;
    public final J.e0_2 $playbackSpeed$delegate;
    public final J.e0_2 $subtitlePref$delegate;
    public final J.e0_2 $audioPref$delegate;
    public final J.j0_2 $lastProgressTime$delegate;
    public final J.j0_2 $lastProgressPos$delegate;
    public final J.i0_2 $currentChannelIndex$delegate;
    public final J.i0_2 $selectedVideoTrackIndex$delegate;
    public final J.i0_2 $bufferRetryCount$delegate;

    /**
     * Mode 0 constructor: target is the player, and the parameters come in the same order in which
     * retryWithAlternateDecoder later takes them.
     */
    public PlaybackSetup(ExoPlayer exoPlayer, J.e0_2 mutableState, J.e0_2 mutableState2, List list, SessionTimer sessionTimer, J.i0_2 intState, J.e0_2 mutableState3, J.e0_2 mutableState4, J.i0_2 intState2, J.e0_2 mutableState5, J.e0_2 mutableState6, J.e0_2 mutableState7, J.e0_2 mutableState8, J.e0_2 mutableState9, J.j0_2 mutableLongState, J.j0_2 mutableLongState2, J.i0_2 intState3, J.i0_2 intState4, J.i0_2 intState5) {
        this.mode = 0;
        this.target = exoPlayer;
        this.$showCodecOverlay$delegate = mutableState;
        this.$hasRetried$delegate = mutableState2;
        this.$channels = list;
        this.$sourceWatchdog = sessionTimer;
        this.$positionMs$delegate = intState;
        this.$videoWidth$delegate = mutableState3;
        this.$videoHeight$delegate = mutableState4;
        this.$durationMs$delegate = intState2;
        this.$bufferPercent$delegate = mutableState5;
        this.$playbackSpeed$delegate = mutableState6;
        this.$subtitlePref$delegate = mutableState7;
        this.$audioPref$delegate = mutableState8;
        this.$error$delegate = mutableState9;
        this.$lastProgressTime$delegate = mutableLongState;
        this.$lastProgressPos$delegate = mutableLongState2;
        this.$currentChannelIndex$delegate = intState3;
        this.$selectedVideoTrackIndex$delegate = intState4;
        this.$bufferRetryCount$delegate = intState5;
    }

    @Override
    public final Object d() {
        switch (this.mode) {
            case 0:
                // The arguments follow the mode 0 constructor's order exactly. Many of them share
                // the type J.e0_2, so swapping two would still compile but would wire the wrong
                // state.
                ChannelMenus.retryWithAlternateDecoder((ExoPlayer) this.target, this.$showCodecOverlay$delegate, this.$hasRetried$delegate, this.$channels, this.$sourceWatchdog, this.$positionMs$delegate, this.$videoWidth$delegate, this.$videoHeight$delegate, this.$durationMs$delegate, this.$bufferPercent$delegate, this.$playbackSpeed$delegate, this.$subtitlePref$delegate, this.$audioPref$delegate, this.$error$delegate, this.$lastProgressTime$delegate, this.$lastProgressPos$delegate, this.$currentChannelIndex$delegate, this.$selectedVideoTrackIndex$delegate, this.$bufferRetryCount$delegate);
                return W3.n_2.a;
            default:
                // The overlay state is cleared first, so it is already false when
                // togglePreferredDecoder runs.
                ChannelMenus.setBooleanState2(this.$showCodecOverlay$delegate, false);
                // This call takes its states in a different order from the call above: videoWidth
                // comes second and the target holder thirteenth. Neither argument list can be
                // copied from the other.
                ChannelMenus.togglePreferredDecoder(this.$hasRetried$delegate, this.$videoWidth$delegate, this.$channels, this.$sourceWatchdog, this.$positionMs$delegate, this.$videoHeight$delegate, this.$bufferPercent$delegate, this.$durationMs$delegate, this.$playbackSpeed$delegate, this.$subtitlePref$delegate, this.$audioPref$delegate, this.$error$delegate, (J.e0_2) this.target, this.$lastProgressTime$delegate, this.$lastProgressPos$delegate, this.$currentChannelIndex$delegate, this.$selectedVideoTrackIndex$delegate, this.$bufferRetryCount$delegate);
                return W3.n_2.a;
        }
    }

    /**
     * Mode 1 constructor: it takes no player. Its third parameter is stored as videoWidth and its
     * fourteenth as target, an order that differs from the mode 0 constructor.
     */
    public PlaybackSetup(J.e0_2 mutableState, J.e0_2 mutableState2, J.e0_2 mutableState3, List list, SessionTimer sessionTimer, J.i0_2 intState, J.e0_2 mutableState4, J.e0_2 mutableState5, J.i0_2 intState2, J.e0_2 mutableState6, J.e0_2 mutableState7, J.e0_2 mutableState8, J.e0_2 mutableState9, J.e0_2 mutableState10, J.j0_2 mutableLongState, J.j0_2 mutableLongState2, J.i0_2 intState3, J.i0_2 intState4, J.i0_2 intState5) {
        this.mode = 1;
        this.$showCodecOverlay$delegate = mutableState;
        this.$hasRetried$delegate = mutableState2;
        this.$videoWidth$delegate = mutableState3;
        this.$channels = list;
        this.$sourceWatchdog = sessionTimer;
        this.$positionMs$delegate = intState;
        this.$videoHeight$delegate = mutableState4;
        this.$bufferPercent$delegate = mutableState5;
        this.$durationMs$delegate = intState2;
        this.$playbackSpeed$delegate = mutableState6;
        this.$subtitlePref$delegate = mutableState7;
        this.$audioPref$delegate = mutableState8;
        this.$error$delegate = mutableState9;
        this.target = mutableState10;
        this.$lastProgressTime$delegate = mutableLongState;
        this.$lastProgressPos$delegate = mutableLongState2;
        this.$currentChannelIndex$delegate = intState3;
        this.$selectedVideoTrackIndex$delegate = intState4;
        this.$bufferRetryCount$delegate = intState5;
    }
}
