// Stand-in for MediaSessionCompat.MediaSessionImplApi28 under the shrunk name m_2. p_2 casts every impl to l_2,
// so this extends l_2 (the real Api21 implementation) rather than the real Api28 one.
package android.support.v4.media.session;

public class m_2 extends l_2 {
    public m_2(android.content.Context context) {
        super(context);
    }
}
