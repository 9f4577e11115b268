// Stand-in for datatransport's DoubleCheck (a caching javax.inject.Provider) under the invented name
// di.SingletonProvider; serves the datatransport wiring merged into android.support.v4.media.session.p_2.
package di;

public interface SingletonProvider extends javax.inject.Provider<Object> {
}
