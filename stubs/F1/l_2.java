// Stand-in for androidx.media3.exoplayer.DefaultLoadControl under its shrunk name F1.l_2: a DefaultLoadControl
// (through its protected constructor; R8 dropped the constant back-buffer arguments, 0 and false) that is also
// an F1.N_2, so the app's load controls delegate to it with the shrunk members.
// Mirrors: a = the allocator (T1.f_2), h = backBufferDurationUs. R8 inlined onReleased into its callers:
// i is the private loadingStates map (i.remove(playerId) removes the player's state) and m() the private
// updateAllocator(); both reach the real members by reflection.
package F1;

import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.analytics.PlayerId;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public class l_2 extends DefaultLoadControl implements N_2 {
    private static final Field LOADING_STATES;
    private static final Method UPDATE_ALLOCATOR;

    static {
        try {
            LOADING_STATES = DefaultLoadControl.class.getDeclaredField("loadingStates");
            LOADING_STATES.setAccessible(true);
            UPDATE_ALLOCATOR = DefaultLoadControl.class.getDeclaredMethod("updateAllocator");
            UPDATE_ALLOCATOR.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final T1.f_2 a;
    public final long h;
    public final States i;

    public l_2(T1.f_2 allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
            int bufferForPlaybackAfterRebufferMs, int targetBufferBytes, boolean prioritizeTimeOverSizeThresholds) {
        super(allocator.real, minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs,
                targetBufferBytes, prioritizeTimeOverSizeThresholds, DEFAULT_BACK_BUFFER_DURATION_MS,
                DEFAULT_RETAIN_BACK_BUFFER_FROM_KEYFRAME);
        this.a = allocator;
        this.h = getBackBufferDurationUs(PlayerId.UNSET);
        try {
            this.i = new States((Map<?, ?>) LOADING_STATES.get(this));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The private updateAllocator(). */
    public void m() {
        try {
            UPDATE_ALLOCATOR.invoke(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        }
    }

    /** The private loadingStates map, keyed by the real PlayerId (a G1.o_2 key is unwrapped). */
    public static final class States {
        private final Map<?, ?> real;

        States(Map<?, ?> real) {
            this.real = real;
        }

        public Object remove(Object playerId) {
            return real.remove(playerId instanceof G1.o_2 ? ((G1.o_2) playerId).real : playerId);
        }
    }

    /** shouldStartPlayback(parameters). */
    @Override public boolean a(M_2 parameters) { return shouldStartPlayback(parameters.real); }

    /** shouldContinueLoading(parameters). */
    @Override public boolean b(M_2 parameters) { return shouldContinueLoading(parameters.real); }

    /** onPrepared(playerId). */
    @Override public void d(G1.o_2 playerId) { onPrepared(playerId.real); }

    /** getBackBufferDurationUs(playerId). */
    @Override public long e(G1.o_2 playerId) { return getBackBufferDurationUs(playerId.real); }

    /** getAllocator(). */
    @Override public T1.f_2 f() { return a; }

    /** onReleased(playerId). */
    @Override public void g(G1.o_2 playerId) { onReleased(playerId.real); }

    /** retainBackBufferFromKeyframe(playerId). */
    @Override public boolean h(G1.o_2 playerId) { return retainBackBufferFromKeyframe(playerId.real); }

    /** onTracksSelected(parameters, trackGroups, trackSelections). */
    @Override public void i(M_2 parameters, P1.i0_2 trackGroups, S1.t_2[] trackSelections) {
        onTracksSelected(parameters.real, trackGroups.real, S1.t_2.real(trackSelections));
    }

    /** onStopped(playerId). */
    @Override public void j(G1.o_2 playerId) { onStopped(playerId.real); }
}
