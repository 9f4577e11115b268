// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Metadata (private)
// under the invented name persistence.EventMetadata: one metadata row (name, value) of a stored event.
package persistence;

public final class EventMetadata {
    public final String name;
    public final String value;

    public EventMetadata(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
