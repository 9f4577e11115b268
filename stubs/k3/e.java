// Stands for the shrunk name k3.e, a class R8 merged from several libraries and app helpers:
// a(enabled, onBack, composer, changed, default) = androidx.activity.compose.BackHandler;
// L(context, other) = CoroutineContext.plus; T(first, second) = kotlin's `to` (a Pair, as W3.g);
// y(programme) = the app's programme-title formatter: the programme's title as stored (the callers put it
// after "Now · " / "Next · " prefixes and the self-tests compare it with the raw titles).
// (l(context), EmojiCompat's DefaultEmojiCompatConfig.create, is not written: its result type K2.w_2 and the
// l1.* loader internals the caller reads belong to emoji2's area.)
package k3;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.TuplesKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class e {
    private e() {
    }

    /** BackHandler(enabled, onBack, composer, changed, default). */
    @SuppressWarnings("unchecked")
    public static void a(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, (Function0<kotlin.Unit>) onBack, composer, changed, defaults);
    }

    /** context.plus(other). */
    public static CoroutineContext L(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** first to second. */
    public static W3.g T(Object first, Object second) {
        return W3.g.of(TuplesKt.to(first, second));
    }

    /** The programme's title. */
    public static String y(app.guide.Programme programme) {
        return programme.title;
    }
}
