/*
 * Computes a memory budget from totalMemory: a third or a quarter of it by isLargeDevice, passed
 * to a.a_2.t with fixed bounds, halved while SystemClock.elapsedRealtime() is below
 * CacheRegistry.totalBytes, then capped by CacheRegistry.cacheBudget, two fifths of totalMemory
 * and 167772160 (160 MiB).
 */
package app.player;

import android.os.SystemClock;

import java.util.Set;

public final class MemoryCacheSize implements j4.a_2 {
    public final long totalMemory;
    public final boolean isLargeDevice;

    public MemoryCacheSize(long totalMemory, boolean isLargeDevice) {
        this.totalMemory = totalMemory;
        this.isLargeDevice = isLargeDevice;
    }

    @Override
    public final Object d() {
        long budget;
        Set insights = CacheRegistry.vodCaches;
        boolean lowMemory = SystemClock.elapsedRealtime() < CacheRegistry.totalBytes;
        long total = this.totalMemory;
        if (this.isLargeDevice) {
            budget = a.a_2.t(total / 3, 33554432L, 134217728L);
        } else {
            budget = a.a_2.t(total / 4, 25165824L, 100663296L);
        }
        if (lowMemory) {
            budget /= 2;
        }
        // Example: a totalMemory of 200 MiB makes two fifths 80 MiB, so the result is at most 80
        // MiB whatever the other terms give.
        return Long.valueOf(Math.min(budget, Math.min(CacheRegistry.cacheBudget(total), Math.min(total * 2 / 5, 167772160L))));
    }
}
