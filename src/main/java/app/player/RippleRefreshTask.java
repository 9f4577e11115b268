/*
 * Parameterless callback that updates one subtitle group, reloads the live group list and
 * publishes part of it into a Compose state before chaining to a follow-up callback. Each
 * invocation does a database write, a read, a filter and a state write in that order.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import app.guide.PlayerDatabase;
import app.guide.SubtitleGroup;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class RippleRefreshTask implements Function0 {
    public final PlayerDatabase store;
    public final long pid;
    public final SubtitleGroup state;
    public final Function0 next;
    public final MutableState results;

    public RippleRefreshTask(final PlayerDatabase store, final long pid, final SubtitleGroup state, final Function0 next, final MutableState results) {
        this.store = store;
        this.pid = pid;
        this.state = state;
        this.next = next;
        this.results = results;
    }

    @Override
    public final Object invoke() {
        // Writes false for this group's id under the given pid, passing the remaining arguments as
        // null and 8.
        PlayerDatabase.setGroupFlags(this.store, this.pid, this.state.id, Boolean.FALSE, null, 8);
        // Each element is a Triple, and only those whose third value is true are kept.
        final List groups = this.store.listLiveGroupsWithHidden(this.pid, true);
        final ArrayList<Object> list = new ArrayList<>();
        final ListIterator listIterator = groups.listIterator(0);
        while (listIterator.hasNext()) {
            final Object next = listIterator.next();
            if ((Boolean) ((Triple) next).getThird()) {
                list.add(next);
            }
        }
        // results is set before next runs, so the follow-up callback already sees the filtered
        // list.
        this.results.setValue(list);
        this.next.invoke();
        return Unit.INSTANCE;
    }
}
