/*
 * Runs one of four state-changing actions when d() is called, chosen by $$phase, which each
 * constructor fixes. Phase 0 finds a channel in a list and hands its index to
 * GuideActions.selectItemAt, and phase 1 hands control to ChannelMenus.loadEarlierShows. Phase 2
 * asks ParentalLockStore.isItemLocked about a channel and then records the channel and programme,
 * and phase 3 forwards a group key to CategoryStore.onSettingSelected. The fields are shared slots
 * whose real type depends on the phase, so d() casts them back, and a slot read with the wrong
 * cast throws ClassCastException.
 */
package app.player;

import android.content.Context;

import app.guide.Channel;
import app.guide.Programme;
import app.guide.Provider;

import java.util.Iterator;
import java.util.List;

public final class AsyncActionRunner implements j4.a_2 {
    /**
     * $$phase selects the branch in d(); 0, 1 and 2 have their own cases and any other value, here
     * 3, takes the default branch.
     */
    public final int $$phase;
    /**
     * Holds a List in phase 1 and a state holder in the other phases.
     */
    public final Object $busy;
    public final J.e0_2 $errorOut;
    /**
     * Holds a Channel in phases 0 and 2, a j4.c_2 in phase 1 and a GroupItem in phase 3.
     */
    public final Object $item;
    public final J.e0_2 $loading;
    /**
     * Holds a J.i0_2 in phase 1, cast back before use, and a state holder otherwise.
     */
    public final J.e0_2 $pending;
    /**
     * Holds a state holder in phases 0 and 3, a j4.e in phase 1 and a Programme in phase 2.
     */
    public final Object $query;
    /**
     * Holds a PrefsStore in phase 0, a Context in phase 2 and a J.i0_2 in phases 1 and 3.
     */
    public final Object $ready;
    public final J.e0_2 $resultOut;
    public final Provider $scope;
    public final J.e0_2 stateA;
    public final J.e0_2 stateB;

    public AsyncActionRunner(GroupItem groupItem, Provider provider, J.e0_2 mutableState, J.e0_2 mutableState2, J.e0_2 mutableState3, J.e0_2 mutableState4, J.e0_2 mutableState5, J.e0_2 mutableState6, J.e0_2 mutableState7, J.i0_2 intState, J.e0_2 mutableState8) {
        this.$$phase = 3;
        this.$item = groupItem;
        this.$scope = provider;
        this.stateA = mutableState;
        this.$loading = mutableState2;
        this.stateB = mutableState3;
        this.$resultOut = mutableState4;
        this.$errorOut = mutableState5;
        this.$busy = mutableState6;
        this.$pending = mutableState7;
        this.$ready = intState;
        this.$query = mutableState8;
    }

    public AsyncActionRunner(Provider provider, Channel channel, Programme programme, Context context, J.e0_2 mutableState, J.e0_2 mutableState2, J.e0_2 mutableState3, J.e0_2 mutableState4, J.e0_2 mutableState5, J.e0_2 mutableState6, J.e0_2 mutableState7) {
        this.$$phase = 2;
        this.$scope = provider;
        this.$item = channel;
        this.$query = programme;
        this.$ready = context;
        this.stateA = mutableState;
        this.$loading = mutableState2;
        this.stateB = mutableState3;
        this.$resultOut = mutableState4;
        this.$errorOut = mutableState5;
        this.$busy = mutableState6;
        this.$pending = mutableState7;
    }

    public AsyncActionRunner(J.e0_2 mutableState, J.e0_2 mutableState2, J.e0_2 mutableState3, Channel channel, Provider provider, PrefsStore prefsStore, J.e0_2 mutableState4, J.e0_2 mutableState5, J.e0_2 mutableState6, J.e0_2 mutableState7, J.e0_2 mutableState8) {
        this.$$phase = 0;
        this.stateA = mutableState;
        this.$loading = mutableState2;
        this.stateB = mutableState3;
        this.$item = channel;
        this.$scope = provider;
        this.$ready = prefsStore;
        this.$resultOut = mutableState4;
        this.$errorOut = mutableState5;
        this.$busy = mutableState6;
        this.$pending = mutableState7;
        this.$query = mutableState8;
    }

