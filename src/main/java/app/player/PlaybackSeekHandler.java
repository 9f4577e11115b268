/*
 * Handles seek-bar input for the current Programme, taking a fraction and an affectMedia flag. A
 * fraction of -2 or less clears seekState. A fraction between -2 and 0 checks the position already
 * held in seekState. A fraction of zero or above stores a new position scaled from the seekable
 * duration, and with affectMedia checks it at once. The check asks GuideLogic.isNearLive about the
 * programme's start, its end and the current time. Near live it calls ChannelMenus.resetToLive
 * with most of the held states; otherwise stateFlagC is updated through A.u_2.t.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import app.guide.Programme;

public final class PlaybackSeekHandler implements j4.e {
    /**
     * Holds the current Programme; while it is null, i ignores all input.
     */
    public final J.e0_2 positionState;
    /**
     * Holds the chosen seek position as a Long, or null when none is set.
     */
    public final J.e0_2 seekState;
    public final J.i0_2 durationState;
    public final J.j0_2 speedState;
    public final J.e0_2 volumeState;
    public final SessionHolder sessionHolder;
    public final J.i0_2 bufferState;
    public final J.e0_2 rateState;
    public final J.e0_2 muteState;
    public final J.i0_2 trackState;
    public final J.e0_2 errorState;
    public final PlaybackDispatcher dispatcher;
    public final J.j0_2 queueState;
    public final J.i0_2 repeatState;
    public final J.e0_2 shuffleState;
    public final J.e0_2 captionState;
    public final J.i0_2 surfaceState;
    public final J.e0_2 stateFlagA;
    public final J.i0_2 stateFlagB;
    public final J.i0_2 stateFlagC;
    public final ExoPlayer player;
    public final J.i0_2 stateFlagD;

    public PlaybackSeekHandler(J.e0_2 positionState, J.e0_2 seekState, J.i0_2 durationState, J.j0_2 speedState, J.e0_2 volumeState, SessionHolder sessionHolder, J.i0_2 bufferState, J.e0_2 rateState, J.e0_2 muteState, J.i0_2 trackState, J.e0_2 errorState, PlaybackDispatcher dispatcher, J.j0_2 queueState, J.i0_2 repeatState, J.e0_2 shuffleState, J.e0_2 captionState, J.i0_2 surfaceState, J.e0_2 stateFlagA, J.i0_2 stateFlagB, J.i0_2 stateFlagC, ExoPlayer player, J.i0_2 stateFlagD) {
        this.positionState = positionState;
        this.seekState = seekState;
        this.durationState = durationState;
        this.speedState = speedState;
        this.volumeState = volumeState;
        this.sessionHolder = sessionHolder;
        this.bufferState = bufferState;
        this.rateState = rateState;
        this.muteState = muteState;
        this.trackState = trackState;
        this.errorState = errorState;
        this.dispatcher = dispatcher;
        this.queueState = queueState;
        this.repeatState = repeatState;
        this.shuffleState = shuffleState;
        this.captionState = captionState;
        this.surfaceState = surfaceState;
        this.stateFlagA = stateFlagA;
        this.stateFlagB = stateFlagB;
        this.stateFlagC = stateFlagC;
        this.player = player;
        this.stateFlagD = stateFlagD;
    }

    @Override
    public final Object i(Object fractionArg, Object affectMediaArg) {
        float fraction = ((Float) fractionArg).floatValue();
        boolean affectMedia = ((Boolean) affectMediaArg).booleanValue();
        J.e0_2 positionState = this.positionState;
        Programme state = (Programme) positionState.getValue();
        if (state != null) {
            J.e0_2 draggingState = this.seekState;
            J.i0_2 durationState = this.durationState;
            // Example: -2.0 or -5.0 land here, while -1.0 goes to the next branch.
            if (fraction <= -2.0f) {
                draggingState.setValue(null);
                // The same A.u_2.r call ends the path that stores a position without affectMedia.
                A.u_2.r(1, durationState, durationState);
            } else {
                J.e0_2 volumeState = this.volumeState;
                J.e0_2 rateState = this.rateState;
                J.e0_2 errorState = this.errorState;
                J.e0_2 shuffleState = this.shuffleState;
                J.e0_2 modeState = this.stateFlagA;
                J.j0_2 speedState = this.speedState;
                SessionHolder sessionHolder = this.sessionHolder;
                J.i0_2 bufferState = this.bufferState;
                J.e0_2 muteState = this.muteState;
                J.i0_2 trackState = this.trackState;
                PlaybackDispatcher dispatcher = this.dispatcher;
                J.j0_2 queueState = this.queueState;
                J.i0_2 repeatState = this.repeatState;
                J.e0_2 captionState = this.captionState;
                J.i0_2 surfaceState = this.surfaceState;
                J.i0_2 stateFlagB = this.stateFlagB;
                J.i0_2 stateFlagC = this.stateFlagC;
                if (fraction < 0.0f) {
                    Number number = (Long) draggingState.getValue();
                    // With no stored position, a fraction in this range does nothing.
                    if (number != null) {
                        long seekPosition = number.longValue();
                        List settingLabels = GuideLogic.settingLabels;
                        long now = System.currentTimeMillis();
                        // now is sampled at each check, so the same position can be near live on
                        // one call and not on a later one.
                        if (GuideLogic.isNearLive(seekPosition, state.startMs, state.endMs, now)) {
                            ChannelMenus.resetToLive(draggingState, positionState, speedState, volumeState, sessionHolder, bufferState, rateState, muteState, trackState, errorState, dispatcher, queueState, repeatState, shuffleState, captionState, surfaceState, modeState, stateFlagB, durationState);
                        } else {
                            // Away from live, seekState is left holding the chosen position and
                            // only stateFlagC is updated here.
                            A.u_2.t(stateFlagC, 1);
                        }
                    }
                } else {
                    ExoPlayer player = this.player;
                    J.i0_2 stateFlagD = this.stateFlagD;
                    // Nothing changes when canSeek is false or when the seekable duration is zero
                    // or negative.
                    if (ChannelMenus.canSeek(player, positionState, stateFlagB, stateFlagD, draggingState, modeState)) {
                        long totalDurationMs = ChannelMenus.seekableDurationMs(player, positionState, stateFlagB, stateFlagD);
                        // Example: fraction 0.5 with 60,000 ms seekable gives a candidate of
                        // 30,000 ms, weighed against totalDurationMs - 1000 = 59,000 ms. Before
                        // that, fraction passes through a.a_2.r with bounds 0 and 1.
                        if (totalDurationMs > 0) {
                            // Keep the seek target at least one second before the end
                            draggingState.setValue(a.a_2.p((long) (a.a_2.r(fraction, 0.0f, 1.0f) * totalDurationMs), a.a_2.m(totalDurationMs - 1000, 0L)));
                            // With affectMedia, the new position goes through the same near-live
                            // check as the negative path, so a single call both stores it and
                            // applies it.
                            if (affectMedia) {
                                List settingLabels = GuideLogic.settingLabels;
                                Long value = (Long) draggingState.getValue();
                                // The value was stored just above, so h_2.b receives the Long that
                                // was freshly set.
                                k4.h_2.b(value);
                                long seekPosition = value;
                                long now = System.currentTimeMillis();
                                if (GuideLogic.isNearLive(seekPosition, state.startMs, state.endMs, now)) {
                                    ChannelMenus.resetToLive(draggingState, positionState, speedState, volumeState, sessionHolder, bufferState, rateState, muteState, trackState, errorState, dispatcher, queueState, repeatState, shuffleState, captionState, surfaceState, modeState, stateFlagB, durationState);
                                } else {
                                    A.u_2.t(stateFlagC, 1);
                                }
                            } else {
                                A.u_2.r(1, durationState, durationState);
                            }
                        }
                    }
                }
            }
        }
        return W3.n_2.a;
    }
}
