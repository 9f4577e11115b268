// Stand-in for androidx.media3.exoplayer.MediaSourceList.ForwardingEventListener under its shrunk name F1.c0_2:
// k is its MediaSourceList, whose h is the analytics collector events are forwarded to.
package F1;

public final class c0_2 {
    /** MediaSourceList as the listener reads it. */
    public static final class SourceList {
        public final G1.h_2 h;

        public SourceList(G1.h_2 eventListener) {
            this.h = eventListener;
        }
    }

    public final SourceList k;

    public c0_2(SourceList mediaSourceList) {
        this.k = mediaSourceList;
    }
}
