/*
 * Acts as a no-argument callback that carries a channel, a coroutine scope, a database, a
 * provider, a request gate and many UI state holders. When invoked, it hands a new FavoriteToggle
 * built from all of them to t4.w_2.q together with the scope. It then returns Unit without using
 * any result of that work.
 */
package app.player;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import J.MutableState;
import kotlin.Unit;
import t4.CoroutineScope;
import j4.Function0;

public final class LaunchJobAction implements Function0 {

    public final Channel channel;

    public final CoroutineScope scope;

    public final MutableState favoriteState;

    public final PlayerDatabase playerDatabase;

    public final Provider provider;

    public final LatestRequestGate contextHolder;

    public final MutableState channelsState;

    public final MutableState programmeState;

    public final MutableState guideState;

    public final MutableState searchState;

    public final MutableState selectionState;

    public final MutableState detailState;

    public final MutableState listState;

    public final MutableState focusState;

    public final MutableState messageState;

    public final MutableState loadingState;

    /**
     * Stores the references as given; nothing is read or validated until d runs.
     */
    public LaunchJobAction(Channel channel, CoroutineScope scope, MutableState favoriteState, PlayerDatabase playerDatabase, Provider provider, LatestRequestGate contextHolder, MutableState channelsState, MutableState programmeState, MutableState guideState, MutableState searchState, MutableState selectionState, MutableState detailState, MutableState listState, MutableState focusState, MutableState messageState, MutableState loadingState) {
        this.channel = channel;
        this.scope = scope;
        this.favoriteState = favoriteState;
        this.playerDatabase = playerDatabase;
        this.provider = provider;
        this.contextHolder = contextHolder;
        this.channelsState = channelsState;
        this.programmeState = programmeState;
        this.guideState = guideState;
        this.searchState = searchState;
        this.selectionState = selectionState;
        this.detailState = detailState;
        this.listState = listState;
        this.focusState = focusState;
        this.messageState = messageState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object d() {
        Channel channel = this.channel;
        MutableState mutableState = this.favoriteState;
        PlayerDatabase playerDatabase = this.playerDatabase;
        MutableState mutableState2 = this.channelsState;
        MutableState mutableState3 = this.guideState;
        MutableState mutableState4 = this.selectionState;
        MutableState mutableState5 = this.detailState;
        MutableState mutableState6 = this.listState;
        MutableState mutableState7 = this.messageState;
        // Every MutableState is cast to J.e0_2 here, so a state holder of another runtime type
        // fails with ClassCastException at invocation rather than at construction. The argument
        // order differs from the constructor's parameter order, and the local aliases only reorder
        // them.
        t4.w_2.q(this.scope, null, 0, new FavoriteToggle(channel, (J.e0_2) mutableState, playerDatabase, this.provider, t4.v.of(this.scope), this.contextHolder, (J.e0_2) mutableState2, (J.e0_2) this.programmeState, (J.e0_2) mutableState3, (J.e0_2) this.searchState, (J.e0_2) mutableState4, (J.e0_2) mutableState5, (J.e0_2) mutableState6, (J.e0_2) this.focusState, (J.e0_2) mutableState7, (J.e0_2) this.loadingState, null), 3);
        return Unit.INSTANCE;
    }
}
