// Stand-in for androidx.compose.ui.focus.FocusProperties under the invented name focus.FocusProperties (the
// same as a0.k_2, which implements it; its setEnter hands the block the direction as a focus.ChannelQuery).
// setEnter(Consumer) lets a project block of the invented function type through to that setter.
package focus;

import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusRequester;

public interface FocusProperties extends androidx.compose.ui.focus.FocusProperties {
    @SuppressWarnings("unchecked")
    default void setEnter(functions.Consumer block) {
        setEnter((kotlin.jvm.functions.Function1<FocusDirection, FocusRequester>) (kotlin.jvm.functions.Function1<?, ?>) block);
    }
}
