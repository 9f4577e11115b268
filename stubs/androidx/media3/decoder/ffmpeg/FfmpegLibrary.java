// Stand-in for media3-decoder-ffmpeg's FfmpegLibrary (the extension is not served): no native FFmpeg library
// is on any machine here, so it reports the extension unavailable, and, as the real class does when the
// library is not loaded, no format as supported. The code already handles an unavailable extension.
package androidx.media3.decoder.ffmpeg;

public final class FfmpegLibrary {
    private FfmpegLibrary() {
    }

    /** Whether the native library is loaded: never here. */
    public static boolean isAvailable() {
        return false;
    }

    /** As the real class: false whenever the library is unavailable. */
    public static boolean supportsFormat(String mimeType) {
        if (!isAvailable()) {
            return false;
        }
        throw new IllegalStateException("unreachable: the FFmpeg library is never available here");
    }
}
