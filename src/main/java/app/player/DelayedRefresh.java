/*
 * Runs a one-shot step that calls SearchScreenKt.launchPinCheck with the pin input, pin focus, pin
 * error and focus requester, passing 150 as the last argument. The call happens only when enabled
 * is true, busy and dialogShown are false and pendingChoice holds null. i makes a fresh instance
 * through b with the same captured values and the caller's continuation, then runs m on that
 * instance.
 */
package app.player;

public final class DelayedRefresh extends c4.i_2 implements j4.e {
    public final boolean enabled;
    public final a0.p_2 focusRequester;
    public final J.e0_2 busy;
    public final J.e0_2 dialogShown;
    public final J.e0_2 pendingChoice;
    public final t4.v scope;
    public final J.e0_2 pinInput;
    public final a0.p_2 pinFocus;
    public final J.e0_2 pinError;

    public DelayedRefresh(boolean enabled, a0.p_2 focusRequester, J.e0_2 busy, J.e0_2 dialogShown, J.e0_2 pendingChoice, t4.v scope, J.e0_2 pinInput, a0.p_2 pinFocus, J.e0_2 pinError, a4.d_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.focusRequester = focusRequester;
        this.busy = busy;
        this.dialogShown = dialogShown;
        this.pendingChoice = pendingChoice;
        this.scope = scope;
        this.pinInput = pinInput;
        this.pinFocus = pinFocus;
        this.pinError = pinError;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        return new DelayedRefresh(this.enabled, this.focusRequester, this.busy, this.dialogShown, this.pendingChoice, this.scope, this.pinInput, this.pinFocus, this.pinError, continuation);
    }

    @Override
    public final Object i(Object coroutineScope, Object obj) {
        // m runs on the new copy, not on this instance; it returns the value from W3.n_2.a.
        DelayedRefresh task = (DelayedRefresh) b((a4.d_2) obj, coroutineScope);
        Object unit = W3.n_2.a;
        task.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        // All four conditions must hold. A disabled flag, a busy or dialog state of true, or any
        // non-null pending value each skips the call, and m returns W3.n_2.a either way.
        if (this.enabled && !(Boolean) this.busy.getValue() && !(Boolean) this.dialogShown.getValue() && (W3.g) this.pendingChoice.getValue() == null) {
            SearchScreenKt.launchPinCheck(this.scope, this.pinInput, this.pinFocus, this.pinError, this.focusRequester, 150L);
        }
        return W3.n_2.a;
    }
}
