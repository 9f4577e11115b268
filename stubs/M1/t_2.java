// Stand-in for androidx.media3.exoplayer.mediacodec.MediaCodecSelector under its shrunk name M1.t_2
// (e = getDecoderInfos). The app's selectors list M1.p_2 wrappers; the real getDecoderInfos hands back the
// MediaCodecInfos they wrap.
package M1;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import java.util.ArrayList;
import java.util.List;

public interface t_2 extends MediaCodecSelector {
    List e(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder);

    @Override
    default List<MediaCodecInfo> getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) {
        List<?> infos = e(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
        List<MediaCodecInfo> real = new ArrayList<>(infos.size());
        for (Object info : infos) {
            real.add(info instanceof p_2 ? ((p_2) info).real : (MediaCodecInfo) info);
        }
        return real;
    }
}
