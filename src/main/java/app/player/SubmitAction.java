/*
 * Takes a submitted string, marks `$dbBusy` false, and then hands the string to
 * `ChannelGuideKt.applyChannelAction` together with every piece of state it captured and a final
 * `false` flag. It changes nothing else itself; all the work happens inside the shared channel
 * action.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class SubmitAction implements j4.c_2 {
    public final PrefsStore $context;
    public final J.e0_2 $dbBusy;
    public final PlayerDatabase $filterStore;
    public final J.e0_2 $favStore;
    public final LatestRequestGate $history;
    public final J.e0_2 $lastKeyAt;
    public final J.e0_2 $lockPin;
    public final int[] $lockedSet;
    public final J.e0_2 $locked;
    public final Provider $playerDb;
    public final J.e0_2 $progress;
    public final J.e0_2 $query;
    public final t4.v $scope;
    public final J.e0_2 $selectedPid;
    public final J.i0_2 $sort;
    public final t4.X_2[] $sortingRows;
    public final J.e0_2 $tiles;
    public final J.e0_2 $timedOut;
    public final J.e0_2 $toast;

    public SubmitAction(J.e0_2 mutableState, PrefsStore prefsStore, Provider provider,
                        t4.v coroutineScope, J.e0_2 mutableState2, int[] iArr,
                        LatestRequestGate latestRequestGate, t4.X_2[] x_2Arr, J.e0_2 mutableState3,
                        PlayerDatabase playerDatabase, J.e0_2 mutableState4, J.e0_2 mutableState5,
                        J.e0_2 mutableState6, J.e0_2 mutableState7, J.e0_2 mutableState8,
                        J.e0_2 mutableState9, J.e0_2 mutableState10, J.i0_2 intState,
                        J.e0_2 mutableState11) {
        // The constructor assigns its parameters to fields in a different order from their
        // declaration. For example, the third parameter, a `Provider`, goes to `$playerDb`, and
        // the `PlayerDatabase` goes to `$filterStore`. Any new parameter must keep this mapping in
        // step with the call below.
        this.$dbBusy = mutableState;
        this.$context = prefsStore;
        this.$playerDb = provider;
        this.$scope = coroutineScope;
        this.$query = mutableState2;
        this.$lockedSet = iArr;
        this.$history = latestRequestGate;
        this.$sortingRows = x_2Arr;
        this.$lastKeyAt = mutableState3;
        this.$filterStore = playerDatabase;
        this.$timedOut = mutableState4;
        this.$progress = mutableState5;
        this.$tiles = mutableState6;
        this.$lockPin = mutableState7;
        this.$locked = mutableState8;
        this.$selectedPid = mutableState9;
        this.$toast = mutableState10;
        this.$sort = intState;
        this.$favStore = mutableState11;
    }

    @Override
    public final Object c(Object obj) {
        String it = (String) obj;
        // A null string fails this check before any state is touched.
        k4.h_2.e(it, "it");
        // The busy flag is cleared before `applyChannelAction` starts, so the action begins with
        // `$dbBusy` false.
        this.$dbBusy.setValue(Boolean.FALSE);
        // The argument order must match `applyChannelAction`'s signature exactly. Many parameters
        // share the same state type, so a swap would still compile.
        ChannelGuideKt.applyChannelAction(this.$context, this.$playerDb,
                this.$scope,
                this.$query,
                this.$lockedSet,
                this.$history,
                this.$sortingRows,
                this.$lastKeyAt,
                this.$filterStore,
                this.$timedOut,
                this.$progress,
                this.$tiles,
                this.$lockPin,
                this.$locked,
                this.$selectedPid,
                this.$toast,
                this.$sort,
                this.$favStore,
                it,
                false);
        return W3.n_2.a;
    }
}
