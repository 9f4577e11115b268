// Stand-in for androidx.media3.ui.TimeBar.OnScrubListener under the invented name ui.TimeBarListener.
package ui;

import androidx.media3.ui.TimeBar.OnScrubListener;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public interface TimeBarListener extends OnScrubListener {

    /** Wraps a real listener where it crosses into code typed ui.TimeBarListener (one wrapper per listener). */
    static TimeBarListener of(OnScrubListener listener) {
        if (listener == null || listener instanceof TimeBarListener) return (TimeBarListener) listener;
        // The cache keeps wrappers only weakly, so one listener keeps its wrapper only while that
        // wrapper stays reachable; media3's OnScrubListener has no such factory.
        synchronized (Wrapper.CACHE) {
            WeakReference<Wrapper> ref = Wrapper.CACHE.get(listener);
            Wrapper wrapper = ref == null ? null : ref.get();
            if (wrapper == null) {
                wrapper = new Wrapper(listener);
                Wrapper.CACHE.put(listener, new WeakReference<>(wrapper));
            }
            return wrapper;
        }
    }

    final class Wrapper implements TimeBarListener {
        static final Map<OnScrubListener, WeakReference<Wrapper>> CACHE = new WeakHashMap<>();
        public final OnScrubListener real;

        Wrapper(OnScrubListener real) { this.real = real; }

        @Override public void onScrubStart(androidx.media3.ui.TimeBar bar, long position) { real.onScrubStart(bar, position); }
        @Override public void onScrubMove(androidx.media3.ui.TimeBar bar, long position) { real.onScrubMove(bar, position); }
        @Override public void onScrubStop(androidx.media3.ui.TimeBar bar, long position, boolean canceled) { real.onScrubStop(bar, position, canceled); }
    }
}
