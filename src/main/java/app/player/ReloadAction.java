/*
 * Runs one of two reload actions on d(), chosen by the constructor through kind. Kind 0 gets a
 * list from A3.f_2.E for the stored Channel and passes it to SearchScreenKt.handleItemTap,
 * together with the provider, context, callback and state holders and a leading 0. Kind 1 acts
 * only when $useChron is true: it builds a new FavoriteFeedLoader from the stored request data and
 * state and hands it, with the stored t4.v, to t4.w_2.q.
 */
package app.player;

import android.content.Context;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;

import java.util.List;

public final class ReloadAction implements j4.a_2 {
    public final int kind;
    /**
     * Holds a j4.e callback for kind 0 and an int[] for kind 1.
     */
    public final Object $channel;
    public final J.e0_2 $channels;
    public final J.e0_2 $completed;
    /**
     * Holds a Context for kind 0 and a LatestRequestGate for kind 1.
     */
    public final Object $ctx;
    /**
     * Holds the Channel for kind 0 and the t4.v for kind 1.
     */
    public final Object $db;
    public final J.e0_2 $error;
    public final J.e0_2 $groups;
    /**
     * Holds a state holder for kind 0 and a PlayerDatabase for kind 1.
     */
    public final Object $retryCount;
    public final Provider $scope;
    /**
     * Holds a state holder for kind 0 and a J.i0_2 for kind 1, cast back when the loader is built.
     */
    public final J.e0_2 $seq;
    public final J.e0_2 $started;
    public final J.e0_2 $total;
    public final boolean $useChron;
    public final J.e0_2 updateInFlight;
    public final J.e0_2 variants;

    public ReloadAction(Channel channel, Provider provider, boolean z, j4.e function2, Context context, J.e0_2 mutableState, J.e0_2 mutableState2, J.e0_2 mutableState3, J.e0_2 mutableState4, J.e0_2 mutableState5, J.e0_2 mutableState6, J.e0_2 mutableState7, J.e0_2 mutableState8, J.e0_2 mutableState9, J.e0_2 mutableState10) {
        this.kind = 0;
        this.$db = channel;
        this.$scope = provider;
        this.$useChron = z;
        this.$channel = function2;
        this.$ctx = context;
        this.variants = mutableState;
        this.updateInFlight = mutableState2;
        this.$total = mutableState3;
        this.$completed = mutableState4;
        this.$started = mutableState5;
        this.$error = mutableState6;
        this.$channels = mutableState7;
        this.$groups = mutableState8;
        this.$retryCount = mutableState9;
        this.$seq = mutableState10;
    }

    public ReloadAction(boolean z, t4.v coroutineScope, int[] iArr, LatestRequestGate latestRequestGate, PlayerDatabase playerDatabase, Provider provider, J.e0_2 mutableState, J.e0_2 mutableState2, J.e0_2 mutableState3, J.e0_2 mutableState4, J.e0_2 mutableState5, J.e0_2 mutableState6, J.e0_2 mutableState7, J.e0_2 mutableState8, J.i0_2 intState) {
        this.kind = 1;
        this.$useChron = z;
        this.$db = coroutineScope;
        this.$channel = iArr;
        this.$ctx = latestRequestGate;
        this.$retryCount = playerDatabase;
        this.$scope = provider;
        this.variants = mutableState;
        this.updateInFlight = mutableState2;
        this.$total = mutableState3;
        this.$completed = mutableState4;
        this.$started = mutableState5;
        this.$error = mutableState6;
        this.$channels = mutableState7;
        this.$groups = mutableState8;
        this.$seq = intState;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                List list = A3.f_2.E((Channel) this.$db);
                Provider provider = this.$scope;
                boolean z = this.$useChron;
                j4.e function2 = (j4.e) this.$channel;
                Context context = (Context) this.$ctx;
                // The argument order differs from the field order: $retryCount comes before $seq,
                // and the context, callback, list and flag come last.
                SearchScreenKt.handleItemTap(0, provider, this.variants, this.updateInFlight, this.$total, this.$completed, this.$started, this.$error, this.$channels, this.$groups, (J.e0_2) this.$retryCount, this.$seq, context, function2, list, z);
                return W3.n_2.a;
            default:
                // With $useChron false, kind 1 returns without building or passing anything.
                if (this.$useChron) {
                    // Each call builds a fresh FavoriteFeedLoader, with false first and null last,
                    // so repeated d() calls each produce their own loader.
                    t4.w_2.q((t4.v) this.$db, null, 0, new FavoriteFeedLoader(false, (int[]) this.$channel, (LatestRequestGate) this.$ctx, (PlayerDatabase) this.$retryCount, this.$scope, this.variants, this.updateInFlight, this.$total, this.$completed, this.$started, this.$error, this.$channels, this.$groups, (J.i0_2) this.$seq, null), 3);
                }
                return W3.n_2.a;
        }
    }
}
