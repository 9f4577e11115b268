// Stand-in for androidx.compose.foundation.layout.FlowRowScope under the invented name x.FlowRowScope (a
// RowScope; the x.a0_2 holder the content receives implements it).
package x;

public interface FlowRowScope extends androidx.compose.foundation.layout.RowScope {
}
