/*
 * Coroutine that runs the onUnlocked action once, when protection is on and neither the lock state
 * nor the unlocked flag is set. The three flags and the state are captured at construction. create
 * copies them into a new instance and stores the scope in L$0 for invokeSuspend. The body does not
 * suspend and finishes with Unit, and a throwable from the action is handed to n_2.s instead of
 * failing the coroutine.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.google.android.gms.internal.cast.n_2;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LockCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $lockedState;
    public final a0.p_2 $onUnlocked;
    public final boolean $protect;
    public final boolean $unlocked;
    public final boolean notForSpeaker;
    public Object L$0;

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each invoke works on a fresh instance from create, so the captured values are reused but
        // L$0 belongs to that one run.
        return ((LockCheckCoroutine) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public LockCheckCoroutine(boolean protect, boolean notForSpeaker, boolean unlocked, MutableState mutableState, a0.p_2 action, Continuation continuation) {
        super(2, continuation);
        this.$protect = protect;
        this.notForSpeaker = notForSpeaker;
        this.$unlocked = unlocked;
        this.$lockedState = mutableState;
        this.$onUnlocked = action;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableState mutableState = this.$lockedState;
        a0.p_2 action = this.$onUnlocked;
        LockCheckCoroutine lockCheckCoroutine = new LockCheckCoroutine(this.$protect, this.notForSpeaker, this.$unlocked, mutableState, action, continuation);
        // L$0 carries the scope given to create. invokeSuspend reads it back.
        lockCheckCoroutine.L$0 = value;
        return lockCheckCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        n_2.V(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // Only a protected call with notForSpeaker false goes on; for example, protect true with
        // notForSpeaker true returns Unit at once.
        if (this.$protect && !this.notForSpeaker) {
            State booleanState = this.$lockedState;
            SimpleDateFormat simpleDateFormat = ChannelGuideKt.dateFormat;
            // The state is read at run time, while unlocked was fixed at construction; both must
            // be false for the action to run.
            if (!((Boolean) booleanState.getValue()).booleanValue() && !this.$unlocked) {
                try {
                    this.$onUnlocked.b();
                } catch (Throwable error) {
                    n_2.s(error);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
