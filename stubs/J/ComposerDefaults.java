// Stand-in for androidx.compose.runtime.Composer.Companion (J.m_2) under the invented name J.ComposerDefaults:
// a is Composer.Companion.getEmpty().
package J;

public class ComposerDefaults {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();

    protected ComposerDefaults() {
    }
}
