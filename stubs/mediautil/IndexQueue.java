// Stand-in for androidx.media3.common.util.LongArrayQueue (final) under the invented name mediautil.IndexQueue:
// R8 inlined clear() into field writes (head = headIndex, count = size), so the holder keeps those two fields
// next to the real queue.
package mediautil;

import androidx.media3.common.util.LongArrayQueue;

public final class IndexQueue {
    public final LongArrayQueue real = new LongArrayQueue();
    public int head;
    public int count;
}
