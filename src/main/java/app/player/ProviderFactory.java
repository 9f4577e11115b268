/*
 * Builds data sources in two modes. Built from a BufferDurationProvider, each a() returns a new
 * FallbackDataSource over this factory. Built from a Context, a() wraps a fresh upstream from the
 * D1.o_2 delegate with the stored context.
 */
package app.player;

import android.content.Context;

public final class ProviderFactory implements D1.h_2 {
    public final int mode;
    public final Object context;
    public final Object delegate;

    public ProviderFactory(BufferDurationProvider bufferDurationProvider) {
        this.mode = 0;
        this.delegate = new ActionDispatch(22);
        this.context = bufferDurationProvider;
    }

    public ProviderFactory(Context context) {
        this.mode = 1;
        D1.o_2 o_2 = new D1.o_2();
        // Keeps the application context rather than the context passed in.
        this.context = context.getApplicationContext();
        this.delegate = o_2;
    }

    @Override
    public final D1.i_2 a() {
        switch (this.mode) {
            case 0:
                return new FallbackDataSource(this);
            default:
                D1.i_2 upstream = ((D1.o_2) this.delegate).a();
                return new D1.n_2((Context) this.context, upstream);
        }
    }
}
