// Stand-in for a datatransport critical-section lambda under the invented app name ProgressUpdateListener:
// kind 22 is the method reference eventStore::cleanUp that Uploader.upload runs under the guard.
package app.player;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class ProgressUpdateListener implements SynchronizationGuard.CriticalSection<Object> {
    public final int kind;
    public final c3.d_2 eventStore;

    public ProgressUpdateListener(int kind, c3.d_2 eventStore) {
        this.kind = kind;
        this.eventStore = eventStore;
    }

    @Override
    public Object execute() {
        return eventStore.cleanUp();
    }
}
