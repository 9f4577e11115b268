// Stand-in for androidx.media3.exoplayer.MediaPeriodQueue (package-private) under its shrunk name F1.U_2, as its
// queue-update post reads it: c is the analytics collector (G1.h_2) the queue reports to.
package F1;

public final class U_2 {
    public final G1.h_2 c;

    public U_2(G1.h_2 analyticsCollector) {
        this.c = analyticsCollector;
    }
}
