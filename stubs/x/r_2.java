// Stand-in for androidx.compose.foundation.layout.ColumnScope under the shrunk name x.r_2 (the
// receiver the code casts a column's content scope to; x.x_2 is one).
package x;

public interface r_2 extends androidx.compose.foundation.layout.ColumnScope {
}
