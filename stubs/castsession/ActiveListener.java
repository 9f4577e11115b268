// Stand-in for MediaSessionCompat.OnActiveChangeListener under the invented name castsession.ActiveListener;
// serves the media session merged into android.support.v4.media.session.p_2 (N).
package castsession;

public interface ActiveListener extends android.support.v4.media.session.MediaSessionCompat.OnActiveChangeListener {
}
