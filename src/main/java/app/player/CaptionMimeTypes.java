/*
 * Recognizes caption tracks by MIME type and finds the first one in a track list. findCaptionTrack
 * only searches when captions are enabled and no track is chosen yet, and it tests each entry with
 * isCaptionMimeType.
 */
package app.player;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class CaptionMimeTypes {
    /**
     * Wrapped with Collections.synchronizedSet, so single calls from several threads are
     * serialized; iterating it still needs a synchronized block on the set.
     */
    public static final Set captionTypes;

    static {
        Set synchronizedSet = Collections.synchronizedSet(new HashSet());
        k4.h_2.d(synchronizedSet, "synchronizedSet(...)");
        captionTypes = synchronizedSet;
    }

    public static boolean isCaptionMimeType(String mimeType) {
        // Only the CEA-608 and CEA-708 caption types count.
        return k4.h_2.a(mimeType, "application/cea-608") || k4.h_2.a(mimeType, "application/cea-708");
    }

    // Index of the first caption track, only when enabled and nothing is selected yet.
    public static int findCaptionTrack(List mimeTypes, int selectedIndex, boolean enabled) {
        Object next;
        if (!enabled || selectedIndex >= 0) {
            return -1;
        }
        Iterator it = mimeTypes.iterator();
        int index = 0;
        // index counts the entries skipped before a match. For ["video/avc",
        // "application/cea-708"] with selectedIndex -1, the loop stops on the second entry and
        // returns 1. A list with no caption type ends with next null and gives -1.
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (isCaptionMimeType((String) next)) {
                break;
            }
            index++;
        }
        return next != null ? index : -1;
    }
}
