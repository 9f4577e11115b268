/*
 * Builds one cell of a history strip inside a lazy item scope. Cell 0 is a fixed "History" header,
 * and cell n shows the channel at historyList[n - 1] with its logo and its name. The constructor
 * only stores the shared state holders. j(...) reads selectedIndex to style the chosen cell and
 * passes almost every stored field to a PlayerScreenState, which becomes the cell's click action.
 * Only non-header cells get an extra ActionRunner key action, and only when canGoBack is true.
 * Every callback object is kept in a composer slot and rebuilt only when its inputs are reported
 * changed.
 */
package app.player;

import java.util.List;

public final class HistoryEpisodePane implements j4.g {
    /**
     * Together with the index, this gates the ActionRunner key action; when it is false, every
     * cell passes a null key action.
     */
    public final boolean canGoBack;
    public final j4.a_2 onBack;
    public final List items;
    public final boolean showHeader;
    public final app.guide.Provider config;
    public final ResultStateHolder navigator;
    public final SessionTimer repository;
    public final j4.c_2 onEpisode;
    /**
     * Compared by value with each cell's index, so the header cell (index 0) can also show as
     * selected.
     */
    public final J.i0_2 selectedIndex;
    /**
     * Holds a List of app.guide.Channel, and cell n reads element n - 1. The header takes index 0,
     * so the list is offset by one.
     */
    public final J.e0_2 historyList;
    public final J.e0_2 episodeCount;
    public final J.e0_2 seasonState;
    public final J.i0_2 focusedIndex;
    public final J.e0_2 isSaved;
    public final J.e0_2 scrollState;
    public final J.e0_2 isPlaying;
    public final J.e0_2 showDetails;
    public final J.e0_2 showLoading;
    public final J.e0_2 playerState;
    public final J.i0_2 progress;
    public final J.i0_2 resumePosition;
    public final J.e0_2 isFavourite;
    public final J.e0_2 errorState;
    public final J.i0_2 retryCount;
    public final J.e0_2 subtitleState;
    public final J.j0_2 selectedTrack;
    public final J.i0_2 volume;
    public final J.e0_2 brightness;
    public final J.e0_2 isMuted;
    public final J.i0_2 speed;
    public final J.i0_2 position;
    public final J.e0_2 duration;

