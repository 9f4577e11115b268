/*
 * Pushes one metadata object into six shared states. Kind 0 copies a PhoneMeta field by field,
 * while any other kind hands a TvMeta and the states to ChannelGuideKt.bindState. The object
 * passed to c must match the kind, or the cast fails.
 */
package app.player;

public final class StateSyncListener implements j4.c_2 {
    public final int kind;
    public final J.e0_2 cacheState;
    public final J.e0_2 sessionState;
    public final J.e0_2 selectionState;
    public final J.e0_2 history;
    public final J.e0_2 loadingFlag;
    public final J.e0_2 favorites;

    public StateSyncListener(
        J.e0_2 sessionState,
        J.e0_2 favorites,
        J.e0_2 cacheState,
        J.e0_2 history,
        J.e0_2 selectionState,
        J.e0_2 loadingFlag,
        int kind
    ) {
        this.kind = kind;
        this.sessionState = sessionState;
        this.favorites = favorites;
        this.cacheState = cacheState;
        this.history = history;
        this.selectionState = selectionState;
        this.loadingFlag = loadingFlag;
    }

    /** The TvMeta form (kind 1) over the guide's own Compose states. */
    public StateSyncListener(
        androidx.compose.runtime.MutableState groups,
        androidx.compose.runtime.MutableState favorites,
        androidx.compose.runtime.MutableState guideIds,
        androidx.compose.runtime.MutableState languages,
        androidx.compose.runtime.MutableState reminders,
        androidx.compose.runtime.MutableState scanned
    ) {
        // The MutableStates fill the slots in order. groups lands in sessionState, guideIds in
        // cacheState, languages in history, reminders in selectionState and scanned in
        // loadingFlag; go by the slot, not the field name.
        this(J.l0_2.of(groups), J.l0_2.of(favorites), J.l0_2.of(guideIds), J.l0_2.of(languages), J.l0_2.of(reminders),
            J.l0_2.of(scanned), 1);
    }

    @Override
    public final Object c(Object obj) {
        switch (kind) {
            case 0: {
                PhoneMeta it = (PhoneMeta) obj;
                k4.h_2.e(it, "it");
                sessionState.setValue(it.groups);
                favorites.setValue(it.favs);
                cacheState.setValue(it.gmap);
                history.setValue(it.nowOn);
                // Each PhoneMeta resets the selection to X3.w_2.j and then sets loadingFlag true,
                // whatever they held before.
                selectionState.setValue(X3.w_2.j);
                loadingFlag.setValue(Boolean.TRUE);
                return W3.n_2.a;
            }
            default: {
                TvMeta it = (TvMeta) obj;
                k4.h_2.e(it, "it");
                // bindState receives the states in constructor order, the same order the second
                // constructor fills them.
                app.player.ChannelGuideKt.bindState(sessionState, favorites, cacheState, history, selectionState, loadingFlag, it);
                return W3.n_2.a;
            }
        }
    }
}
