/*
 * Holds the arguments for one tap on a search result. When d() is called, it forwards them
 * unchanged to SearchScreenKt.handleItemTap and returns W3.n_2.a. Nothing is computed or checked
 * here, so handleItemTap sees exactly the values captured at construction.
 */
package app.player;

import android.content.Context;
import app.guide.Provider;
import java.util.List;

public final class ActionRunner5 implements j4.a_2 {
    public final List items;
    public final int index;
    public final Provider navigator;
    public final boolean flag;
    public final j4.e callback;
    public final Context context;
    public final J.e0_2 stateP;
    public final J.e0_2 stateQ;
    public final J.e0_2 stateR;
    public final J.e0_2 stateS;
    public final J.e0_2 stateT;
    public final J.e0_2 stateU;
    public final J.e0_2 stateV;
    public final J.e0_2 stateW;
    public final J.e0_2 stateX;
    public final J.e0_2 stateY;

    /**
     * Parameters arrive in the same order handleItemTap takes them: index, provider, the ten
     * states, context, function2, list, then z. A changed signature there must be mirrored here.
     */
    public ActionRunner5(int i, Provider provider, J.e0_2 mutableState, J.e0_2 mutableState2, J.e0_2 mutableState3, J.e0_2 mutableState4, J.e0_2 mutableState5, J.e0_2 mutableState6, J.e0_2 mutableState7, J.e0_2 mutableState8, J.e0_2 mutableState9, J.e0_2 mutableState10, Context context, j4.e function2, List list, boolean z) {
        this.items = list;
        this.index = i;
        this.navigator = provider;
        this.flag = z;
        this.callback = function2;
        this.context = context;
        this.stateP = mutableState;
        this.stateQ = mutableState2;
        this.stateR = mutableState3;
        this.stateS = mutableState4;
        this.stateT = mutableState5;
        this.stateU = mutableState6;
        this.stateV = mutableState7;
        this.stateW = mutableState8;
        this.stateX = mutableState9;
        this.stateY = mutableState10;
    }

    @Override
    public final Object d() {
        // The ten states go out in order P through Y, which matches mutableState to
        // mutableState10.
        SearchScreenKt.handleItemTap(this.index, this.navigator, this.stateP, this.stateQ, this.stateR, this.stateS, this.stateT, this.stateU, this.stateV, this.stateW, this.stateX, this.stateY, this.context, this.callback, this.items, this.flag);
        return W3.n_2.a;
    }
}
