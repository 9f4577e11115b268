// Stand-in for the empty MediaSessionCompat.Callback that MediaSessionCompat's constructor installs
// (`new Callback() {}`) under the shrunk name h_2; serves the media session merged into p_2.
package android.support.v4.media.session;

public class h_2 extends j {
}
