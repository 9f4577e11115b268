// Stand-in for androidx.media3.common.util.TimedValueQueue (final) under the invented name mediautil.TimedQueue:
// every call hands on to the real queue it holds.
package mediautil;

import androidx.media3.common.util.TimedValueQueue;

public final class TimedQueue {
    public final TimedValueQueue<Object> real = new TimedValueQueue<>();

    public int size() {
        return real.size();
    }

    public Object pollFirst() {
        return real.pollFirst();
    }

    public void add(long timestamp, Object value) {
        real.add(timestamp, value);
    }
}
