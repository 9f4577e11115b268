// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the invented name layout.RowMeasurePolicy (the same as
// s0.D_2, which implements it).
package layout;

public interface RowMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
