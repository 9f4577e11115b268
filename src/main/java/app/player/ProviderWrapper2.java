/*
 * Factory that asks upstream for an i_2 on each a call and returns it wrapped in a new
 * WrappingDataSource.
 */
package app.player;

import D1.h_2;
import D1.i_2;

public final class ProviderWrapper2 implements h_2 {

    public ProviderWrapper2(h_2 upstream) {
        this.upstream = upstream;
    }

    public final h_2 upstream;

    @Override // D1.h_2
    public final i_2 a() {
        return new WrappingDataSource(this.upstream.a());
    }
}
