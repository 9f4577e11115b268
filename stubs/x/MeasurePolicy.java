// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the invented name x.MeasurePolicy (the same as
// s0.D_2, which implements it).
package x;

public interface MeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
