// Stand-in for androidx.compose.runtime.Composer.Companion (J.m_2) under the invented name runtime.Remembered:
// EMPTY is Composer.Companion.getEmpty().
package runtime;

public class Remembered {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    protected Remembered() {
    }
}
