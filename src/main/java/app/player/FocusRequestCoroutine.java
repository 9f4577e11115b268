/*
 * Coroutine body that, while the Boolean in focusState is true, moves focus to view and then runs
 * the onFocus callback. hasFocus holds a PlayerModel. invoke builds a fresh copy through create
 * and runs its body once, synchronously, returning Unit.
 */
package app.player;

import android.view.View;

import java.util.List;

public final class FocusRequestCoroutine extends c4.SuspendLambda implements j4.Function2 {
    public Object state;
    public final J.MutableState focusState;
    public final J.MutableState hasFocus;
    public final View view;
    public final a0.p_2 onFocus;

    public FocusRequestCoroutine(J.MutableState focusState, J.MutableState hasFocus, View view, a0.p_2 onFocus, a4.Continuation completion) {
        super(2, completion);
        this.focusState = focusState;
        this.hasFocus = hasFocus;
        this.view = view;
        this.onFocus = onFocus;
    }

    @Override
    public final a4.Continuation create(a4.Continuation completion, Object state) {
        View view = this.view;
        a0.p_2 onFocus = this.onFocus;
        FocusRequestCoroutine coroutine = new FocusRequestCoroutine(focusState, hasFocus, view, onFocus, completion);
        coroutine.state = state;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        t4.CoroutineScope scope = (t4.CoroutineScope) p1;
        FocusRequestCoroutine coroutine = (FocusRequestCoroutine) create((a4.Continuation) p2, scope);
        Object unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        t4.CoroutineScope scope = (t4.CoroutineScope) state;
        J.State focusState = this.focusState;
        List emptyItems = CategoryStore.emptyItems;
        if ((Boolean) focusState.getValue()) {
            player.PlayerModel value = (player.PlayerModel) hasFocus.getValue();
            if (value != null) {
                View view = this.view;
                // Focus is requested only when a PlayerModel is present and isDescendantOf holds
                // for the view now focused in its root; otherwise view is left alone, but onFocus
                // still runs.
                if (value.isDescendantOf(value.getRootView().findFocus())) {
                    // Failures from requestFocus and from onFocus are caught separately and handed
                    // to n_2.s, so one failing does not stop the other or escape the coroutine.
                    try {
                        view.requestFocus();
                    } catch (Throwable e1) {
                        com.google.android.gms.internal.cast.n_2.s(e1);
                    }
                }
            }
            a0.p_2 onFocus = this.onFocus;
            try {
                onFocus.b();
            } catch (Throwable e1) {
                com.google.android.gms.internal.cast.n_2.s(e1);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
