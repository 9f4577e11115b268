// Stand-in for androidx.compose.foundation.layout.FlowRowScope under the invented name layout.FlowScope (a
// RowScope; the x.a0_2 holder the content receives implements it).
package layout;

public interface FlowScope extends androidx.compose.foundation.layout.RowScope {
}
