// Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical (spacedBy's result) under
// the invented name layout.SpacedArrangement (the same as x.f_2, which implements it).
package layout;

public interface SpacedArrangement extends androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical {
}
