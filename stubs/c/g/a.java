// Stand-in for androidx.activity.ComponentActivity.Api33Impl under its shrunk name c.g.a (package-private in the
// library): a(activity) is its getOnBackInvokedDispatcher, which hands on to the platform's Activity method.
package c.g;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public final class a {
    private a() {
    }

    public static OnBackInvokedDispatcher a(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}
