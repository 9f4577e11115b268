/*
 * Two-argument function whose kind selects one of three updates: accumulating a pointer offset,
 * recording and forwarding a reminder toggle, or storing a callback.
 */
package app.player;

import geometry.OffsetKt;
import functions.Callback;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import intrinsics.LongRef;
import intrinsics.ObjectRef;
import pointer.Segment;
import kotlin.Unit;
import java.util.Set;

public final class StateUpdater implements Function2 {
    public final int kind;
    public final Object target;

    public StateUpdater(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Segment) obj).commit();
                LongRef longRef = (LongRef) this.target;
                // The segment is committed first, then the offset's value is added to the running
                // total in the LongRef, so repeated calls sum all offsets.
                longRef.value = OffsetKt.addOffset(longRef.value, ((OffsetKt) obj2).value);
                break;
            case 1:
                Set set = (Set) obj2;
                Intrinsics.checkNotNullParameter(set, "k");
                // The usage count is recorded before forwarding, so it happens even if the target
                // then throws.
                UsageTracker.INSTANCE.count(((Boolean) obj).booleanValue() ? "reminder.set" : "reminder.off");
                ((Function2) this.target).invoke((Boolean) obj, set);
                break;
            default:
                ((Long) obj).longValue();
                // The first argument is only unboxed, which fails on null; each call replaces the
                // previously stored callback.
                Callback callback = (Callback) obj2;
                Intrinsics.checkNotNullParameter(callback, "f");
                ((ObjectRef) this.target).value = callback;
                break;
        }
        return Unit.INSTANCE;
    }
}
