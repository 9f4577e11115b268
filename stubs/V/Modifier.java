// Stand-in for androidx.compose.ui.Modifier under the invented name V.Modifier (same as V.l_2;
// c = then). Every V.l_2 is one.
package V;

public interface Modifier extends androidx.compose.ui.Modifier {
    Modifier c(androidx.compose.ui.Modifier other);
}
