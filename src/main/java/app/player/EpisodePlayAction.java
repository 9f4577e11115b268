/*
 * Zero-argument callback that clears the selection state and then passes its captured provider,
 * database, strings, states and season and episode indices to PlaybackUtils.publishEpisodeList.
 * The mode fixed at construction only chooses the last boolean argument: mode 0 passes false, and
 * every other mode passes true. Each call returns Unit.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.Xtream;
import J.MutableState;
import kotlin.Unit;
import j4.Function0;
import j4.Function1;

public final class EpisodePlayAction implements Function0 {

    /**
     * Argument order differs from field order: i and i2 become seasonIndex and episodeIndex, and
     * the third int, i3, becomes mode.
     */
    public EpisodePlayAction(int i, int i2, int i3, Provider provider, Xtream xtream, PlayerDatabase playerDatabase, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Function1 consumer, String str, String str2, String str3, String str4) {
        this.mode = i3;
        this.seasonIndex = i;
        this.episodeIndex = i2;
        this.selection = mutableState;
        this.xtream = xtream;
        this.onResult = consumer;
        this.label = str;
        this.detail = str2;
        this.database = playerDatabase;
        this.provider = provider;
        this.note = str3;
        this.tag = str4;
        this.listState = mutableState2;
        this.statusState = mutableState3;
    }

    public final int seasonIndex;
    public final int episodeIndex;
    public final MutableState selection;
    public final Xtream xtream;
    public final Function1 onResult;
    public final String label;
    public final String detail;
    public final PlayerDatabase database;
    public final Provider provider;
    public final String note;
    public final String tag;
    public final MutableState listState;
    public final MutableState statusState;
    public final int mode;

    @Override // j4.Function0
    public final Object d() {
        switch (mode) {
            case 0:
                // Selection is cleared first, so it is already null when publishEpisodeList runs.
                this.selection.setValue(null);
                // listState and statusState are cast to J.e0_2 here, so a MutableState of another
                // class fails with ClassCastException.
                PlaybackUtils.publishEpisodeList(xtream, onResult, label, detail, database, provider, note, tag, (J.e0_2) listState, (J.e0_2) statusState, seasonIndex, episodeIndex, false);
                return Unit.INSTANCE;
            // Any mode other than 0, for example 1 or 5, reaches this branch and passes true.
            default:
                this.selection.setValue(null);
                PlaybackUtils.publishEpisodeList(xtream, onResult, label, detail, database, provider, note, tag, (J.e0_2) listState, (J.e0_2) statusState, seasonIndex, episodeIndex, true);
                return Unit.INSTANCE;
        }
    }
}
