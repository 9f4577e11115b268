/*
 * Holds every input of one ChannelMenus.ChannelMenuContent call and makes that call when d() runs,
 * returning W3.n_2.a. No state is read or changed here. Each object is passed through as it was
 * given, so the menu sees whatever the states hold at call time. The constructor takes its thirty
 * parameters in exactly the order ChannelMenuContent expects them, while the fields are declared
 * in a different order.
 */
package app.player;

import app.guide.Provider;
import java.util.List;

public final class PlayerScreenState implements j4.a_2 {

    /**
     * index is passed as the first argument of the menu call, and expanded as the last.
     */
    public final int index;
    public final j4.a_2 inner;
    public final List items;
    public final J.e0_2 selectedFlow;
    public final J.e0_2 focusedFlow;
    public final J.i0_2 countFlow;
    public final ResultStateHolder scrollState;
    public final J.e0_2 loadingFlow;
    public final J.e0_2 errorFlow;
    public final J.e0_2 titleFlow;
    public final J.e0_2 subtitleFlow;
    public final J.e0_2 progressFlow;
    public final J.e0_2 visibleFlow;
    public final J.i0_2 indexFlow;
    public final J.i0_2 sizeFlow;
    public final J.e0_2 enabledFlow;
    public final J.e0_2 labelFlow;
    public final J.i0_2 rankFlow;
    public final J.e0_2 hintFlow;
    public final SessionTimer colors;
    public final J.j0_2 choiceFlow;
    public final J.i0_2 widthFlow;
    public final J.e0_2 heightFlow;
    public final J.e0_2 captionFlow;
    public final J.i0_2 offsetFlow;
    public final J.i0_2 durationFlow;
    public final boolean expanded;
    public final Provider request;
    public final J.e0_2 tooltipFlow;
    public final j4.c_2 onSelect;

    /**
     * Parameter groups, in order: index, scrollState, colors and request; fourteen J.e0_2 states
     * from selectedFlow to tooltipFlow; seven J.i0_2 states from countFlow to durationFlow; then
     * choiceFlow, inner, onSelect, items and expanded. Adding or moving a parameter here means
     * matching it in the call inside d().
     */
    public PlayerScreenState(int index, ResultStateHolder scrollState, SessionTimer colors, Provider request, J.e0_2 selectedFlow, J.e0_2 focusedFlow, J.e0_2 loadingFlow, J.e0_2 errorFlow, J.e0_2 titleFlow, J.e0_2 subtitleFlow, J.e0_2 progressFlow, J.e0_2 visibleFlow, J.e0_2 enabledFlow, J.e0_2 labelFlow, J.e0_2 hintFlow, J.e0_2 heightFlow, J.e0_2 captionFlow, J.e0_2 tooltipFlow, J.i0_2 countFlow, J.i0_2 indexFlow, J.i0_2 sizeFlow, J.i0_2 rankFlow, J.i0_2 widthFlow, J.i0_2 offsetFlow, J.i0_2 durationFlow, J.j0_2 choiceFlow, j4.a_2 inner, j4.c_2 onSelect, List items, boolean expanded) {
        this.index = index;
        this.inner = inner;
        this.items = items;
        this.selectedFlow = selectedFlow;
        this.countFlow = countFlow;
        this.scrollState = scrollState;
        this.focusedFlow = focusedFlow;
        this.loadingFlow = loadingFlow;
        this.errorFlow = errorFlow;
        this.titleFlow = titleFlow;
        this.subtitleFlow = subtitleFlow;
        this.progressFlow = progressFlow;
        this.visibleFlow = visibleFlow;
        this.indexFlow = indexFlow;
        this.sizeFlow = sizeFlow;
        this.enabledFlow = enabledFlow;
        this.labelFlow = labelFlow;
        this.rankFlow = rankFlow;
        this.hintFlow = hintFlow;
        this.colors = colors;
        this.choiceFlow = choiceFlow;
        this.widthFlow = widthFlow;
        this.heightFlow = heightFlow;
        this.captionFlow = captionFlow;
        this.offsetFlow = offsetFlow;
        this.durationFlow = durationFlow;
        this.expanded = expanded;
        this.request = request;
        this.tooltipFlow = tooltipFlow;
        this.onSelect = onSelect;
    }

    @Override
    public final Object d() {
        // The locals are plain aliases whose names do not match the fields they copy; for example,
        // streams holds selectedFlow and isFocused holds countFlow. Follow the field, not the
        // local name.
        j4.a_2 snapshotFlows = this.inner;
        List voices = this.items;
        J.e0_2 streams = this.selectedFlow;
        J.e0_2 expanded = this.focusedFlow;
        J.i0_2 isFocused = this.countFlow;
        ResultStateHolder onAction = this.scrollState;
        J.e0_2 onActionFocus = this.loadingFlow;
        J.e0_2 desiredStream = this.errorFlow;
        J.e0_2 selectedFilter = this.titleFlow;
        J.e0_2 selectedProgram = this.subtitleFlow;
        J.e0_2 onRequestResume = this.progressFlow;
        J.e0_2 previousChannel = this.visibleFlow;
        J.i0_2 rotation = this.indexFlow;
        J.i0_2 controlsVisibleForMs = this.sizeFlow;
        J.e0_2 zoomFactor = this.enabledFlow;
        J.e0_2 interactionSource = this.labelFlow;
        J.i0_2 topBarVisible = this.rankFlow;
        J.e0_2 topBarVisibleForMs = this.hintFlow;
        SessionTimer channelRepository = this.colors;
        J.j0_2 TopAppBar = this.choiceFlow;
        J.i0_2 state = this.widthFlow;
        J.e0_2 it = this.heightFlow;
        J.e0_2 appNavigator = this.captionFlow;
        J.i0_2 cursorSize = this.offsetFlow;
        J.i0_2 touchLockVisible = this.durationFlow;
        boolean z = this.expanded;
        Provider request = this.request;
        J.e0_2 topBarTitle = this.tooltipFlow;
        j4.c_2 onChoiceFocused = this.onSelect;

        // Arguments follow the constructor's order one for one. Swapping two states of the same
        // type would still compile and would hand the menu each other's values.
        ChannelMenus.ChannelMenuContent(this.index, onAction, channelRepository, request, streams, expanded, onActionFocus, desiredStream, selectedFilter, selectedProgram, onRequestResume, previousChannel, zoomFactor, interactionSource, topBarVisibleForMs, it, appNavigator, topBarTitle, isFocused, rotation, controlsVisibleForMs, topBarVisible, state, cursorSize, touchLockVisible, TopAppBar, snapshotFlows, onChoiceFocused, voices, z);
        return W3.n_2.a;
    }
}
