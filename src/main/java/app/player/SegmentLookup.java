/*
 * Coroutine body that runs two queries for one provider. The first fetches programmes between
 * timeMs and timeMs+1 and takes the first one whose start is at or before timeMs and whose end is
 * after it. The second fetches programmes between startOfDayFromNow(dayIndex) and
 * startOfDayFromNow(dayIndex + 1). The result is a Pair of that programme, or null if none covers
 * the instant, and the day's list. Both queries pass the same lower string through unchanged.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Programme;
import app.guide.Provider;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Finds the programme airing at a given time together with the programme list of a given day. */
public final class SegmentLookup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Provider $ch;
    public final int $dayIndex;
    public final PlayerDatabase $db;
    public final String $lower;
    public final long $timeMs;

    public SegmentLookup(PlayerDatabase playerDatabase, Provider provider, String str, long j, int i, Continuation continuation) {
        super(2, continuation);
        this.$db = playerDatabase;
        this.$ch = provider;
        this.$lower = str;
        this.$timeMs = j;
        this.$dayIndex = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SegmentLookup(this.$db, this.$ch, this.$lower, this.$timeMs, this.$dayIndex, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SegmentLookup) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object t;
        com.google.android.gms.internal.cast.n_2.V(obj);
        Iterator it = this.$db.programsInRange(this.$ch.id, this.$timeMs, this.$timeMs + 1, this.$lower).iterator();
        while (true) {
            t = null;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // The query result is checked again here. A programme ending exactly at timeMs is
            // rejected: with start 1000, end 2000 and timeMs 2000, end > timeMs is false.
            if (((Programme) next).start <= this.$timeMs && ((Programme) next).end > this.$timeMs) {
                t = next;
                break;
            }
        }
        // The day list is loaded even when no programme covers timeMs, so the second part of the
        // pair is filled in either way.
        ArrayList dayProgrammes = this.$db.programsInRange(this.$ch.id, SearchScreenKt.startOfDayFromNow(this.$dayIndex), SearchScreenKt.startOfDayFromNow(this.$dayIndex + 1), this.$lower);
        return new Pair(t, dayProgrammes);
    }
}
