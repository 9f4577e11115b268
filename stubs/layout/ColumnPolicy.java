// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the invented name layout.ColumnPolicy (the same as
// s0.D_2, which implements it).
package layout;

public interface ColumnPolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
