// Stand-in for androidx.compose.ui.Modifier under the invented name ui.Modifier (same as V.l_2).
// Every V.l_2 is one.
package ui;

public interface Modifier extends androidx.compose.ui.Modifier {
    @Override
    Modifier then(androidx.compose.ui.Modifier other);
}
