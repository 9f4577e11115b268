/*
 * Supplies random values from the calling thread's ThreadLocalRandom: two longs from 0 inclusive
 * to 20000 exclusive, and the generator itself as a Random.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import k4.h_2;

import n4.a_2;

public final class RandomSource extends a_2 {
    @Override
    public final long b() {
        return ThreadLocalRandom.current().nextLong(20000L);
    }

    @Override
    public final long c() {
        return ThreadLocalRandom.current().nextLong(0L, 20000L);
    }

    @Override
    public final Random d() {
        ThreadLocalRandom threadLocalRandomCurrent = ThreadLocalRandom.current();
        h_2.d(threadLocalRandomCurrent, "current(...)");
        return threadLocalRandomCurrent;
    }
}
