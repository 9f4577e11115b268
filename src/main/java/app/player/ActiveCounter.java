/*
 * Keeps a count per Long id in one shared ConcurrentHashMap, so several users of the same id can
 * be tracked at once. isActive is true while that count is above zero. Every increment and
 * decrement also passes the version state to u_2.A, and isActive reads version before it looks at
 * the map.
 */
package app.player;

import A.u_2;
import J.MutableIntState;
import J.d_2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ActiveCounter {
    /**
     * Maps a Long id to an AtomicInteger; an entry is created on the first increment and is never
     * removed here.
     */
    public static final ConcurrentHashMap counts = new ConcurrentHashMap();

    // Bumped on every change so that readers of isActive are notified
    public static final MutableIntState version = d_2.O(0);

    public static void increment(long id) {
        ConcurrentHashMap concurrentHashMap = counts;
        Long key = id;
        UiLambdaSwitch uiLambdaSwitch = new UiLambdaSwitch(26);
        ((AtomicInteger) concurrentHashMap.computeIfAbsent(key, new AtomicIntegerAdapter(1, uiLambdaSwitch))).incrementAndGet();
        u_2.A(version, 1);
    }

    public static void decrement(long id) {
        AtomicInteger atomicInteger = (AtomicInteger) counts.get(id);
        // A decrement for an unknown id leaves the map as it is. A count pushed below zero is set
        // back to 0, so two decrements after one increment leave 0, not -1.
        if (atomicInteger != null && atomicInteger.decrementAndGet() < 0) {
            atomicInteger.set(0);
        }
        u_2.A(version, 1);
    }

    public static boolean isActive(long id) {
        version.e();
        AtomicInteger atomicInteger = (AtomicInteger) counts.get(id);
        // A missing entry counts as 0, so an id that was never incremented is not active.
        return (atomicInteger != null ? atomicInteger.get() : 0) > 0;
    }
}
