/*
 * No-argument callback that captures a channel, eleven observable state holders and an id map.
 * Each time d runs, it passes all of them to ChannelGuideKt.buildDayTabs and returns unit. It
 * keeps references to the holders, not copies of their values, so buildDayTabs sees whatever the
 * holders contain at the moment d runs.
 */
package app.player;

import app.guide.Channel;
import java.util.Map;

public final class DeferredCall2 implements j4.a_2 {
    public final Map $byId;
    public final J.i0_2 $count$delegate;
    public final J.e0_2 $decoderFallback$delegate;
    public final J.e0_2 $decoderResets$delegate;
    public final J.e0_2 $decoderStatus$delegate;
    public final Channel $key;
    public final J.e0_2 $lastZapChannel$delegate;
    public final J.j0_2 $lastZapLoadMs$delegate;
    public final J.e0_2 $lastZapSerialTime$delegate;
    public final J.j0_2 $lastZapType$delegate;
    public final J.i0_2 $selected$delegate;
    public final J.e0_2 $videoCache$delegate;
    
    /**
     * The constructor takes its parameters in the same order as buildDayTabs, but the fields are
     * declared alphabetically. mutableState2 goes to lastZapChannel, not to the second field, and
     * the two long states come last: mutableLongState is loadMs and mutableLongState2 is type.
     */
    public DeferredCall2(Channel channel, J.e0_2 mutableState, J.e0_2 mutableState2, J.e0_2 mutableState3, J.e0_2 mutableState4, J.e0_2 mutableState5, J.e0_2 mutableState6, J.i0_2 mutableIntState, J.i0_2 mutableIntState2, J.j0_2 mutableLongState, J.j0_2 mutableLongState2, Map map) {
        this.$key = channel;
        this.$lastZapSerialTime$delegate = mutableState;
        this.$lastZapLoadMs$delegate = mutableLongState;
        this.$lastZapType$delegate = mutableLongState2;
        this.$lastZapChannel$delegate = mutableState2;
        this.$decoderStatus$delegate = mutableState3;
        this.$videoCache$delegate = mutableState4;
        this.$count$delegate = mutableIntState;
        this.$decoderResets$delegate = mutableState5;
        this.$selected$delegate = mutableIntState2;
        this.$decoderFallback$delegate = mutableState6;
        this.$byId = map;
    }

    /**
     * Every field is copied into a local and forwarded. The position of each argument in the call,
     * not the local's name, decides which parameter a holder fills.
     */
    @Override
    public final Object d() {
        J.e0_2 mutableState = this.$lastZapSerialTime$delegate;
        J.e0_2 mutableState2 = this.$decoderStatus$delegate;
        J.e0_2 mutableState3 = this.$decoderResets$delegate;
        J.e0_2 mutableState4 = this.$decoderFallback$delegate;
        Channel channel = this.$key;
        J.j0_2 mutableState5 = this.$lastZapLoadMs$delegate;
        J.j0_2 mutableState6 = this.$lastZapType$delegate;
        J.e0_2 mutableState7 = this.$lastZapChannel$delegate;
        J.e0_2 mutableState8 = this.$videoCache$delegate;
        J.i0_2 mutableIntState = this.$selected$delegate;
        J.i0_2 mutableIntState2 = this.$count$delegate;
        Map map = this.$byId;
        // buildDayTabs takes a third order: channel, serialTime, zapChannel, status, cache,
        // resets, fallback, count, selected, loadMs, type, byId. Keep all three aligned when
        // adding state.
        ChannelGuideKt.buildDayTabs(channel, mutableState, mutableState7, mutableState2, mutableState8, mutableState3, mutableState4, mutableIntState2, mutableIntState, mutableState5, mutableState6, map);
        return W3.n_2.a;
    }
}
