// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the invented name measure.BoxMeasurePolicy (the same as
// s0.D_2, which implements it).
package measure;

public interface BoxMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
