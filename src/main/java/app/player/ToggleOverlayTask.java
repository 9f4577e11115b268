package app.player;

import app.guide.PlayerDatabase;

/**
 * The screen's flush action (GuideManager.flushAction): brings back the channel that played last
 * through HomeSlot.selectPlaylist, over the same states NavigationReducer holds. ScreenInitAction
 * installs it next to the HomeSlot.shouldFetch check that gates it. Only kind 0 is created.
 */
public final class ToggleOverlayTask implements j4.a_2 {
    public final boolean keepTab;
    public final j4.g play;
    public final J.e0_2 lastPlayed;
    public final J.e0_2 playing;
    public final J.e0_2 playerState;
    public final t4.v scope;
    public final J.e0_2 overlayVisible;
    public final J.e0_2 selection;
    public final J.e0_2 primaryDetail;
    public final J.e0_2 secondaryDetail;
    public final J.e0_2 tertiaryDetail;
    public final J.e0_2 menuOpen;
    public final J.e0_2 pendingRestore;
    public final J.e0_2 screen;
    public final PlayerDatabase database;
    public final int kind;

    public ToggleOverlayTask(boolean keepTab, j4.g play, J.e0_2 lastPlayed, J.e0_2 playing, J.e0_2 playerState, t4.v scope, J.e0_2 overlayVisible, J.e0_2 selection, J.e0_2 primaryDetail, J.e0_2 secondaryDetail, J.e0_2 tertiaryDetail, J.e0_2 menuOpen, J.e0_2 pendingRestore, J.e0_2 screen, PlayerDatabase database, int kind) {
        this.keepTab = keepTab;
        this.play = play;
        this.lastPlayed = lastPlayed;
        this.playing = playing;
        this.playerState = playerState;
        this.scope = scope;
        this.overlayVisible = overlayVisible;
        this.selection = selection;
        this.primaryDetail = primaryDetail;
        this.secondaryDetail = secondaryDetail;
        this.tertiaryDetail = tertiaryDetail;
        this.menuOpen = menuOpen;
        this.pendingRestore = pendingRestore;
        this.screen = screen;
        this.database = database;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        // Same argument order as RefreshHomeAction's call once its gate has agreed.
        HomeSlot.selectPlaylist(this.keepTab, this.play, this.lastPlayed, this.playing, this.playerState, t4.v.as(t4.CoroutineScope.class, this.scope), this.overlayVisible, this.selection, this.primaryDetail, this.secondaryDetail, this.tertiaryDetail, this.menuOpen, this.pendingRestore, this.screen, this.database);
        return W3.n_2.a;
    }
}
