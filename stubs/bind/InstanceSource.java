// Stand-in for javax.inject.Provider under the invented name bind.InstanceSource: p_2 (kinds 12 / 24 / default)
// implements it with get(). Serves the datatransport wiring merged into p_2.
package bind;

public interface InstanceSource extends javax.inject.Provider<Object> {
}
