// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the invented name measure.MeasureRule (the same as
// s0.D_2, which implements it).
package measure;

public interface MeasureRule extends androidx.compose.ui.layout.MeasurePolicy {
}
