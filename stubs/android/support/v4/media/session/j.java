// Stand-in for android.support.v4.media.session.MediaSessionCompat.Callback under the shrunk name j; serves the
// media session merged into p_2 (P).
package android.support.v4.media.session;

public class j extends MediaSessionCompat.Callback {
}
