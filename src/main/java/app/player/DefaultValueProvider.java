/*
 * Supplies a fixed or freshly computed value chosen by the kind number given at construction, so
 * one class can stand behind many zero-argument callbacks. Each invoke() call computes its result
 * again, so clock readings, main-looper Handlers and vector icons are new on every call and never
 * cached. Some kinds only read a static field and return the shared unit value. Any kind outside 0
 * to 28 falls to the default branch and yields FALSE.
 */
package app.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;

import java.util.Set;

import org.jallero.player.MainActivity;
import org.jallero.player.RoundTimeBar;

public final class DefaultValueProvider implements functions.Callback {
    /**
     * Selects the branch of invoke() and stays fixed for the object's life.
     */
    public final int kind;

    public DefaultValueProvider(int i6) {
        this.kind = i6;
    }

    @Override
    public final Object invoke() {
        Object unit = W3.n_2.a;
        switch (this.kind) {
            case 0:
                return Boolean.FALSE;
            case 1:
                return unit;
            case 2:
                // A Handler on the main looper runs anything posted to it on the UI thread,
                // whichever thread called invoke(). Kinds 8, 16 and 22 build the same kind of
                // Handler.
                return new android.os.Handler(android.os.Looper.getMainLooper());
            case 3:
                J.l0_2 local = LocalHolder.local;
                return unit;
            case 4:
                local = LocalHolder.local;
                return 0L;
            case 5:
                // Wall-clock milliseconds, which can jump when the device time is changed. Kinds 7
                // and 19 give the same reading.
                return Long.valueOf(System.currentTimeMillis());
            case 6: {
                Object result;
                try {
                    // true only when the device reports all four colour keys
                    boolean[] deviceHasKeys = KeyCharacterMap.deviceHasKeys(new int[]{183, 184, 185, 186});
                    k4.h_2.d(deviceHasKeys, "deviceHasKeys(...)");
                    Boolean valueOf = Boolean.TRUE;
                    for (boolean z5 : deviceHasKeys) {
                        if (!z5) {
                            valueOf = Boolean.FALSE;
                        }
                    }
                    result = valueOf;
                } catch (Throwable th) {
                    result = com.google.android.gms.internal.cast.n_2.s(th);
                }
                // When the catch branch's result is a W3.i_2, it is replaced with FALSE, so only a
                // Boolean reaches the cast.
                return (Boolean) (result instanceof W3.i_2 ? Boolean.FALSE : result);
            }
            case 7:
                return Long.valueOf(System.currentTimeMillis());
            case 8:
                return new android.os.Handler(android.os.Looper.getMainLooper());
            case 9:
                // Each icon kind passes a display name and SVG path data to VectorIcons.buildIcon.
                return VectorIcons.buildIcon("Mic", "M12 14c1.66 0 3-1.34 3-3V5c0-1.66-1.34-3-3-3S9 3.34 9 5v6c0 1.66 1.34 3 3 3zm-1-9c0-.55.45-1 1-1s1 .45 1 1v6c0 .55-.45 1-1 1s-1-.45-1-1V5zm6 6c0 2.76-2.24 5-5 5s-5-2.24-5-5H5c0 3.53 2.61 6.43 6 6.92V21h2v-3.08c3.39-.49 6-3.39 6-6.92h-2z");
            case 10:
                return VectorIcons.buildIcon("Sort", "M16 17.01V10h-2v7.01h-3L15 21l4-3.99h-3zM9 3L5 6.99h3V14h2V6.99h3L9 3z");
            case 11:
                return VectorIcons.buildIcon("Down", "M20 12l-1.41-1.41L13 16.17V4h-2v12.17l-5.58-5.59L4 12l8 8 8-8z");
            case 12:
                return VectorIcons.buildIcon("Up", "M4 12l1.41 1.41L11 7.83V20h2V7.83l5.58 5.59L20 12l-8-8-8 8z");
            case 13:
                int defaultMode = MainActivity.DEFAULT_MODE;
                return unit;
            case 14:
                // TRUE only when e() reports a positive value; zero or a negative value gives
                // FALSE.
                return Boolean.valueOf(LocalDefaults.defaultState.e() > 0);
            case 15:
                // Milliseconds since boot, which keep counting through deep sleep and ignore
                // wall-clock changes. Kind 23 matches.
                return Long.valueOf(android.os.SystemClock.elapsedRealtime());
            case 16:
                return new android.os.Handler(android.os.Looper.getMainLooper());
            case 17:
                ParentalLockStore parentalLockStore = ParentalLockStore.instance;
                A.u_2.A(ParentalLockStore.historyRevision, 1);
                return unit;
            case 18:
                ParentalLockStore parentalLockStore2 = ParentalLockStore.instance;
                A.u_2.A(ParentalLockStore.historyRevision, 1);
                return unit;
            case 19:
                return Long.valueOf(System.currentTimeMillis());
            case 20:
                Set entries = PlayerRegistry.all;
                return unit;
            case 21:
                // Monotonic nanoseconds are cut to milliseconds by integer division, e.g.
                // 2,500,999,999 ns gives 2500 ms. Kind 27 matches.
                return Long.valueOf(System.nanoTime() / 1000000);
            case 22:
                return new android.os.Handler(android.os.Looper.getMainLooper());
            case 23:
                return Long.valueOf(android.os.SystemClock.elapsedRealtime());
            case 24:
                n4.d_2.j.getClass();
                // Offsets the value from n4.d_2.k.b() by 65000, e.g. 1000 becomes 66000.
                return Long.valueOf(n4.d_2.k.b() + 65000L);
            case 25:
                int i6 = RoundTimeBar.ZERO;
                return unit;
            case 26:
                return J.d_2.R("", J.X_2.o);
            case 27:
                return Long.valueOf(System.nanoTime() / 1000000);
            case 28:
                // Kind 28 answers TRUE. The default branch, which covers 29 and any other number
                // including negatives, answers FALSE.
                SelfTestChecks selfTestChecks2 = SelfTestChecks.INSTANCE;
                return Boolean.TRUE;
            default:
                SelfTestChecks selfTestChecks3 = SelfTestChecks.INSTANCE;
                return Boolean.FALSE;
        }
    }
}
