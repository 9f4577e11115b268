/*
 * Coroutine body that keeps programme schedules loaded for the channels around the focused row of
 * a list. It first passes RippleSync.refreshChannels a sublist of channels bounded from focus − 15
 * and focus + 16. It then walks the rows from 15 above to 15 below the focused index. For each row
 * with a mapped id, it reloads programmes from the database when the cached list does not span the
 * window. Results go into the shared schedules map, which this body changes in place.
 */
package app.player;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import a4.Continuation;
import app.guide.PlayerDatabase;
import app.guide.Programme;
import app.guide.Provider;
import app.guide.Channel;
import c4.SuspendLambda;
import j4.Function2;
import J.MutableState;
import t4.CoroutineScope;
import kotlin.Unit;
import X3.CollectionsKt;

public final class ScheduleLoader extends SuspendLambda implements Function2 {
    public ScheduleLoader(List list, PlayerDatabase playerDatabase, Provider provider, Map map, long j, long j2, J.i0_2 focusedIndex, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.channels = list;
        this.database = playerDatabase;
        this.provider = provider;
        this.schedules = map;
        this.windowStart = j;
        this.windowEnd = j2;
        this.focusedIndex = focusedIndex;
        this.channelIds = mutableState;
    }

    public final List channels;
    public final PlayerDatabase database;
    public final Provider provider;
    public final Map schedules;
    public final long windowStart;
    public final long windowEnd;
    public final J.i0_2 focusedIndex;
    public final MutableState channelIds;

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        J.i0_2 focusedIndex = this.focusedIndex;
        MutableState mutableState = this.channelIds;
        return new ScheduleLoader(this.channels, this.database, this.provider, this.schedules, this.windowStart, this.windowEnd, focusedIndex, mutableState, continuation);
    }

    @Override // j4.Function2
    public final Object i(Object obj, Object obj2) {
        // Builds a copy through b and runs m on it, then returns Unit whatever m returns.
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ScheduleLoader scheduleLoader = (ScheduleLoader) b((Continuation) obj2, coroutineScope);
        Object unit = Unit.INSTANCE;
        scheduleLoader.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        List list = this.channels;
        // For an empty list the refresh is skipped. The loop below also does nothing then: size −
        // 1 is −1, so the upper bound falls below any start of 0 or more.
        if (!list.isEmpty()) {
            ExecutorService executorService = RippleSync.executor;
            SimpleDateFormat dayFormat = DateFormats.dayFormat;
            RippleSync.refreshChannels(this.database, this.provider, list.subList(a.a_2.s(this.focusedIndex.e() - 15, 0, list.size() - 1), a.a_2.s(this.focusedIndex.e() + 16, 1, list.size())));
        }
        SimpleDateFormat simpleDateFormat = DateFormats.dayFormat;
        J.i0_2 intState = this.focusedIndex;
        // Rows scanned run from focus − 15 to focus + 15 inclusive, limited to the list. For
        // example, focus 3 in 100 channels gives rows 0 to 18, and focus 98 gives rows 83 to 99.
        int iS = intState.e() - 15;
        if (iS < 0) {
            iS = 0;
        }
        int iE = intState.e() + 15;
        int size = list.size() - 1;
        if (iE > size) {
            iE = size;
        }
        if (iS <= iE) {
            for (int i = iS; i <= iE; i++) {
                // channelIds maps a channel's id to the key used in schedules. Channels with no
                // entry are skipped.
                String str = (String) ((Map) this.channelIds.getValue()).get(((Channel) list.get(i)).id);
                if (str != null) {
                    Map map = this.schedules;
                    List list2 = (List) map.get(str);
                    // Here j holds the window end and j2 the window start, the reverse of the
                    // field order.
                    long j = this.windowEnd;
                    long j2 = this.windowStart;
                    // reload when the cached programmes don't cover the visible window
                    if (list2 == null || list2.isEmpty() || ((Programme) CollectionsKt.q0(list2)).start > j2 || ((Programme) CollectionsKt.w0(list2)).end < j) {
                        // The reload covers twelve hours (43,200,000 ms) on each side of the
                        // window. For example, a 10:00–13:00 window fetches from 22:00 the
                        // previous day to 01:00 the next day, so small scrolls can reuse the
                        // stored list.
                        map.put(str, this.database.programsInRange(this.provider.id, j2 - 43200000L, j + 43200000L, str));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
