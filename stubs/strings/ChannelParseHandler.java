// Stand-in for com.google.common.base.Joiner under the invented name strings.ChannelParseHandler: holds the
// real Joiner.on(separator). Serves the extractor adapter merged into android.support.v4.media.session.p_2.
package strings;

import com.google.common.base.Joiner;
import java.util.Iterator;

public final class ChannelParseHandler {
    public final Joiner real;

    public ChannelParseHandler(String separator) {
        real = Joiner.on(separator);
    }

    public StringBuilder appendTo(StringBuilder builder, Iterator<?> parts) {
        return real.appendTo(builder, parts);
    }
}
