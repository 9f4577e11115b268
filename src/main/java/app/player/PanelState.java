package app.player;

/** What a screen's state holder keeps about an open panel; PlaybackUtils.panelStateOf reads it back out of its state. */
public final class PanelState {
}
