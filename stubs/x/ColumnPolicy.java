// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the invented name x.ColumnPolicy (the same as
// s0.D_2, which implements it).
package x;

public interface ColumnPolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
