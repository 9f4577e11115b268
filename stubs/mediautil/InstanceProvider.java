// Stand-in for javax.inject.Provider (a datatransport factory input) under the invented name
// mediautil.InstanceProvider; serves the datatransport wiring merged into p_2.
package mediautil;

public interface InstanceProvider extends javax.inject.Provider<Object> {
}
