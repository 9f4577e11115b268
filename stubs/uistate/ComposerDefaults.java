// Stand-in for androidx.compose.runtime.Composer.Companion (J.m_2) under the invented name uistate.ComposerDefaults:
// empty is Composer.Companion.getEmpty().
package uistate;

public class ComposerDefaults {
    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    protected ComposerDefaults() {
    }
}
