/*
 * Keeps one app-wide answer to whether speech recognition is available, in shared static state.
 * `lookupResult` starts as null and is a Compose state, so readers recompose when it is set.
 * `isSpeechAvailable` returns a cached answer when present; otherwise it checks at once and posts
 * the result to the main thread. `startSpeechLookup` starts at most one background check. Both
 * methods tag their work with the current `lookupGeneration`.
 */
package app.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class SpeechLookup {
    public static final J.l0_2 lookupResult = J.d_2.R(null, J.X_2.o);
    public static final AtomicBoolean lookupStarted = new AtomicBoolean(false);
    public static final AtomicBoolean lookupRunning = new AtomicBoolean(false);
    public static final AtomicInteger lookupGeneration = new AtomicInteger();

    public static boolean isSpeechAvailable(Context ctx) {
        k4.Intrinsics.checkNotNullParameter(ctx, "ctx");
        Boolean value = (Boolean) lookupResult.getValue();
        // A non-null cached result returns at once, without touching the other flags.
        if (value != null) return value;

        Context applicationContext = ctx.getApplicationContext();
        k4.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        boolean speechRecognizerAvailable = GuideKt.isSpeechRecognizerAvailable(applicationContext);
        // Setting this flag makes any later `startSpeechLookup` call return without starting a
        // thread.
        lookupStarted.set(true);
        // The result is returned to the caller now, while the shared state is updated later, on
        // the main looper, through `AvailabilityNotifier`.
        new Handler(Looper.getMainLooper()).post(new AvailabilityNotifier(lookupGeneration.get(), 1, speechRecognizerAvailable));
        return speechRecognizerAvailable;
    }

    public static void startSpeechLookup(Context ctx) {
        k4.Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Only the first caller that sees the flag false continues, and later or concurrent calls
        // return here.
        if (!lookupStarted.compareAndSet(false, true)) return;
        Context applicationContext = ctx.getApplicationContext();
        k4.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // A second guard ensures no thread is started while one is still marked as running.
        if (lookupRunning.compareAndSet(false, true)) {
            DeferredInitTask task = new DeferredInitTask(applicationContext, lookupGeneration.get(), 1);
            Thread thread = GuideKt.newBackgroundThread("speech-lookup", task, 2);
            thread.start();
        }
    }
}
