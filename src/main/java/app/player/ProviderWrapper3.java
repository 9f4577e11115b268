/*
 * Wraps each data source made by an inner factory. a calls inner.a and wraps the result in a
 * CountingDataSource with the stored SignalWaiter and level, so every call yields a new wrapper.
 */
package app.player;

public final class ProviderWrapper3 implements D1.h_2 {
    public final D1.h_2 inner;
    public final int level;
    public final SignalWaiter source;

    public ProviderWrapper3(SignalWaiter source, int level, D1.h_2 inner) {
        this.source = source;
        this.level = level;
        this.inner = inner;
    }

    @Override
    public final D1.i_2 a() {
        D1.i_2 dataSource = this.inner.a();
        final SignalWaiter signalWaiter = this.source;
        final int level = this.level;
        return D1.i_2.of(new CountingDataSource(signalWaiter, level, dataSource));
    }
}
