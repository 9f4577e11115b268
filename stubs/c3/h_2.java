// Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard under its shrunk name
// c3.h_2: wraps one (of); e(section) = runCriticalSection(section). It is also a d3.c_2 (the guard type the
// uploader's field has).
package c3;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class h_2 implements d3.c_2 {
    public final SynchronizationGuard real;

    private h_2(SynchronizationGuard real) {
        this.real = real;
    }

    public static h_2 of(SynchronizationGuard real) {
        return real == null ? null : new h_2(real);
    }

    public Object e(SynchronizationGuard.CriticalSection<?> section) {
        return real.runCriticalSection(section);
    }

    @Override
    public <T> T runCriticalSection(SynchronizationGuard.CriticalSection<T> section) {
        return real.runCriticalSection(section);
    }
}
