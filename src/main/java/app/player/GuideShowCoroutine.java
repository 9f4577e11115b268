/*
 * Runs a one-shot check in a coroutine: when startIndex is greater than endIndex and
 * ReminderNotifier.pendingChannel equals "guide", it resets the IntState to 0 and sets the flag
 * held in the MutableState to true through DateFormats.setFlag. In every other case it does
 * nothing and returns Unit. invoke builds a copy through create and runs it immediately.
 */
package app.player;

import java.text.SimpleDateFormat;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import com.google.android.gms.internal.cast.n_2;
import continuations.SuspendLambda;
import kotlin.coroutines.Continuation;
import functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import runtime.IntState;
import runtime.MutableState;

public final class GuideShowCoroutine extends SuspendLambda implements Function2 {
    public final int startIndex;
    public final int endIndex;
    public final IntState listener;
    public final MutableState adapter;

    @Override
    public final Object invokeSuspend(Object result) {
        n_2.V(result);
        // Only a strict drop counts: start 5 with end 3 goes on, while equal indices such as 3 and
        // 3 skip everything.
        if (this.startIndex > endIndex) {
            // areEqual is null-safe, so a null pendingChannel simply fails the check.
            if (Intrinsics.areEqual(ReminderNotifier.pendingChannel, "guide")) {
                IntState state = listener;
                SimpleDateFormat format = DateFormats.dayFormat;
                state.setIntValue(0);
                DateFormats.setFlag(adapter, true);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        GuideShowCoroutine coroutine = (GuideShowCoroutine) create((Continuation) p2, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        IntState state = this.listener;
        MutableState mutableState = this.adapter;
        return new GuideShowCoroutine(startIndex, this.endIndex, state, mutableState, completion);
    }

    public GuideShowCoroutine(int i, int i2, IntState intState, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.startIndex = i;
        this.endIndex = i2;
        this.listener = intState;
        this.adapter = mutableState;
    }
}
