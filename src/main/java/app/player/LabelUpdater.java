/*
 * Coroutine body that calls ParentalLockStore.unlockKindExcept with the provider id, the kind "l"
 * and the string held in the captured State. create copies the provider and State into a new
 * instance for each launch. invoke builds that instance and runs its body in one pass, because the
 * body has no suspension point.
 */
package app.player;

import app.guide.Provider;
import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class LabelUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State $skippedInputCodes$delegate;
    public final Provider $spec;

    public LabelUpdater(Provider provider, State state, Continuation continuation) {
        super(2, continuation);
        this.$spec = provider;
        this.$skippedInputCodes$delegate = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LabelUpdater(this.$spec, this.$skippedInputCodes$delegate, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LabelUpdater labelUpdater = (LabelUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        labelUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        ParentalLockStore parentalLockStore = ParentalLockStore.instance;
        // The State is read when the body runs, so the value passed is whatever the State holds
        // then, not its value when the lambda was created.
        ParentalLockStore.unlockKindExcept(this.$spec.id, "l", (String) this.$skippedInputCodes$delegate.getValue());
        return Unit.INSTANCE;
    }
}
