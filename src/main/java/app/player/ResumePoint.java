package app.player;

/**
 * Where playback of a catch-up or recorded programme starts (GuideLogic.resolvePlaybackPosition):
 * Placeholder when the saved position lies inside the catch-up window, or a TimeMarker at a
 * position in milliseconds.
 */
public abstract class ResumePoint {
}
