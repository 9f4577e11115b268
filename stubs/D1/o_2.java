// Stand-in for androidx.media3.datasource.DefaultHttpDataSource.Factory under its shrunk name D1.o_2. The factory
// is final, so this wraps a new one (default settings) and is a D1.h_2: a() = createDataSource(), the
// DefaultHttpDataSource wrapped as a D1.i_2.
package D1;

import androidx.media3.datasource.DefaultHttpDataSource;

public final class o_2 implements h_2 {
    public final DefaultHttpDataSource.Factory real = new DefaultHttpDataSource.Factory();

    /** createDataSource(). */
    @Override
    public i_2 a() {
        return i_2.of(real.createDataSource());
    }
}
