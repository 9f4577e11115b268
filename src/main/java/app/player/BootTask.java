package app.player;

import androidx.compose.runtime.MutableState;

import app.startup.BootTimeout;

/**
 * The two start-up threads of MainActivity. "flex-boot" (kind 0) runs the boot loader and
 * publishes its outcome (a kotlin.Result) into the boot state. "flex-boot-wait" (kind 1) waits up
 * to 8 s for that state; if it is still empty, it posts the timeout on the watchdog's handler,
 * where onDestroy can still cancel it.
 */
public final class BootTask implements Runnable {
    static final long WAIT_MS = 8000L;

    private final kotlin.jvm.functions.Function0<?> loader;
    private final MutableState<Object> result;
    private final BootTimeout timeout;
    private final int kind;

    @SuppressWarnings("unchecked")
    public BootTask(kotlin.jvm.functions.Function0<?> loader, int kind, MutableState<?> result) {
        this.loader = loader;
        this.kind = kind;
        this.result = (MutableState<Object>) result;
        this.timeout = null;
    }

    @SuppressWarnings("unchecked")
    public BootTask(MutableState<?> result, BootTimeout timeout) {
        this.loader = null;
        this.kind = 1;
        this.result = (MutableState<Object>) result;
        this.timeout = timeout;
    }

    /** Runs the loader and publishes its value, or its failure, into the state. */
    public static void load(kotlin.jvm.functions.Function0<?> loader, MutableState<?> state) {
        Object outcome;
        try {
            outcome = loader.invoke();
        } catch (Throwable th) {
            outcome = kotlin.ResultKt.createFailure(th);
        }
        StartupWatchdog.publishValue(J.l0_2.of(state), outcome);
    }

    @Override
    public void run() {
        if (kind == 0) {
            load(loader, result);
            return;
        }
        long deadline = android.os.SystemClock.elapsedRealtime() + WAIT_MS;
        try {
            while (result.getValue() == null && android.os.SystemClock.elapsedRealtime() < deadline) {
                Thread.sleep(50L);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return;
        }
        if (result.getValue() == null) {
            ((android.os.Handler) StartupWatchdog.lazyHolder.getValue()).post(timeout);
        }
    }
}
