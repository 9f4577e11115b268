/*
 * Coroutine body that, when enabled, takes the Long held in pendingValue and hands it to
 * ParentalLockStore.unlockKind with kind "l". A disabled instance, or a null value, returns Unit
 * without touching the store.
 */
package app.player;

import J.MutableState;
import kotlin.Unit;
import a4.Continuation;
import c4.SuspendLambda;
import j4.Function2;
import t4.CoroutineScope;

public final class LongValueLogger extends SuspendLambda implements Function2 {

    public final boolean enabled;

    public final MutableState pendingValue;

    public LongValueLogger(boolean enabled, MutableState pendingValue, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.pendingValue = pendingValue;
    }

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        return new LongValueLogger(this.enabled, this.pendingValue, continuation);
    }

    /**
     * Builds a fresh instance through b with the given continuation and runs its body at once; the
     * scope argument plays no part in the copy.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        LongValueLogger logger = (LongValueLogger) b((Continuation) obj2, scope);
        Object unit = Unit.INSTANCE;
        logger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        Object unit = Unit.INSTANCE;
        // enabled is fixed at construction, so the check happens once per run.
        if (this.enabled) {
            Long value = (Long) this.pendingValue.getValue();
            // pendingValue is read at run time, so a value set after construction is still used.
            if (value != null) {
                long longValue = value.longValue();
                ParentalLockStore store = ParentalLockStore.INSTANCE;
                ParentalLockStore.unlockKind(longValue, "l");
            }
            return unit;
        }
        return unit;
    }
}
