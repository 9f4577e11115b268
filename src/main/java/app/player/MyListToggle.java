package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

/**
 * Click actions of the detail screen's My list button, chosen by kind. Kind 0 adds the item to My
 * list, or takes it out, and puts the new state in inListState.
 */
public final class MyListToggle implements j4.a_2 {
    public final PlayerDatabase db;
    public final Provider provider;
    public final String mediaType;
    public final String contentId;
    public final J.e0_2 inListState;
    public final int kind;

    public MyListToggle(PlayerDatabase db, Provider provider, String mediaType, String contentId, J.e0_2 inListState, int kind) {
        this.db = db;
        this.provider = provider;
        this.mediaType = mediaType;
        this.contentId = contentId;
        this.inListState = inListState;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                PlaybackUtils.runAsync(this.db, this.provider, this.mediaType, this.contentId, this.inListState);
                return W3.n_2.a;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
