/*
 * Coroutine body that handles a window of up to 25 channels around pivot. It first asks RippleSync
 * to refresh those channels. It then makes sure the shared used map holds each channel group's
 * programmes for startMs to endMs. Group names come from byId by channel id, and a channel with no
 * group is skipped. used is changed in place, so callers see the fetched lists once the body
 * returns.
 */
package app.player;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Programme;
import app.guide.Provider;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class PrefetchContinuation extends c4.i_2 implements j4.e {
    public final Provider $activeProvider;
    public final Map $byId;
    public final List $channels;
    public final long $endMs;
    public final int $pivot;
    public final PlayerDatabase $repository;
    public final long $startMs;
    public final Map $used;

    public PrefetchContinuation(List list, PlayerDatabase playerDatabase, Provider provider, int i, Map map, Map map2, long j, long j2, a4.d_2 continuation) {
        super(2, continuation);
        this.$channels = list;
        this.$repository = playerDatabase;
        this.$activeProvider = provider;
        this.$pivot = i;
        this.$byId = map;
        this.$used = map2;
        this.$startMs = j;
        this.$endMs = j2;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        long j = this.$startMs;
        long j2 = this.$endMs;
        return new PrefetchContinuation(this.$channels, this.$repository, this.$activeProvider, this.$pivot, this.$byId, this.$used, j, j2, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((PrefetchContinuation) b((a4.d_2) obj2, (t4.v) obj)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        if (!this.$channels.isEmpty()) {
            ExecutorService executor = RippleSync.executor;
            RippleSync.refreshChannels(this.$repository, this.$activeProvider, this.$channels.subList(a.a_2.s(this.$pivot - 12, 0, this.$channels.size() - 1), a.a_2.s(this.$pivot + 13, 1, this.$channels.size())));
        }
        // The window runs from pivot - 12 to pivot + 12 inclusive, clipped to the list. With pivot
        // 5 and 100 channels it covers indices 0 to 17. An empty list gives 0 to -1, so the loop
        // is skipped.
        int max = Math.max(0, this.$pivot - 12);
        int min = Math.min(this.$pivot + 12, this.$channels.size() - 1);
        if (max <= min) {
            while (true) {
                String id = ((Channel) this.$channels.get(max)).id;
                String group = (String) this.$byId.get(id);
                if (group != null) {
                    Map map = this.$used;
                    List list = (List) map.get(group);
                    long j = this.$startMs;
                    // A group is reloaded when it has no list, an empty list, a q0 programme that
                    // starts after startMs, or a w0 programme that ends before endMs. The reload
                    // range is padded by 43200000 ms, which is 12 hours, on each side.
                    if (list == null || list.isEmpty() || ((Programme) X3.n_2.q0(list)).start > j || ((Programme) X3.n_2.w0(list)).end < this.$endMs) {
                        map.put(group, this.$repository.programsInRange(this.$activeProvider.id, j - 43200000L, this.$endMs + 43200000L, group));
                    }
                }
                if (max == min) {
                    break;
                }
                max++;
            }
        }
        return W3.n_2.a;
    }
}
