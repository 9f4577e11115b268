package app.player;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * A single tap while a double-tap seek run is still open (within the tap window): a tap in the
 * same edge third carries the run one step further, the way another double tap would, and is
 * consumed (true). Any other tap ends nothing here and goes on as a plain tap (false). Like the
 * double tap, it does nothing while the options menu is open or the subtitle timing is edited.
 */
public final class RunTapAction implements j4.e {
    public final SubtitleController controller;
    public final TapTracker taps;
    public final J.e0_2 controls;
    public final J.e0_2 menuOpen;
    public final ExoPlayer player;
    public final PlayerSession session;
    public final J.e0_2 seeking;
    public final J.i0_2 waveCounter;
    public final J.e0_2 wave;
    public final J.i0_2 waveIndex;

    public RunTapAction(SubtitleController controller, TapTracker taps, J.e0_2 controls, J.e0_2 menuOpen, ExoPlayer player, PlayerSession session, J.e0_2 seeking, J.i0_2 waveCounter, J.e0_2 wave, J.i0_2 waveIndex) {
        this.controller = controller;
        this.taps = taps;
        this.controls = controls;
        this.menuOpen = menuOpen;
        this.player = player;
        this.session = session;
        this.seeking = seeking;
        this.waveCounter = waveCounter;
        this.wave = wave;
        this.waveIndex = waveIndex;
    }

    @Override
    public final Object i(Object xArg, Object timeArg) {
        float x = ((Number) xArg).floatValue();
        long time = ((Number) timeArg).longValue();
        player.PlayerModel view = (player.PlayerModel) this.controls.getValue();
        if (view == null || Boolean.TRUE.equals(this.menuOpen.getValue()) || this.controller.isEditing()
                || !AppSettings.isGestDoubleTap() || !this.taps.isWithinWindow(time)) {
            return Boolean.FALSE;
        }
        int zone = GuideLogic.edgeActionFor(x, view.getWidth(), true, true).ordinal();
        int direction = zone == 0 ? -1 : zone == 1 ? 1 : 0;
        if (direction == 0 || direction != this.taps.lastKey) {
            // A tap in the middle or on the other side closes the run: the seek it built up is
            // made now.
            PlaybackUtils.seekToSavedPosition(this.taps, this.player, this.session, this.seeking);
            this.taps.reset();
            return Boolean.FALSE;
        }
        this.taps.continueSequence(time, direction);
        PlaybackUtils.updateTimeDisplay(this.taps, this.player, this.waveCounter, this.wave, this.waveIndex);
        return Boolean.TRUE;
    }
}
