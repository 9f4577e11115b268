// Stand-in for androidx.compose.runtime.Composer.Companion under its shrunk name J.m_2 (getter inlined):
// a is Composer.Companion.getEmpty(), the marker rememberedValue() returns for an empty slot. The real marker
// is an anonymous object, so a is typed Object.
package J;

public class m_2 {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();

    protected m_2() {
    }
}
