/*
 * One class for three Compose callbacks, chosen by the constructor used: kind 0 fills a LazyColumn
 * scope with one ItemListContent item per list element, kind 1 handles a selected string key, and
 * kind 2 resets several states when a ChannelInfo is picked and then runs an action. The
 * Object-typed fields hold different types per kind and are cast back in c, so a field may only be
 * read by the branch whose constructor filled it.
 */
package app.player;

import android.content.Context;

import java.util.ArrayList;

import lazylist.internal.LazyListUtils;

public final class PlaylistLambda implements j4.c_2 {
    // selects which of the three bodies in c() runs
    public final int kind;
    /**
     * Holds the ArrayList for kind 0, the current key String for kind 1 and the ChannelInfo for
     * kind 2.
     */
    public final Object source;
    public final J.e0_2 titleState;
    public final J.e0_2 errorState;
    public final Object listState;
    public final J.i0_2 loadingState;
    public final Object filterState;
    public final Object contextState;
    /**
     * For kinds 0 and 2 an a0.p_2 action; for kind 1 a J.e0_2 state cleared when the key "m" or
     * "s" passes checkEnabled.
     */
    public final Object callback;

    /**
     * Kind 0 constructor: listState receives the parse handler, filterState the ProgramRef and
     * contextState the Context, whatever their names suggest.
     */
    public PlaylistLambda(ArrayList arrayList, ChannelParseHandler channelParseHandler, a0.p_2 action, ProgramRef programRef, Context context, J.e0_2 mutableState, J.e0_2 mutableState2, J.i0_2 intState) {
        this.kind = 0;
        this.source = arrayList;
        this.listState = channelParseHandler;
        this.callback = action;
        this.filterState = programRef;
        this.contextState = context;
        this.titleState = mutableState;
        this.errorState = mutableState2;
        this.loadingState = intState;
    }

    public PlaylistLambda(ChannelInfo channelInfo, J.e0_2 mutableState, J.e0_2 mutableState2, J.e0_2 mutableState3, J.i0_2 intState, J.e0_2 mutableState4, J.i0_2 intState2, a0.p_2 action) {
        this.kind = 2;
        this.source = channelInfo;
        this.titleState = mutableState;
        this.errorState = mutableState2;
        this.listState = mutableState3;
        this.loadingState = intState;
        this.filterState = mutableState4;
        this.contextState = intState2;
        this.callback = action;
    }

    /**
     * Kind 1 is declared last, although its kind value lies between the other two.
     */
    public PlaylistLambda(String current, J.i0_2 intState, J.e0_2 mutableState, J.e0_2 mutableState2, J.e0_2 mutableState3, J.e0_2 mutableState4, J.e0_2 mutableState5, J.e0_2 mutableState6) {
        this.kind = 1;
        this.source = current;
        this.loadingState = intState;
        this.titleState = mutableState;
        this.errorState = mutableState2;
        this.listState = mutableState3;
        this.callback = mutableState4;
        this.filterState = mutableState5;
        this.contextState = mutableState6;
    }

    @Override
    public final Object c(Object object) {
        switch (this.kind) {
            case 0: {
                y.h_2 scope = (y.h_2) object;
                k4.h_2.e(scope, "$this$LazyColumn");
                ArrayList arrayList = (ArrayList) this.source;
                int size = arrayList.size();
                ChannelParseHandler channelParseHandler = (ChannelParseHandler) this.listState;
                a0.p_2 action = (a0.p_2) this.callback;
                ProgramRef programRef = (ProgramRef) this.filterState;
                Context context = (Context) this.contextState;
                PlaylistLambda playlistLambda = this;
                J.e0_2 mutableState = playlistLambda.titleState;
                J.e0_2 mutableState2 = playlistLambda.errorState;
                J.i0_2 intState = playlistLambda.loadingState;
                ItemListContent itemListContent = new ItemListContent(arrayList, channelParseHandler, action, programRef, context, mutableState, mutableState2, intState);
                // The item count is the list size at this moment; the items come from
                // ItemListContent wrapped in R.a_2.
                y.h_2.e0(scope, size, null, new R.a_2(itemListContent, true, 1663537947), 6);
                return W3.n_2.a;
            }
            case 1: {
                String value = (String) object;
                k4.h_2.e(value, "t");
                // The current key is checked first: picking it again advances loadingState by 1
                // instead of changing the filter, even when that key is "m" or "s".
                if (value.equals((String) this.source)) {
                    J.i0_2 intState = this.loadingState;
                    LazyListUtils.advanceIndex(intState, 1);
                } else {
                    boolean multi = value.equals("m");
                    J.e0_2 filter = (J.e0_2) this.filterState;
                    // Any other key clears the filter state and stores the key in contextState;
                    // for example "x" leaves filter null and contextState holding "x".
                    if (!multi && !value.equals("s")) {
                        filter.setValue(null);
                        J.e0_2 context = (J.e0_2) this.contextState;
                        context.setValue(value);
                    } else if (StateUpdater.checkEnabled(this.titleState, this.errorState, (J.e0_2) this.listState)) {
                        J.e0_2 pending = (J.e0_2) this.callback;
                        pending.setValue(null);
                        filter.setValue(value);
                    }
                }
                return W3.n_2.a;
            }
            default: {
                a0.p_2 action = (a0.p_2) this.callback;
                // The argument is only passed to k4.h_2.e; the id stored below comes from the
                // captured ChannelInfo, not from the argument.
                k4.h_2.e((ChannelInfo) object, "it");
                Boolean off = Boolean.FALSE;
                // All these writes finish before action.b() runs: titleState false, errorState
                // null, listState the new id, loadingState index 0 and filterState false.
                this.titleState.setValue(off);
                this.errorState.setValue(null);
                ChannelInfo channelInfo = (ChannelInfo) this.source;
                J.e0_2 list = (J.e0_2) this.listState;
                list.setValue(channelInfo.id);
                CategoryStore.selectIndex(this.loadingState, 0);
                ((J.e0_2) this.filterState).setValue(off);
                // contextState holds an int state for this kind and is advanced by 1 after the
                // reset.
                LazyListUtils.advanceIndex((J.i0_2) this.contextState, 1);
                try {
                    // A Throwable from action.b() is caught here and passed to
                    // com.google.android.gms.internal.cast.n_2.s.
                    action.b();
                }
                catch (Throwable throwable) {
                    com.google.android.gms.internal.cast.n_2.s(throwable);
                }
                return W3.n_2.a;
            }
        }
    }
}
