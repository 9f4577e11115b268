// Stand-in for java.lang.Runnable (the callback PlayerView hands to SurfaceSyncGroupCompatV34.postRegister) under
// the shrunk name B1.y_2.
package B1;

public interface y_2 extends Runnable {
}
