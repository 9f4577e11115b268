// Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard under its shrunk
// name d3.c_2.
package d3;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public interface c_2 extends SynchronizationGuard {
}
