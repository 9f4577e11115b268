/*
 * Both counters are static, so every caller adds to the same process-wide totals whichever
 * instance it uses.
 */
package app.player;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the flagged transfers that are running at once and keeps the highest count reached.
 */
public final class LoadCounterListener implements D1.C_2 {
    public static final LoadCounterListener instance = new LoadCounterListener();
    public static final AtomicInteger activeCount = new AtomicInteger(0);
    public static final AtomicInteger peakCount = new AtomicInteger(0);

    @Override
    public final void a(D1.c_2 data, D1.m_2 t, boolean z, int i) {
        k4.h_2.e(t, "dataSpec");
    }

    @Override
    public final void b(D1.c_2 data, D1.m_2 t) {
        k4.h_2.e(t, "dataSpec");
    }

    @Override
    public final void c(D1.c_2 data, D1.m_2 t, boolean z) {
        k4.h_2.e(t, "dataSpec");
        // Only calls with z true are counted; a and b leave both counters untouched.
        if (z) {
            int active = activeCount.incrementAndGet();
            // After three overlapping flagged starts with no ends, activeCount is 3, and that
            // value is offered to peakCount.
            peakCount.accumulateAndGet(active, new MaxIntOperator(0));
        }
    }

    @Override
    public final void d(D1.c_2 data, D1.m_2 t, boolean z) {
        k4.h_2.e(t, "dataSpec");
        if (z) {
            // Decrements only when z is true, pairing with c; peakCount is never lowered here.
            activeCount.decrementAndGet();
        }
    }
}
