// Stand-in for kotlin.random.AbstractPlatformRandom under its shrunk name n4.a_2: a Random drawing from the
// java.util.Random that d() (getImpl) returns; b()/c() are the nextLong forms the subclass specializes.
package n4;

public abstract class a_2 extends d_2 {
    /** getImpl(). */
    public abstract java.util.Random d();

    public abstract long c();

    @Override public int nextBits(int bitCount) { return kotlin.random.RandomKt.takeUpperBits(d().nextInt(), bitCount); }
    @Override public int nextInt() { return d().nextInt(); }
    @Override public long nextLong() { return d().nextLong(); }
}
