/*
 * Zero-argument action that forwards a fixed set of captured objects to ChannelMenus.rotateItems,
 * with a final step of 1 or -1 picked by caseIndex. The captured objects are the rows list, the
 * sort order, a ResultStateHolder, a SessionTimer, a Provider, a compact flag and a long run of UI
 * state holders. The action keeps no mutable state of its own, so each d() call repeats the same
 * forward with the same objects.
 */
package app.player;

import app.guide.Provider;

import java.util.List;

public final class RowsRefreshAction implements j4.a_2 {
    public final int caseIndex;
    public final boolean compact;
    public final ResultStateHolder listener;
    public final J.e0_2 loadingState;
    public final J.e0_2 menuState;
    public final J.e0_2 titleState;
    public final SessionTimer pager;
    public final List rows;
    public final J.i0_2 sortOrder;
    public final J.e0_2 subtitleState;
    public final J.e0_2 imageState;
    public final J.e0_2 badgeState;
    public final J.e0_2 progressState;
    public final J.e0_2 selectedState;
    public final J.i0_2 focusState;
    public final J.i0_2 visibleState;
    public final J.e0_2 countState;
    public final J.i0_2 errorState;
    public final J.j0_2 scrollState;
    public final J.i0_2 headerState;
    public final J.e0_2 footerState;
    public final J.e0_2 hintState;
    public final J.i0_2 timeState;
    public final J.i0_2 dateState;
    public final Provider request;
    public final J.e0_2 extraState;

    /**
     * These parameters, minus the final caseIndex, are in exactly the order that d() passes them
     * to rotateItems. Many share the J.e0_2 or J.i0_2 type, so swapping two of them, such as
     * titleState and subtitleState, still compiles and only shows up as wrong behaviour. Any added
     * state must go in at the same position in both lists.
     */
    public RowsRefreshAction(List rows, J.i0_2 sortOrder, ResultStateHolder listener, J.e0_2 titleState, J.e0_2 subtitleState, J.e0_2 imageState, J.e0_2 badgeState, J.e0_2 progressState, J.e0_2 selectedState, J.i0_2 focusState, J.i0_2 visibleState, J.e0_2 countState, J.e0_2 loadingState, J.i0_2 errorState, J.e0_2 menuState, SessionTimer pager, J.j0_2 scrollState, J.i0_2 headerState, J.e0_2 footerState, J.e0_2 hintState, J.i0_2 timeState, J.i0_2 dateState, boolean compact, Provider request, J.e0_2 extraState, int caseIndex) {
        this.caseIndex = caseIndex;
        // rows is kept as the caller's own list object, not a copy.
        this.rows = rows;
        this.sortOrder = sortOrder;
        this.listener = listener;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.imageState = imageState;
        this.badgeState = badgeState;
        this.progressState = progressState;
        this.selectedState = selectedState;
        this.focusState = focusState;
        this.visibleState = visibleState;
        this.countState = countState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.menuState = menuState;
        this.pager = pager;
        this.scrollState = scrollState;
        this.headerState = headerState;
        this.footerState = footerState;
        this.hintState = hintState;
        this.timeState = timeState;
        this.dateState = dateState;
        this.compact = compact;
        this.request = request;
        this.extraState = extraState;
    }

    @Override
    public final Object d() {
        // caseIndex is never range-checked. The value 2 selects a step of -1, while 0, 1 and any
        // other value, such as 5 or -3, select 1. Cases 0, 1 and default therefore make identical
        // calls.
        switch (this.caseIndex) {
            case 0:
                ChannelMenus.rotateItems(this.rows, this.sortOrder, this.listener, this.titleState, this.subtitleState, this.imageState, this.badgeState, this.progressState, this.selectedState, this.focusState, this.visibleState, this.countState, this.loadingState, this.errorState, this.menuState, this.pager, this.scrollState, this.headerState, this.footerState, this.hintState, this.timeState, this.dateState, this.compact, this.request, this.extraState, 1);
                return W3.n_2.a;
            case 1:
                ChannelMenus.rotateItems(this.rows, this.sortOrder, this.listener, this.titleState, this.subtitleState, this.imageState, this.badgeState, this.progressState, this.selectedState, this.focusState, this.visibleState, this.countState, this.loadingState, this.errorState, this.menuState, this.pager, this.scrollState, this.headerState, this.footerState, this.hintState, this.timeState, this.dateState, this.compact, this.request, this.extraState, 1);
                return W3.n_2.a;
            case 2:
                // This is the only branch that passes -1. Every other argument matches the
                // neighbouring branches, so changing a shared argument means editing all four
                // calls.
                ChannelMenus.rotateItems(this.rows, this.sortOrder, this.listener, this.titleState, this.subtitleState, this.imageState, this.badgeState, this.progressState, this.selectedState, this.focusState, this.visibleState, this.countState, this.loadingState, this.errorState, this.menuState, this.pager, this.scrollState, this.headerState, this.footerState, this.hintState, this.timeState, this.dateState, this.compact, this.request, this.extraState, -1);
                return W3.n_2.a;
            default:
                ChannelMenus.rotateItems(this.rows, this.sortOrder, this.listener, this.titleState, this.subtitleState, this.imageState, this.badgeState, this.progressState, this.selectedState, this.focusState, this.visibleState, this.countState, this.loadingState, this.errorState, this.menuState, this.pager, this.scrollState, this.headerState, this.footerState, this.hintState, this.timeState, this.dateState, this.compact, this.request, this.extraState, 1);
                return W3.n_2.a;
        }
    }
}
