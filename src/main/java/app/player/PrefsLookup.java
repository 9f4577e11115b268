package app.player;

/**
 * A deferred check that calls AppSettings.isStarOn for the captured channel id each time it is
 * invoked, so it reflects the setting at call time.
 */
public final class PrefsLookup implements j4.a_2 {
    public final /* synthetic */ long channelId;

    public PrefsLookup(long channelId) {
        this.channelId = channelId;
    }

    @Override
    public final Object d() {
        return AppSettings.isStarOn(this.channelId);
    }
}
