// Stand-in for androidx.compose.foundation.layout.ColumnScope under the invented name layout.ColumnArea (the
// same as x.x_2, which implements it).
package layout;

public interface ColumnArea extends androidx.compose.foundation.layout.ColumnScope {
}
