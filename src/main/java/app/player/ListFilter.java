/*
 * Coroutine body that prunes ParentalLockStore's locked keys, but only while the captured State
 * holds null. It drops each key whose part before the first "|" starts with "l:i:". The key equal
 * to ParentalLockStore.pendingKey is kept even then. The kept keys are written back as a set
 * through updateLockedKeys. When the State holds a non-null value, the body leaves everything
 * unchanged. invoke builds a fresh instance with create and runs it in one pass.
 */
package app.player;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;

public final class ListFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State $maturityCache;

    public ListFilter(State state, Continuation continuation) {
        super(2, continuation);
        this.$maturityCache = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ListFilter(this.$maturityCache, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListFilter listFilter = (ListFilter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        listFilter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        if (this.$maturityCache.getValue() == null) {
            ParentalLockStore parentalLockStore = ParentalLockStore.instance;
            Iterable lockedKeys = (Iterable) ParentalLockStore.getLockedKeySet();
            ArrayList kept = new ArrayList();
            for (Object element : lockedKeys) {
                String str = (String) element;
                // Drop "l:i:" keys, except the pending one
                if (StringsKt.startsWith(StringsKt.substringBefore(str, '|', str), "l".concat(":i:"), false) && !str.equals(ParentalLockStore.pendingKey)) {
                    continue;
                }
                kept.add(element);
            }
            ParentalLockStore.updateLockedKeys(CollectionsKt.toSet(kept));
        }
        return Unit.INSTANCE;
    }
}
