// Stand-in for androidx.compose.ui.unit.Density under the invented name unit.ScaleInfo.
package unit;

public interface ScaleInfo extends androidx.compose.ui.unit.Density {
}
