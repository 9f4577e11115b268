// Stand-in for androidx.compose.ui.focus.FocusRequester under the shrunk name a0.p_2 (b() =
// requestFocus; statics b / c = FocusRequester.Default / Cancel, real objects as the code hands them
// on to Compose). FocusRequester is final: this is a holder of a real one (field a), which stubs
// hand on to Compose.
package a0;

import androidx.compose.ui.focus.FocusRequester;

public final class p_2 implements a0.FocusRequester, focus.FocusTarget, focus.FocusHandle, focus.Action {
    public static final FocusRequester b = FocusRequester.Companion.getDefault();
    public static final FocusRequester c = FocusRequester.Companion.getCancel();

    /** The real FocusRequester. */
    public final FocusRequester a = new FocusRequester();

    public void b() {
        a.requestFocus();
    }

    /** The real FocusRequester for a stand-in or a real one. */
    public static FocusRequester un(Object requester) {
        return requester instanceof p_2 ? ((p_2) requester).a : (FocusRequester) requester;
    }
}
