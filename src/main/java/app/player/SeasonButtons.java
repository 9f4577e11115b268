/*
 * Draws a season's action buttons inside a FlowRow. There is a My list toggle, a Trailer button
 * only when a trailer URL is present, and a season watched toggle whose label depends on the
 * watched set. Each button's action object is read back from the composer. It is rebuilt and
 * stored again only when one of its inputs reports a change or the read-back value is the empty
 * marker. When changed has bit 4 set and bit 0 clear, and composer.D() is true, the whole body is
 * skipped and composer.T() is called instead.
 */
package app.player;

import android.content.Context;

import androidx.compose.ui.platform.TestTagKt;
import app.guide.Episode;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.Season;
import app.guide.SeriesInfo;
import J.Composer;
import J.MutableIntState;
import J.MutableState;
import J.X_2;
import J.m_2;
import V.Modifier;
import V.i_2;
import kotlin.Unit;
import x.FlowRowScope;
import j4.Function0;
import j4.Function3;
import k4.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SeasonButtons implements Function3 {
    public final MutableState inListState;
    public final PlayerDatabase repository;
    public final Provider seasonsSource;
    public final String showId;
    public final String showTitle;
    public final String trailerUrl;
    public final SeriesInfo seasonsState;
    public final int seasonIndex;
    public final Context context;
    public final Set watchedKeys;
    public final MutableState seasonWatchedState;
    public final MutableIntState episodeProgressState;

    public SeasonButtons(MutableState mutableState, PlayerDatabase playerDatabase, Provider provider, String showId, String showTitle, String trailerUrl, SeriesInfo seasonsState, int seasonIndex, Context context, Set watchedKeys, MutableState seasonWatchedState, MutableIntState episodeProgressState) {
        this.inListState = mutableState;
        this.repository = playerDatabase;
        this.seasonsSource = provider;
        this.showId = showId;
        this.showTitle = showTitle;
        this.trailerUrl = trailerUrl;
        this.seasonsState = seasonsState;
        this.seasonIndex = seasonIndex;
        this.context = context;
        this.watchedKeys = watchedKeys;
        this.seasonWatchedState = seasonWatchedState;
        this.episodeProgressState = episodeProgressState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        FlowRowScope flowRow = (FlowRowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.e(flowRow, "$this$FlowRow");
        // changed & 17 keeps bits 0 and 4. For example, changed 16 gives 16 and may skip, while 17
        // or 0 always run the body.
        if ((changed & 17) != 16 || !composer.D()) {
            // inList is read only to choose the label; the action gets the state holder itself, so
            // it sees later values.
            boolean inList = ((Boolean) this.inListState.getValue()).booleanValue();
            composer.Z(1665291467);
            MutableState mutableState = this.inListState;
            PlayerDatabase playerDatabase = this.repository;
            // | is used rather than ||, so every composer check runs on each pass instead of
            // stopping at the first true one.
            boolean listChanged = composer.f(mutableState) | composer.h(playerDatabase) | composer.f(this.seasonsSource) | composer.f(this.showId) | composer.f(this.showTitle);
            Object listAction = composer.O();
            Object emptyMarker = m_2.a;
            if (listChanged || listAction == emptyMarker) {
                // Captures the database, provider, show id, title and the list state, cast to
                // J.e0_2.
                listAction = new ActionTask(playerDatabase, this.seasonsSource, this.showId, this.showTitle, (J.e0_2) this.inListState, 2);
                composer.j0(listAction);
            }
            Function0 onToggleList = (Function0) listAction;
            composer.q(false);
            SettingsComponents.labelButton(inList ? "★ In My list" : "☆ My list", null, false, false, null, false, (kotlin.jvm.functions.Function0) onToggleList, composer, 384, 58);
            composer.Z(1665292807);
            String trailer = this.trailerUrl;
            // A null trailerUrl leaves out both the trailer button and its action.
            if (trailer != null) {
                // Tags the button "trailerBtn" so UI tests can find it.
                androidx.compose.ui.Modifier trailerModifier = TestTagKt.testTag(i_2.a, "trailerBtn");
                composer.Z(104747052);
                Context context = this.context;
                boolean trailerChanged = composer.h(context) | composer.f(trailer);
                Object trailerAction = composer.O();
                if (trailerChanged || trailerAction == emptyMarker) {
                    // Rebuilt when the context or the URL changes, so a new URL gets a launcher
                    // for that URL.
                    trailerAction = new TrailerLauncher(2, context, trailer);
                    composer.j0(trailerAction);
                }
                Function0 onTrailer = (Function0) trailerAction;
                composer.q(false);
                SettingsComponents.labelButton("▶ Trailer", trailerModifier, false, false, null, false, (kotlin.jvm.functions.Function0) onTrailer, composer, 438, 56);
            }
            composer.q(false);
            SeriesInfo seriesInfo = this.seasonsState;
            int index = this.seasonIndex;
            // seasonIndex must be a valid index into seasons; an out-of-range value throws here,
            // before the watched button is drawn.
            Season season = (Season) seriesInfo.seasons.get(index);
            List episodes = season.episodes;
            // An empty season skips the loop and keeps the "✓ Season watched" label.
            boolean isEmpty = episodes.isEmpty();
            Set set = this.watchedKeys;
            // Any episode of the season not yet in the watched set selects the "not watched" label
            String watchedLabel = "✓ Season watched";
            if (!isEmpty) {
                Iterator iterator = episodes.iterator();
                while (iterator.hasNext()) {
                    // Keys have the form "e:" plus the episode id, so episode id 42 checks "e:42";
                    // the first missing key ends the loop.
                    if (!set.contains("e:".concat(((Episode) iterator.next()).id))) {
                        watchedLabel = "Season not watched";
                        break;
                    }
                }
            }
            composer.Z(104752624);
            // The toggle is rebuilt when the watched set, database, provider, watched state holder
            // or season object changes.
            boolean seasonChanged = composer.h(set) | composer.h(playerDatabase);
            Provider provider = this.seasonsSource;
            boolean seasonChanged2 = seasonChanged | composer.f(provider);
            MutableState seasonWatched = this.seasonWatchedState;
            boolean seasonChanged3 = seasonChanged2 | composer.f(seasonWatched) | composer.h(season);
            Object seasonAction = composer.O();
            if (seasonChanged3 || seasonAction == emptyMarker) {
                // The toggle receives the season, database, watched set, progress state, provider
                // and watched state; the label is worked out here and is not passed in.
                seasonAction = new SeasonWatchedToggle(season, playerDatabase, this.watchedKeys, (J.i0_2) this.episodeProgressState, provider, (J.e0_2) seasonWatched, 0);
                composer.j0(seasonAction);
            }
            Function0 onToggleSeason = (Function0) seasonAction;
            composer.q(false);
            // Clicking runs the cached toggle, while the label shown is the one computed on this
            // pass.
            SettingsComponents.labelButton(watchedLabel, null, false, false, null, false, (kotlin.jvm.functions.Function0) onToggleSeason, composer, 384, 58);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
