/*
 * Runs one coroutine step that fires an Action only while a long state is positive. create builds
 * a fresh instance that carries the same state and action and records the scope it is given.
 * invoke creates that instance and drives it to completion at once by calling invokeSuspend
 * directly. invokeSuspend reads the state a single time, with no suspension point.
 */
package app.player;

import runtime.MutableLongState;
import focus.Action;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class DismissCoroutine extends SuspendLambda implements Function2 {

    /**
     * Set only on the copy made by create. invokeSuspend reads it but does not use it.
     */
    public Object scope;
    public final MutableLongState state;
    public final Action outMenu;

    public DismissCoroutine(MutableLongState context, Action completion,
                            Continuation value) {
        super(2, value);
        this.state = context;
        this.outMenu = completion;
    }

    /**
     * Copies the state and action into a new instance tied to the given continuation. The scope
     * value goes into that instance's scope field.
     */
    @Override
    public final Continuation create(Continuation completion, Object value) {
        DismissCoroutine coroutine = new DismissCoroutine(state, outMenu, completion);
        coroutine.scope = value;
        return coroutine;
    }

    /**
     * Always returns Unit, whatever invokeSuspend produced, because the step has no result of its
     * own.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        CoroutineScope defaultDispatcher = (CoroutineScope) o;
        DismissCoroutine coroutine = (DismissCoroutine) create((Continuation) o2, defaultDispatcher);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        CoroutineScope p = (CoroutineScope) scope;
        // A value of 0 or below skips the action. For example, 0 does nothing and 5 runs outMenu
        // once.
        long l = state.getValue();
        if (l > 0) {
            Action action = outMenu;
            // Any Throwable from the action is caught and passed to n_2.s, so the coroutine still
            // finishes normally and returns Unit.
            try {
                action.run();
            } catch (Throwable error) {
                com.google.android.gms.internal.cast.n_2.s(error);
            }
        }
        return Unit.INSTANCE;
    }
}
