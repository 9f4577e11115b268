/*
 * Coroutine body that looks at the provider's "m" groups for which
 * ParentalLockStore.isAllowedForKind returns false. It picks the group with the highest count,
 * loads up to 400 of its entries and runs SelfTestChecks.checkSequence on them. The result is a
 * Pair of the SortReport and the number of entries loaded. It is null when no group qualifies or
 * fewer than three entries come back. Throwables are caught, and an outcome that is a
 * Result.Failure is returned as null. create stores the coroutine scope in the new instance before
 * the body runs.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.SubtitleGroup;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MaxSegmentLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerDatabase $db;
    public final Provider $spec;
    public Object L$0;

    public MaxSegmentLoader(Provider spec, PlayerDatabase playerDatabase, Continuation continuation) {
        super(2, continuation);
        this.$db = playerDatabase;
        this.$spec = spec;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        MaxSegmentLoader segmentloader = new MaxSegmentLoader(this.$spec, this.$db, completion);
        segmentloader.L$0 = obj;
        return segmentloader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MaxSegmentLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object outcome;
        com.google.android.gms.internal.cast.n_2.V(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        PlayerDatabase playerDatabase = this.$db;
        Provider spec = this.$spec;
        try {
            // Each element is a Pair of a SubtitleGroup and an integer count.
            List listVodGroups = playerDatabase.listVodGroups(spec.id, "m");
            ArrayList arrayList = new ArrayList();
            ListIterator it = listVodGroups.listIterator(0);
            while (it.hasNext()) {
                Object next = it.next();
                Pair pair = (Pair) next;
                ParentalLockStore parentalLockStore = ParentalLockStore.instance;
                if (!ParentalLockStore.isAllowedForKind(spec.id, "m", ((SubtitleGroup) pair.getFirst()).id, null)) {
                    arrayList.add(next);
                }
            }
            Object found = null;
            // Pick the group with the highest count
            Pair pair2 = null;
            Iterator it2 = arrayList.iterator();
            if (it2.hasNext()) {
                pair2 = (Pair) it2.next();
                if (it2.hasNext()) {
                    int intValue = ((Number) pair2.getSecond()).intValue();
                    do {
                        Pair candidate = (Pair) it2.next();
                        int intValue2 = ((Number) candidate.getSecond()).intValue();
                        // A strict less-than keeps the earliest group when counts tie. For
                        // example, counts 5, 9, 9 select the second group.
                        if (intValue < intValue2) {
                            pair2 = candidate;
                            intValue = intValue2;
                        }
                    } while (it2.hasNext());
                }
            }
            Pair pair3 = pair2;
            SubtitleGroup subtitleGroup = pair3 != null ? (SubtitleGroup) pair3.getFirst() : null;
            if (subtitleGroup != null) {
                ArrayList listVodLimited = playerDatabase.listVodLimited(subtitleGroup.id, spec.id, 400);
                // With fewer than three entries, no check is run and found stays null.
                if (listVodLimited.size() >= 3) {
                    SortReport sequenceInfo = SelfTestChecks.checkSequence(listVodLimited);
                    found = new Pair(sequenceInfo, new Integer(listVodLimited.size()));
                }
            }
            outcome = found;
        } catch (Throwable th) {
            outcome = com.google.android.gms.internal.cast.n_2.s(th);
        }
        // Any outcome other than a Result.Failure is returned as it is, including null.
        return !(outcome instanceof Result.Failure) ? outcome : null;
    }
}
