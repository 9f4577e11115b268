/*
 * Runs as a coroutine body over the captured provider, database and playable list. The history row
 * is removed in a `finally` block, so it does not stay behind if the read-back throws. Any
 * exception along the way is caught and reported as FALSE rather than thrown.
 */
package app.player;

import app.guide.Channel;
import app.guide.HistoryRow;
import app.guide.PlayerDatabase;
import app.guide.Provider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Self-test: writes one history row for the first channel, checks that it reads back, then deletes it. */
public final class SelfTestTask3 extends c4.i_2 implements j4.e {
    public Object L$0;
    public final List $playables;
    public final PlayerDatabase $playerDb;
    public final Provider $folder;

    public SelfTestTask3(Provider provider, PlayerDatabase playerDatabase, a4.d_2 continuation,
                         List list) {
        super(2, continuation);
        this.$playables = list;
        this.$playerDb = playerDatabase;
        this.$folder = provider;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        SelfTestTask3 selfTestTask = new SelfTestTask3(this.$folder, this.$playerDb,
                continuation, this.$playables);
        selfTestTask.L$0 = obj;
        return selfTestTask;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        t4.v coroutineScope = (t4.v) obj;
        return ((SelfTestTask3) b((a4.d_2) obj2, coroutineScope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        t4.v coroutineScope = (t4.v) L$0;
        List list = $playables;
        PlayerDatabase playerDatabase = $playerDb;
        Provider provider = $folder;
        Object result;
        try {
            // If `X3.n_2.s0` yields null for the list, no row is written and the result stays
            // false.
            Channel channel = (Channel) X3.n_2.s0(list);
            boolean z = false;
            if (channel != null) {
                try {
                    // The row uses the fixed start 1000 and end 1001. The check below and the
                    // delete both key on the same start value.
                    playerDatabase.addHistory(provider.id, 1000L, 1001L, channel.id, channel.name, "Self-test show");
                    ArrayList listHistory = playerDatabase.listHistory(provider.id);
                    if (!listHistory.isEmpty()) {
                        Iterator it = listHistory.iterator();
                        while (it.hasNext()) {
                            HistoryRow historyRow = (HistoryRow) it.next();
                            // A match needs both the channel id and the start of 1000. Other
                            // history rows for the provider are ignored, and the first match ends
                            // the scan.
                            if (historyRow.chid.equals(channel.id) && historyRow.start == 1000L) {
                                z = true;
                                break;
                            }
                        }
                    }
                } finally {
                    playerDatabase.deleteHistory(provider.id, 1000L, channel.id);
                }
            }
            result = z;
        } catch (Throwable th) {
            result = com.google.android.gms.internal.cast.n_2.s(th);
        }
        // Any result that is a `W3.i_2` is reported as `Boolean.FALSE`; a boolean outcome is
        // returned as it is.
        return result instanceof W3.i_2 ? Boolean.FALSE : result;
    }
}
