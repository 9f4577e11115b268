// Stand-in for androidx.compose.runtime.Composer.Companion (J.m_2) under the invented name runtime.Composers:
// EMPTY is Composer.Companion.getEmpty().
package runtime;

public class Composers {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    protected Composers() {
    }
}
