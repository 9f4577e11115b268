// Stand-in for com.google.firebase.encoders.proto.ProtobufDataEncoderContext (firebase-encoders is not on the
// class path) under the invented name encoding.ProtoWriter: the context p_2.k builds around the stream and the
// encoder maps. Serves the CCT encoder merged into android.support.v4.media.session.p_2.
package encoding;

import java.io.OutputStream;
import java.util.Map;

public final class ProtoWriter {
    public static final Object DEFAULT_FIELD = new Object();

    public final OutputStream output;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final fallback.FallbackEncoder fallback;

    public ProtoWriter(OutputStream output, Map objectEncoders, Map valueEncoders, fallback.FallbackEncoder fallback) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
    }
}
