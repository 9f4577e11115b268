/*
 * Coroutine body that reads one channel's programmes for the active provider over the guide day
 * chosen by enrichedIndex, and returns the list that programsInRange gives. b builds a fresh copy
 * bound to a new continuation, and i does the same and then runs m with unit, so each launch
 * starts from the captured values.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class RangeFetchContinuation extends c4.i_2 implements j4.e {
    public final Provider $activeProvider;
    public final String $channelId;
    public final J.i0_2 $enrichedIndex$delegate;
    public final PlayerDatabase $repository;

    public RangeFetchContinuation(PlayerDatabase playerDatabase, Provider provider, String str, J.i0_2 mutableIntState, a4.d_2 continuation) {
        super(2, continuation);
        this.$repository = playerDatabase;
        this.$activeProvider = provider;
        this.$channelId = str;
        this.$enrichedIndex$delegate = mutableIntState;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        String channelId = this.$channelId;
        J.i0_2 enrichedIndex = this.$enrichedIndex$delegate;
        return new RangeFetchContinuation(this.$repository, this.$activeProvider, channelId, enrichedIndex, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((RangeFetchContinuation) b((a4.d_2) obj2, (t4.v) obj)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        long providerId = this.$activeProvider.id;
        // enrichedIndex is read when m runs, not when the coroutine is created, so a change made
        // before the body starts is picked up.
        J.i0_2 state = this.$enrichedIndex$delegate;
        // Fetches one guide day, from the start of day n to the start of day n + 1. For
        // example, index 3 reads from startOfDayFromNow(3) up to startOfDayFromNow(4).
        long from = SearchScreenKt.startOfDayFromNow(state.e());
        long to = SearchScreenKt.startOfDayFromNow(state.e() + 1);
        return this.$repository.programsInRange(providerId, from, to, this.$channelId);
    }
}
