/*
 * Holds everything needed to start a channel and acts only when invoked. It takes the entry for
 * index from items via X3.n_2.t0, then wraps the Channel together with the list, sort, filter and
 * selection state into a PlaybackResetAction. That action goes to ChannelMenus.playIfAllowed along
 * with force, settings and confirm. The scope is passed on through t4.v.of. onChange and onSelect
 * are cast to j4.e and j4.c_2, so they must be of those types.
 */
package app.player;

import java.util.List;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Plays the channel at [index] of [items], if there is one there.
 */
public final class SelectionAction implements Function0 {
    public final int index;
    public final List items;
    public final CoroutineScope scope;
    public final J.i0_2 listA;
    public final J.i0_2 listB;
    public final J.e0_2 selected;
    public final J.i0_2 sortKey;
    public final J.e0_2 filter;
    public final Provider settings;
    public final Function2 onChange;
    public final Function1 onSelect;
    public final PlayerDatabase repository;
    public final J.e0_2 extra;
    public final boolean force;
    public final J.e0_2 confirm;

    public SelectionAction(int index, List items, CoroutineScope scope, J.i0_2 listA, J.i0_2 listB, J.e0_2 selected, J.i0_2 sortKey, J.e0_2 filter, Provider settings, Function2 onChange, Function1 onSelect, PlayerDatabase repository, J.e0_2 extra, boolean force, J.e0_2 confirm) {
        this.index = index;
        this.items = items;
        this.scope = scope;
        this.listA = listA;
        this.listB = listB;
        this.selected = selected;
        this.sortKey = sortKey;
        this.filter = filter;
        this.settings = settings;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.repository = repository;
        this.extra = extra;
        this.force = force;
        this.confirm = confirm;
    }

    @Override
    public final Object invoke() {
Channel channel = (Channel)X3.n_2.t0(this.index, this.items);
// A null entry means no Channel was found, and the handler then just returns Unit.
if(channel != null) {
    PlaybackResetAction action = new PlaybackResetAction(this.index, t4.v.of(this.scope), this.listA, this.listB, this.selected, this.sortKey, this.filter, this.settings, channel, (j4.e) this.onChange, (j4.c_2) this.onSelect, this.repository, this.extra);
    // The action is not run here; it is handed to playIfAllowed together with force, settings and
    // confirm.
    ChannelMenus.playIfAllowed(this.force, this.settings, this.confirm, channel, action);
}
return Unit.INSTANCE;
    }
}
