/*
 * Turns a single index callback into a catch-up click. c stores the index in indexState and then
 * forwards it to ChannelMenus.handleCatchUpClick, together with the captured list, provider,
 * launcher, holder, timer and state objects. It does no work of its own beyond that write and that
 * forward, so what each state holder means is decided by handleCatchUpClick.
 */
package app.player;

import java.util.List;
import app.guide.Provider;

public final class SettingsSyncAction implements j4.c_2 {
    /**
     * Fields are declared in a different order from the constructor parameters and from the
     * forwarded arguments. Only the constructor assignments tie each parameter to its field.
     */
    public final /* synthetic */ J.e0_2 footerLabel;
    public final /* synthetic */ J.e0_2 hintLabel;
    public final /* synthetic */ List items;
    public final /* synthetic */ J.i0_2 limitState;
    public final /* synthetic */ Provider itemKey;
    public final /* synthetic */ ProbeLauncher screenState;
    public final /* synthetic */ J.i0_2 focusState;
    public final /* synthetic */ J.e0_2 titleState;
    public final /* synthetic */ J.e0_2 subtitleState;
    public final /* synthetic */ J.i0_2 selectedState;
    public final /* synthetic */ ResultStateHolder preferences;
    public final /* synthetic */ J.e0_2 loadingState;
    public final /* synthetic */ J.e0_2 errorState;
    public final /* synthetic */ J.e0_2 messageState;
    public final /* synthetic */ J.e0_2 pinState;
    public final /* synthetic */ J.e0_2 volumeState;
    public final /* synthetic */ J.e0_2 speedState;
    public final /* synthetic */ J.i0_2 qualityState;
    public final /* synthetic */ J.i0_2 trackState;
    public final /* synthetic */ J.e0_2 subtitleLabel;
    public final /* synthetic */ J.e0_2 audioLabel;
    public final /* synthetic */ J.i0_2 audioIndex;
    public final /* synthetic */ J.e0_2 captionLabel;
    public final /* synthetic */ SessionTimer controller;
    public final /* synthetic */ J.j0_2 track;
    public final /* synthetic */ J.i0_2 volumeIndex;
    public final /* synthetic */ J.e0_2 titleLabel;
    public final /* synthetic */ J.e0_2 infoLabel;
    public final /* synthetic */ J.i0_2 offsetState;
    public final /* synthetic */ J.j0_2 listState;
    public final /* synthetic */ J.i0_2 pressLabel;
    /**
     * Receives the clicked index but is not among the forwarded values. The index itself goes last
     * as a plain int.
     */
    public final /* synthetic */ J.i0_2 indexState;

    /**
     * Most parameters share a type, so callers must keep this exact order. After the first int
     * state, which becomes indexState, parameters are stored in the same order handleCatchUpClick
     * takes them.
     */
    public SettingsSyncAction(J.i0_2 intState, List list, Provider provider, ProbeLauncher screenState, J.i0_2 intState2, J.e0_2 mutableState, J.e0_2 mutableState2, J.i0_2 intState3, ResultStateHolder preferences, J.e0_2 mutableState3, J.e0_2 mutableState4, J.e0_2 mutableState5, J.e0_2 mutableState6, J.e0_2 mutableState7, J.e0_2 mutableState8, J.i0_2 intState4, J.i0_2 intState5, J.e0_2 mutableState9, J.e0_2 mutableState10, J.i0_2 intState6, J.e0_2 mutableState11, SessionTimer controller, J.j0_2 mutableLongState, J.i0_2 intState7, J.e0_2 mutableState12, J.e0_2 mutableState13, J.i0_2 intState8, J.i0_2 intState9, J.j0_2 mutableLongState2, J.e0_2 mutableState14, J.i0_2 intState10, J.e0_2 mutableState15) {
        this.indexState = intState;
        this.items = list;
        this.itemKey = provider;
        this.screenState = screenState;
        this.focusState = intState2;
        this.titleState = mutableState;
        this.subtitleState = mutableState2;
        this.selectedState = intState3;
        this.preferences = preferences;
        this.loadingState = mutableState3;
        this.errorState = mutableState4;
        this.messageState = mutableState5;
        this.pinState = mutableState6;
        this.volumeState = mutableState7;
        this.speedState = mutableState8;
        this.qualityState = intState4;
        this.trackState = intState5;
        this.subtitleLabel = mutableState9;
        this.audioLabel = mutableState10;
        this.audioIndex = intState6;
        this.captionLabel = mutableState11;
        this.controller = controller;
        this.track = mutableLongState;
        this.volumeIndex = intState7;
        this.titleLabel = mutableState12;
        this.infoLabel = mutableState13;
        this.offsetState = intState8;
        this.limitState = intState9;
        this.listState = mutableLongState2;
        this.footerLabel = mutableState14;
        this.pressLabel = intState10;
        this.hintLabel = mutableState15;
    }

    @Override
    public final Object c(Object obj) {
        // Unboxing throws if the argument is null or not an Integer, before any state is touched.
        int iIntValue = ((Integer) obj).intValue();
        // The index is stored before the forward. Clicking entry 5 sets indexState to 5 and then
        // passes 5 as the last argument, so observers of indexState already see 5 while the click
        // is handled.
        this.indexState.f(iIntValue);
        // All 31 captured objects other than indexState are passed in the order they were given to
        // the constructor, followed by the index.
        ChannelMenus.handleCatchUpClick(this.items, this.itemKey, this.screenState, this.focusState, this.titleState, this.subtitleState, this.selectedState, this.preferences, this.loadingState, this.errorState, this.messageState, this.pinState, this.volumeState, this.speedState, this.qualityState, this.trackState, this.subtitleLabel, this.audioLabel, this.audioIndex, this.captionLabel, this.controller, this.track, this.volumeIndex, this.titleLabel, this.infoLabel, this.offsetState, this.limitState, this.listState, this.footerLabel, this.pressLabel, this.hintLabel, iIntValue);
        return W3.n_2.a;
    }
}
