/*
 * Callback that clears a seek flag and then switches the channel menus to the show view, using the
 * screen states captured at construction. run does two things in order: it calls
 * ChannelMenus.setSeekFlag on stateK with false, then passes every other captured value to
 * ChannelMenus.switchToShow. stateK goes only to the first call, and screenId is passed last. The
 * constructor takes its parameters grouped by type, not in field order, so callers must follow
 * that grouping exactly. Each run returns Unit.
 */
package app.player;

import java.util.List;

import runtime.IntState;
import runtime.MutableLongState;
import runtime.MutableState;
import app.guide.Provider;
import functions.Callback;
import kotlin.Unit;

public final class SettingsScreenAction implements Callback {

    /**
     * Passed as the last argument of switchToShow.
     */
    public final int screenId;
    /**
     * The only state passed to setSeekFlag. It is not forwarded to switchToShow.
     */
    public final MutableState stateK;
    public final List items;
    public final IntState onM;
    public final ResultStateHolder stateN;
    public final MutableState stateO;
    public final MutableState stateP;
    public final MutableState stateQ;
    public final MutableState stateR;
    public final MutableState stateS;
    public final MutableState stateT;
    public final IntState onU;
    public final IntState onV;
    public final MutableState stateW;
    public final MutableState stateX;
    public final IntState onY;
    public final MutableState stateZ;
    public final MutableState stateD;
    public final MutableState stateE;
    public final IntState onF;
    public final IntState onG;
    public final MutableState stateJ;
    public final SessionTimer helper;
    public final Provider day;
    public final MutableLongState config;
    public final IntState onC;
    public final boolean isFullScreen;

    /**
     * Parameter order is: screen id, result holder, timer, provider, the MutableStates from K
     * through J, the IntStates, the long state, the list and the full-screen flag. Two
     * MutableStates swapped here would compile without error.
     */
    public SettingsScreenAction(int screen, ResultStateHolder stateN, SessionTimer helper, Provider day,
                                MutableState stateK, MutableState stateO, MutableState stateP, MutableState stateQ,
                                MutableState stateR, MutableState stateS, MutableState stateT, MutableState stateW,
                                MutableState stateX, MutableState stateZ, MutableState stateD, MutableState stateE,
                                MutableState stateJ, IntState onM, IntState onU, IntState onV, IntState onY,
                                IntState onC, IntState onF, IntState onG, MutableLongState config,
                                List items, boolean isFullScreen) {
        this.screenId = screen;
        this.stateK = stateK;
        this.items = items;
        this.onM = onM;
        this.stateN = stateN;
        this.stateO = stateO;
        this.stateP = stateP;
        this.stateQ = stateQ;
        this.stateR = stateR;
        this.stateS = stateS;
        this.stateT = stateT;
        this.onU = onU;
        this.onV = onV;
        this.stateW = stateW;
        this.stateX = stateX;
        this.onY = onY;
        this.stateZ = stateZ;
        this.helper = helper;
        this.config = config;
        this.onC = onC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.onF = onF;
        this.onG = onG;
        this.isFullScreen = isFullScreen;
        this.day = day;
        this.stateJ = stateJ;
    }

    @Override
    public final Object run() {
        // Clears the flag before switching, so switchToShow runs with the seek flag already false.
        ChannelMenus.setSeekFlag(this.stateK, false);
        ChannelMenus.switchToShow(this.items, this.onM, this.stateN,
            this.stateO, this.stateP, this.stateQ, this.stateR, this.stateS,
            this.stateT, this.onU, this.onV, this.stateW, this.stateX,
            this.onY, this.stateZ, this.helper, this.config, this.onC,
            this.stateD, this.stateE, this.onF, this.onG, this.isFullScreen, this.day, this.stateJ,
            this.screenId);
        return Unit.INSTANCE;
    }
}
