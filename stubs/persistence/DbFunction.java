// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function (package-
// private, so not extended) under the invented name persistence.DbFunction: apply(database or cursor).
package persistence;

public interface DbFunction {
    Object apply(Object arg);
}
