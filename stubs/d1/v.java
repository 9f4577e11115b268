// Stand-in for androidx.core.view.ViewCompat under its shrunk name d1.v (a = getRootWindowInsets).
package d1;

public final class v {
    private v() {
    }

    /** ViewCompat.getRootWindowInsets(view), wrapped; null when the view is not attached. */
    public static h0_2 a(android.view.View view) {
        return h0_2.of(androidx.core.view.ViewCompat.getRootWindowInsets(view));
    }
}
