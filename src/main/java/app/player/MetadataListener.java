/*
 * Playback listener that writes stream details into reference cells passed in by its creator. It
 * stores a resolution string from video size events, two name strings from the d and k callbacks,
 * and the delay between startTime and the first m call. The cells are changed in place, so the
 * creator reads the results through the same ObjectRef and LongRef objects.
 */
package app.player;

import G1.AnalyticsListener;
import k4.Intrinsics;
import k4.LongRef;
import k4.ObjectRef;
import y1.VideoSize;

public final class MetadataListener implements AnalyticsListener {

    public MetadataListener(ObjectRef primaryName, ObjectRef secondaryName, LongRef firstFrameDelay, long startTime, ObjectRef resolution) {
        this.primaryName = primaryName;
        this.secondaryName = secondaryName;
        this.firstFrameDelay = firstFrameDelay;
        this.startTime = startTime;
        this.resolution = resolution;
    }

    public final ObjectRef primaryName;
    public final ObjectRef secondaryName;
    public final LongRef firstFrameDelay;
    public final long startTime;
    public final ObjectRef resolution;

    @Override // G1.AnalyticsListener
    public final void a(G1.a_2 eventTime, VideoSize videoSize) {
        Intrinsics.e(videoSize, "v");
        // A value of zero or less leaves resolution as it was. For example, a of 1920 with b of
        // 1080 writes "1920x1080".
        int i = videoSize.a;
        if (i > 0) {
            ObjectRef objectRef = this.resolution;
            StringBuilder sb = new StringBuilder();
            sb.append(i);
            sb.append('x');
            sb.append(videoSize.b);
            objectRef.j = sb.toString();
        }
    }

    @Override // G1.AnalyticsListener
    public final void d(G1.a_2 eventTime, String str) {
        Intrinsics.e(str, "name");
        this.secondaryName.j = str;
    }

    @Override // G1.AnalyticsListener
    public final void k(G1.a_2 eventTime, String str) {
        Intrinsics.e(str, "name");
        this.primaryName.j = str;
    }

    @Override // G1.AnalyticsListener
    public final void m(G1.a_2 eventTime, Object obj) {
        Intrinsics.e(obj, "o");
        LongRef longRef = this.firstFrameDelay;
        // Only a negative value is replaced, so the delay is recorded once, on the first m call
        // after the creator seeds the cell below zero, and later calls keep it.
        if (longRef.j < 0L) {
            longRef.j = System.currentTimeMillis() - this.startTime;
        }
    }
}
