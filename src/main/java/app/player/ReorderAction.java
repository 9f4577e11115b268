/*
 * Action that raises a channel group to the top of a provider's list. invoke writes the group's
 * flags through PlayerDatabase.setGroupFlags, reloads groups with ChannelGuideKt.reloadGroups
 * using the captured states, then looks the group up by key in the playlist state to move
 * scrollState there and post a message naming it. The field called scope holds the database and
 * dispatcher holds the CoroutineScope.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ReorderAction implements Function0 {
    public final PlayerDatabase scope;
    public final Provider props;
    public final GroupItem item;
    public final int[] indices;
    public final LatestRequestGate reorder;
    public final t4.X_2[] sources;
    public final CoroutineScope dispatcher;
    public final MutableState selectedState;
    public final MutableState expanded;
    public final MutableState playlist;
    public final MutableState filter;
    public final MutableState scroll;
    public final MutableState title;
    public final J.i0_2 scrollState;
    public final MutableState message;

    public ReorderAction(PlayerDatabase playerDatabase, Provider provider, GroupItem channelInfo, int[] iArr, LatestRequestGate coroutineContextHolder, t4.X_2[] jobs, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, J.i0_2 intState, MutableState mutableState7) {
        this.scope = playerDatabase;
        this.props = provider;
        this.item = channelInfo;
        this.indices = iArr;
        this.reorder = coroutineContextHolder;
        this.sources = jobs;
        this.dispatcher = coroutineScope;
        this.selectedState = mutableState;
        this.expanded = mutableState2;
        this.playlist = mutableState3;
        this.filter = mutableState4;
        this.scroll = mutableState5;
        this.title = mutableState6;
        this.scrollState = intState;
        this.message = mutableState7;
    }

    @Override
    public final Object invoke() {
        // Only the Boolean.TRUE argument and 4 are fixed here; the null passed alongside leaves
        // whatever that slot controls to setGroupFlags.
        PlayerDatabase.setGroupFlags(this.scope, this.props.id, this.item.key, null, Boolean.TRUE, 4);
        ChannelGuideKt.reloadGroups(this.indices, this.reorder, this.sources, this.dispatcher, this.selectedState, this.scope, this.props, this.expanded, this.playlist, this.filter, this.scroll, this.title);
        // The search reads playlist after reloadGroups, which receives the same playlist state;
        // keys [a, b, c] with item.key b give index 1, and a missing key gives -1.
        Iterator it = ((List) this.playlist.getValue()).iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(((GroupItem) it.next()).key, this.item.key)) {
                break;
            }
            index++;
        }
        // A missing group scrolls to position 0 instead of -1.
        this.scrollState.f(index >= 0 ? index : 0);
        // The message comes from J1.v.m with the prefix, item.name and the closing text.
        this.message.setValue(J1.v.m(new StringBuilder("Moved \""), this.item.name, "\" to the top"));
        return Unit.INSTANCE;
    }
}
