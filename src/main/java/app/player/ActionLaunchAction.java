/*
 * Zero-argument action that, when d() runs, packs the stored name, channel, timeout, database,
 * provider, index array, request gate and ten UI state holders into a new RecentlyWatchedRestore.
 * It then hands that object to t4.w_2.q together with the stored scope. Nothing is built or
 * started before d() is called.
 */
package app.player;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class ActionLaunchAction implements j4.a_2 {
    public final long timeout;
    public final LatestRequestGate source;
    public final Channel channel;
    public final PlayerDatabase store;
    public final Provider request;
    public final int[] indices;
    public final t4.v scope;
    public final String name;
    public final J.e0_2 loadingState;
    public final J.e0_2 errorState;
    public final J.e0_2 itemsState;
    public final J.e0_2 selectedState;
    public final J.e0_2 focusState;
    public final J.e0_2 visibleState;
    public final J.e0_2 countState;
    public final J.e0_2 titleState;
    public final J.i0_2 progressState;
    public final J.e0_2 flagState;

    /**
     * The constructor only stores references. The indices array and every state holder stay the
     * caller's own objects, so changes made to them after construction are what the restore
     * receives when d() later runs.
     */
    public ActionLaunchAction(t4.v scope, String name, Channel channel, long timeout, PlayerDatabase store, Provider request, int[] indices, LatestRequestGate source, J.e0_2 loadingState, J.e0_2 errorState, J.e0_2 itemsState, J.e0_2 selectedState, J.e0_2 focusState, J.e0_2 visibleState, J.e0_2 countState, J.e0_2 titleState, J.i0_2 progressState, J.e0_2 flagState) {
        this.scope = scope;
        this.name = name;
        this.channel = channel;
        this.timeout = timeout;
        this.store = store;
        this.request = request;
        this.indices = indices;
        this.source = source;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.itemsState = itemsState;
        this.selectedState = selectedState;
        this.focusState = focusState;
        this.visibleState = visibleState;
        this.countState = countState;
        this.titleState = titleState;
        this.progressState = progressState;
        this.flagState = flagState;
    }

    @Override
    public final Object d() {
        t4.v coroutineScope = this.scope;
        String name = this.name;
        Channel channel = this.channel;
        long timeout = this.timeout;
        PlayerDatabase playerDatabase = this.store;
        Provider provider = this.request;
        int[] indices = this.indices;
        LatestRequestGate latestRequestGate = this.source;
        J.e0_2 loadingState = this.loadingState;
        J.e0_2 errorState = this.errorState;
        J.e0_2 itemsState = this.itemsState;
        J.e0_2 selectedState = this.selectedState;
        J.e0_2 focusState = this.focusState;
        J.e0_2 visibleState = this.visibleState;
        J.e0_2 countState = this.countState;
        J.e0_2 titleState = this.titleState;
        J.i0_2 progressState = this.progressState;
        J.e0_2 flagState = this.flagState;
        // RecentlyWatchedRestore takes its arguments in a different order from this constructor:
        // scope is left out, name comes first, and a null is appended after flagState. Adding a
        // field therefore means matching both argument lists by position.
        RecentlyWatchedRestore restore = new RecentlyWatchedRestore(name, channel, timeout, playerDatabase, provider, indices, latestRequestGate, loadingState, errorState, itemsState, selectedState, focusState, visibleState, countState, titleState, progressState, flagState, null);
        // A new restore object is built on each call, so invoking this action twice passes two
        // separate instances to t4.w_2.q with the same scope.
        t4.w_2.q(coroutineScope, null, 0, restore, 3);
        return W3.n_2.a;
    }
}
