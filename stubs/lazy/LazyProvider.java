// Stand-in for javax.inject.Provider (a datatransport TransportRuntime_Factory input) under the invented name
// lazy.LazyProvider.
package lazy;

public interface LazyProvider extends javax.inject.Provider<Object> {
}
