// Stand-in for javax.inject.Provider under the invented name provide.ValueProvider; serves the datatransport
// wiring merged into android.support.v4.media.session.p_2.
package provide;

public interface ValueProvider extends javax.inject.Provider<Object> {
}
