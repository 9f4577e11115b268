/*
 * Coroutine body that copies the controller's details text into a Compose string state. invoke
 * builds a fresh instance through create and runs it straight through, with no suspension.
 */
package app.player;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlaylistNameSync extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SubtitleController $playlist;
    public final MutableState<String> $value$delegate;

    public PlaylistNameSync(SubtitleController $playlist, MutableState<String> $value$delegate, Continuation $completion) {
        super(2, $completion);
        this.$playlist = $playlist;
        this.$value$delegate = $value$delegate;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation<?> completion) {
        return new PlaylistNameSync(this.$playlist, this.$value$delegate, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> continuation) {
        return ((PlaylistNameSync) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        // getDetails and isDownloading are read when the coroutine runs. The state is written only
        // if the text is non-empty and no download is running; otherwise it keeps its old value,
        // so an empty string never clears it.
        if (this.$playlist.getDetails().length() > 0 && !this.$playlist.isDownloading()) {
            this.$value$delegate.setValue(this.$playlist.getDetails());
        }
        return Unit.INSTANCE;
    }
}
