// Stand-in for androidx.activity.compose.LocalOnBackPressedDispatcherOwner under the shrunk name d.i_2
// (a = getCurrent(composer), the owner seen as c.x_2; the $changed argument R8 dropped is 0).
package d;

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;

public final class i_2 {
    private i_2() {
    }

    public static c.x_2 a(androidx.compose.runtime.Composer composer) {
        return c.x_2.of(LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer, 0));
    }
}
