// Stand-in for MediaSessionCompat.MediaSessionImplApi29 under the shrunk name n_2. p_2 casts every impl to l_2,
// so this extends m_2 / l_2 (the real Api21 implementation) rather than the real Api29 one.
package android.support.v4.media.session;

public class n_2 extends m_2 {
    public n_2(android.content.Context context) {
        super(context);
    }
}
