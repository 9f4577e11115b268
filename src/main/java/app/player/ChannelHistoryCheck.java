/*
 * Runs as a coroutine body that tests moving a channel group for one provider and then puts the
 * group metadata back. invokeSuspend saves the metadata with listGroupMeta, lists the live groups
 * including hidden ones, moves the second group with reorderGroup and reads the groups again to
 * compare. A finally block then writes the saved metadata back with replaceGroupMeta, whichever
 * way the check ends.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.SubtitleGroup;
import java.util.ArrayList;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChannelHistoryCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerDatabase repository;
    public final Provider playlist;

    public ChannelHistoryCheck(Provider playlist, PlayerDatabase repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.playlist = playlist;
    }

    /**
     * Builds a fresh instance carrying the same provider and database; the value argument is not
     * used.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        PlayerDatabase repo = repository;
        return new ChannelHistoryCheck(this.playlist, repo, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope s = (CoroutineScope) scope;
        return ((ChannelHistoryCheck) create(s, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Reorders the second group and checks that it became the last one; the saved group data is restored afterwards.
    @Override
    public final Object invokeSuspend(Object o) {
        com.google.android.gms.internal.cast.n_2.V(o);
        Provider playlist = this.playlist;
        long id = playlist.id;
        long id1 = playlist.id;
        PlayerDatabase repo = repository;
        // Taken before the try block so the finally clause has a snapshot to restore on every path
        // out of it.
        ArrayList previousMeta = repo.listGroupMeta(id);
        boolean result = true;
        try {
            Y3.b_2 groups = repo.listLiveGroupsWithHidden(id1, true);
            ArrayList ids = new ArrayList<>(X3.p_2.d0(groups, 10));
            ListIterator iterator = groups.listIterator(0);
            while (true) {
                T.A_2 adapter = (T.A_2) iterator;
                if (!adapter.hasNext()) {
                    break;
                }
                ids.add(((SubtitleGroup) ((W3.l_2) adapter.next()).j).id);
            }
            // With zero or one group there is nothing to move, so the result is null instead of a
            // Boolean; the finally clause still restores the metadata.
            if (ids.size() < 2) {
                return null;
            }
            // The second id is the one moved, with -1 as the last argument; e.g. ids [A, B, C]
            // moves B. If reorderGroup returns false, the groups are not read again and the result
            // is false.
            if (!repo.reorderGroup((String) ids.get(1), id1, -1)
                    || !k4.h_2.a(((SubtitleGroup) ((W3.l_2) X3.n_2.q0(repo.listLiveGroupsWithHidden(id1, true))).j).id, ids.get(1))) {
                result = false;
            }
        } finally {
            repo.replaceGroupMeta(id1, previousMeta);
        }
        return result;
    }
}
