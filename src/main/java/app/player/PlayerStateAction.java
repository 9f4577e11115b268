/*
 * Deferred action for one list position. When run, it reads the current list from itemsState and
 * passes it to GuideActions.selectOrOpen, together with the stored index, provider, settings and
 * eight states.
 */
package app.player;

import java.util.List;

import app.guide.Provider;

public final class PlayerStateAction implements j4.a_2 {
    /**
     * Position passed to selectOrOpen as stored; it is not checked against the list size here.
     */
    public final int index;
    public final J.e0_2 itemsState;
    public final Provider provider;
    public final J.e0_2 firstState;
    public final J.e0_2 secondState;
    public final J.e0_2 thirdState;
    public final PrefsStore settings;
    public final J.e0_2 fourthState;
    public final J.e0_2 fifthState;
    public final J.e0_2 sixthState;
    public final J.e0_2 seventhState;
    public final J.e0_2 eighthState;

    public PlayerStateAction(int index, J.e0_2 itemsState, Provider repository, J.e0_2 firstState, J.e0_2 secondState, J.e0_2 thirdState, PrefsStore appSettings, J.e0_2 fourthState, J.e0_2 fifthState,
            J.e0_2 sixthState, J.e0_2 seventhState, J.e0_2 eighthState) {
        this.index = index;
        this.itemsState = itemsState;
        this.provider = repository;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.settings = appSettings;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
    }

    @Override
    public final Object d() {
        // The list is read at call time rather than at construction, so the action sees whatever
        // itemsState holds when it runs.
        List list = (List) this.itemsState.getValue();
        GuideActions.selectOrOpen(this.provider, this.firstState, this.secondState, this.thirdState, this.settings, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, list, this.index);
        return W3.n_2.a;
    }
}
