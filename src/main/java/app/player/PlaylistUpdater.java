package app.player;

import androidx.compose.runtime.MutableState;
import app.guide.PlayerDatabase;
import app.guide.Provider;

/** The coroutine body that Java callers launch for PlaylistUpdaterKt.playlistUpdater. */
public final class PlaylistUpdater extends c4.i_2 implements j4.e {
    public final Provider provider;
    public final kotlin.jvm.functions.Function0 onDone;
    public final PlayerDatabase database;
    public final long delayMs;
    public final MutableState statusState;
    public final MutableState loadingState;
    public int label;

    public PlaylistUpdater(Provider provider, kotlin.jvm.functions.Function0 onDone, PlayerDatabase database, long delayMs,
            MutableState statusState, MutableState loadingState, a4.d_2 continuation) {
        super(2, continuation);
        this.provider = provider;
        this.onDone = onDone;
        this.database = database;
        this.delayMs = delayMs;
        this.statusState = statusState;
        this.loadingState = loadingState;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object value) {
        return new PlaylistUpdater(provider, onDone, database, delayMs, statusState, loadingState, continuation);
    }

    @Override
    public final Object i(Object p1, Object p2) {
        return ((PlaylistUpdater) b((a4.d_2) p2, (t4.v) p1)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object result) {
        if (this.label == 0) {
            this.label = 1;
            Object outcome = PlaylistUpdaterKt.playlistUpdater(provider, onDone, database, delayMs, statusState, loadingState, this);
            if (outcome == b4.a_2.COROUTINE_SUSPENDED) {
                return outcome;
            }
        } else {
            com.google.android.gms.internal.cast.n_2.V(result);
        }
        return W3.n_2.a;
    }
}
