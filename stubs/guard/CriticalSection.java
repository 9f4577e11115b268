// Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection under
// the invented name guard.CriticalSection (execute unchanged).
package guard;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public interface CriticalSection extends SynchronizationGuard.CriticalSection<Object> {
}
