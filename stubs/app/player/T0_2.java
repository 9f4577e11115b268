// Stand-in for R8-merged media3 UI runnables under the shrunk name T0_2 as app.player code names it: kind 4 is
// SurfaceSyncGroupCompatV34's transaction-ready callback for the root surface, which does nothing.
package app.player;

public final class T0_2 implements Runnable {
    public final int kind;

    public T0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
