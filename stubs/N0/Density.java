// Stand-in for androidx.compose.ui.unit.Density under the invented name N0.Density (the same as N0.b_2,
// which implements it; k0 = toDp(Int), the Dp as its float).
package N0;

public interface Density extends androidx.compose.ui.unit.Density {
    float k0(int px);
}
