// Stand-in for androidx.compose.ui.Alignment.Vertical under the invented name V.VerticalAlignment (the
// same as V.c_2, which implements it).
package V;

public interface VerticalAlignment extends androidx.compose.ui.Alignment.Vertical {
}
