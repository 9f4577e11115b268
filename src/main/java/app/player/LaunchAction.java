/*
 * Starts a playback status update for one channel. Invoking it clears the loading state, then
 * launches a coroutine in the given scope. That coroutine runs a PlaybackStatusUpdater built from
 * the same channel, database, provider, request gate and seven MutableState holders. The updater
 * gets these state objects by reference, so its writes reach whatever observes them.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import kotlinx.coroutines.CoroutineScope;
import concurrency.CoroutineScopes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import state.MutableState;

public final class LaunchAction implements Function0 {
    public final GroupItem channel;
    public final CoroutineScope scope;
    public final MutableState loading;
    public final PlayerDatabase repo;
    public final Provider request;
    public final LatestRequestGate filter;
    public final MutableState groupState;
    public final MutableState rowsState;
    public final MutableState hiddenState;
    public final MutableState lockState;
    public final MutableState errorState;
    public final MutableState resultState;
    public final MutableState selectionState;

    public LaunchAction(GroupItem channel, CoroutineScope coroutineScope, MutableState mutableState, PlayerDatabase playerDatabase, Provider provider, LatestRequestGate atomicLong, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8) {
        this.channel = channel;
        this.scope = coroutineScope;
        this.loading = mutableState;
        this.repo = playerDatabase;
        this.request = provider;
        this.filter = atomicLong;
        this.groupState = mutableState2;
        this.rowsState = mutableState3;
        this.hiddenState = mutableState4;
        this.lockState = mutableState5;
        this.errorState = mutableState6;
        this.resultState = mutableState7;
        this.selectionState = mutableState8;
    }

    @Override
    public final Object invoke() {
        // Cleared synchronously before the launch, so the reset is visible before the coroutine
        // runs. invoke returns without waiting for the updater.
        loading.setValue(null);
        CoroutineScope scope = this.scope;
        // A new PlaybackStatusUpdater is built on every invocation, so repeated invocations never
        // share one updater instance.
        CoroutineScopes.launch(scope, null, 0, (s, c) -> new PlaybackStatusUpdater(this.channel, this.repo, this.request, this.filter, this.groupState, this.rowsState, this.hiddenState, this.lockState, this.errorState, this.resultState, this.selectionState).run((kotlin.coroutines.Continuation) c), 3);
        return Unit.INSTANCE;
    }
}
