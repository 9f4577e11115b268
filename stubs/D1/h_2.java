// Stand-in for androidx.media3.datasource.DataSource.Factory under its shrunk name D1.h_2. The app's factories
// implement a() = createDataSource(); the real member calls it.
package D1;

import androidx.media3.datasource.DataSource;

public interface h_2 extends DataSource.Factory {
    i_2 a();

    @Override
    default DataSource createDataSource() { return a(); }
}
