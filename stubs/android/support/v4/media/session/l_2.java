// Stand-in for MediaSessionCompat.MediaSessionImplApi21 under the shrunk name l_2: a real MediaSessionImplApi21
// (same package) made with MediaSessionCompat's tag "CastMediaSession"; a = its framework session (mSessionFwk),
// g = the metadata last set through p_2.U, e = setCallback. Serves the media session merged into p_2 (kind 0).
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Handler;

public class l_2 extends MediaSessionCompat.MediaSessionImplApi21 {
    public final MediaSession a;
    public MetadataCompat g;

    public l_2(Context context) {
        super(context, "CastMediaSession", null, null);
        a = mSessionFwk;
    }

    public void e(j callback, Handler handler) {
        setCallback(callback, handler);
    }
}
