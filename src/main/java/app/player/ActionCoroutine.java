/*
 * Packs the arguments for one of four deferred actions and runs that action when d() is called.
 * Each constructor records which action it prepares in stateLabel. d() switches on that label and
 * casts the shared Object and J.e0_2 fields back to the types that constructor stored. Three
 * branches build a task object (HideChannelTask, RecentlyWatchedUpdateTask or
 * HiddenChannelContinuation) and pass it to t4.w_2.q together with scope. The remaining branch
 * calls GuideRefresh.resetPlayback directly. Every path returns W3.n_2.a.
 */
package app.player;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import java.util.List;

public final class ActionCoroutine implements j4.a_2 {
    /**
     * Selects the branch in d() and is fixed by whichever constructor ran: 0, 1, 2 or 3. A field's
     * runtime type depends on this label, so a cast in one branch holds only for objects made by
     * the matching constructor.
     */
    public final int stateLabel;
    public final Object arg0;
    /**
     * Holds a t4.v for labels 0, 1 and 3 and a List for label 2, which is why it is typed Object.
     */
    public final Object scope;
    public final J.e0_2 stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object stateD;
    public final J.e0_2 stateE;
    public final J.e0_2 stateF;
    public final J.e0_2 stateG;
    public final J.e0_2 stateH;
    public final J.e0_2 stateI;
    public final J.e0_2 stateJ;
    public final J.e0_2 stateK;
    public final Object stateL;
    public final J.e0_2 stateM;
    public final Object stateN;
    public final J.e0_2 stateO;

    /**
     * Prepares label 1. arg0 must be a W3.l_2 whose three parts are a Channel, a Number position
     * and a String, in that order, because d() unpacks them that way.
     */
    public ActionCoroutine(W3.l_2 arg0, t4.v scope, J.e0_2 stateA, PlayerDatabase stateB, Provider stateC, LatestRequestGate stateD, J.e0_2 stateE, J.e0_2 stateF, J.e0_2 stateG, J.e0_2 stateH, J.e0_2 stateI, J.e0_2 stateJ, J.e0_2 stateK, J.e0_2 stateL, J.e0_2 stateM, J.e0_2 stateN, J.e0_2 stateO) {
        this.stateLabel = 1;
        this.arg0 = arg0;
        this.scope = scope;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.stateL = stateL;
        this.stateM = stateM;
        this.stateN = stateN;
        this.stateO = stateO;
    }

    /**
     * Prepares label 2 and stores the arguments for GuideRefresh.resetPlayback. Parameter names
     * map onto fields so that d() can pass them back in resetPlayback's order.
     */
    public ActionCoroutine(List scope, SessionTimer stateL, J.e0_2 stateA, J.i0_2 stateM, J.e0_2 stateE, J.e0_2 stateF, J.i0_2 stateN, J.e0_2 stateG, J.e0_2 stateH, J.e0_2 stateI, J.e0_2 stateJ, J.e0_2 stateK, J.j0_2 stateO, J.j0_2 arg0, J.i0_2 stateB, J.i0_2 stateC, J.i0_2 stateD) {
        this.stateLabel = 2;
        this.scope = scope;
        this.stateL = stateL;
        this.stateA = stateA;
        this.stateM = stateM;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateN = stateN;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.stateO = stateO;
        this.arg0 = arg0;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    /**
     * Prepares label 3. stateN holds an int array and stateO a J.i0_2, and both are handed on to
     * HiddenChannelContinuation.
     */
    public ActionCoroutine(t4.v scope, J.e0_2 stateA, Channel arg0, PlayerDatabase stateB, Provider stateC, int[] stateN, LatestRequestGate stateD, J.e0_2 stateE, J.e0_2 stateF, J.e0_2 stateG, J.e0_2 stateH, J.e0_2 stateI, J.e0_2 stateJ, J.e0_2 stateK, J.e0_2 stateL, J.i0_2 stateO, J.e0_2 stateM) {
        this.stateLabel = 3;
        this.scope = scope;
        this.stateA = stateA;
        this.arg0 = arg0;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateN = stateN;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.stateL = stateL;
        this.stateO = stateO;
        this.stateM = stateM;
    }

    /**
     * Prepares label 0. stateE is read for its current String when d() runs and is also passed on
     * itself to HideChannelTask.
     */
    public ActionCoroutine(t4.v scope, J.e0_2 stateA, J.e0_2 stateE, Channel arg0, PlayerDatabase stateB, Provider stateC, LatestRequestGate stateD, J.e0_2 stateF, J.e0_2 stateG, J.e0_2 stateH, J.e0_2 stateI, J.e0_2 stateJ, J.e0_2 stateK, J.e0_2 stateL, J.e0_2 stateM, J.e0_2 stateN, J.e0_2 stateO) {
        this.stateLabel = 0;
        this.scope = scope;
        this.stateA = stateA;
        this.stateE = stateE;
        this.arg0 = arg0;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.stateL = stateL;
        this.stateM = stateM;
        this.stateN = stateN;
        this.stateO = stateO;
    }

    @Override
    public final Object d() {
        switch (this.stateLabel) {
            case 0:
                // stateA is set to null before anything else. stateE's value is read at the moment
                // d() runs, not when this object was made.
                this.stateA.setValue(null);
                t4.w_2.q((t4.v) this.scope, null, 0, new HideChannelTask((Channel) this.arg0, (String) this.stateE.getValue(), (PlayerDatabase) this.stateB, (Provider) this.stateC, (LatestRequestGate) this.stateD, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, (J.e0_2) this.stateL, this.stateM, (J.e0_2) this.stateN, this.stateE, this.stateO, null), 3);
                return W3.n_2.a;
            case 1:
                this.stateA.setValue(null);
                // Example: for a triple (channel, 45000L, "s1") the task gets sid "s1", ch channel
                // and pos 45000. The Number cast accepts any boxed numeric type for the position.
                W3.l_2 triple = (W3.l_2) this.arg0;
                Channel ch = (Channel) triple.j;
                long pos = ((Number) triple.k).longValue();
                String sid = (String) triple.l;
                t4.w_2.q((t4.v) this.scope, null, 0, new RecentlyWatchedUpdateTask(sid, ch, pos, (PlayerDatabase) this.stateB, (Provider) this.stateC, (LatestRequestGate) this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, (J.e0_2) this.stateL, this.stateM, (J.e0_2) this.stateN, this.stateO, null), 3);
                return W3.n_2.a;
            case 2:
                // This is the only branch that does its work directly instead of building a task,
                // and its final false argument is fixed here.
                GuideRefresh.resetPlayback((List) this.scope, (SessionTimer) this.stateL, this.stateA, (J.i0_2) this.stateM, this.stateE, this.stateF, (J.i0_2) this.stateN, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, (J.j0_2) this.stateO, (J.j0_2) this.arg0, (J.i0_2) this.stateB, (J.i0_2) this.stateC, (J.i0_2) this.stateD, false);
                return W3.n_2.a;
            default:
                // Unlike labels 0 and 1, stateA is not cleared here. Its current value is read as
                // the String argument, and the state itself is also passed along.
                t4.w_2.q((t4.v) this.scope, null, 0, new HiddenChannelContinuation((Channel) this.arg0, (String) this.stateA.getValue(), (PlayerDatabase) this.stateB, (Provider) this.stateC, (int[]) this.stateN, (LatestRequestGate) this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateA, (J.e0_2) this.stateL, (J.i0_2) this.stateO, this.stateM, null), 3);
                return W3.n_2.a;
        }
    }
}
