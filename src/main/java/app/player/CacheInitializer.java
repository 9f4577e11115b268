package app.player;

import android.content.Context;

public final class CacheInitializer extends c4.i_2 implements j4.e {
    public final Context context;

    public CacheInitializer(Context context, a4.d_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object receiver) {
        return new CacheInitializer(this.context, continuation);
    }

    /**
     * Each call builds a fresh instance through b with the given continuation and runs it. The
     * return value is always W3.n_2.a, whatever startSpeechLookup does.
     */
    @Override
    public final Object i(Object p0, Object p1) {
        t4.v v = (t4.v) p0;

        CacheInitializer initializer = (CacheInitializer) b((a4.d_2) p1, v);

        Object unit = W3.n_2.a;
        initializer.m(unit);

        return unit;
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);

        J.l0_2 lookupResult = SpeechLookup.lookupResult;
        // Only this.context is passed on, and the input to m does not change the outcome.
        SpeechLookup.startSpeechLookup(this.context);

        return W3.n_2.a;
    }
}
