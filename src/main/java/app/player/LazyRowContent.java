/*
 * Fills a LazyRow from a ProgGroup. accept is called with the row's LazyListScope and registers
 * one item for each entry of the group's progs list. Two ListIndexLambda instances over that list,
 * in modes 1 and 2, go to items alongside the ComposableLambda. The ComposableLambda receives a
 * ChannelRow3 built from every captured value. The class holds no state of its own beyond these
 * values, which it forwards unchanged.
 */
package app.player;

import java.util.ArrayList;
import java.util.Set;

import actions.Action;
import composition.ComposableLambda;
import kotlin.Unit;
import app.guide.Channel;
import app.guide.Provider;
import functions.Consumer;
import kotlin.jvm.functions.Function2;
import lazylist.LazyListScope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of a LazyRow. It emits one item per entry in the state's progs list, and ChannelRow3
 * draws each item from the captured parameters.
 */
public final class LazyRowContent implements Consumer {
    public final ProgGroup $state;
    public final Provider $request;
    public final Channel $item;
    public final boolean $enabled;
    public final long $timeSec;
    public final Set $expanded;
    public final boolean $selectable;
    public final int columns;
    public final a0.p_2 modifier;
    public final Function2 $content;
    public final j4.c_2 $trailer;
    public final Function2 $footer;

    public LazyRowContent(ProgGroup progGroup, Provider provider, Channel channel, boolean enabled, long timeSec, Set set, boolean selectable, int columns, a0.p_2 modifier, Function2 function2, j4.c_2 consumer, Function2 footer) {
        this.$state = progGroup;
        this.$request = provider;
        this.$item = channel;
        this.$enabled = enabled;
        this.$timeSec = timeSec;
        this.$expanded = set;
        this.$selectable = selectable;
        this.columns = columns;
        this.modifier = modifier;
        this.$content = function2;
        this.$trailer = consumer;
        this.$footer = footer;
    }

    @Override
    public final Object accept(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        // A null scope fails here, before any item is registered.
        Intrinsics.checkNotNullParameter(lazyListScope, "\u0024this\u0024LazyRow");
        ProgGroup progGroup = this.$state;
        ArrayList progs = progGroup.progs;
        // The count is read once from progs.size(), but the same ArrayList instance goes to all
        // three lambdas. If the list changes after this call, the lambdas see the new contents
        // while the item count stays as it was. The integer key and the true flag are passed to
        // ComposableLambda as they are.
        lazyListScope.items(progs.size(), new ListIndexLambda(1, progs), new ListIndexLambda(2, progs), new ComposableLambda(new ChannelRow3(progs, this.$request, this.$item, this.$enabled, this.$timeSec, this.$expanded, this.$selectable, this.columns, this.modifier, this.$content, this.$trailer, this.$footer), true, -1091073711));
        return Unit.INSTANCE;
    }
}
