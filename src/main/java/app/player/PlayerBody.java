package app.player;

import java.util.List;

import app.guide.PlayerDatabase;
import org.jallero.player.MainActivity;

/**
 * The content PlayerContent hands to bootWithRetry (kind 1): given the providers the boot read, it
 * shows the main screen (MainBodyKt.MainBody) with the activity, database, settings and states.
 */
public final class PlayerBody implements j4.f_2 {
    public final MainActivity activity;
    public final PlayerDatabase database;
    public final PrefsStore settings;
    public final J.l0_2 firstState;
    public final List items;
    public final J.l0_2 secondState;
    public final int kind;

    public PlayerBody(MainActivity activity, PlayerDatabase database, PrefsStore settings, J.l0_2 firstState, List items, J.l0_2 secondState, int kind) {
        this.activity = activity;
        this.database = database;
        this.settings = settings;
        this.firstState = firstState;
        this.items = items;
        this.secondState = secondState;
        this.kind = kind;
    }

    @Override
    public final Object g(Object providers, Object composer, Object changed) {
        MainBodyKt.MainBody(this.activity, this.database, this.settings, this.firstState, this.items, this.secondState,
                (List) providers, (J.r_2) composer, 0);
        return W3.n_2.a;
    }
}
