/*
 * Data source factory with two modes. Stage 0 wraps the source from channel in a
 * FallbackDataSource with a UriCache. Any other stage wraps another ProviderWrapper's source in a
 * WrappingDataSource with LoadStats, so the two modes can be chained.
 */
package app.player;

public final class ProviderWrapper implements D1.h_2 {
    public final int stage;
    public final Object state;
    public final D1.h_2 channel;

    public ProviderWrapper(Object obj, D1.h_2 factory, int stage) {
        this.stage = stage;
        this.state = obj;
        this.channel = factory;
    }

    @Override
    public final D1.i_2 a() {
        switch (this.stage) {
            case 0:
                D1.i_2 dataSource = this.channel.a();
                return new FallbackDataSource((UriCache) this.state, dataSource);
            default:
                D1.i_2 dataSource2 = ((ProviderWrapper) this.channel).a();
                return new WrappingDataSource((LoadStats) this.state, dataSource2);
        }
    }
}
