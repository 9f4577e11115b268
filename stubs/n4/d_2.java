// Stand-in for kotlin.random.Random under its shrunk name n4.d_2 (j/k = Random.Default, b() = nextLong as the
// app's platform random specializes it). The default instance hands every draw to the real Random.Default.
package n4;

import kotlin.random.Random;

public abstract class d_2 extends Random {
    /** nextLong(). */
    public long b() { return nextLong(); }

    public static final d_2 j = new d_2() {
        @Override public int nextBits(int bitCount) { return Random.Default.nextBits(bitCount); }
        @Override public int nextInt() { return Random.Default.nextInt(); }
        @Override public long nextLong() { return Random.Default.nextLong(); }
    };

    public static final d_2 k = j;
}
