// Stand-in under the invented name focus.Action for two library types the renaming merged: a FocusRequester
// (request() = requestFocus; CANCEL / DEFAULT = FocusRequester.Cancel / Default, real objects as the code
// hands them on to Compose; a0.p_2 implements this) and a Function0 (run() = invoke).
package focus;

import androidx.compose.ui.focus.FocusRequester;

public interface Action {
    FocusRequester CANCEL = FocusRequester.Companion.getCancel();
    FocusRequester DEFAULT = FocusRequester.Companion.getDefault();

    default void request() {
        a0.p_2.un(this).requestFocus();
    }

    default void run() {
        ((kotlin.jvm.functions.Function0<?>) this).invoke();
    }
}
