// Stand-in for android.support.v4.media.session.MediaControllerCompat (final) under the invented name
// app.SessionController: holds the real controller, built from the token of the session p_2 (kind 0) holds
// (its field k, read reflectively: stubs must compile without project files).
package app;

import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;

public final class SessionController {
    public final MediaControllerCompat real;

    public SessionController(android.content.Context context, Object session) {
        try {
            Object impl = session.getClass().getField("k").get(session);
            real = new MediaControllerCompat(context, MediaSessionCompat.Token.fromToken(
                    ((android.support.v4.media.session.l_2) impl).a.getSessionToken()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
