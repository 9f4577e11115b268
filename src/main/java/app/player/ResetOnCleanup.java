/*
 * Callback that, when run, sets dataSourceA to false through ChannelMenus.setBooleanState2 and
 * then hands the other nineteen captured state holders to ChannelMenus.resetToLive. Every holder
 * is shared with the code that built this object, so the changes land in those states. It returns
 * W3.n_2.a.
 */
package app.player;

public final class ResetOnCleanup implements j4.a_2 {
    public final J.e0_2 dataSourceA;
    public final J.e0_2 dataSourceB;
    public final J.e0_2 dataSourceC;
    public final J.j0_2 countA;
    public final J.e0_2 countB;
    public final ResultStateHolder stateHolder;
    public final J.i0_2 flagA;
    public final J.e0_2 flagB;
    public final J.e0_2 flagC;
    public final J.i0_2 flagD;
    public final J.e0_2 flagE;
    public final SessionTimer playerState;
    public final J.j0_2 countC;
    public final J.i0_2 flagF;
    public final J.e0_2 flagG;
    public final J.e0_2 flagH;
    public final J.i0_2 flagI;
    public final J.e0_2 flagJ;
    public final J.i0_2 flagK;
    public final J.i0_2 flagL;

    /**
     * The arguments must keep this order, because d passes them on to resetToLive by position in
     * the same sequence.
     */
    public ResetOnCleanup(J.e0_2 dataSourceA, J.e0_2 dataSourceB, J.e0_2 dataSourceC, J.j0_2 countA, J.e0_2 countB, ResultStateHolder stateHolder, J.i0_2 flagA, J.e0_2 flagB, J.e0_2 flagC, J.i0_2 flagD, J.e0_2 flagE, SessionTimer playerState, J.j0_2 countC, J.i0_2 flagF, J.e0_2 flagG, J.e0_2 flagH, J.i0_2 flagI, J.e0_2 flagJ, J.i0_2 flagK, J.i0_2 flagL) {
        this.dataSourceA = dataSourceA;
        this.dataSourceB = dataSourceB;
        this.dataSourceC = dataSourceC;
        this.countA = countA;
        this.countB = countB;
        this.stateHolder = stateHolder;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
        this.flagE = flagE;
        this.playerState = playerState;
        this.countC = countC;
        this.flagF = flagF;
        this.flagG = flagG;
        this.flagH = flagH;
        this.flagI = flagI;
        this.flagJ = flagJ;
        this.flagK = flagK;
        this.flagL = flagL;
    }

    @Override
    public final Object d() {
        // dataSourceA is cleared before resetToLive runs, so that call already sees it as false.
        ChannelMenus.setBooleanState2(this.dataSourceA, false);
        ChannelMenus.resetToLive(this.dataSourceB, this.dataSourceC, this.countA, this.countB, this.stateHolder, this.flagA, this.flagB, this.flagC, this.flagD, this.flagE, this.playerState, this.countC, this.flagF, this.flagG, this.flagH, this.flagI, this.flagJ, this.flagK, this.flagL);
        return W3.n_2.a;
    }
}
