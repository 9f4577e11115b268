// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.EventStore under the invented name
// store.EventStore; serves the datatransport wiring merged into android.support.v4.media.session.p_2.
package store;

public interface EventStore extends com.google.android.datatransport.runtime.scheduling.persistence.EventStore {
}
