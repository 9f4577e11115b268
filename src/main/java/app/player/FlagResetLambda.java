/*
 * Runs on a coroutine to clear a boolean flag when the current screen name is neither "settings"
 * nor in UpdateScreen.screenTabs. invoke builds a fresh instance through create and runs the body
 * once, always returning Unit.
 */
package app.player;

import compose.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import functions.Function2;
import lambdas.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class FlagResetLambda extends SuspendLambda implements Function2 {
    public final MutableState nameState;
    public final MutableState valueState;

    public FlagResetLambda(MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.nameState = mutableState;
        this.valueState = mutableState2;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new FlagResetLambda(this.nameState, this.valueState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((FlagResetLambda) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        MutableState mutableState = this.nameState;
        // For example, a name of "settings" or any entry of screenTabs leaves the flag as it is,
        // and any other name sets it to false. The flag is never set to true here.
        if (!Intrinsics.areEqual(mutableState.getValue(), "settings") && !UpdateScreen.screenTabs.contains(mutableState.getValue())) {
            this.valueState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