    /**
     * Parameters arrive grouped by holder type, not in field order. The body only assigns them and
     * checks nothing.
     */
    public HistoryEpisodePane(ResultStateHolder navigator, SessionTimer repository, app.guide.Provider config, J.e0_2 historyList,
                              J.e0_2 episodeCount, J.e0_2 seasonState, J.e0_2 isSaved, J.e0_2 scrollState,
                              J.e0_2 isPlaying, J.e0_2 showDetails, J.e0_2 showLoading, J.e0_2 playerState,
                              J.e0_2 isFavourite, J.e0_2 errorState, J.e0_2 subtitleState,
                              J.e0_2 brightness, J.e0_2 isMuted, J.e0_2 duration, J.i0_2 selectedIndex,
                              J.i0_2 focusedIndex, J.i0_2 progress, J.i0_2 resumePosition, J.i0_2 retryCount,
                              J.i0_2 volume, J.i0_2 speed, J.i0_2 position, J.j0_2 selectedTrack,
                              j4.a_2 onBack, j4.c_2 onEpisode, List items, boolean canGoBack, boolean showHeader
    ) {
        this.canGoBack = canGoBack;
        this.onBack = onBack;
        this.items = items;
        this.showHeader = showHeader;
        this.config = config;
        this.navigator = navigator;
        this.repository = repository;
        this.onEpisode = onEpisode;
        this.selectedIndex = selectedIndex;
        this.historyList = historyList;
        this.episodeCount = episodeCount;
        this.seasonState = seasonState;
        this.focusedIndex = focusedIndex;
        this.isSaved = isSaved;
        this.scrollState = scrollState;
        this.isPlaying = isPlaying;
        this.showDetails = showDetails;
        this.showLoading = showLoading;
        this.playerState = playerState;
        this.progress = progress;
        this.resumePosition = resumePosition;
        this.isFavourite = isFavourite;
        this.errorState = errorState;
        this.retryCount = retryCount;
        this.subtitleState = subtitleState;
        this.selectedTrack = selectedTrack;
        this.volume = volume;
        this.brightness = brightness;
        this.isMuted = isMuted;
        this.speed = speed;
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final Object j(Object $this$items, Object index, Object _composer, Object changed) {
        y.c_2 lazyItemScope = (y.c_2) $this$items;
        int $index = ((Number) index).intValue();
        J.r_2 $composer = (J.r_2) _composer;
        int $changed = ((Number) changed).intValue();
        k4.h_2.e(lazyItemScope, "$this$items");
        // When neither bit 16 nor bit 32 is set, the mask gets 32 if $composer.d($index) is true
        // and 16 otherwise. Later checks read these bits.
        if (($changed & 48) == 0) {
            $changed |= $composer.d($index) ? 32 : 16;
        }
        // 145 is 128|16|1, so the test equals 144 only when bits 128 and 16 are set and bit 1 is
        // clear. In that case, if D() is also true, T() runs and the whole cell body is skipped.
        if (($changed & 145) == 144 && $composer.D()) {
            $composer.T();
        } else {
            boolean selected = selectedIndex.e() == $index;
            V.l_2 modifier = V.i_2.a;
            $composer.Z(-438388722);
            boolean selectedChanged = $composer.g(selected);
            Object layerSlot = $composer.O();
            Object empty = J.m_2.a;
            // The ToggleStateApplier is rebuilt only when g(selected) reports a change or the slot
            // still holds the J.m_2.a marker. Otherwise the cached instance is reused.
            if (selectedChanged || layerSlot == empty) {
                layerSlot = new ToggleStateApplier(2, selected);
                $composer.j0(layerSlot);
            }
            j4.c_2 layerBlock = (j4.c_2) layerSlot;
            $composer.q(false);
            V.l_2 base = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.j(androidx.compose.ui.graphics.a_2.a(modifier,
                    layerBlock), 132), 80);
            // A selected cell uses ThemeColors.DIVIDER as its background, and any other cell uses
            // a fixed colour value. The same f = 10 goes to C.e.b here and to the wrapper at 175.
            long background = selected ? ThemeColors.DIVIDER : c0.G_2.c(3641775126L);
            float f = 10;
            // Only a selected cell gets the extra a.a_2.g layer. Any other cell chains the bare
            // starting modifier.
            V.l_2 modifier3 = androidx.compose.foundation.a_2.a(base, background, C.e.b(f))
                    .c(selected ? a.a_2.g(modifier, 3, c0.G_2.c(4290638572L), C.e.b(f)) : modifier);
            $composer.Z(-438379027);
            boolean canGoBack = this.canGoBack;
            J.e0_2 historyList = this.historyList;
            j4.a_2 onDpadKey;
            // Example: with canGoBack true, index 3 gets an ActionRunner(3, historyList,
            // episodeCount, 2). Index 0, or any cell when canGoBack is false, gets null.
            if (canGoBack && $index > 0) {
                $composer.Z(-438378357);
                boolean indexChanged = ($changed & 112) == 32;
                Object keySlot = $composer.O();
                if (indexChanged || keySlot == empty) {
                    keySlot = new ActionRunner($index, historyList, this.episodeCount, 2);
                    $composer.j0(keySlot);
                }
                onDpadKey = (j4.a_2) keySlot;
                $composer.q(false);
            } else {
                onDpadKey = null;
            }
            $composer.q(false);
            $composer.Z(-438376157);
            // The plain | operator, unlike ||, makes every f/h/g comparison run, whatever the
            // earlier results were.
            boolean argsChanged = $composer.f(this.onBack) | $composer.h(this.items) | $composer.g(this.showHeader);
            app.guide.Provider config = this.config;
            boolean anyChanged = ($changed & 112) == 32 | (argsChanged | $composer.f(config) | $composer.h(this.navigator)
                    | $composer.h(this.repository) | $composer.f(this.onEpisode));
            Object clickSlot = $composer.O();
            // The PlayerScreenState is rebuilt whenever the index flag or any of the compared
            // fields changed. Otherwise the stored click action is reused.
            if (anyChanged || clickSlot == empty) {
                PlayerScreenState action = new PlayerScreenState($index, navigator, repository, config, seasonState,
                        historyList, isSaved, scrollState, isPlaying, showDetails, showLoading, playerState, isFavourite,
                        errorState, subtitleState, brightness, isMuted, duration, focusedIndex, progress, resumePosition,
                        retryCount, volume, speed, position, selectedTrack, onBack, onEpisode, items, showHeader);
                $composer.j0(action);
                clickSlot = action;
            }
            j4.a_2 onClick = (j4.a_2) clickSlot;
            $composer.q(false);
            // withOptionalKeyHandler gets the possibly null key action and the click action, and
            // the result is then wrapped with f.
            V.l_2 modifier4 = androidx.compose.foundation.layout.a_2.h(
                    SearchScreenKt.withOptionalKeyHandler(modifier3, onDpadKey, onClick, $composer, 0), f);
            V.b_2 start = V.a_2.w;
            x.w_2 columnPolicy = x.u_2.a(x.i_2.g(6), start, $composer, 54);
            int compoundKeyHash = $composer.P;
            J.p0_2 localMap = $composer.m();
            V.l_2 materialized = V.m_2.d($composer, modifier4);
            u0.i_2 nodeFactory = u0.j.b;
            $composer.d0();
            // When $composer.O is true, a new node is made from nodeFactory. Otherwise m0() is
            // called instead.
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.m0();
            }
            J.d_2.b0($composer, u0.j.f, columnPolicy);
            J.d_2.b0($composer, u0.j.e, localMap);
            u0.h_2 setCompositeKeyHash = u0.j.g;
            // The compound key hash is written when O is true or when the stored value differs
            // from compoundKeyHash.
            if ($composer.O || !k4.h_2.a($composer.O(), compoundKeyHash)) {
                J1.v.q(compoundKeyHash, $composer, compoundKeyHash, setCompositeKeyHash);
            }
            J.d_2.b0($composer, u0.j.d, materialized);
            if ($index == 0) {
                // first cell is the "History" header
                $composer.Z(1000175210);
                G.h_2.a("🕘", null, 0L, Q2.a_2.q(24), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, $composer, 3078, 0, 131062);
                G.h_2.a("History", null, c0.s_2.c, Q2.a_2.q(14), null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                        null, null, $composer, 3462, 3072, 122866);
                $composer.q(false);
            } else {
                $composer.Z(1000298094);
                // For index n, historyList must hold at least n channels, or the List.get call
                // throws.
                app.guide.Channel ch = (app.guide.Channel) ((List) historyList.getValue()).get($index - 1);
                GuideComponents.channelLogo(ch.icon, 36, $composer, 48, 0);
                String group = ch.group;
                String id = ch.id;
                // The shown text is the lockIconFor(config.id, group, id) string followed directly
                // by the channel name.
                G.h_2.a(SearchScreenKt.lockIconFor(config.id, group, id) + ch.name, null, c0.s_2.c, Q2.a_2.q(13), null,
                        null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, $composer, 3456, 3120, 120818);
                $composer.q(false);
            }
            $composer.q(true);
        }
        return W3.n_2.a;
    }
}