    public AsyncActionRunner(J.e0_2 mutableState, List list, Provider provider, J.i0_2 intState, J.e0_2 mutableState2, j4.e function2, j4.c_2 consumer, J.e0_2 mutableState3, J.i0_2 intState2, J.e0_2 mutableState4, J.e0_2 mutableState5) {
        this.$$phase = 1;
        this.stateA = mutableState;
        this.$busy = list;
        this.$scope = provider;
        this.$pending = intState;
        this.$loading = mutableState2;
        this.$query = function2;
        this.$item = consumer;
        this.stateB = mutableState3;
        this.$ready = intState2;
        this.$resultOut = mutableState4;
        this.$errorOut = mutableState5;
    }

    @Override
    public final Object d() {
        Number number;
        switch (this.$$phase) {
            case 0:
                List items = (List) this.stateA.getValue();
                // The loading flag is cleared and stateB reset to null before the search, so both
                // change even when no channel is found.
                this.$loading.setValue(Boolean.FALSE);
                this.stateB.setValue(null);
                // Linear scan: i ends at the first index where k4.h_2.a returns true for that
                // channel's id and $item's id, or at -1 after the last element; with [A, B, C] and
                // a hit on B, i is 1. Every element is cast to Channel.
                Iterator it = items.iterator();
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (k4.h_2.a(((Channel) it.next()).id, ((Channel) this.$item).id)) {
                        break;
                    }
                    i++;
                }
                Integer valueOf = Integer.valueOf(i);
                // A negative index becomes null, which skips both calls below; an empty list ends
                // the same way.
                if (i < 0) {
                    valueOf = null;
                }
                if (valueOf != null) {
                    number = valueOf;
                    int intValue = number.intValue();
                    // The pending lock for this provider id and channel id is set first, then
                    // selectItemAt gets the whole list and the found index.
                    ParentalLockStore.INSTANCE.setPendingItemLock(this.$scope.id, ((Channel) this.$item).id);
                    GuideActions.selectItemAt((PrefsStore) this.$ready, this.$scope, this.$resultOut, this.$errorOut, (J.e0_2) this.$busy, this.$pending, (J.e0_2) this.$query, items, intValue);
                }
                return W3.n_2.a;
            case 1:
                // stateA is set to false before loadEarlierShows starts.
                ChannelMenus.setBooleanState2(this.stateA, false);
                ChannelMenus.loadEarlierShows((List) this.$busy, this.$scope, (J.i0_2) this.$pending, this.$loading, (j4.e) this.$query, (j4.c_2) this.$item, this.stateB, (J.i0_2) this.$ready, this.$resultOut, this.$errorOut);
                return W3.n_2.a;
            case 2:
                ParentalLockStore parentalLockStore = ParentalLockStore.INSTANCE;
                Provider provider = this.$scope;
                long j = provider.id;
                Channel channel = (Channel) this.$item;
                String str2 = channel.group;
                // The lock check is keyed by provider id, the channel's group and its id, with the
                // string "l" passed as given.
                boolean isItemLocked = parentalLockStore.isItemLocked(j, "l", str2, channel.id);
                Context context = (Context) this.$ready;
                J.e0_2 mutableState = this.stateA;
                J.e0_2 mutableState2 = this.$loading;
                J.e0_2 mutableState3 = this.stateB;
                // The lock result is passed to saveRecentSearches with the context and three state
                // holders before the text state is updated.
                SearchScreenKt.saveRecentSearches(context, mutableState, mutableState2, mutableState3, isItemLocked);
                SearchScreenKt.applyConditionalText(this.$resultOut, this.$errorOut, (J.e0_2) this.$busy);
                // Last, $pending receives a new W3.g built from the channel and the Programme held
                // in $query.
                this.$pending.setValue(new W3.g(channel, (Programme) this.$query));
                return W3.n_2.a;
            default:
                String str3 = ((GroupItem) this.$item).key;
                // Passes the GroupItem's key and the state slots to onSettingSelected, then writes
                // an empty string into $query after the handler returns.
                CategoryStore.onSettingSelected(this.$scope, this.stateA, this.$loading, this.stateB, this.$resultOut, this.$errorOut, (J.e0_2) this.$busy, this.$pending, (J.i0_2) this.$ready, str3);
                ((J.e0_2) this.$query).setValue("");
                return W3.n_2.a;
        }
    }
}
