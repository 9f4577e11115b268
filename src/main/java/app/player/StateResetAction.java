/*
 * Action that, when d runs, first sets selectedItem to false through
 * PlaybackUtils.setBooleanState2 and then calls PlaybackUtils.startCatchUp with every other stored
 * state, the NavController, the Callbacks and the Programme.
 */
package app.player;

import app.guide.Programme;

public final class StateResetAction implements j4.a_2 {
    public final J.e0_2 selectedItem;
    public final J.e0_2 titleState;
    public final J.j0_2 pageState;
    public final J.e0_2 rowState;
    public final J.e0_2 imageState;
    public final J.e0_2 focusState;
    public final J.e0_2 scrollState;
    public final NavController menuState;
    public final J.i0_2 visibleState;
    public final J.e0_2 sortState;
    public final J.e0_2 searchState;
    public final J.i0_2 dialogState;
    public final J.e0_2 tabState;
    public final Callbacks navigator;
    public final J.j0_2 pager;
    public final J.i0_2 loadState;
    public final J.e0_2 resultState;
    public final J.e0_2 queryState;
    public final J.i0_2 mutedState;
    public final J.e0_2 errorState;
    public final J.i0_2 retryState;
    public final J.i0_2 refreshState;
    /**
     * The Programme passed to startCatchUp as its last argument; it is the first constructor
     * parameter but the last field assigned.
     */
    public final Programme repository;

    /**
     * After the Programme, parameters follow startCatchUp's argument order with selectedItem
     * first; most share the J.e0_2 or J.i0_2 type, so a reordering would compile and wire the
     * wrong state.
     */
    public StateResetAction(Programme programme, J.e0_2 mutableState, J.e0_2 mutableState2, J.j0_2 mutableLongState, J.e0_2 mutableState3, J.e0_2 mutableState4, J.e0_2 mutableState5, J.e0_2 mutableState6, NavController navController, J.i0_2 intState, J.e0_2 mutableState7, J.e0_2 mutableState8, J.i0_2 intState2, J.e0_2 mutableState9, Callbacks callbacks, J.j0_2 mutableLongState2, J.i0_2 intState3, J.e0_2 mutableState10, J.e0_2 mutableState11, J.i0_2 intState4, J.e0_2 mutableState12, J.i0_2 intState5, J.i0_2 intState6) {
        this.repository = programme;
        this.selectedItem = mutableState;
        this.titleState = mutableState2;
        this.pageState = mutableLongState;
        this.rowState = mutableState3;
        this.imageState = mutableState4;
        this.focusState = mutableState5;
        this.scrollState = mutableState6;
        this.menuState = navController;
        this.visibleState = intState;
        this.sortState = mutableState7;
        this.searchState = mutableState8;
        this.dialogState = intState2;
        this.tabState = mutableState9;
        this.navigator = callbacks;
        this.pager = mutableLongState2;
        this.loadState = intState3;
        this.resultState = mutableState10;
        this.queryState = mutableState11;
        this.mutedState = intState4;
        this.errorState = mutableState12;
        this.retryState = intState5;
        this.refreshState = intState6;
    }

    @Override
    public final Object d() {
        // Runs before startCatchUp, so selectedItem is already false when the catch-up starts;
        // selectedItem itself is not passed on.
        PlaybackUtils.setBooleanState2(this.selectedItem, false);
        // The argument order must match startCatchUp's parameter list exactly; the two J.j0_2
        // states, pageState and pager, are easy to swap.
        PlaybackUtils.startCatchUp(this.titleState, this.pageState, this.rowState, this.imageState, this.focusState, this.scrollState, this.menuState, this.visibleState, this.sortState, this.searchState, this.dialogState, this.tabState, this.navigator, this.pager, this.loadState, this.resultState, this.queryState, this.mutedState, this.errorState, this.retryState, this.refreshState, this.repository);
        return W3.n_2.a;
    }
}
