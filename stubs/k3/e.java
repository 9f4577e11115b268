// Stands for the shrunk name k3.e, a class R8 merged from several libraries and app helpers:
// a(enabled, onBack, composer, changed, default) = androidx.activity.compose.BackHandler;
// L(context, other) = CoroutineContext.plus; T(first, second) = kotlin's `to` (a Pair, as W3.g);
// y(programme) = the app's programme-title formatter: the programme's title as stored (the callers put it
// after "Now · " / "Next · " prefixes and the self-tests compare it with the raw titles).
// l(context) = EmojiCompat's DefaultEmojiCompatConfig.create, wrapped as K2.w_2.
// M(context, receiver, filter) = ContextCompat.registerReceiver(context, receiver, filter, RECEIVER_NOT_EXPORTED).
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
    /** DefaultEmojiCompatConfig.create(context), wrapped (K2.w_2). */
    public static K2.w_2 l(android.content.Context context) {
        return K2.w_2.of(androidx.emoji2.text.DefaultEmojiCompatConfig.create(context));
    }

    public static String y(app.guide.Programme programme) {
        return programme.title;
    }

    /** ContextCompat.registerReceiver(context, receiver, filter, RECEIVER_NOT_EXPORTED). */
    public static android.content.Intent M(android.content.Context context, android.content.BroadcastReceiver receiver,
            android.content.IntentFilter filter) {
        return androidx.core.content.ContextCompat.registerReceiver(context, receiver, filter,
                androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED);
    }
}
