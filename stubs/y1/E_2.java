// Stand-in for androidx.media3.common.MimeTypes under its shrunk name y1.E_2: m(mimeType) = normalizeMimeType,
// l(mimeType) = isVideo.
package y1;

import androidx.media3.common.MimeTypes;

public final class E_2 {
    private E_2() {
    }

    /** MimeTypes.normalizeMimeType(mimeType). */
    public static String m(String mimeType) {
        return MimeTypes.normalizeMimeType(mimeType);
    }

    /** MimeTypes.isVideo(mimeType). */
    public static boolean l(String mimeType) {
        return MimeTypes.isVideo(mimeType);
    }
}
