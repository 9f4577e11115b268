// Stand-in under the invented name pairs.Handlers for two helpers of the player screen: entry = TuplesKt.to
// (label to action, as a base.Couple), backHandler = androidx.activity.compose.BackHandler.
package pairs;

public final class Handlers {
    private Handlers() {
    }

    /** label to action. */
    public static base.Couple entry(Object label, Object action) {
        return new base.Couple(label, action);
    }

    /** BackHandler(enabled, onBack) with its changed bits and default mask. */
    public static void backHandler(boolean enabled, kotlin.jvm.functions.Function0 onBack,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, (kotlin.jvm.functions.Function0<kotlin.Unit>) onBack, composer, changed, defaults);
    }
}
