// Stand-in for androidx.media3.common.MimeTypes under the invented name media.Mimes; serves p_2's TS readers.
package media;

public final class Mimes {
    private Mimes() {
    }

    public static String normalize(String mimeType) {
        return androidx.media3.common.MimeTypes.normalizeMimeType(mimeType);
    }
}
