// Stand-in for androidx.media3.exoplayer.mediacodec.MediaCodecUtil under its shrunk name M1.y_2:
// e(mimeType, secure, tunneling) = getDecoderInfos, each info wrapped as an M1.p_2.
package M1;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import java.util.ArrayList;
import java.util.List;

public final class y_2 {
    private y_2() {
    }

    /** MediaCodecUtil.getDecoderInfos; its DecoderQueryException passes through unchanged. */
    public static List e(String mimeType, boolean secure, boolean tunneling) {
        List<MediaCodecInfo> infos;
        try {
            infos = MediaCodecUtil.getDecoderInfos(mimeType, secure, tunneling);
        } catch (MediaCodecUtil.DecoderQueryException e) {
            throw y_2.<RuntimeException>rethrow(e);
        }
        List<p_2> wrapped = new ArrayList<>(infos.size());
        for (MediaCodecInfo info : infos) {
            wrapped.add(p_2.of(info));
        }
        return wrapped;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
