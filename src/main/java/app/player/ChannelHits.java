package app.player;

/** The name some callers use for GuideManager: its static members are GuideManager's. */
public final class ChannelHits extends GuideManager {
}
