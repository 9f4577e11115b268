// Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader (its private fields) under
// the invented name upload.Uploader: eventStore and metricsStore (clientHealthMetricsStore) are the uploader's stores
// (persistence.EventStore wrappers of the SQLiteEventStore).
package upload;

public final class Uploader {
    public final Object eventStore;
    public final Object metricsStore;

    public Uploader(Object eventStore, Object metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
